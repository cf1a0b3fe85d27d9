/*
 * Shows one string variable in the dialog's phone view. setPhone stores the value, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits and calls setText only when 0x1
 * or the full-rebind bit 0x2 is present. The constructor's invalidateAll makes the first pass
 * write tvPhone even if setPhone was never called.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_sms_login: tvPhone shows the phone variable. Dirty bits: 0x1 phone, 0x2 full
 * rebind.
 */
public class DialogSmsLoginBindingImpl extends DialogSmsLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_ok goes to slot 2 by id, so the button is found without a binding tag; slot 1 is
        // tvPhone, which is tagged for its binding.
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.btn_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is tvPhone and 2 is btnOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnOk's tag is not cleared, because it was matched by id rather than by a binding tag.
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.phone is accepted; a value that is not a String fails at the cast.
        if (com.welritia.pfjguordl.BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.phone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPhone a pass sees bits 0x1, and 0x1 & 0x3 is non-zero, so the text is
        // written; a null phone leaves the view with empty text.
        java.lang.String phone = mPhone;
        // 0x3 = phone (0x1) or full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvPhone.setText(phone);
        }
    }
}
