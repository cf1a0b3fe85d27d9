/*
 * Shows the apply-result screen. On creation it saves the current time as HH:mm under the if_time
 * preference key, and the back control opens HomeActivity and finishes this screen.
 */
package com.welritia.pfjguordl.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.databinding.ActivityApplyResultBinding;
import com.welritia.pfjguordl.presenter.IdCardActivityPresenter;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Raw BaseActivity with no presenter, as createPresenter returns null.
 */
public class ApplyResultActivity extends BaseActivity {
    private ActivityApplyResultBinding binding;
    String minute = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected View initTitle() {
        // Returns no title view, unlike screens that return binding.title.
        return null;
    }

    @Override
    protected void initData() {
        binding = ((ActivityApplyResultBinding) dataBinding);
        initLinstener();

        // Example: at 14:05 the stored value is 14:05. Only hour and minute are kept, so the same
        // time on different days gives the same value.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        minute = sdf.format(new Date(System.currentTimeMillis()));
        SharedPreferencesUtils.setString(this,"if_time",minute);

        SharedPreferencesUtils.getString(this, "if_time", "0");

    }

    private void initLinstener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ApplyResultActivity.this, HomeActivity.class);
                startActivity(intent);
                // finish() takes this screen off the back stack once HomeActivity is started.
                finish();
            }
        });
    }

    @Override
    protected IdCardActivityPresenter createPresenter() {
        return null;
    }
}
