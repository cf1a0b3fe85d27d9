/*
 * Declares the my tab's binding: eleven views handed in once at construction and kept as final
 * fields. It also holds three variables, a MyFragment, a boolean isNews and a User, whose abstract
 * setters a subclass implements to store them.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.ui.fragment.MyFragment;
import com.welritia.pfjguordl.widget.AdvBanner;
import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.fragment_my: the my tab's rows, the login header, the banners and the
 * fragment, isNews and user variables.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about1;

  @NonNull
  public final AdvBanner banner;

  @NonNull
  public final RelativeLayout hasLogin;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout protocol1;

  @NonNull
  public final LinearLayout protocol2;

  @NonNull
  public final LinearLayout taxi;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final Button userLoginOut;

  @NonNull
  public final LinearLayout zhuxiao2;

  /**
   * Null until setFragment is called.
   */
  @Bindable
  protected MyFragment mFragment;

  /**
   * A primitive, so it is never null; it reads false until setIsNews runs.
   */
  @Bindable
  protected boolean mIsNews;

  /**
   * Null until setUser is called; it may also be set back to null, as the setter takes a nullable
   * value.
   */
  @Bindable
  protected User mUser;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about1, AdvBanner banner, RelativeLayout hasLogin, TextView phone,
      LinearLayout protocol1, LinearLayout protocol2, LinearLayout taxi, TitleView title,
      ImageView userImg, Button userLoginOut, LinearLayout zhuxiao2) {
    // The views are assigned after the superclass constructor, in parameter order; the subclass
    // decides which mapped slot feeds each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.about1 = about1;
    this.banner = banner;
    this.hasLogin = hasLogin;
    this.phone = phone;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.taxi = taxi;
    this.title = title;
    this.userImg = userImg;
    this.userLoginOut = userLoginOut;
    this.zhuxiao2 = zhuxiao2;
  }

  public abstract void setFragment(@Nullable MyFragment fragment);

  public abstract void setIsNews(boolean isNews);

  public abstract void setUser(@Nullable User user);
}
