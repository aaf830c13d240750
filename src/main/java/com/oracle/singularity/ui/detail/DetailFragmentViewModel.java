/*
 * Gives the detail screen one place to reach the chart, smart-feed and search-feed repositories.
 * Each request is passed straight through, and the repository's result is returned for the caller
 * to observe. The repositories and helpers are set as fields after construction, so no method here
 * may be called before that injection has run. The base URL, auth hash and user ID are plain
 * session values set from outside; only the user ID is read here, by the two report-definition
 * updates.
 */
package com.oracle.singularity.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.ReportDefinition;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import javax.inject.Inject;

public class DetailFragmentViewModel extends AndroidViewModel {
  @Inject
  SmartFeedRepository smartFeedRepository;
  @Inject
  ChartRepository chartRepository;
  @Inject
  SearchFeedRepository searchFeedRepository;
  @Inject
  TableDataSQLHelper tableDataSQLHelper;
  @Inject
  SharedPreferencesUtils sharedPreferencesUtils;
  /**
   * Held only for callers to read back; no method in this class reads baseUrl or authHash.
   */
  private String baseUrl;
  private String authHash;
  /**
   * Starts null; set it before either report-definition update, since both send it to the
   * repository as it is.
   */
  private String userID;

  @Inject
  public DetailFragmentViewModel(@NonNull Application application) {
    super(application);
  }

  public String getUserID() {
    return userID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public String getAuthHash() {
    return authHash;
  }

  public void setAuthHash(String authHash) {
    this.authHash = authHash;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  void updateSearchFeedModel(SearchFeedModel model) {
    searchFeedRepository.updateSearchFeedItem(model);
  }

  /**
   * Does the same delegation as parserFeedModel below: the chart type, data and flag reach
   * chartRepository.parserFeedModel in the same positions.
   */
  public MutableLiveData<FeedModel> doChangeChart(String chartType, DataServiceModel feedModel, boolean isNearbyShared) {
    return chartRepository.parserFeedModel(chartType, feedModel, isNearbyShared);
  }

  /**
   * Calls copy(feedModel) on a new SmartFeedMyFeedModel and builds a ReportDefinition from that
   * new object. It then sends the definition text together with the new object and userID, so the
   * object handed to the repository is not the caller's feedModel.
   */
  public LiveData<Resource<SmartFeedMyFeedModel>> updateMyFeedInMajelForChangeChart(SmartFeedModel feedModel) {
    SmartFeedMyFeedModel myFeedModel = new SmartFeedMyFeedModel();
    myFeedModel.copy(feedModel);
    ReportDefinition reportDefinition = new ReportDefinition(myFeedModel);
    return smartFeedRepository.updateMyFeedReportDefinition(userID, myFeedModel, reportDefinition.getDefinitionText());
  }

  /**
   * Follows the same steps as the my-feed variant, but uses a SmartFeedSharedModel and the
   * shared-feed update call.
   */
  public LiveData<Resource<SmartFeedSharedModel>> updateSharedFeedInMajelForChangeChart(SmartFeedModel feedModel) {
    final SmartFeedSharedModel sharedFeedModel = new SmartFeedSharedModel();
    sharedFeedModel.copy(feedModel);

    ReportDefinition reportDefinition = new ReportDefinition(sharedFeedModel);
    return smartFeedRepository.updateSharedFeedReportDefinition(userID, sharedFeedModel, reportDefinition.getDefinitionText());
  }

  /**
   * Always passes true as the second argument to getNewChartData.
   */
  public LiveData<Resource<FeedModel>> getVaTableData(FeedModel feedModel) {
    return chartRepository.getNewChartData(feedModel, true);
  }

  public MutableLiveData<DataServiceModel> filterDataModel(String chartType, DataServiceModel dataModel, String filterType, FilterWrapper filterValues) {
    return chartRepository.filterDataModel(chartType, dataModel, filterType, filterValues);
  }

  public MutableLiveData<FeedModel> parserFeedModel(String chartType, DataServiceModel dataModel, boolean isLocationEnable) {
    return chartRepository.parserFeedModel(chartType, dataModel, isLocationEnable);
  }

  public SharedPreferencesUtils getSharedPreferencesUtils() {
    return sharedPreferencesUtils;
  }

  public void setSharedPreferencesUtils(SharedPreferencesUtils sharedPreferencesUtils) {
    this.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
