/*
 * A screen with no presenter that binds its data-binding layout to itself and hands the layout's
 * title view and binding to BaseActivity.
 */
package com.welritia.pfjguordl.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.databinding.ActivityAooperationBinding;

public class AooperationActivity extends BaseActivity{
    private ActivityAooperationBinding binding;

    @Override
    protected void initData() {
        // dataBinding must already hold the binding for getLayoutId's layout, or the cast fails;
        // initTitle and getBinding return this field, so they give null until it is set here.
        binding = (ActivityAooperationBinding) dataBinding;
        binding.setActivity(this);
    }

    @Override
    protected View initTitle() {
        return binding.title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aooperation;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
