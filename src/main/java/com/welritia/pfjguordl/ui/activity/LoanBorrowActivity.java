/*
 * Estimates a monthly repayment from an entered amount and a chosen term. The money field, the
 * fill button and the four term buttons all lead to updateMonthMoney, which rebuilds the label
 * from tvMoney and currentPeriods. The four tvLoan buttons and the four tvMake buttons each act as
 * a single-choice group: the tapped one gets the select background and white text and the other
 * three are reset. The loan button only checks that an amount was entered before opening
 * LoanHintActivity, and no presenter is used.
 */
package com.welritia.pfjguordl.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.addapp.pickers.util.StringUtils;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.databinding.ActivityLoanBorrowBinding;
import com.welritia.pfjguordl.presenter.IdCardActivityPresenter;
import com.welritia.pfjguordl.util.ToastUtils;

import java.math.BigDecimal;

public class LoanBorrowActivity extends BaseActivity {

    private ActivityLoanBorrowBinding binding;
    /**
     * Term in months; only the term buttons change it, to 3, 6, 9 or 12. It starts at 3, the value
     * tvLoanOne sets.
     */
    private int currentPeriods = 3;

    @Override
    protected void initData() {
        binding = (ActivityLoanBorrowBinding) this.dataBinding;
        initLinstener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_borrow;
    }

    @Override
    protected View initTitle() {
        return binding.title;
    }


    private void initLinstener(){
        // Only emptiness is checked here; the amount is not passed on to the next screen.
        binding.tvLoanText.setOnClickListener(v->{
            if (TextUtils.isEmpty(binding.tvMoney.getText())){
                ToastUtils.showToast("请填写预计金额");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(LoanBorrowActivity.this, LoanHintActivity.class);
            startActivity(intent);
        });

        binding.tvAll.setOnClickListener(v->{
            // setText fires the TextWatcher below, so the repayment label updates without a direct
            // call.
            binding.tvMoney.setText("50000");
        });

        // afterTextChanged recomputes after every edit, including clearing the field, which
        // updateMonthMoney counts as 0.
        binding.tvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMonthMoney();
            }
        });


        // The term is set before recomputing so the label uses the new value; then the tapped
        // button gets loan_select and white text and the other three loan_un_select and black. The
        // next three listeners do the same for 6, 9 and 12 months.
        binding.tvLoanOne.setOnClickListener(v->{
            currentPeriods = 3;
            updateMonthMoney();
            binding.tvLoanOne.setBackgroundResource(R.drawable.loan_select);
            binding.tvLoanTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanFour.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanOne.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvLoanTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanThree.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanFour.setTextColor(Color.parseColor("#000000"));
        });

        binding.tvLoanTwo.setOnClickListener(v->{
            currentPeriods = 6;
            updateMonthMoney();
            binding.tvLoanTwo.setBackgroundResource(R.drawable.loan_select);
            binding.tvLoanOne.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanFour.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanTwo.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvLoanOne.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanThree.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanFour.setTextColor(Color.parseColor("#000000"));
        });


        binding.tvLoanThree.setOnClickListener(v->{
            currentPeriods = 9;
            updateMonthMoney();
            binding.tvLoanThree.setBackgroundResource(R.drawable.loan_select);
            binding.tvLoanTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanOne.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanFour.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanThree.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvLoanOne.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanFour.setTextColor(Color.parseColor("#000000"));
        });

        binding.tvLoanFour.setOnClickListener(v->{
            currentPeriods = 12;
            updateMonthMoney();

            binding.tvLoanFour.setBackgroundResource(R.drawable.loan_select);
            binding.tvLoanTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanOne.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvLoanFour.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvLoanOne.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvLoanThree.setTextColor(Color.parseColor("#000000"));
        });

        // This group only changes styling; updateMonthMoney reads nothing from it.
        binding.tvMakeOne.setOnClickListener(v->{

            binding.tvMakeOne.setBackgroundResource(R.drawable.loan_select);
            binding.tvMakeTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeFour.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeOne.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMakeFour.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeThree.setTextColor(Color.parseColor("#000000"));
        });

        binding.tvMakeTwo.setOnClickListener(v->{

            binding.tvMakeTwo.setBackgroundResource(R.drawable.loan_select);
            binding.tvMakeFour.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeOne.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeTwo.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMakeOne.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeFour.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeThree.setTextColor(Color.parseColor("#000000"));
        });

        binding.tvMakeThree.setOnClickListener(v->{

            binding.tvMakeThree.setBackgroundResource(R.drawable.loan_select);
            binding.tvMakeTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeFour.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeOne.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeThree.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMakeOne.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeFour.setTextColor(Color.parseColor("#000000"));
        });

        binding.tvMakeFour.setOnClickListener(v->{

            binding.tvMakeFour.setBackgroundResource(R.drawable.loan_select);
            binding.tvMakeTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeOne.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvMakeFour.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvMakeOne.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeTwo.setTextColor(Color.parseColor("#000000"));
            binding.tvMakeThree.setTextColor(Color.parseColor("#000000"));
        });
        // Fills the label once at setup; with an empty field it shows 0.00 at 3 periods.
        updateMonthMoney();
    }

    /**
     * Uses payment = P × r × (1+r)^n / ((1+r)^n − 1) with r = 0.01 and n = currentPeriods. At 6
     * periods, 50000 gives 500 × 1.061520 / 0.061520 ≈ 8627.42.
     */
    private void updateMonthMoney(){
        // Text that StringUtils.isNull accepts is taken as 0, so an empty field gives 0 instead of
        // reaching Double.parseDouble.
        double money =  StringUtils.isNull(binding.tvMoney.getText().toString())?0:Double.parseDouble(binding.tvMoney.getText().toString());
        // 等额本息，月利率1%
        double monthMoney = money*0.01*Math.pow(1.01,currentPeriods)/ (Math.pow(1.01,currentPeriods)-1);
        // Example: 50000 at 12 periods is 500 × 1.126825 / 0.126825 = 4442.44. At 3 periods it
        // gives 17001.11. Periods are always 3, 6, 9 or 12, so the divisor is never zero.
        // Rounded half up to 2 decimal places for display.
        BigDecimal monthMoneyRounded = new BigDecimal(monthMoney).setScale(2,BigDecimal.ROUND_HALF_UP);
        // The 12 is the monthly 1% times 12 written as a literal, so changing the rate in the
        // formula leaves this text unchanged.
        binding.tvMonthMoney.setText("综合年利息："+12+"%/年 ｜预期每月还款(元):"+monthMoneyRounded);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Returns null since this screen has no presenter; presenter must not be used in this class.
     */
    @Override
    protected IdCardActivityPresenter createPresenter() {
        return null;
    }
}
