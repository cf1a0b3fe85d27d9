/*
 * Broadcasts bare event names through one shared subject. Posters call postEmpty, and each
 * listener gets a stream filtered to one name. Only events posted after subscribing arrive.
 */
package com.welritia.pfjguordl.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide bus of named events.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * Serialized so that posts from several threads reach subscribers one at a time.
     */
    private final Subject<String> bus = PublishSubject.<String>create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void postEmpty(String name) {
        bus.onNext(name);
    }

    public Observable<Object> toObservable(final String name) {
        return bus.filter(name::equals).map(event -> (Object) event);
    }
}
