/*
 * Declares the home screen's binding: two RecyclerViews, an apply button and a LooperTextView, all
 * located once by id and exposed as final fields for callers to fill and wire.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.pfjguordl.widget.LooperTextView;

/**
 * Typed binding for R.layout.fragment_home: the announcements, the apply entry and the two
 * product lists.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allList;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final Button applyNow;

  @NonNull
  public final LooperTextView loop;

  /**
   * Stores the views in the order given; the subclass supplies them from its mapped slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allList, RecyclerView appList, Button applyNow, LooperTextView loop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allList = allList;
    this.appList = appList;
    this.applyNow = applyNow;
    this.loop = loop;
  }
}
