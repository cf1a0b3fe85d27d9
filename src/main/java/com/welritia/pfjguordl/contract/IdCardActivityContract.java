package com.welritia.pfjguordl.contract;

import com.welritia.pfjguordl.base.BaseView;

public interface IdCardActivityContract {
    interface IView extends BaseView {
        void onIdCardCertResult(String name, String number);

        void onAuthFailed(String msg);
    }

    interface Model {
        void requestAuthIdCard(String name, String idCard);
    }
}
