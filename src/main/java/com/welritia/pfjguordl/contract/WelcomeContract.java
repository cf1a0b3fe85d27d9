package com.welritia.pfjguordl.contract;

import com.welritia.pfjguordl.base.BaseView;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;

public interface WelcomeContract {
    interface IView extends BaseView {
        void getUserDate();

        void complete();
    }

    interface Model {
        void querypersonal(String useraccount, String password, String deviceno, String api_token, String isPush,
                           UserViewModel viewModel);
    }
}
