/*
 * Abstract typed holder for the activity_home views: the subclass passes the HomeTabView it found
 * by id to the constructor, which stores it in the public homeTab field, and the HomeActivity
 * variable lives in mActivity, written through setActivity and read through getActivity.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.widget.HomeTabView;

/**
 * Typed binding for R.layout.activity_home: the tab bar and the activity variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeTabView homeTab;

  @Bindable
  protected HomeActivity mActivity;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTabView homeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
  }

  public abstract void setActivity(@Nullable HomeActivity activity);

  @Nullable
  public HomeActivity getActivity() {
    return mActivity;
  }
}
