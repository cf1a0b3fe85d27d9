/*
 * Declares the binding for the footer row under the home lists. It has no views or variables, and
 * its static inflate builds the footer layout with the default binding component.
 */
package com.welritia.pfjguordl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;

/**
 * Typed binding for R.layout.fragment_home_footer, the row under the product lists.
 */
public abstract class FragmentHomeFooterBinding extends ViewDataBinding {

  protected FragmentHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ((FragmentHomeFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }
}
