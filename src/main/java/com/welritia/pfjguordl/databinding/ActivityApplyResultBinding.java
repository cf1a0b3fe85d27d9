package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Typed binding for R.layout.activity_apply_result: the back-to-home button.
 */
public abstract class ActivityApplyResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  protected ActivityApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
  }
}
