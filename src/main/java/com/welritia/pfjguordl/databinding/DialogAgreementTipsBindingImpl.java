/*
 * Applies three click listeners to the agreement dialog's views. Each setter stores its listener,
 * ORs in its dirty bit, notifies observers and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and touches only the views whose bit, or the full-rebind bit, is
 * set. The constructor ends with invalidateAll, so the first pass sets all four views' listeners,
 * to null if no setter has run yet.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_agreement_tips: agree to agreedListtent, disagree to noAgreedListtent, both links
 * to listent. Dirty bits: 0x1 agreedListtent, 0x2 listent, 0x4 noAgreedListtent, 0x8 full rebind.
 */
public class DialogAgreementTipsBindingImpl extends DialogAgreementTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones; invalidateAll in the constructor narrows it to 0x8 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAgreementTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and 1 to 4 are the links and buttons, all found by
        // binding tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAgreementTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared of its binding marker once mapping has used it.
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPolicy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.welritia.pfjguordl.BR.agreedListtent == variableId) {
            setAgreedListtent((android.view.View.OnClickListener) variable);
        }
        else if (com.welritia.pfjguordl.BR.listent == variableId) {
            setListent((android.view.View.OnClickListener) variable);
        }
        else if (com.welritia.pfjguordl.BR.noAgreedListtent == variableId) {
            setNoAgreedListtent((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreedListtent(@Nullable android.view.View.OnClickListener AgreedListtent) {
        this.mAgreedListtent = AgreedListtent;
        // The field is written before the bit, so a pass that sees 0x1 reads the new listener.
        // Calls made before the next frame merge into one pass, because bits only accumulate.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.agreedListtent);
        super.requestRebind();
    }
    @Override
    public void setListent(@Nullable android.view.View.OnClickListener Listent) {
        this.mListent = Listent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.listent);
        super.requestRebind();
    }
    @Override
    public void setNoAgreedListtent(@Nullable android.view.View.OnClickListener NoAgreedListtent) {
        this.mNoAgreedListtent = NoAgreedListtent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.noAgreedListtent);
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
            // Taking and zeroing the bits under the same lock the setters use means a setter
            // racing with this pass either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setListent the bits are 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are zero
        // and 0x2 & 0xa is not, so only the two links get a listener.
        android.view.View.OnClickListener agreedListtent = mAgreedListtent;
        android.view.View.OnClickListener listent = mListent;
        android.view.View.OnClickListener noAgreedListtent = mNoAgreedListtent;

        // 0x9 = agreedListtent (0x1) or full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnAgree.setOnClickListener(agreedListtent);
        }
        // 0xc = noAgreedListtent (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnDisagree.setOnClickListener(noAgreedListtent);
        }
        // 0xa = listent (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvAgreement.setOnClickListener(listent);
            this.tvPolicy.setOnClickListener(listent);
        }
    }
}
