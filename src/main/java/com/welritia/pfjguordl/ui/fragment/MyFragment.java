/*
 * Shows the logged-in user and the banners on the my tab and handles its rows. The layout's
 * bindings call the public row methods, which open the protocol, cooperation and about pages or
 * ask the presenter to log out. refresh rebuilds the view from the shared User, first taking over
 * the home screen's view-model user when one is set. It runs on start, on each refresh_MyFragmeny
 * bus event posted by a login, and after logout.
 */
package com.welritia.pfjguordl.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseFragment;
import com.welritia.pfjguordl.bean.Banner;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.MyFragmentContract;
import com.welritia.pfjguordl.databinding.FragmentMyBinding;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.HomeServiceApi;
import com.welritia.pfjguordl.presenter.MyFragmentPresenter;
import com.welritia.pfjguordl.ui.activity.AboutActivity;
import com.welritia.pfjguordl.ui.activity.AooperationActivity;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.activity.ProtocolActivity;
import com.welritia.pfjguordl.ui.activity.SMSLoginActivity;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;
import com.welritia.pfjguordl.util.ToastUtils;

import java.util.List;

/**
 * The my tab: login state, the banners, the agreement, cooperation and about pages, logout and
 * account cancellation. Its row clicks come through FragmentMyBinding.
 */
public class MyFragment extends BaseFragment<MyFragmentPresenter> implements MyFragmentContract.IView {
    private FragmentMyBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected MyFragmentPresenter createPresenter() {
        return new MyFragmentPresenter();
    }

    @Override
    protected void initData() {
        binding = (FragmentMyBinding) dataBinding;
        // The layout's click bindings call this fragment's public methods, so their names and View
        // parameter must stay as they are.
        binding.setFragment(this);
        // Once logged in, tapping the header does nothing.
        binding.hasLogin.setOnClickListener(v -> {
            if (!User.getInstance().isLogin) {
                startActivity(new Intent(getActivity(), SMSLoginActivity.class));
            }
        });
        refresh();
        // rxManager registers this subscription when it starts, so the subscription ends with the
        // manager's clear. Events arrive on the main thread.
        rxManager.onRxEvent("refresh_MyFragmeny").subscribe(o -> refresh());
        // A failed banner request leaves the banner as it was, since onError does nothing.
        BasehttpModel.observer(this, HomeServiceApi.adervise(), new BasehttpModel.CustomDisposableObserver<List<Banner>>() {
            @Override
            public void onNext(List<Banner> banners) {
                binding.banner.setBanners(banners);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void refresh() {
        // The home screen's querypersonal updates only the view model, so its user is taken over.
        if (HomeActivity.userViewModel != null && HomeActivity.userViewModel.getUser().getValue() != null) {
            // Replaces the shared User with the view model's, so the isLogin and phone read below
            // are the latest.
            User.setUser(HomeActivity.userViewModel.getUser().getValue());
        }
        User user = User.getInstance();
        binding.setUser(user);
        // When logged out, the row shows the click-to-login text instead of a phone.
        binding.phone.setText(user.isLogin ? user.phone : getString(R.string.acc_click_login));
    }

    private void openProtocol(String type) {
        Intent intent = new Intent(getActivity(), ProtocolActivity.class);
        intent.putExtra(ProtocolActivity.PROTOCOL_TYPE, type);
        startActivity(intent);
    }

    public void agreement(View view) {
        openProtocol(ProtocolActivity.PROTOCOL_AGREEMENT);
    }

    public void policy(View view) {
        openProtocol(ProtocolActivity.PROTOCOL_POLICY);
    }

    public void cooperation(View view) {
        startActivity(new Intent(getActivity(), AooperationActivity.class));
    }

    public void about(View view) {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    public void userLoginOut(View view) {
        presenter.loginOut(User.getInstance().phone);
    }

    public void cancellation(View view) {
        // Confirming passes the current phone to the presenter's loginOut. The negative button has
        // no listener, so it only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.acc_cancellation)
                .setMessage(R.string.acc_cancellation_message)
                .setPositiveButton(R.string.acc_confirm, (dialog, which) -> presenter.loginOut(User.getInstance().phone))
                .setNegativeButton(R.string.acc_cancel, null)
                .show();
    }

    @Override
    public void loginOut(String msg) {
        // Resetting the saved phone to "" makes WelcomeActivity skip the automatic login on the
        // next launch.
        SharedPreferencesUtils.setString(getActivity(), SMSLoginActivity.LOGING_PHONENUMBER, "");
        User.getInstance().isLogin = false;
        ToastUtils.showToast(msg);
        refresh();
    }
}
