package com.welritia.pfjguordl.contract;

import com.welritia.pfjguordl.base.BaseView;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;

public interface WelcomeContract {
    interface IView extends BaseView {
        void getUserDate();

        void complete();
    }

    interface Model {
        void querypersonal(String phone, String imei, String imsi, String gettogether, String rem1,
                           UserViewModel viewModel);
    }
}
