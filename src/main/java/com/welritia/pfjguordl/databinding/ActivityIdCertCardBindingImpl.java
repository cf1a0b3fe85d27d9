/*
 * Fills ActivityIdCertCardBinding from the activity_id_cert_card view tree. The static table maps
 * seven view ids to slots 1 through 7, and mapBindings returns an eight-slot array with the root
 * at 0. The private constructor reorders those slots into the superclass's parameter order.
 * invalidateAll at the end of construction marks the binding dirty and requests a rebind, and
 * executeBindings only takes and clears the flags under the lock.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_id_cert_card. It has no variables or expressions; the views come by id. Dirty bit:
 * 0x1 full rebind.
 */
public class ActivityIdCertCardBindingImpl extends ActivityIdCertCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order; the constructor below must cast each slot to the type
        // of the view that has that id.
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.title, 1);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.etv_name, 2);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.etv_card, 3);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.iv_select, 4);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.iv_un_select, 5);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_privacy, 6);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIdCertCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the highest slot in sViewsWithIds, so slot 7 fits; adding a
        // view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIdCertCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked match: etvCard is the first field parameter and receives bindings[3], the slot
        // given to etv_card, while title, listed fifth, receives bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.welritia.pfjguordl.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
