/*
 * Handles phone-number SMS login for its view. sendSms checks a number and requests a code, login
 * submits the number and code with device details, location and extra fields, and smsswitch
 * fetches a setting and passes the raw response to the view. Each request goes through
 * BasehttpModel.observer, and every callback returns early once the view is detached. For sendSms
 * and login, status 200 means success and 400 sends the view to isAlreadyLoginH5; other statuses
 * become error messages.
 */
package com.welritia.pfjguordl.presenter;

import android.text.TextUtils;

import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.SMSLogContract;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.UserServiceApi;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.util.UIUtils;
import com.welritia.pfjguordl.util.logcatgrabutil.SystemUtil;

import java.util.List;

public class SMSLogPresenter extends BasePresenter<SMSLogContract.IView> implements SMSLogContract.Model {

    @Override
    public void sendSms(String phoneNum) {
        if (isDetachview()) {
            return;
        }
        // Spaces are stripped before validation, so a number typed as "138 0013 8000" is checked,
        // sent and passed back as "13800138000".
        String phoneNumber = phoneNum.replaceAll(" ", "");
        if (!UIUtils.isMobile(phoneNumber)) {
            Iview.error("请输入正确的手机号");
            return;
        }
        // Loading is shown only after validation passes, so a rejected number never leaves the
        // indicator visible.
        Iview.showLoading();
        BasehttpModel.observer(Iview, UserServiceApi.sendSms(phoneNumber), new BasehttpModel.CustomDisposableObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (isDetachview()) {
                    return;
                }
                if (baseResponse.status == 200)
                    Iview.senSmsSuccess(baseResponse.message);
                else if (baseResponse.status == 400) {
                    Iview.isAlreadyLoginH5(phoneNumber);
                }
                else
                    Iview.error(baseResponse.message);
            }

            @Override
            public void onError(Throwable t) {
                if (isDetachview()) {
                    return;
                }
                // On failure the view gets both the message and the hidden indicator, because
                // onComplete, which hides it on success, does not run after onError.
                Iview.error("连接失败，请检查网络连接顺畅，再重新操作");
                Iview.hiddenLoading();
            }

            @Override
            public void onComplete() {
                if (isDetachview()) {
                    return;
                }
                Iview.hiddenLoading();
            }
        });
    }

    @Override
    public void login(String phoneNumber, String autocode,String imei,String imsi,String gettogether,String rem1) {
        if (isDetachview()) {
            return;
        }
        if (!UIUtils.isMobile(phoneNumber) || TextUtils.isEmpty(phoneNumber)) {
            Iview.error("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(autocode)) {
            Iview.error("请输入验证码");
            return;
        }
        // "1" marks an automatic login: no code is sent and no loading is shown
        String code = autocode.equals("1") ? "" : autocode;
        // The same "1" test also guards hiddenLoading in onError and onComplete, so the indicator
        // is hidden only when it was shown.
        if (!autocode.equals("1")) Iview.showLoading();
        // The device string is the brand, " : ", then SystemUtil.getSystemModel(). City and
        // location are read from HomeActivity's static fields at call time, so they carry whatever
        // was last stored there.
        String deviceModel = android.os.Build.BRAND + " : " + SystemUtil.getSystemModel();
        String city = HomeActivity.city;
        String locationDetails = HomeActivity.locationDetails;
        BasehttpModel.observer(Iview, UserServiceApi.SMSLogin(phoneNumber, code,imei,imsi,gettogether,deviceModel,city,locationDetails,rem1),
                new BasehttpModel.CustomDisposableObserver<BaseResponse<List<User>>>() {
                    @Override
                    public void onNext(BaseResponse<List<User>> baseResponse) {
                        if (isDetachview()) {
                            return;
                        }
                        // For statuses other than 200 and 400, the _$400 field is shown when it is
                        // non-empty, and message otherwise.
                        if (baseResponse.status == 200) {
                            // Only the first element of data is kept; it becomes the shared User
                            // and is flagged as logged in before the view is told.
                            User user = baseResponse.data.get(0);
                            User.setUser(user);
                            User.getInstance().isLogin = true;
                            UIUtils.toast(baseResponse.message, false);
                            Iview.loginSuccess(baseResponse.message, phoneNumber);
                        }
                        else if (baseResponse.status == 400) Iview.isAlreadyLoginH5(phoneNumber);
                        else if (TextUtils.isEmpty(baseResponse._$400)) Iview.error(baseResponse.message);
                        else Iview.error(baseResponse._$400);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isDetachview()) {
                            return;
                        }
                        // A failed login is reported as a toast rather than through Iview.error,
                        // and the toast also appears for automatic logins.
                        UIUtils.toast("登录失败，请稍后尝试", false);
                        if (!autocode.equals("1")) Iview.hiddenLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (isDetachview()) {
                            return;
                        }
                        if (!autocode.equals("1")) Iview.hiddenLoading();
                    }
                });
    }


    @Override
    public void smsswitch() {
        // No detach check or loading indicator comes before this request, and onError and
        // onComplete do nothing beyond the detach check, so the view only hears from onNext.
        BasehttpModel.observer(Iview, UserServiceApi.smsswitch(), new BasehttpModel.CustomDisposableObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (isDetachview()) {
                    return;
                }
                Iview.smsswitchComplete(baseResponse);
            }

            @Override
            public void onError(Throwable t) {
                if (isDetachview()) {
                    return;
                }
            }

            @Override
            public void onComplete() {
                if (isDetachview()) {
                    return;
                }
            }
        });
    }
}
