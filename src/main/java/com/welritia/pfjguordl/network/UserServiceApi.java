/*
 * Turns plain argument strings into request bodies for UserService and returns the resulting
 * Observables without subscribing. Each method builds a new Builder, so no field set by one
 * request carries over into another.
 */
package com.welritia.pfjguordl.network;

import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public class UserServiceApi {

    public static Observable<BaseResponse> sendSms(String phone) {
        UserService mService = BasehttpModel.getInstance().create(UserService.class);

        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        // The phone number is the only field in this request.
        builder.addParam("phone", phone);
        return mService.sendSms(builder.build());
    }

    /**
     * 短信登录
     */
    public static Observable<BaseResponse<List<User>>> SMSLogin(String phone, String autocode, String imei, String
            imsi, String gettogether, String version, String gps, String ipaddress, String rem1) {

        // Eight fields are sent, each under the same name as its parameter.
        UserService mService = BasehttpModel.getInstance().create(UserService.class);
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("phone", phone);
        builder.addParam("autocode", autocode);
        builder.addParam("imei", imei);
        builder.addParam("imsi", imsi);
        builder.addParam("gettogether", gettogether);
        builder.addParam("version", version);
        builder.addParam("gps", gps);
        builder.addParam("ipaddress", ipaddress);

        return mService.SMSLogin(builder.build());
    }

    public static Observable<ResponseBody> loginOut(String phone) {

        UserService mService = BasehttpModel.getInstance().create(UserService.class);

        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("phone", phone);

        return mService.loginOut(builder.build());
    }


    /**
     * rem1 is taken but not sent.
     */
    public static Observable<BaseResponse<List<User>>> querypersonal(String phone, String imei, String imsi,
                                                                     String gettogether, String version,
                                                                     String rem1) {

        UserService mService = BasehttpModel.getInstance().create(UserService.class);
        // version is sent with whatever the caller passes; HomeActivityPresenter passes brand and
        // model text rather than an app version number.
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("phone", phone);
        builder.addParam("imei", imei);
        builder.addParam("imsi", imsi);
        builder.addParam("gettogether", gettogether);
        builder.addParam("version", version);


        return mService.querypersonal(builder.build());
    }

    public static Observable<BaseResponse> smsswitch() {

        // No body is built here; the call goes straight to the interface.
        UserService mService = BasehttpModel.getInstance().create(UserService.class);

        return mService.smsswitch();
    }
}
