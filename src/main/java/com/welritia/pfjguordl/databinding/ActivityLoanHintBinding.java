/*
 * Abstract typed holder for the activity_loan_hint views: the subclass passes the TitleView and
 * the agree TextView it found by id, and the constructor stores them in public final fields that
 * screen code reads directly.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_loan_hint: the title bar and the agree button.
 */
public abstract class ActivityLoanHintBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAgree;

  protected ActivityLoanHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAgree = tvAgree;
  }
}
