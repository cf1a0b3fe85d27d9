/*
 * Declares the typed view handle for the fragment_remark_home layout: final fields for seven views
 * with ids, two bindable variables and static inflate and bind helpers. Each helper casts the
 * ViewDataBinding that the library builds for this layout id to this type. The setters are
 * abstract, so storing a value and marking it for rebinding is left to a subclass.
 */
package com.welritia.pfjguordl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment;
import com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel;
import com.welritia.pfjguordl.widget.LooperTextView;
import com.welritia.pfjguordl.widget.TitleView;
import com.welritia.pfjguordl.widget.TranslucentScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentRemarkHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LooperTextView loop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TranslucentScrollView scrollview;

  @NonNull
  public final TitleView title;

  /**
   * Written only through the abstract setActivity; getActivity returns the stored value, which is
   * null until a setter runs.
   */
  @Bindable
  protected RemarkHomeFragment mActivity;

  @Bindable
  protected HomeFragmentViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches; the
   * view arguments are assigned once here and never change.
   */
  protected FragmentRemarkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, ClassicsHeader header, LinearLayout llOld, LooperTextView loop,
      SmartRefreshLayout refreshLayout, TranslucentScrollView scrollview, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.header = header;
    this.llOld = llOld;
    this.loop = loop;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.title = title;
  }

  public abstract void setActivity(@Nullable RemarkHomeFragment activity);

  @Nullable
  public RemarkHomeFragment getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable HomeFragmentViewModel viewmodel);

  @Nullable
  public HomeFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static FragmentRemarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type; with
    // attachToRoot true the inflated layout is added to root.
    return ((FragmentRemarkHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remark_home, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentRemarkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ((FragmentRemarkHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remark_home, null, false, component));
  }

  public static FragmentRemarkHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemarkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_remark_home; the base bind call returns the binding
    // for that view and layout id.
    return (FragmentRemarkHomeBinding)bind(component, view, R.layout.fragment_remark_home);
  }
}
