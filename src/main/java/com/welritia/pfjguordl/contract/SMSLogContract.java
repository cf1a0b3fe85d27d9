package com.welritia.pfjguordl.contract;

import com.welritia.pfjguordl.base.BaseView;
import com.welritia.pfjguordl.bean.BaseResponse;

public interface SMSLogContract {
    interface IView extends BaseView {
        void error(String msg);

        void senSmsSuccess(String msg);

        void isAlreadyLoginH5(String phone);

        void loginSuccess(String msg, String phone);

        void smsswitchComplete(BaseResponse baseResponse);
    }

    interface Model {
        void sendSms(String phoneNum);

        void login(String phoneNum, String autocode, String imei, String imsi, String gettogether, String rem1);

        void smsswitch();
    }
}
