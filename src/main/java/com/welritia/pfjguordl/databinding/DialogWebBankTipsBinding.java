/*
 * Declares the bank notice dialog's binding, with one button and a static inflate that builds the
 * dialog layout through ViewDataBinding.inflateInternal using the default binding component.
 */
package com.welritia.pfjguordl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;

/**
 * Typed binding for R.layout.dialog_web_bank_tips: the third-party notice and its close button.
 */
public abstract class DialogWebBankTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKnow;

  protected DialogWebBankTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
  }

  @NonNull
  public static DialogWebBankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only when the layout's binding class is this type. With attachToRoot true the
    // new views are added to root; otherwise root only supplies layout params.
    return ((DialogWebBankTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web_bank_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }
}
