package com.oracle.common.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData that hands each value it is given to one observer call only. A value is not
 * delivered again when an observer re-subscribes (after a configuration change, for example), and
 * with several observers only the first one notified receives it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Maps each caller's observer to the wrapper registered with LiveData, so removeObserver works
     * with the caller's instance.
     */
    private final Map<Observer<? super T>, Observer<? super T>> wrappers = new HashMap<>();

    public SingleLiveEvent() {
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            // Called with a wrapper, as LiveData does itself when an owner is destroyed.
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        }
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    private Observer<? super T> wrap(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = (Observer<T>) value -> {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }
}
