/*
 * Shows the app's version name on a data-bound screen. initTitle reads the binding that initData
 * sets, so it relies on initData having run first.
 */
package com.welritia.pfjguordl.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.BuildConfig;
import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.databinding.ActivityAboutBinding;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void initData() {
        binding = (ActivityAboutBinding) dataBinding;
        // The version name comes from the build and is formatted into the acc_version string
        // resource.
        binding.tvVersion.setText(getString(R.string.acc_version, BuildConfig.VERSION_NAME));
    }

    @Override
    protected View initTitle() {
        return binding.title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
