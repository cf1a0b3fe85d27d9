package com.welritia.pfjguordl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welritia.pfjguordl.event.RxManager;

import io.reactivex.disposables.Disposable;

/**
 * The fragment counterpart of BaseActivity: binds getLayoutId(), attaches the presenter and runs
 * initData; the presenter is detached and the subscriptions disposed with the view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected ViewDataBinding dataBinding;
    protected P presenter;
    protected RxManager rxManager = new RxManager();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData();
        return dataBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hiddenLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hiddenLoading();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        rxManager.add(disposable);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        rxManager.clear();
        super.onDestroyView();
    }
}
