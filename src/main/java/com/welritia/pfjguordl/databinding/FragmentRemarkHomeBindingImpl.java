/*
 * Binds the fragment_remark_home layout to a RemarkHomeFragment and a HomeFragmentViewModel,
 * including a footer layout that has its own nested binding. Setters and the LiveData observer set
 * bits in mDirtyFlags and request a rebind. executeBindings then consumes the bits, sets a click
 * listener on a button, tags that button with the view model's current HotBusinesspro value and
 * runs the footer's bindings. Bit 0x1 stands for the LiveData value, 0x2 for the activity, 0x4 for
 * the view model and 0x8 for a full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the footer binding.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRemarkHomeBindingImpl extends FragmentRemarkHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the footer layout is included inside slot 1 (llOld) and its binding
        // is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_home_footer"},
            new int[] {3},
            new int[] {com.welritia.pfjguordl.R.layout.fragment_home_footer});
        // Slots 4 to 9 are found by view id; slots 0 to 2 hold the root, llOld and the button,
        // located by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.title, 4);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.header, 6);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.scrollview, 7);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.loop, 8);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.app_list, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.welritia.pfjguordl.databinding.FragmentHomeFooterBinding mboundView1;
    @Nullable
    private final android.widget.Button mboundView2;
    // cached click listener
    @Nullable
    private OnClickListenerImpl mActivityRandomAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8; it is read
     * and written only under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRemarkHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRemarkHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model's LiveData, the only
        // observed value.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welritia.pfjguordl.widget.LooperTextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.welritia.pfjguordl.widget.TranslucentScrollView) bindings[7]
            , (com.welritia.pfjguordl.widget.TitleView) bindings[4]
            );
        this.llOld.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welritia.pfjguordl.databinding.FragmentHomeFooterBinding) bindings[3];
        // Makes the footer binding a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The footer is invalidated too, so a full rebind also refreshes every footer view.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, since executeBindings runs the
        // footer's bindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.welritia.pfjguordl.BR.activity == variableId) {
            setActivity((com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment) variable);
        }
        else if (com.welritia.pfjguordl.BR.viewmodel == variableId) {
            setViewmodel((com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetrNumHotBusinesspro((androidx.lifecycle.MutableLiveData<com.welritia.pfjguordl.bean.HotBusinesspro>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetrNumHotBusinesspro(androidx.lifecycle.MutableLiveData<com.welritia.pfjguordl.bean.HotBusinesspro> ViewmodelGetrNumHotBusinesspro, int fieldId) {
        // Only _all (a whole-value change) marks the LiveData dirty and asks for a rebind; any
        // other id returns false.
        if (fieldId == com.welritia.pfjguordl.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, so a rebind is
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment activity = mActivity;
        androidx.lifecycle.MutableLiveData<com.welritia.pfjguordl.bean.HotBusinesspro> viewmodelGetrNumHotBusinesspro = null;
        com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel viewmodel = mViewmodel;
        OnClickListenerImpl activityRandomAndroidViewViewOnClickListener = null;
        com.welritia.pfjguordl.bean.HotBusinesspro viewmodelGetrNumHotBusinessproGetValue = null;

        // Mask 0xd covers the LiveData bit 0x1, the view model bit 0x4 and bit 0x8. Example: after
        // setViewmodel the flags are 0x4, so this block fetches the LiveData, while the listener
        // blocks under mask 0xa are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getrNumHotBusinesspro()
                    viewmodelGetrNumHotBusinesspro = viewmodel.getrNumHotBusinesspro();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when the view
                // model or its LiveData is null; a later value change then calls onFieldChange
                // with slot 0.
                updateLiveDataRegistration(0, viewmodelGetrNumHotBusinesspro);


                if (viewmodelGetrNumHotBusinesspro != null) {
                    // read viewmodel.getrNumHotBusinesspro().getValue()
                    viewmodelGetrNumHotBusinessproGetValue = viewmodelGetrNumHotBusinesspro.getValue();
                }
        }
        // Mask 0xa covers the activity bit 0x2 and bit 0x8; a null activity leaves the listener
        // local null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (activity != null) {
                // reuse the cached listener, bound to the current activity
                activityRandomAndroidViewViewOnClickListener = ((mActivityRandomAndroidViewViewOnClickListener == null) ? (mActivityRandomAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityRandomAndroidViewViewOnClickListener).setValue(activity);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener removes the button's previous one.
            this.mboundView2.setOnClickListener(activityRandomAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button's tag receives the HotBusinesspro object itself, or null when the view
            // model, its LiveData or the current value is null.
            this.mboundView2.setTag(viewmodelGetrNumHotBusinessproGetValue);
        }
        // Runs the footer's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment value;
        public OnClickListenerImpl setValue(com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the click listener;
            // onClick passes the clicked view to the fragment's random method.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.random(arg0); 
        }
    }
}
