package com.welritia.pfjguordl.contract;

import com.welritia.pfjguordl.base.BaseView;

public interface MyFragmentContract {
    interface IView extends BaseView {
        void loginOut(String msg);
    }

    interface Model {
        void loginOut(String useraccount);
    }
}
