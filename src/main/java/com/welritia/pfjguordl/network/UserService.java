/*
 * Retrofit declarations for the login flow: sending an SMS code, SMS login, login/registration,
 * logout, reading the user's state and reading the SMS switch. Every method except smsswitch POSTs
 * a prebuilt RequestBody. The calls that return users expect a BaseResponse that wraps a list of
 * User.
 */
package com.welritia.pfjguordl.network;

import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {
    /**
     * 发送短信验证码
     */
    @POST("login/sendSms")
    Observable<BaseResponse> sendSms(@Body RequestBody requestBody);

    /**
     * 短信登录
     */
    @POST("login/verifyautophone.do")
    Observable<BaseResponse<List<User>>> SMSLogin(@Body RequestBody requestBody);

    /**
     * 登录注册
     */
    @POST("login/userlogin")
    Observable<BaseResponse<List<User>>> login(@Body RequestBody requestBody);

    /**
     * Returns the raw body, so the caller gets no status wrapper to check.
     */
    @POST("login/outlogin")
    Observable<ResponseBody> loginOut(@Body RequestBody requestBody);

    /**
     * querypersonal 用户状态判断
     */
    @POST("login/querypersonal.do")
    Observable<BaseResponse<List<User>>> querypersonal(@Body RequestBody
                                                               requestBody);

    @POST("login/smsswitch")
    Observable<BaseResponse> smsswitch();


}
