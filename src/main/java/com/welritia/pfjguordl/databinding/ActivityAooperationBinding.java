package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.ui.activity.AooperationActivity;
import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_aooperation: the title bar and the activity variable.
 */
public abstract class ActivityAooperationBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @Bindable
  protected AooperationActivity mActivity;

  protected ActivityAooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setActivity(@Nullable AooperationActivity activity);

  @Nullable
  public AooperationActivity getActivity() {
    return mActivity;
  }
}
