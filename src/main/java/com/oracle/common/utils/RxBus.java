package com.oracle.common.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Application-wide event bus. Subscribers receive only the events sent after they subscribe;
 * nothing is replayed. send may be called from any thread.
 */
public class RxBus {

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public RxBus() {
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
