/*
 * Abstract typed holder for the activity_sms_login views: a subclass finds the views by id and
 * passes them to the constructor, which stores each in a public final field that screen code reads
 * directly.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_sms_login: the phone and code fields, the code row and the
 * two buttons.
 */
public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TitleView title;

  /**
   * Parameters run alphabetically by field name, so btnLogin comes before btnSendCode and title
   * comes last; a subclass must pass its views in this order.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnSendCode, EditText etCode, EditText etPhone, LinearLayout llCode,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.title = title;
  }
}
