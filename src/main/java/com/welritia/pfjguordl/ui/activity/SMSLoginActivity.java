/*
 * Logs a user in by phone. On start it asks the presenter for the SMS switch, which shows or hides
 * the code field. The buttons send a code or log in, and the presenter answers through the IView
 * callbacks. A successful login stores the phone, passes the user to the home screen's view model
 * and posts an event so the my tab refreshes, then closes this screen.
 */
package com.welritia.pfjguordl.ui.activity;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.SMSLogContract;
import com.welritia.pfjguordl.databinding.ActivitySmsLoginBinding;
import com.welritia.pfjguordl.databinding.DialogSmsLoginBinding;
import com.welritia.pfjguordl.event.RxBus;
import com.welritia.pfjguordl.presenter.SMSLogPresenter;
import com.welritia.pfjguordl.util.AppUtils;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;
import com.welritia.pfjguordl.util.ToastUtils;

/**
 * Login by phone and SMS code. The back end's SMS switch decides whether a code is asked for.
 */
public class SMSLoginActivity extends BaseActivity<SMSLogPresenter> implements SMSLogContract.IView {
    /**
     * Preference key of the phone that last logged in.
     */
    public static final String LOGING_PHONENUMBER = "LOGING_PHONENUMBER";

    private ActivitySmsLoginBinding binding;
    /**
     * False when the switch says no code is needed: login then sends "1", the automatic login.
     */
    private boolean needCode = true;

    @Override
    protected void initData() {
        binding = (ActivitySmsLoginBinding) dataBinding;
        // The phone is sent as typed here, spaces included, unlike in login, which strips them.
        binding.btnSendCode.setOnClickListener(v -> presenter.sendSms(binding.etPhone.getText().toString()));
        binding.btnLogin.setOnClickListener(v -> login());
        presenter.smsswitch();
    }

    private void login() {
        // replaceAll removes every space, so "138 0000 1111" becomes "13800001111".
        String phone = binding.etPhone.getText().toString().replaceAll(" ", "");
        // trim drops only leading and trailing blanks from the typed code.
        String code = needCode ? binding.etCode.getText().toString().trim() : "1";
        // Device ids, the channel read with HomeActivity.CHANNEL and the apply date go along with
        // every login.
        presenter.login(phone, code, AppUtils.getImei(this), AppUtils.getImsi(this),
                AppUtils.getChannelData(this, HomeActivity.CHANNEL), AppUtils.applyDate());
    }

    @Override
    public void smsswitchComplete(BaseResponse baseResponse) {
        // String.valueOf accepts any data type, so a numeric 0 and the string "0" both match; null
        // data gives "null".
        String data = String.valueOf(baseResponse.data);
        // Any value other than "0" or "1" leaves needCode and the field as they were, so the code
        // stays required by default.
        if ("0".equals(data)) {
            needCode = false;
            binding.llCode.setVisibility(View.GONE);
        } else if ("1".equals(data)) {
            needCode = true;
            binding.llCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void senSmsSuccess(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void error(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loginSuccess(String msg, String phone) {
        // Stored so that WelcomeActivity logs the same phone in again on the next launch.
        SharedPreferencesUtils.setString(this, LOGING_PHONENUMBER, phone);
        // Skipped when the home screen's static view model is not set.
        if (HomeActivity.userViewModel != null) {
            HomeActivity.userViewModel.setUser(User.getInstance());
        }
        // The event name must match the one MyFragment listens for, spelling included.
        RxBus.getInstance().postEmpty("refresh_MyFragmeny");
        finish();
    }

    @Override
    public void isAlreadyLoginH5(String phone) {
        DialogSmsLoginBinding tips = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_sms_login,
                null, false);
        tips.setPhone(phone);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(tips.getRoot());
        // The dialog shows the phone through its binding, and its button only closes it; nothing
        // else changes.
        tips.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected View initTitle() {
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected SMSLogPresenter createPresenter() {
        return new SMSLogPresenter();
    }
}
