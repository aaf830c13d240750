package com.oracle.singularity.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start, so an observer gets one null value and nothing else.
 * Used by switchMap functions when there is nothing to load.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        super(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
