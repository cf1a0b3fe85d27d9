/*
 * Declares the typed view handle for the item_app_list row layout: six view fields, a
 * HotBusinesspro item and a click listener as bindable variables, and static inflate and bind
 * helpers. Each helper casts the binding that the library builds for this layout id to this type.
 * The setters are abstract, so what happens when a variable changes is left to a subclass.
 */
package com.welritia.pfjguordl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.bean.HotBusinesspro;

public abstract class ItemAppListBinding extends ViewDataBinding {
  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView one;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView two;

  /**
   * Holds the row's current item; it is null until setHotBusinesspro runs.
   */
  @Bindable
  protected HotBusinesspro mHotBusinesspro;

  /**
   * A listener supplied from outside the row; this class only stores it through the subclass
   * setter and returns it.
   */
  @Bindable
  protected View.OnClickListener mItemListener;

  /**
   * The view references are final and set once here; _localFieldCount tells the base class how
   * many observable values the subclass watches.
   */
  protected ItemAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView interest, TextView introduce, LinearLayout layout, ImageView one, TextView text2,
      ImageView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interest = interest;
    this.introduce = introduce;
    this.layout = layout;
    this.one = one;
    this.text2 = text2;
    this.two = two;
  }

  public abstract void setHotBusinesspro(@Nullable HotBusinesspro hotBusinesspro);

  @Nullable
  public HotBusinesspro getHotBusinesspro() {
    return mHotBusinesspro;
  }

  public abstract void setItemListener(@Nullable View.OnClickListener itemListener);

  @Nullable
  public View.OnClickListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the cast relies on this
    // layout id mapping to a subclass of this type.
    return ((ItemAppListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_list, root, attachToRoot, component));
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemAppListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_list, null, false, component));
  }

  public static ItemAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_app_list for this cast to hold.
    return (ItemAppListBinding)bind(component, view, R.layout.item_app_list);
  }
}
