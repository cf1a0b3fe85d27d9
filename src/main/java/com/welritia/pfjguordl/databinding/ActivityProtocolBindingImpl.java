/*
 * Fills ActivityProtocolBinding from the activity_protocol view tree. mapBindings places the root
 * in slot 0, the title in slot 1 and web_view in slot 2 of a three-slot array. The private
 * constructor casts slots 1 and 2 for the superclass and keeps slot 0 as mboundView0.
 * invalidateAll ends construction by setting the full-rebind bit and requesting a rebind, after
 * which executeBindings clears the flags and has nothing to apply.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_protocol. It has no variables or expressions; the views come by id. Dirty bit: 0x1
 * full rebind.
 */
public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.title, 1);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's call to invalidateAll replaces this all-ones start value with 0x1, so
     * hasPendingBindings reports true from construction until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welritia.pfjguordl.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Zeroing the flags under the lock makes a later hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
