package com.oracle.common.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start, so an observer gets one null value and nothing else.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        // The value constructor sets null without a main-thread check, so this can be built on any
        // thread.
        super(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
