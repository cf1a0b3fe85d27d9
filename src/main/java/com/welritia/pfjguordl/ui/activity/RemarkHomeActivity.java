/*
 * Holds the recommend screen's fragment in a container and leaves the lists, the refresh and the
 * clicks to RemarkHomeFragment.
 */
package com.welritia.pfjguordl.ui.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.databinding.ActivityRemarkHomeBinding;
import com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment;

/**
 * The recommend screen: hosts RemarkHomeFragment, which does all the work.
 */
public class RemarkHomeActivity extends BaseActivity<BasePresenter> {
    private ActivityRemarkHomeBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_home;
    }

    @Override
    protected void initData() {
        binding = (ActivityRemarkHomeBinding) dataBinding;
        // After a re-creation the fragment manager has restored the fragment already.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // commitNow performs the add at once rather than later, so the fragment is attached
            // before initData returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new RemarkHomeFragment())
                    .commitNow();
        }
    }

    @Override
    protected View initTitle() {
        return null;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
