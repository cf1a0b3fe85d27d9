/*
 * Collects a real name and an ID number behind an agreement checkbox and submits them for
 * verification. Two image views act as the checkbox: one is visible at a time and mIsAgree mirrors
 * which. The next button validates locally, shows a cancelable loading dialog and calls the
 * presenter. onIdCardCertResult opens LoanBorrowActivity and resets the form, while onAuthFailed
 * shows the returned message.
 */
package com.welritia.pfjguordl.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.contract.IdCardActivityContract;
import com.welritia.pfjguordl.databinding.ActivityIdCertCardBinding;
import com.welritia.pfjguordl.presenter.IdCardActivityPresenter;
import com.welritia.pfjguordl.util.ToastUtils;

public class IdCertCardActivity extends BaseActivity<IdCardActivityPresenter> implements IdCardActivityContract.IView {

    private ActivityIdCertCardBinding binding;
    /**
     * True only while ivSelect is shown; starts false, so submission is blocked until the
     * unchecked icon is tapped.
     */
    private boolean mIsAgree = false;
    @Override
    protected void initData() {
        binding = (ActivityIdCertCardBinding) this.dataBinding;
        // Tapping the checked icon unchecks, tapping the unchecked one checks; each listener swaps
        // visibility and sets mIsAgree together so the two never disagree.
        binding.ivSelect.setOnClickListener(v -> {
            binding.ivSelect.setVisibility(View.GONE);
            binding.ivUnSelect.setVisibility(View.VISIBLE);
            mIsAgree = false;
        });
        binding.ivUnSelect.setOnClickListener(v -> {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivUnSelect.setVisibility(View.GONE);
            mIsAgree = true;
        });
        // USER_PERSON_POLICY selects both the title and the page ProtocolActivity shows.
        binding.tvPrivacy.setOnClickListener(v-> {
            Intent intent = new Intent(IdCertCardActivity.this, ProtocolActivity.class);
            intent.putExtra(ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.USER_PERSON_POLICY);
           startActivity(intent);
        });
        // Checks run in order and stop at the first failure: agreement, card present, name
        // present, name at most 10 characters, card exactly 18 characters. A 17-character card
        // with a 4-character name passes all but the last and shows its message.
        binding.tvNext.setOnClickListener(v -> {
            if(!mIsAgree ){
                ToastUtils.showToast("请阅读并同意协议!");
                return;
            }
            if (TextUtils.isEmpty(binding.etvCard.getText())) {
                ToastUtils.showToast("请填写正确的身份证号码");
                return;
            }
            if (TextUtils.isEmpty(binding.etvName.getText())) {
                ToastUtils.showToast("请填写您的真实姓名");
                return;
            }

            if (binding.etvName.getText().length() > 10) {
                ToastUtils.showToast("请输入正确的姓名");
                return;
            }
            if (binding.etvCard.getText().length() != 18) {
                ToastUtils.showToast("身份证格式不正确");
                return;
            }


            // Loading is shown before the request so hiddenLoading in either result callback
            // closes it.
            setIsCancelAble(true);
            showLoading();
            presenter.requestAuthIdCard(binding.etvName.getText().toString(),binding.etvCard.getText().toString());
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_cert_card;
    }

    @Override
    protected View initTitle() {
        return binding.title;
    }

    /**
     * Returns the form to its starting state, including the unchecked agreement, so coming back to
     * this screen requires agreeing again.
     */
    private void clearData(){
        binding.etvCard.setText("");
        binding.etvName.setText("");
        binding.ivSelect.setVisibility(View.GONE);
        binding.ivUnSelect.setVisibility(View.VISIBLE);
        mIsAgree = false;
    }

    @Override
    protected IdCardActivityPresenter createPresenter() {
        return new IdCardActivityPresenter();
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onIdCardCertResult(String name, String number) {
        hiddenLoading();
        Intent intent = new Intent();
        intent.setClass(IdCertCardActivity.this, LoanBorrowActivity.class);
        startActivity(intent);
        clearData();
    }

    @Override
    public void onAuthFailed(String msg) {
        ToastUtils.showToast(msg);
        hiddenLoading();
    }

}
