/*
 * Base binding for the welcome layout; the constructor only forwards its arguments to
 * ViewDataBinding and exposes no views or variables.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed binding for R.layout.activity_welcome, the launcher's splash: no views are read by code.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
