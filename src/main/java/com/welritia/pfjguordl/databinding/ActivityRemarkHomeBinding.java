/*
 * Abstract typed holder for the activity_remark_home view: the subclass passes the FrameLayout it
 * found by id, and the constructor stores it in fragmentContainer for callers to use.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed binding for R.layout.activity_remark_home: the fragment container.
 */
public abstract class ActivityRemarkHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityRemarkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
