/*
 * Gathers one screen's subscriptions in a single composite so that clear ends all of them at once.
 * Bus streams from onRxEvent register themselves when subscribed, and requests are added through
 * add.
 */
package com.welritia.pfjguordl.event;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One screen's subscriptions: bus events and requests, all disposed by clear.
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The named bus events, delivered on the main thread while the screen lives.
     */
    public Observable<Object> onRxEvent(String name) {
        // doOnSubscribe adds each subscriber's disposable to the composite, so the caller need not
        // keep the one subscribe returns.
        return RxBus.getInstance().toObservable(name)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add);
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        // clear disposes every held subscription but keeps the composite usable, so later adds
        // still work.
        disposables.clear();
    }
}
