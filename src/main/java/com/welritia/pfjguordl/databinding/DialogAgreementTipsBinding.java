/*
 * Declares the agreement dialog's binding: four views found once at construction, and three
 * click-listener variables that the subclass stores through abstract setters. Callers set the
 * listeners, and the subclass applies them to the buttons and the links on its next binding pass.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed binding for R.layout.dialog_agreement_tips: the two agreement links and the agree and
 * disagree buttons, each wired to a listener variable.
 */
public abstract class DialogAgreementTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Set through setAgreedListtent and applied to btnAgree; null until a caller sets it.
   */
  @Bindable
  protected View.OnClickListener mAgreedListtent;

  /**
   * Shared by both links; it tells them apart by view id.
   */
  @Bindable
  protected View.OnClickListener mListent;

  /**
   * Set through setNoAgreedListtent and applied to btnDisagree; null until a caller sets it.
   */
  @Bindable
  protected View.OnClickListener mNoAgreedListtent;

  protected DialogAgreementTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, TextView tvAgreement, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvAgreement = tvAgreement;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setAgreedListtent(@Nullable View.OnClickListener agreedListtent);

  public abstract void setListent(@Nullable View.OnClickListener listent);

  public abstract void setNoAgreedListtent(@Nullable View.OnClickListener noAgreedListtent);
}
