package com.welritia.pfjguordl.base;

/**
 * Holds the view between attachView and detachView; replies that arrive later check isDetachview.
 */
public class BasePresenter<V> {
    protected V Iview;

    public void attachView(V view) {
        Iview = view;
    }

    public void detachView() {
        Iview = null;
    }

    public boolean isDetachview() {
        return Iview == null;
    }
}
