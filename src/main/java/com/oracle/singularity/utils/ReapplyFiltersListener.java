package com.oracle.singularity.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.utils.SortDataUtils;

import java.util.List;

/**
 * Holds the values captured for a filter reapply. When table data is filtered, it runs the same
 * steps as the listener FilterDataUtils.reapplyFilters sets: filter, keep the filtered model,
 * rebuild the chart data, then count the result in list and post it to data.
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
      DataServiceModel dataServiceModel = helper.getDataServiceModel();
      LiveData<DataServiceModel> liveData = processor.filterDataModel(model.getId(), dataServiceModel, fqn, wrapper);
      data.addSource(liveData, filteredModel -> {
         liveData.removeObservers(fragment);

         boolean shouldSortData = SortDataUtils.shouldSortDataServiceModel(wrapper);
         model.setFilteredDataServiceModel((DataServiceModel) filteredModel);

         FilterDataUtils.setNewChartDataAfterFilterApplied(fragment, model, shouldSortData, processor, () -> {
            list.add(filteredModel);
            data.postValue(filteredModel);
         });
      });
   }
}
