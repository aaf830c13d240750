/*
 * Holds per-card state for one feed item and forwards chart, comment, feed-update and
 * report-definition requests to the injected repositories. The repositories, preferences and
 * play-services helper are assigned by field injection after construction. No method that uses
 * them may run before the factory or FeedItemViewModel_MembersInjector has filled them. userID and
 * refreshData are stored through setters and then read by the comment, chart and report-definition
 * calls. Comment LiveData is cached until resetLiveDataVariables clears it, and the other flags
 * and lists are plain holders that outlive a single view.
 */
package com.oracle.singularity.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;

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
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.singularity.utils.GooglePlayUtils;

import java.util.List;

import javax.inject.Inject;

public class FeedItemViewModel extends AndroidViewModel {

    /**
     * These fields are package-private so the members injector in this package can assign them
     * directly.
     */
    @Inject
    ChartRepository chartRepository;
    @Inject
    CommentsRepository commentsRepository;
    @Inject
    SmartFeedRepository smartFeedRepository;
    @Inject
    SearchFeedRepository searchFeedRepository;
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    GooglePlayUtils googlePlayUtils;
    /**
     * Passed to the comment and report-definition repository calls; it is null until setUserID
     * runs.
     */
    private String userID;
    private String cardId;
    private List<SmartFeedComment> comments;
    private List<AutoCompleteModel.Results> results;
    /**
     * A single cached stream shared by both getCommentsList overloads.
     */
    private LiveData<Resource<List<SmartFeedComment>>> commentsLiveData;
    private boolean isChartAlreadyAnimated = false;
    private boolean isReminderAlreadyShown = false;
    private boolean isSilentVAAlreadyCalled = false;
    /**
     * Forwarded to getNewChartData by getPreviewChartData.
     */
    private boolean refreshData = false;

    @Inject
    public FeedItemViewModel(@NonNull Application application) {
        super(application);
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isReminderAlreadyShown() {
        return isReminderAlreadyShown;
    }

    /**
     * One-way: no method here sets the flag back to false.
     */
    public void setReminderAlreadyShown() {
        this.isReminderAlreadyShown = true;
    }

    public List<SmartFeedComment> getComments() {
        return comments;
    }

    public void setComments(List<SmartFeedComment> comments) {
        this.comments = comments;
    }

    public boolean isChartAlreadyAnimated() {
        return isChartAlreadyAnimated;
    }

    public void setChartAlreadyAnimated(boolean chartAlreadyAnimated) {
        isChartAlreadyAnimated = chartAlreadyAnimated;
    }

    public boolean isSilentVAAlreadyCalled() {
        return isSilentVAAlreadyCalled;
    }

    public void setSilentVAAlreadyCalled(boolean silentVAAlreadyCalled) {
        isSilentVAAlreadyCalled = silentVAAlreadyCalled;
    }

    public void setRefreshData(boolean refreshData) {
        this.refreshData = refreshData;
    }

    public List<AutoCompleteModel.Results> getResults() {
        return results;
    }

    public void setResults(List<AutoCompleteModel.Results> results) {
        this.results = results;
    }

    /**
     * After the first call the cached stream is returned. A later call with a different card, or
     * with a SearchFeedModel, still gets the first card's private comments until
     * resetLiveDataVariables runs.
     */
    public LiveData<Resource<List<SmartFeedComment>>> getCommentsList(SmartFeedModel card) {
        if (commentsLiveData == null) {
            commentsLiveData = commentsRepository.getPrivateComments(userID, card);
        }
        return commentsLiveData;
    }

    /**
     * Shares the cache with the SmartFeedModel overload, so whichever overload is called first
     * decides between private and public comments.
     */
    public LiveData<Resource<List<SmartFeedComment>>> getCommentsList(SearchFeedModel card) {
        if (commentsLiveData == null) {
            commentsLiveData = commentsRepository.getPublicComments(userID, card);
        }
        return commentsLiveData;
    }

    /**
     * Not cached: each call asks the repository again, using the current refreshData value.
     */
    public LiveData<Resource<FeedModel>> getPreviewChartData(FeedModel feedModel) {
        return chartRepository.getNewChartData(feedModel, refreshData);
    }

    public void updateSmartFeedMyFeedItem(SmartFeedMyFeedModel viewModel) {
        smartFeedRepository.updateSmartFeedMyFeedItem(viewModel);
    }

    public void updateSmartFeedSharedItem(SmartFeedSharedModel sharedModel) {
        smartFeedRepository.updateSmartFeedSharedItem(sharedModel);
    }

    public void updateSearchItem(SearchFeedModel viewModel) {
        searchFeedRepository.updateSearchFeedItem(viewModel);
    }

    /**
     * Makes the same repository call as parserFeedModel.
     */
    public MutableLiveData<FeedModel> doChangeChart(final String requestTag, final DataServiceModel dataServiceModel, boolean animate) {
        return chartRepository.parserFeedModel(requestTag, dataServiceModel, animate);
    }

    public MutableLiveData<DataServiceModel> filterDataModel(final String requestTag, final DataServiceModel
            dataServiceModel, String attribute, FilterWrapper filterWrapper) {
        return chartRepository.filterDataModel(requestTag, dataServiceModel, attribute, filterWrapper);
    }

    public MutableLiveData<FeedModel> parserFeedModel(final String requestTag, final DataServiceModel
            dataServiceModel, boolean animate) {
        return chartRepository.parserFeedModel(requestTag, dataServiceModel, animate);
    }

    public void resetLiveDataVariables() {
        // Clears the comment cache so the next getCommentsList call queries the repository again
        // with its own card.
        commentsLiveData = null;
    }

    public boolean hasMyCrew() {
        // Returns false when the key is absent.
        return sharedPrefs.getBoolean("SHARED_PREFS_HAS_USER_CREW", false);
    }

    public boolean isNearbyEnable() {
        // True only when the stored preference (false when absent) is set and the play services
        // connection is currently up.
        return (sharedPrefs.getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false)
                && googlePlayUtils.isGooglePlayApiConnected());
    }

    public LiveData<Resource<SmartFeedMyFeedModel>> updateMyFeedReportDefinition(SmartFeedModel feed) {
        // Copies the card into a new my-feed model, which goes to the repository; the definition
        // text is built from the original card.
        SmartFeedMyFeedModel viewModel = new SmartFeedMyFeedModel();
        viewModel.copy(feed);
        ReportDefinition reportDefinition = new ReportDefinition(feed);
        return smartFeedRepository.updateMyFeedReportDefinition(userID, viewModel, reportDefinition.getDefinitionText());
    }

    public LiveData<Resource<SmartFeedSharedModel>> updateSharedFeedReportDefinition(SmartFeedModel feed) {
        // Here the definition text is built from the shared copy rather than from the original
        // card.
        SmartFeedSharedModel sharedModel = new SmartFeedSharedModel();
        sharedModel.copy(feed);
        ReportDefinition reportDefinition = new ReportDefinition(sharedModel);
        return smartFeedRepository.updateSharedFeedReportDefinition(userID, sharedModel, reportDefinition.getDefinitionText());
    }
}
