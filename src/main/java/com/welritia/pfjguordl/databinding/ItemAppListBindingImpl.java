/*
 * Turns one product row's variables into view state. Setters record hotBusinesspro as bit 0x1 and
 * itemListener as bit 0x2, then request a rebind. On a product change, executeBindings reads four
 * fields, formats money and interest through string resources, and writes the texts and the layout
 * tag; on a listener change it only sets the click listener. The full-rebind bit 0x4, set by the
 * constructor's invalidateAll, makes the first pass do both.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_app_list. The product's name, amount, interest and description fill the text views;
 * the row's layout carries the product as its tag and calls itemListener when clicked, so the
 * listener reads the product from the clicked view. Dirty bits: 0x1 hotBusinesspro, 0x2
 * itemListener, 0x4 full rebind.
 */
public class ItemAppListBindingImpl extends ItemAppListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two ImageViews are found by id in slots 6 and 7; the views in slots 1 to 5 are found
        // by binding tag.
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.one, 6);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.two, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3, the money text, is kept here so executeBindings can set its formatted text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAppListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.interest.setTag(null);
        this.introduce.setTag(null);
        // The layout's binding marker must be cleared, because executeBindings later stores the
        // product in this same tag.
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.welritia.pfjguordl.BR.hotBusinesspro == variableId) {
            // A value of the wrong class for either id throws ClassCastException at the cast; an
            // unknown id returns false.
            setHotBusinesspro((com.welritia.pfjguordl.bean.HotBusinesspro) variable);
        }
        else if (com.welritia.pfjguordl.BR.itemListener == variableId) {
            setItemListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotBusinesspro(@Nullable com.welritia.pfjguordl.bean.HotBusinesspro HotBusinesspro) {
        // Written before the bit is set, so the pass that sees 0x1 reads this product.
        this.mHotBusinesspro = HotBusinesspro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.hotBusinesspro);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable android.view.View.OnClickListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.itemListener);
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
            // Bits are taken and zeroed together under the lock shared with the setters, so a
            // later setter's bit waits for the next pass.
            mDirtyFlags = 0;
        }
        com.welritia.pfjguordl.bean.HotBusinesspro hotBusinesspro = mHotBusinesspro;
        android.view.View.OnClickListener itemListener = mItemListener;
        java.lang.String hotBusinessproNetname = null;
        java.lang.String hotBusinessproMoney = null;
        java.lang.String hotBusinessproInterest = null;
        java.lang.String hotBusinessproIntroduce = null;
        java.lang.String mboundView3AndroidStringProductMoneyHotBusinessproMoney = null;
        java.lang.String interestAndroidStringProductInterestHotBusinessproInterest = null;

        // 0x5 = hotBusinesspro (0x1) or full rebind (0x4). With a null product the four strings
        // stay null, and the two formats still run with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (hotBusinesspro != null) {
                    // read hotBusinesspro.netname
                    hotBusinessproNetname = hotBusinesspro.netname;
                    // read hotBusinesspro.money
                    hotBusinessproMoney = hotBusinesspro.money;
                    // read hotBusinesspro.interest
                    hotBusinessproInterest = hotBusinesspro.interest;
                    // read hotBusinesspro.introduce
                    hotBusinessproIntroduce = hotBusinesspro.introduce;
                }


                // read @string/product_money
                mboundView3AndroidStringProductMoneyHotBusinessproMoney = mboundView3.getResources().getString(com.welritia.pfjguordl.R.string.product_money, hotBusinessproMoney);
                // read @string/product_interest
                interestAndroidStringProductInterestHotBusinessproInterest = interest.getResources().getString(com.welritia.pfjguordl.R.string.product_interest, hotBusinessproInterest);
        }
        // Example: after setHotBusinesspro alone the bits are 0x1. Since 0x1 & 0x5 is non-zero,
        // the texts and the tag are written; since 0x1 & 0x6 is zero, the listener is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.interest.setText(interestAndroidStringProductInterestHotBusinessproInterest);
            this.introduce.setText(hotBusinessproIntroduce);
            // Refreshed with every product change, even to null, so after a pass the tag never
            // holds the row's previous product.
            this.layout.setTag(hotBusinesspro);
            this.mboundView3.setText(mboundView3AndroidStringProductMoneyHotBusinessproMoney);
            this.text2.setText(hotBusinessproNetname);
        }
        // 0x6 = itemListener (0x2) or full rebind (0x4); a listener change alone skips all text
        // work.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.layout.setOnClickListener(itemListener);
        }
        // batch finished
    }
}
