/*
 * Sends a logout request for an account and drives the bound view through it. It shows a loading
 * indicator, hands the request to BasehttpModel.observer with an observer, and on a response tells
 * the view the user has logged out; onError and onComplete both hide the indicator. Every step
 * first checks isDetachview, so nothing reaches a view that is no longer attached.
 */
package com.welritia.pfjguordl.presenter;

import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.contract.MyFragmentContract;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.UserServiceApi;

import okhttp3.ResponseBody;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.IView> implements MyFragmentContract.Model {

    @Override
    public void loginOut(String useraccount) {
        if (isDetachview()) {
            return;
        }
        Iview.showLoading();
        BasehttpModel.observer(Iview, UserServiceApi.loginOut(useraccount), new BasehttpModel.CustomDisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                if (isDetachview()) {
                    return;
                }
                // The response body is never read, so any emitted response counts as logged out;
                // the indicator is hidden afterwards by onComplete.
                Iview.loginOut("退出登录");
            }

            @Override
            public void onError(Throwable t) {
                if (isDetachview()) {
                    return;
                }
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
}
