/*
 * Connects a scroll-view layout of twelve views to three variables: a MyFragment, a User and an
 * isNews flag. A setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to the bits
 * that were set. Bit 0x1 stands for the fragment, 0x4 for the user and 0x8 for a full
 * invalidation, and every mask tested in executeBindings includes 0x8. The fragment drives six
 * click listeners, each a small static class that forwards the click to one fragment method, and
 * the user's isLogin field sets the visibility of userLoginOut.
 */
package com.welritia.pfjguordl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * No layouts are included here, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to a fixed slot in the bindings array,
        // slots 7 to 11. Slots 0 to 6 hold the root and the six views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.title, 7);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.has_login, 8);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.user_img, 9);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.phone, 10);
        sViewsWithIds.put(com.welritia.pfjguordl.R.id.banner, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl mFragmentAgreementAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentCooperationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentUserLoginOutAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentCancellationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mFragmentPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mFragmentAboutAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 at once;
     * every read and write of it happens under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, six views located by binding tag and the five ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout watches no observable fields, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.welritia.pfjguordl.widget.AdvBanner) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welritia.pfjguordl.widget.TitleView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags on the seven views that were located by tag, once the lookup no
        // longer needs them.
        this.about1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol1.setTag(null);
        this.protocol2.setTag(null);
        this.taxi.setTag(null);
        this.userLoginOut.setTag(null);
        this.zhuxiao2.setTag(null);
        // Registers this binding on the root view so a later lookup of the root returns it, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x8 alone is enough, because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass of executeBindings; the views are not updated within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than fragment, isNews and user returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException, and a null for isNews throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (com.welritia.pfjguordl.BR.fragment == variableId) {
            setFragment((com.welritia.pfjguordl.ui.fragment.MyFragment) variable);
        }
        else if (com.welritia.pfjguordl.BR.isNews == variableId) {
            setIsNews((Boolean) variable);
        }
        else if (com.welritia.pfjguordl.BR.user == variableId) {
            setUser((com.welritia.pfjguordl.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.welritia.pfjguordl.ui.fragment.MyFragment Fragment) {
        // The field is written before the bit is set, so a bind that sees bit 0x1 reads the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's fragment property, then schedules the rebind that
        // reattaches the six click listeners.
        notifyPropertyChanged(com.welritia.pfjguordl.BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setIsNews(boolean IsNews) {
        this.mIsNews = IsNews;
    }
    @Override
    public void setUser(@Nullable com.welritia.pfjguordl.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the user as changed; only the userLoginOut visibility block tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welritia.pfjguordl.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        com.welritia.pfjguordl.ui.fragment.MyFragment fragment = mFragment;
        com.welritia.pfjguordl.bean.User user = mUser;
        int userIsLoginViewVISIBLEViewGONE = 0;
        OnClickListenerImpl fragmentAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentCooperationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentUserLoginOutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentCancellationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentAboutAndroidViewViewOnClickListener = null;
        boolean userIsLogin = false;

        // Mask 0xc covers the user bit 0x4 and the full-invalidation bit 0x8. Example: after
        // setUser with isLogin true the flags are 0x4, so this block runs and yields View.VISIBLE;
        // with a null user userIsLogin stays false and the result is View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {


                if (user != null) {
                    // read user.isLogin
                    userIsLogin = user.isLogin;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(userIsLogin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read user.isLogin ? View.VISIBLE : View.GONE
                userIsLoginViewVISIBLEViewGONE = ((userIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 covers the fragment bit 0x1 and bit 0x8; with a null fragment all six listener
        // locals stay null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (fragment != null) {
                // reuse the cached listeners, bound to the current fragment
                fragmentAgreementAndroidViewViewOnClickListener = ((mFragmentAgreementAndroidViewViewOnClickListener == null) ? (mFragmentAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentAgreementAndroidViewViewOnClickListener).setValue(fragment);
                // Each listener is created the first time it is needed and kept in its field;
                // setValue returns the listener itself whenever the fragment is non-null.
                fragmentCooperationAndroidViewViewOnClickListener = ((mFragmentCooperationAndroidViewViewOnClickListener == null) ? (mFragmentCooperationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentCooperationAndroidViewViewOnClickListener).setValue(fragment);
                fragmentUserLoginOutAndroidViewViewOnClickListener = ((mFragmentUserLoginOutAndroidViewViewOnClickListener == null) ? (mFragmentUserLoginOutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentUserLoginOutAndroidViewViewOnClickListener).setValue(fragment);
                fragmentCancellationAndroidViewViewOnClickListener = ((mFragmentCancellationAndroidViewViewOnClickListener == null) ? (mFragmentCancellationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentCancellationAndroidViewViewOnClickListener).setValue(fragment);
                fragmentPolicyAndroidViewViewOnClickListener = ((mFragmentPolicyAndroidViewViewOnClickListener == null) ? (mFragmentPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentPolicyAndroidViewViewOnClickListener).setValue(fragment);
                fragmentAboutAndroidViewViewOnClickListener = ((mFragmentAboutAndroidViewViewOnClickListener == null) ? (mFragmentAboutAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentAboutAndroidViewViewOnClickListener).setValue(fragment);
            }
        }
        // Uses the same mask as the block above, so a null fragment passes null to every
        // setOnClickListener and removes the earlier listeners. Example: after setUser alone
        // (flags 0x4) this block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.about1.setOnClickListener(fragmentAboutAndroidViewViewOnClickListener);
            this.protocol1.setOnClickListener(fragmentPolicyAndroidViewViewOnClickListener);
            this.protocol2.setOnClickListener(fragmentAgreementAndroidViewViewOnClickListener);
            this.taxi.setOnClickListener(fragmentCooperationAndroidViewViewOnClickListener);
            this.userLoginOut.setOnClickListener(fragmentUserLoginOutAndroidViewViewOnClickListener);
            this.zhuxiao2.setOnClickListener(fragmentCancellationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Of all the views, only userLoginOut takes anything from the user, namely its
            // visibility.
            this.userLoginOut.setVisibility(userIsLoginViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives the click; setValue replaces it on each bind.
         */
        private com.welritia.pfjguordl.ui.fragment.MyFragment value;
        public OnClickListenerImpl setValue(com.welritia.pfjguordl.ui.fragment.MyFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings hand the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's agreement method; the five classes below
            // follow the same pattern, each calling one other fragment method.
            this.value.agreement(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welritia.pfjguordl.ui.fragment.MyFragment value;
        public OnClickListenerImpl1 setValue(com.welritia.pfjguordl.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cooperation(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welritia.pfjguordl.ui.fragment.MyFragment value;
        public OnClickListenerImpl2 setValue(com.welritia.pfjguordl.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.userLoginOut(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welritia.pfjguordl.ui.fragment.MyFragment value;
        public OnClickListenerImpl3 setValue(com.welritia.pfjguordl.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancellation(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welritia.pfjguordl.ui.fragment.MyFragment value;
        public OnClickListenerImpl4 setValue(com.welritia.pfjguordl.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.policy(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welritia.pfjguordl.ui.fragment.MyFragment value;
        public OnClickListenerImpl5 setValue(com.welritia.pfjguordl.ui.fragment.MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.about(arg0); 
        }
    }
}
