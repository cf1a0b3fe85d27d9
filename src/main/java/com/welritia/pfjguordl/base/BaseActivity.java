package com.welritia.pfjguordl.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.event.RxManager;

import io.reactivex.disposables.Disposable;

/**
 * Binds getLayoutId() as the content view, attaches the presenter from createPresenter, then runs
 * initData and initTitle. The presenter is detached and the subscriptions disposed on destroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected ViewDataBinding dataBinding;
    protected P presenter;
    protected RxManager rxManager = new RxManager();
    private ProgressDialog loadingDialog;
    private boolean cancelAble = false;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData();
        initTitle();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract View initTitle();

    public abstract ViewDataBinding getBinding();

    protected abstract P createPresenter();

    public void setIsCancelAble(boolean cancelAble) {
        this.cancelAble = cancelAble;
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setCancelable(cancelAble);
        loadingDialog.show();
    }

    @Override
    public void hiddenLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        rxManager.add(disposable);
    }

    @Override
    protected void onDestroy() {
        hiddenLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        rxManager.clear();
        super.onDestroy();
    }
}
