/*
 * Declares the SMS login dialog's binding: btnOk and tvPhone are fixed at construction, and mPhone
 * holds the text that the subclass's setPhone stores and later shows in tvPhone.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed binding for R.layout.dialog_sms_login: the phone already registered on the web, and the
 * button that closes the dialog.
 */
public abstract class DialogSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvPhone;

  /**
   * Null until setPhone runs; a full rebind before then passes null to tvPhone.
   */
  @Bindable
  protected String mPhone;

  protected DialogSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvPhone = tvPhone;
  }

  public abstract void setPhone(@Nullable String phone);
}
