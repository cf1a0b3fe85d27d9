package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_apply_message: region, score choices, assets list and submit.
 */
public abstract class ActivityApplyMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZmOne;

  @NonNull
  public final TextView tvZmThree;

  @NonNull
  public final TextView tvZmTwo;

  protected ActivityApplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView selectCity, TitleView title, TextView tvSubmit,
      TextView tvZmOne, TextView tvZmThree, TextView tvZmTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectCity = selectCity;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvZmOne = tvZmOne;
    this.tvZmThree = tvZmThree;
    this.tvZmTwo = tvZmTwo;
  }
}
