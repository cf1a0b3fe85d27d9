/*
 * Retrofit interface for recording product clicks; both endpoints POST a prebuilt RequestBody and
 * return the raw ResponseBody without parsing it.
 */
package com.welritia.pfjguordl.network;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductService {
    /**
     * 统计点击银行产品记录
     */
    @POST("bankloan/banknet.do")
    Observable<ResponseBody> banknet(@Body RequestBody body);

    /**
     * 统计其他未登录时的点击产品记录
     */

    @POST("bankloan/banknetnotphone.do")
    Observable<ResponseBody> banknetnotphone(@Body RequestBody body);
}
