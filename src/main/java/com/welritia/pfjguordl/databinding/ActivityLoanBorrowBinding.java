/*
 * Abstract typed holder for the activity_loan_borrow views. A subclass finds the thirteen views by
 * id and passes them to the constructor, which copies each into a public final field. Screen code
 * then reads these fields directly; tvMoney is the only EditText, and all the others are TextViews
 * apart from the TitleView. The binding itself observes nothing and evaluates no expressions.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_loan_borrow: amount, term and purpose buttons, monthly
 * estimate and apply.
 */
public abstract class ActivityLoanBorrowBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLoanFour;

  @NonNull
  public final TextView tvLoanOne;

  @NonNull
  public final TextView tvLoanText;

  @NonNull
  public final TextView tvLoanThree;

  @NonNull
  public final TextView tvLoanTwo;

  @NonNull
  public final TextView tvMakeFour;

  @NonNull
  public final TextView tvMakeOne;

  @NonNull
  public final TextView tvMakeThree;

  @NonNull
  public final TextView tvMakeTwo;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvMonthMoney;

  /**
   * Arguments come in alphabetical order of field name, so tvLoanFour precedes tvLoanOne; a
   * subclass must pass the views in this order, not in screen order.
   */
  protected ActivityLoanBorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvAll, TextView tvLoanFour, TextView tvLoanOne, TextView tvLoanText,
      TextView tvLoanThree, TextView tvLoanTwo, TextView tvMakeFour, TextView tvMakeOne,
      TextView tvMakeThree, TextView tvMakeTwo, EditText tvMoney, TextView tvMonthMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAll = tvAll;
    this.tvLoanFour = tvLoanFour;
    this.tvLoanOne = tvLoanOne;
    this.tvLoanText = tvLoanText;
    this.tvLoanThree = tvLoanThree;
    this.tvLoanTwo = tvLoanTwo;
    this.tvMakeFour = tvMakeFour;
    this.tvMakeOne = tvMakeOne;
    this.tvMakeThree = tvMakeThree;
    this.tvMakeTwo = tvMakeTwo;
    this.tvMoney = tvMoney;
    this.tvMonthMoney = tvMonthMoney;
  }
}
