package com.welritia.pfjguordl.contract;

import com.welritia.pfjguordl.base.BaseView;
import com.welritia.pfjguordl.ui.activity.HomeActivity;

public interface HomeActivityContract {
    interface IView extends BaseView {
        void saveAppInfo(String locationDetails, String city);

        void complete();
    }

    interface Model {
        void getGPS(HomeActivity activity);

        void saveAppInfo(String phone, String ipaddress, String gps, String gettogether, String imei, String imsi);

        void querypersonal(String phone, String imei, String imsi, String gettogether, String rem1);
    }
}
