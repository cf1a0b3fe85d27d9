/*
 * Abstract typed holder for the activity_protocol views: the subclass passes the TitleView and the
 * WebView it found by id, and the constructor keeps them in public final fields that screen code
 * uses directly.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_protocol: the title bar and the page WebView.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final WebView webView;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webView = webView;
  }
}
