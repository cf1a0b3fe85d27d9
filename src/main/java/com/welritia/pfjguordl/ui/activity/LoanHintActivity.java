/*
 * Shows a notice whose agree button opens ApplyResultActivity. initData takes the binding from the
 * base class before attaching the listener, and no presenter is created.
 */
package com.welritia.pfjguordl.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.databinding.ActivityLoanHintBinding;
import com.welritia.pfjguordl.presenter.IdCardActivityPresenter;

public class LoanHintActivity extends BaseActivity {

    private ActivityLoanHintBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_hint;
    }

    @Override
    protected void initData() {
        binding = (ActivityLoanHintBinding) this.dataBinding;
        initLinstener();
    }
    @Override
    protected View initTitle() {
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    private void initLinstener(){
        // startActivity without finish keeps this screen on the back stack, so back returns here.
        binding.tvAgree.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(LoanHintActivity.this, ApplyResultActivity.class);
            startActivity(intent);
        });
    }
    @Override
    protected IdCardActivityPresenter createPresenter() {
        return null;
    }
}
