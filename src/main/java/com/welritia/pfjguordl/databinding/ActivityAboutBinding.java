package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_about: the title bar and the version line.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvVersion = tvVersion;
  }
}
