/*
 * Abstract typed holder for the activity_id_cert_card views: the subclass finds each view by id
 * and passes it to the constructor, which stores it in a public final field that callers read
 * directly. Nothing is observed or bound by expression here; the int passed as _localFieldCount
 * goes straight to ViewDataBinding.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.widget.TitleView;

/**
 * Typed binding for R.layout.activity_id_cert_card: name and ID number inputs, the agreement toggle
 * and next.
 */
public abstract class ActivityIdCertCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etvCard;

  @NonNull
  public final EditText etvName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnSelect;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each argument to its field by position.
   */
  protected ActivityIdCertCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etvCard, EditText etvName, ImageView ivSelect, ImageView ivUnSelect, TitleView title,
      TextView tvNext, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvCard = etvCard;
    this.etvName = etvName;
    this.ivSelect = ivSelect;
    this.ivUnSelect = ivUnSelect;
    this.title = title;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
  }
}
