/*
 * Tries at startup to load the user profile for a phone. It sends the phone, device identifiers,
 * extra fields and a brand-plus-model string to querypersonal. On status 200 the first returned
 * user becomes the shared User, is marked logged in and is pushed into the supplied UserViewModel,
 * and then the view's getUserDate is called. Any other status, or a failure, calls complete
 * instead.
 */
package com.welritia.pfjguordl.presenter;

import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.WelcomeContract;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.UserServiceApi;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;
import com.welritia.pfjguordl.util.logcatgrabutil.SystemUtil;

import java.util.List;

public class WelcomePresenter extends BasePresenter<WelcomeContract.IView> implements WelcomeContract.Model {
    @Override
    public void querypersonal(String phone, String imei, String imsi, String gettogether, String rem1, UserViewModel viewModel) {
        // The request is sent without a detach check; only the callbacks check and return early.
        String deviceModel = android.os.Build.BRAND + " : " + SystemUtil.getSystemModel();
        BasehttpModel.observer(Iview, UserServiceApi.querypersonal(phone, imei, imsi, gettogether, deviceModel,rem1),
                new BasehttpModel.CustomDisposableObserver<BaseResponse<List<User>>>() {
                    @Override
                    public void onNext(BaseResponse<List<User>> usersBaseResponse) {
                        if (isDetachview()) {
                            return;
                        }
                        if (usersBaseResponse.status == 200) {
                            User user = usersBaseResponse.data.get(0);
                            User.setUser(user);
                            User.getInstance().isLogin = true;
                            // The view model gets User.getInstance() rather than the local user,
                            // and only after its login flag has been set.
                            viewModel.setUser(User.getInstance());
                            Iview.getUserDate();
                        }
                        else {
                            Iview.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isDetachview()) {
                            return;
                        }
                        Iview.complete();
                    }

                    // onComplete does nothing, so the view hears only through onNext or onError.
                    @Override
                    public void onComplete() {
                        if (isDetachview()) {
                            return;
                        }
                    }
                });
    }
}
