/*
 * Gates the app behind an agreement on first run, then decides how the home screen opens. initData
 * checks the stored consent; without it, a dialog offers agree, decline and links to the two
 * protocol pages. goOn then reads the phone saved at the last login. With no phone, home opens at
 * once; otherwise the presenter logs it in again and calls back getUserDate or complete, each of
 * which opens home.
 */
package com.welritia.pfjguordl.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.contract.WelcomeContract;
import com.welritia.pfjguordl.databinding.ActivityWelcomeBinding;
import com.welritia.pfjguordl.databinding.DialogAgreementTipsBinding;
import com.welritia.pfjguordl.presenter.WelcomePresenter;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;
import com.welritia.pfjguordl.util.AppUtils;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;

/**
 * The launcher. On first run the agreement dialog must be accepted; then the stored phone, if
 * any, is logged in again before the home screen opens.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.IView {
    /**
     * Stored once the user has agreed to the agreement and the policy.
     */
    public static final String AGREED_TIPS = "AGREED_TIPS";

    private ActivityWelcomeBinding binding;
    private UserViewModel userViewModel;

    @Override
    protected void initData() {
        binding = (ActivityWelcomeBinding) dataBinding;
        // Scoped to this activity and handed to the presenter along with the login call.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        if (SharedPreferencesUtils.getBoolean(this, AGREED_TIPS, false)) {
            goOn();
        } else {
            showAgreementTips();
        }
    }

    private void showAgreementTips() {
        DialogAgreementTipsBinding tips = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_agreement_tips, null, false);
        Dialog dialog = new Dialog(this);
        // Not cancelable, so back or an outside tap can't skip the choice; only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(tips.getRoot());
        tips.setAgreedListtent(v -> {
            // Saved before goOn, so the dialog is not shown on later launches whatever the login's
            // outcome.
            SharedPreferencesUtils.setBoolean(this, AGREED_TIPS, true);
            dialog.dismiss();
            goOn();
        });
        tips.setNoAgreedListtent(v -> {
            dialog.dismiss();
            // Declining closes this screen without saving anything, so the dialog comes back on
            // the next launch.
            finish();
        });
        tips.setListent(v -> {
            Intent intent = new Intent(this, ProtocolActivity.class);
            // One listener serves both links: the tv_agreement view opens the agreement, and any
            // other view opens the policy.
            intent.putExtra(ProtocolActivity.PROTOCOL_TYPE, v.getId() == R.id.tv_agreement
                    ? ProtocolActivity.PROTOCOL_AGREEMENT : ProtocolActivity.PROTOCOL_POLICY);
            startActivity(intent);
        });
        dialog.show();
    }

    private void goOn() {
        String phone = SharedPreferencesUtils.getString(this, SMSLoginActivity.LOGING_PHONENUMBER, "");
        // An empty phone means no one is logged in, since login stores the phone and logout resets
        // it to "".
        if (TextUtils.isEmpty(phone)) {
            openHome();
            return;
        }
        presenter.querypersonal(phone, AppUtils.getImei(this), AppUtils.getImsi(this),
                AppUtils.getChannelData(this, HomeActivity.CHANNEL), AppUtils.applyDate(), userViewModel);
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish takes this screen off the back stack, so back from home does not return here.
        finish();
    }

    @Override
    public void getUserDate() {
        openHome();
    }

    @Override
    public void complete() {
        openHome();
    }

    @Override
    protected View initTitle() {
        return null;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter();
    }
}
