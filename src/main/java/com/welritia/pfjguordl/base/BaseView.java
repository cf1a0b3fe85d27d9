package com.welritia.pfjguordl.base;

import io.reactivex.disposables.Disposable;

/**
 * What every screen offers its presenter: the loading indicator, and a place for the requests it
 * starts so that they are disposed with the screen.
 */
public interface BaseView {
    void showLoading();

    void hiddenLoading();

    void addDisposable(Disposable disposable);
}
