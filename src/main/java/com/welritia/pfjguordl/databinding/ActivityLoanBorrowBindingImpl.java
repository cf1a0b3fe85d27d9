/*
 * Fills ActivityLoanBorrowBinding from the activity_loan_borrow view tree. The static table gives
 * thirteen view ids the slots 1 to 13 in layout order. mapBindings collects them, with the root at
 * slot 0, into a fourteen-slot array. The private constructor passes the slots to the superclass
 * in its alphabetical parameter order. Construction ends with invalidateAll, which sets the single
 * dirty bit and asks for a rebind; executeBindings then clears the flags and applies nothing,
 * since the layout holds no expressions.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_loan_borrow. It has no variables or expressions; the views come by id. Dirty bit:
 * 0x1 full rebind.
 */
public class ActivityLoanBorrowBindingImpl extends ActivityLoanBorrowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that the constructor later reads; a mismatch between a slot
        // here and the cast below would throw ClassCastException or wire the wrong view into a
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.title, 1);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_money, 2);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_all, 3);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_loan_one, 4);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_loan_two, 5);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_loan_three, 6);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_loan_four, 7);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_month_money, 8);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_make_one, 9);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_make_two, 10);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_make_three, 11);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_make_four, 12);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.tv_loan_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoanBorrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root slot plus the thirteen id slots, and it must stay above the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBorrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: tvAll, the second field parameter, takes bindings[3], the slot of tv_all, and
        // tvMoney, the twelfth, takes bindings[2], the slot of tv_money, cast to EditText.
        super(bindingComponent, root, 0
            , (com.welritia.pfjguordl.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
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
            // No variables exist here, yet any id is reported as set.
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
