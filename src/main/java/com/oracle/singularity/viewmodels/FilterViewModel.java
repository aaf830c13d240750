package com.oracle.singularity.viewmodels;

import androidx.lifecycle.ViewModel;

import com.oracle.singularity.utils.QueryFilterHelper;

/**
 * Activity-scoped holder of the filter panel's helper. DetailFragment sets the helper each time
 * the panel opens, and the measure and dimension filter pages read it from here.
 */
public class FilterViewModel extends ViewModel {

    public QueryFilterHelper filterHelper;

    public FilterViewModel() {
    }

    public QueryFilterHelper getFilterHelper() {
        return filterHelper;
    }
}
