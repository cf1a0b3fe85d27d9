/*
 * Declares the back end's calls as Retrofit methods that each return an Observable, so a request
 * is made only when subscribed. The home calls send phone and channel as query parameters on a
 * POST and get lists decoded by the JSON converter. The others take a JSON body built beforehand,
 * and those returning String keep the raw text.
 */
package com.welritia.pfjguordl.network;

import com.welritia.pfjguordl.bean.Allannoun;
import com.welritia.pfjguordl.bean.Banner;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Home screen endpoints. The lists are asked for with the user's phone and the app's channel.
 */
public interface HomeService {
    @POST("home/adervise.do")
    Observable<List<Banner>> adervise(@Query("phone") String phone, @Query("channel") String channel);

    @POST("home/allannoun.do")
    Observable<List<Allannoun>> allannoun(@Query("phone") String phone, @Query("channel") String channel);

    @POST("home/hotBusinesspro.do")
    Observable<List<HotBusinesspro>> hotBusinesspro(@Query("phone") String phone, @Query("channel") String channel);

    /**
     * The product endpoints from here on share HotBusinesspro as their row type, so one adapter
     * can show any of them.
     */
    @POST("home/allBusinesspro.do")
    Observable<List<HotBusinesspro>> allBusinesspro(@Query("phone") String phone, @Query("channel") String channel);

    @POST("home/getheigh.do")
    Observable<List<HotBusinesspro>> getheigh(@Query("phone") String phone, @Query("channel") String channel);

    @POST("home/getMoreLimit.do")
    Observable<List<HotBusinesspro>> getMoreLimit(@Query("phone") String phone, @Query("channel") String channel);

    @POST("home/getSmallInterests.do")
    Observable<List<HotBusinesspro>> getSmallInterests(@Query("phone") String phone, @Query("channel") String channel);

    /**
     * Returned as a raw ResponseBody, so the caller parses or discards it itself.
     */
    @POST("home/appinfo.do")
    Observable<ResponseBody> appinfo(@Body RequestBody body);

    /**
     * Decoded into one ChannelSwitch object rather than a list.
     */
    @POST("home/channelswitch.do")
    Observable<ChannelSwitch> channelswitch(@Body RequestBody body);

    /**
     * The auth calls have no .do suffix, unlike the home calls. Their bodies come back as plain
     * String.
     */
    @POST("auth/getIdCardOcr")
    Observable<String> getIdCardOcr(@Body RequestBody body);

    @POST("auth/getAliyunIdCardOcr")
    Observable<String> getAliyunIdCardOcr(@Body RequestBody body);

    @POST("auth/getAuthFace")
    Observable<String> getAuthFace(@Body RequestBody body);

    @POST("auth/getH5AuthFace")
    Observable<String> getH5AuthFace(@Body RequestBody body);

    @POST("auth/getH5SelfAuthFace")
    Observable<String> getH5SelfAuthFace(@Body RequestBody body);
}
