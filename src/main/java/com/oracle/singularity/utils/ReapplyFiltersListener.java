package com.oracle.singularity.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.filters.FilterWrapper;

import java.util.List;

/**
 * Holds the values captured for a filter reapply. When table data is filtered, it forwards them
 * with fqn and wrapper to FilterDataUtils._lambda$reapplyFilters$5.
 */
public final class ReapplyFiltersListener implements QueryFilterHelper.FilterHelperListener {
   public final QueryFilterHelper helper;
   public final FilterDataUtils.DataModelProcessor processor;
   public final FeedModel model;
   public final MediatorLiveData data;
   public final Fragment fragment;
   public final List list;

   public ReapplyFiltersListener(QueryFilterHelper helper, FilterDataUtils.DataModelProcessor processor, FeedModel model, MediatorLiveData data, Fragment fragment, List list) {
      this.helper = helper;
      this.processor = processor;
      this.model = model;
      this.data = data;
      this.fragment = fragment;
      this.list = list;
   }

   @Override
   public final void onTableDataFiltered(String fqn, FilterWrapper wrapper) {
      // Arguments go in field declaration order, then fqn and wrapper, and must match that
      // method's parameter order.
      FilterDataUtils._lambda$reapplyFilters$5(this.helper, this.processor, this.model, this.data, this.fragment, this.list, fqn, wrapper);
   }
}
