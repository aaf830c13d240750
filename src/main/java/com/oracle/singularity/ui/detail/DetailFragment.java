/*
 * Shows one feed card's chart full screen, with a FAB menu, a slide-in filter panel and a toggled
 * summary panel. On view creation it copies the arguments into the fragment-scoped
 * DetailFragmentViewModel and takes the FeedModel from the activity-scoped DetailViewModel. It
 * then either draws the chart at once or, when there is no chart data yet, fetches table data
 * first and draws afterwards. Chart-type changes and filters both rebuild chart data through
 * LiveData that is observed once and then detached. The result is redrawn and, depending on the
 * originating screen reported by DetailDataHolder, written to Majel or to the search model.
 */
package com.oracle.singularity.ui.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.Constants;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SortDataUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentDetailBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.comments.CommentsFragmentBusObject;
import com.oracle.singularity.ui.summary.SummaryBusObject;
import com.oracle.singularity.ui.summary.SummaryFragment;
import com.oracle.singularity.utils.ChangeChartFilter;
import com.oracle.singularity.utils.ChartViewInitializer;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.QueryFilterHelper;
import com.oracle.singularity.viewmodels.FilterViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class DetailFragment extends Fragment implements Injectable, ChangeChartTypeDialog.ChangeChartTypeDialogCallbacks,
                                                        QueryFilterHelper.FilterHelperListener {

  public static final String TAG = "DetailFragment";

  /**
   * Argument key for the card position, which is passed on to the comments screen.
   */
  public static final String CARD_POSITION = "card_position";
  @Inject
  RxBus rxBus;
  @Inject
  TableDataSQLHelper tableDataSQLHelper;
  @Inject
  SmartFeedRepository smartFeedRepository;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  FragmentDetailBinding binding;
  private DetailFragmentViewModel detailFragmentViewModel;
  private DetailViewModel detailViewModel;
  /**
   * Holds the RxBus subscription; clear() disposes it but leaves the container usable, so a
   * recreated view can subscribe again.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set once the SummaryFragment has been added to the child manager, so later toggles only
   * animate the panel.
   */
  private boolean isSummaryLoaded;
  /**
   * Flipped at the end of each summary animation and decides which way the next animation runs.
   */
  private boolean isSummaryShown;
  private SummaryFragment summaryFragment;
  private ChartViewInitializer chartViewInitializer;
  private DetailFABMenuManager detailFABMenuManager;
  private QueryFilterHelper filterHelper;
  private FeedModel feedModel;
  /**
   * Stays -1 only when the fragment has no arguments bundle.
   */
  private int cardPosition = -1;
  /**
   * Hides the FAB menu for shared smart feeds which have no shared users.
   */
  private boolean isRecommended = false;
  /**
   * Bridges FAB menu actions to this fragment; getFeedModel reads the field at call time, so it
   * sees the model replaced after loading.
   */
  private DetailFABMenuManager.FABManagerCallbacks fabManagerCallbacks = new DetailFABMenuManager.FABManagerCallbacks() {
    @Override
    public FeedModel getFeedModel() {
      return feedModel;
    }

    @Override
    public void doChangeChart() {
      // Demo mode blocks changing the chart and only shows a message.
      if(detailFragmentViewModel.getSharedPreferencesUtils().isDemoMode()) {
        Snackbar.make(binding.getRoot(), R.string.demo_mode_message, Snackbar.LENGTH_SHORT).show();
        return;
      }
      ChangeChartTypeDialog dialog = ChangeChartTypeDialog.newInstance(feedModel.getType());
      // The target fragment lets the dialog report the chosen type back through onChangeChartType.
      dialog.setTargetFragment(DetailFragment.this, 0);
      dialog.show(getFragmentManager(), "ChangeChartTypeDialog");
    }

    @Override
    public void doComments() {
      // Three payload shapes: a smart feed sends feed and group ids, owner and shared users; a
      // search feed wraps the model in an Entry with its comments; any other feed sends an empty
      // id and an empty comment list.
      if(feedModel instanceof SmartFeedModel) {
        SmartFeedModel smartFeedModel = (SmartFeedModel) feedModel;
        rxBus.send(new CommentsFragmentBusObject(smartFeedModel.getFeedId(), smartFeedModel.getGroupId(),
                                                 ((SmartFeedModel) feedModel).getOwner(),
                                                 smartFeedModel.getSharedUsers(), cardPosition,
                                                 smartFeedModel.getId(),
                                                 smartFeedModel.getComments(), smartFeedModel.getSearchResults()
                                                                                             .getReportTitle()));
      }
      else if(feedModel instanceof SearchFeedModel) {
        SearchFeedModel searchFeedModel = (SearchFeedModel) feedModel;
        Entry entry = new Entry(feedModel);
        rxBus.send(new CommentsFragmentBusObject(feedModel.getId(), entry, cardPosition, searchFeedModel.getId(),
                                                 searchFeedModel.getComments(),
                                                 feedModel.getSearchResults().getReportTitle()));
      } else {
        Entry entry = new Entry(feedModel);
        rxBus.send(new CommentsFragmentBusObject(feedModel.getId(), entry, cardPosition, "", new ArrayList<>(),
                                                 feedModel.getSearchResults().getReportTitle()));
      }
    }

    @Override
    public void doFilter() {
      if(detailFragmentViewModel.getSharedPreferencesUtils().isDemoMode()) {
        Snackbar.make(binding.getRoot(), R.string.demo_mode_message, Snackbar.LENGTH_SHORT).show();
        return;
      }
      openFilters(true);
    }
  };

  /**
   * The four values are stored under bundle keys that getBundleInfo reads back after the view is
   * created.
   */
  public static DetailFragment getInstance(String userID, String authHash, String baseUrl, int cardPosition) {
    DetailFragment detailFragment = new DetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("USER_ID_TAG", userID);
    bundle.putString("AUTH_HASH_TAG", authHash);
    bundle.putString("BASE_URL_TAG", baseUrl);
    bundle.putInt(CARD_POSITION, cardPosition);
    detailFragment.setArguments(bundle);
    return detailFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false);
    // This view model is scoped to the fragment, while the next one is scoped to the activity, so
    // the FeedModel it holds is the activity's shared instance.
    detailFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailFragmentViewModel.class);
    detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);
    binding.setDetailFragmentViewModel(detailFragmentViewModel);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    postponeEnterTransition();

    // Order matters: the feed model must be loaded before the FAB manager is built, because that
    // step reads and casts it, and the FAB manager must exist before setChart or getVaData use it.
    getBundleInfo();
    getFeedModelFromViewModel();
    initChartUIs();
    initDetailFabManager();
    setSwipeView();
    addObservers();

    // Nearby-shared feeds never offer comments; in both branches a model without chart data hides
    // filters and change chart, shows the spinner and fetches data, and otherwise the chart is
    // drawn in read mode unless it is a preview.
    if(feedModel.isNearbySharing()) {
      detailFABMenuManager.hideComments();
      if(feedModel.getChartDataModel() == null) {
        detailFABMenuManager.hideFilters();
        detailFABMenuManager.hideChangeChart();
        showLoadingIndicator();
        getVaData();
      }
      else {
        setChart(feedModel, !feedModel.isPreviewMode());
      }
    }
    else {
      if(feedModel.getChartDataModel() != null) {
        setChart(feedModel, !feedModel.isPreviewMode());
      }
      else {
        detailFABMenuManager.hideFilters();
        detailFABMenuManager.hideChangeChart();
        showLoadingIndicator();
        getVaData();
      }
    }
    // Runs after the chart is set so a panel that was open before recreation reopens without
    // animation.
    setFilterState();
    afterTransitionEnds();
  }

  private void setFilterState() {
    if(detailViewModel.isFiltersOpen()) {
      openFilters(false);
    }
  }

  /**
   * Observes the fetch until the first non-loading result, then detaches so later emissions are
   * ignored. On code 200 the loaded chart fields are copied into the shared model and the chart is
   * drawn; any other code sets type 17, shows a message mapped from the error text and draws that
   * error chart. A 200 with null data is treated like an empty model of type 17.
   */
  private void getVaData() {
    LogUtil.d("Calling VA");
    LiveData<Resource<FeedModel>> data = detailFragmentViewModel.getVaTableData(feedModel);
    data.observe(this, resource -> {

      if(resource == null || resource.status == Status.LOADING) {
        return;
      }

      data.removeObservers(this);
      hideLoadingIndicator();

      if(resource.code == 200) {
        LogUtil.d("Calling VA: 200");
        FeedModel finalFeedModel = resource.data;
        if(finalFeedModel == null) {
          finalFeedModel = new FeedModel();
          finalFeedModel.setType(17);
        }

        // Copies fields into the existing shared object instead of replacing it, so every holder
        // of DetailViewModel.feedModel sees the loaded data.
        detailViewModel.feedModel.setDataServiceModel(finalFeedModel.getDataServiceModel());
        detailViewModel.feedModel.setChartDataModel(finalFeedModel.getChartDataModel());
        detailViewModel.feedModel.setLabels(finalFeedModel.getLabels());
        detailViewModel.feedModel.setType(finalFeedModel.getType());
        detailViewModel.feedModel.setToolTipsLabels(finalFeedModel.getToolTipsLabels());
        detailViewModel.feedModel.setAskChartType(finalFeedModel.getAskChartType());
        detailViewModel.feedModel.setPreviewMode(false);
        feedModel = detailViewModel.feedModel;

        detailFABMenuManager.showFilters();
        detailFABMenuManager.showChangeChart();
        setChart(feedModel, true);
        rxBus.send(100);
        showFAB();

        if(!feedModel.isNearbySharing()) {
          // Only shared smart feeds are persisted back through the repository.
          if(feedModel instanceof SmartFeedSharedModel) {
            smartFeedRepository.updateSmartFeedSharedItem((SmartFeedSharedModel) feedModel);
          }

          // When a filter wrapper exists but no filtered model has been computed, the chart data
          // is cleared after drawing.
          if(feedModel.getFilterWrapper() != null && feedModel.getFilteredDataServiceModel() == null) {
            feedModel.setChartDataModel(null);
          }
        }

      }
      else {
        detailViewModel.feedModel.setType(17);
        feedModel = detailViewModel.feedModel;
        LogUtil.d("Calling VA: " + resource.code);
        int message = IssueMessageManager.getIssueMessage(resource.message);
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();

        /*When VA fails, the chart is initialized with the error type.*/
        if(feedModel != null) {
          setChart(feedModel, false);
        }
      }
    });
  }

  private void getBundleInfo() {
    Bundle bundle = getArguments();
    if(bundle != null) {
      // getInt returns 0 if the bundle lacks this key.
      cardPosition = bundle.getInt(CARD_POSITION);

      detailFragmentViewModel.setUserID(bundle.getString("USER_ID_TAG"));
      detailFragmentViewModel.setAuthHash(bundle.getString("AUTH_HASH_TAG"));
      detailFragmentViewModel.setBaseUrl(bundle.getString("BASE_URL_TAG"));
    }
  }

  private void getFeedModelFromViewModel() {
    feedModel = detailViewModel.feedModel;
  }

  private void initChartUIs() {
    // The callback passed here postpones the enter transition again.
    chartViewInitializer = new ChartViewInitializer(() -> postponeEnterTransition());
    chartViewInitializer.initForFullScreenMode();
  }

  /**
   * Rebuilt each time the panel opens. A missing FilterWrapper is replaced by an empty one stored
   * on the model, so the helper always gets a non-null wrapper; the helper is also published on
   * the activity-scoped FilterViewModel.
   */
  private void initFilterUI() {

    binding.layoutDetailFilter.btnCloseFilters.setOnClickListener(view -> closeFilters());

    FilterWrapper wrapper = feedModel.getFilterWrapper();
    if(wrapper == null) {
      wrapper = new FilterWrapper();
      feedModel.setFilterWrapper(wrapper);
    }
    filterHelper = new QueryFilterHelper(getContext(), feedModel.getId(), feedModel.getDataServiceModel());
    ViewModelProviders.of(getActivity()).get(FilterViewModel.class).filterHelper = filterHelper;
    filterHelper.setFilterWrapper(feedModel.getFilterWrapper());
    filterHelper.setListener(this);
    filterHelper.drawUI(getFragmentManager(), binding.layoutDetailFilter);
  }

  private void initDetailFabManager() {
    detailFABMenuManager = new DetailFABMenuManager(binding, fabManagerCallbacks);
    detailFABMenuManager.init();

    /*If current fragment id is on Shared, check if smart feed has shared users or not.*/
    isRecommended = DetailDataHolder.getInstance().getCurrentFragment() == Constants.FRAGMENT_SMART_FEED &&
                    !feedModel.isNearbySharing() && ((SmartFeedModel) feedModel).getSharedUsersCount() <= 0;
  }

  private void setChart(FeedModel feedModel, boolean isReadMode) {
    setChart(feedModel, isReadMode, false);
  }

  /**
   * Hides the spinner, draws the model, then sets menu items: change chart follows
   * isChangeChartPossible, tiles lose the filter entry, and a truncated model shows a long
   * message.
   */
  private void setChart(FeedModel feedModel, boolean isReadMode, boolean animateIntro) {
    hideLoadingIndicator();
    chartViewInitializer.setChartForFullScreen(feedModel, binding);

    if(!isChangeChartPossible(feedModel)) {
      detailFABMenuManager.hideChangeChart();
    }
    else {
      detailFABMenuManager.showChangeChart();
    }

    if(feedModel.getType() == FeedModel.TILE) {
      detailFABMenuManager.hideFilters();
    }

    if(feedModel.isTruncatedModel()) {
      Snackbar.make(binding.getRoot(), R.string.model_parsing_truncated_data_message, Snackbar.LENGTH_LONG)
              .show();
    }
  }

  /**
   * Returns false when there is no data service model or the type is TILE; otherwise
   * ChangeChartFilter decides from the filtered model if one exists, else the raw one, together
   * with the measure count.
   */
  private boolean isChangeChartPossible(FeedModel feedModel) {
    if(this.feedModel.getDataServiceModel() == null) {
      return false;
    }
    if(feedModel.getType() == FeedModel.TILE) {
      return false;
    }
    DataServiceModel model;
    if(this.feedModel.getFilteredDataServiceModel() == null) {
      model = this.feedModel.getDataServiceModel();
    }
    else {
      model = this.feedModel.getFilteredDataServiceModel();
    }
    return ChangeChartFilter.getEnableChangeChartMenu(model, feedModel.getNumberOfMeasures());
  }

  /**
   * Shows the FAB only for a non-nearby model that already has chart data; a model still loading
   * gets its FAB from getVaData.
   */
  private void afterTransitionEnds() {
    if(!detailViewModel.feedModel.isNearbySharing()) {
      if(detailViewModel.feedModel.getChartDataModel() != null) {
        showFAB();
      }
    }
  }

  /**
   * Pops the menu in with the scale_up animation unless isRecommended, in which case it is hidden
   * with GONE.
   */
  private void showFAB() {
    View fab = binding.fabMenu.getRoot();
    if(!isRecommended) {
      fab.setVisibility(View.VISIBLE);
      Animation fabPopupAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
      fabPopupAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          fab.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      fab.startAnimation(fabPopupAnimation);
    }
    else {
      fab.setVisibility(View.GONE);
    }
  }

  /**
   * The subscription lasts for the view's lifetime and is cleared in onDestroyView.
   */
  private void addObservers() {
    // Events are observed on the main thread, so setInnerSummary can touch views and fragment
    // transactions directly.
    disposables.add(rxBus.toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                         .subscribe(o -> {
                           if(o instanceof SummaryBusObject) {
                             setInnerSummary();
                           }
                         }));
  }

  /**
   * The first call adds the SummaryFragment to the child manager with a back-stack entry; each
   * call then animates the summary weight over 150 ms. For example, with a dimension weight of
   * 0.4, a hidden panel animates 0 to 0.4 and a shown one 0.4 to 0.
   */
  private void setInnerSummary() {

    if(!isSummaryLoaded) {
      FragmentManager fragmentManager = getChildFragmentManager();
      summaryFragment = SummaryFragment.getInstance();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.addToBackStack("SummaryFragment");
      transaction.add(R.id.summary_layout, summaryFragment, "SummaryFragment");
      transaction.commit();
      isSummaryLoaded = true;
    }

    TypedValue detailWeightTypedValue = new TypedValue();
    // Reads the float resource through TypedValue because a dimension weight is a plain float with
    // no unit.
    getResources().getValue(R.dimen.detail_fragment_summary_weight, detailWeightTypedValue, true);
    float detailWeight = detailWeightTypedValue.getFloat();

    //computing start and end weights of the summary panel
    float startWeight = detailWeight;
    float endWeight = 0.0f;
    if(!isSummaryShown) {
      startWeight = 0.0f;
      endWeight = detailWeight;
    }

    ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(startWeight, endWeight);
    shrinkAnimator.setDuration(150);
    shrinkAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        isSummaryShown = !isSummaryShown;
        // filterHelper stays null until the filter panel has been opened once.
        if(filterHelper != null) {
          filterHelper.notifyUI();
        }
      }
    });

    shrinkAnimator.addUpdateListener(valueAnimator -> {
      float weight = (float) valueAnimator.getAnimatedValue();
      LinearLayout.LayoutParams chartParams = (LinearLayout.LayoutParams) binding.summaryLayout.getLayoutParams();
      chartParams.weight = weight;
      binding.summaryLayout.setLayoutParams(chartParams);
    });
    shrinkAnimator.start();
  }

  private void setSwipeView() {
    // The refresh layout is used only as a loading spinner, so swiping is disabled.
    binding.refreshLayout.setEnabled(false);
  }

  /**
   * Both spinner helpers return early when already in the wanted state, so repeated calls are
   * harmless.
   */
  private void showLoadingIndicator() {
    if(binding.refreshLayout.isRefreshing()) {
      return;
    }
    binding.refreshLayout.setEnabled(true);
    binding.refreshLayout.setRefreshing(true);
  }

  private void hideLoadingIndicator() {
    if(!binding.refreshLayout.isRefreshing()) {
      return;
    }
    binding.refreshLayout.setRefreshing(false);
    binding.refreshLayout.setEnabled(false);
  }

  private void animateFilterOpening(float startWeight, float endWeight, long duration) {

    // A duration of 1 means no animation: the weight jumps straight to 1.0 and the start and end
    // values are ignored.
    if(duration == 1) {
      LinearLayout.LayoutParams chartParams = (LinearLayout.LayoutParams) binding.filterLayout.getLayoutParams();
      chartParams.weight = 1.0f;
      binding.filterLayout.setLayoutParams(chartParams);
    }
    else {
      ValueAnimator ofFloat = ValueAnimator.ofFloat(startWeight, endWeight);
      ofFloat.setDuration(duration);
      ofFloat.addUpdateListener(valueAnimator -> {
        float weight = (float) valueAnimator.getAnimatedValue();
        LinearLayout.LayoutParams chartParams = (LinearLayout.LayoutParams) binding.filterLayout.getLayoutParams();
        chartParams.weight = weight;
        binding.filterLayout.setLayoutParams(chartParams);
      });
      ofFloat.start();
    }
  }

  private void closeFilters() {
    animateFilterOpening(1.0f, 0.0f, 300);
    detailFABMenuManager.showFABMenu();
    detailViewModel.setIsFiltersOpen(false);
  }

  /**
   * Rebuilds the filter UI on every open and records the open state so setFilterState can restore
   * it.
   */
  private void openFilters(boolean animate) {
    initFilterUI();
    detailFABMenuManager.hideFABMenu();
    detailViewModel.setIsFiltersOpen(true);
    animateFilterOpening(0.0f, 1.0f, animate ? 300 : 1);
  }

  /**
   * When the summary is shown this only clears the flag and reports the press as handled;
   * otherwise the FAB manager decides.
   */
  public boolean handleBackPress() {
    boolean isHandled = false;
    if(isSummaryShown) {
      isHandled = true;
      isSummaryShown = false;
    }
    return isHandled || detailFABMenuManager.handleBackPress();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared in both onDestroyView and onDestroy; a second clear on an empty container does
    // nothing.
    disposables.clear();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    disposables.clear();
  }

  @Override
  public void onChangeChartType(int chartType) {
    performChangeChart(chartType);
  }

  /**
   * Marks the model changed, maps the chart int to its ask type string and rebuilds chart data
   * from the filtered model if one exists, else the raw one, sorting as the filter wrapper
   * requires. The result is copied into the current model instead of replacing it, then the chart
   * is redrawn.
   */
  private void performChangeChart(int chartType) {
    detailViewModel.setDidFeedModelChanged(true);
    String type = NewFeedModelParser.mapChartTypeToAskChartTye(chartType);
    DataServiceModel list;
    if(feedModel.getFilteredDataServiceModel() == null) {
      list = feedModel.getDataServiceModel();
    }
    else {
      list = feedModel.getFilteredDataServiceModel();
    }

    boolean shouldSort = SortDataUtils.shouldSortDataServiceModel(feedModel.getFilterWrapper());
    LiveData<FeedModel> data = detailFragmentViewModel.doChangeChart(type, list, shouldSort);
    data.observe(this, feedModel -> {
      data.removeObservers(this);

      this.feedModel.copyChartDataDetailChangeChart(feedModel);
      setChart(this.feedModel, true);

      /*Do not do anything if not smart or search feed*/
      if(detailViewModel.feedModel.isNearbySharing()) {
        return;
      }
      /*Update Majel or the search model depending on the originating screen.*/
      int fragmentId = DetailDataHolder.getInstance().getCurrentFragment();

      // Screens other than the three listed trigger no update.
      switch(fragmentId) {
        case Constants.FRAGMENT_SMART_FEED:
        case Constants.FRAGMENT_MY_CHARTS:
          updateChartTypeInMajel(DetailDataHolder.getInstance().getCurrentFragment());
          break;
        case Constants.FRAGMENT_SEARCH:
          updateSearchModel();
          break;
      }
    });
  }

  /**
   * Casts the model to SmartFeedModel for both screens; the response is only logged once a
   * non-loading result arrives, and any other fragment id does nothing.
   */
  public void updateChartTypeInMajel(int fragmentId) {
    LogUtil.d("Updating Majel for Change Chart...");
    LiveData<Resource> resourceLiveData;
    if(fragmentId == Constants.FRAGMENT_MY_CHARTS) {
      resourceLiveData = (LiveData) detailFragmentViewModel.updateMyFeedInMajelForChangeChart((SmartFeedModel) feedModel);
      resourceLiveData.observe(this, resource -> {
        if(resource == null || resource.status == Status.LOADING) {
          return;
        }
        resourceLiveData.removeObservers(this);
        LogUtil.d("Updating Majel for Change Chart: " + resource.code);
      });
    }
    else if(fragmentId == Constants.FRAGMENT_SMART_FEED) {
      resourceLiveData = (LiveData) detailFragmentViewModel.updateSharedFeedInMajelForChangeChart((SmartFeedModel) feedModel);
      resourceLiveData.observe(this, resource -> {
        if(resource == null || resource.status == Status.LOADING) {
          return;
        }
        resourceLiveData.removeObservers(this);
        LogUtil.d("Updating Majel for Change Chart: " + resource.code);
      });
    }
  }

  private void updateSearchModel() {
    detailFragmentViewModel.updateSearchFeedModel((SearchFeedModel) feedModel);
  }

  @Override
  public FeedModel getFeedModel() {
    return feedModel;
  }

  /**
   * Called by QueryFilterHelper with the applied query. Stores the wrapper, filters the helper's
   * data model through the view model, rebuilds the chart from the result, passes the model's
   * unfiltered data service model to an open summary, and sends the update to Majel.
   */
  @Override
  public void onTableDataFiltered(String query, FilterWrapper filterWrapper) {
    detailViewModel.setDidFeedModelChanged(true);
    feedModel.setFilterWrapper(filterWrapper);
    DataServiceModel dataServiceModel = filterHelper.getDataServiceModel();

    LiveData<DataServiceModel> data =
            detailFragmentViewModel.filterDataModel(feedModel.getId(), dataServiceModel, query, filterWrapper);
    data.observe(this, (DataServiceModel filteredModel) -> {
      data.removeObservers(this);
      boolean shouldSort = SortDataUtils.shouldSortDataServiceModel(filterWrapper);
      feedModel.setFilteredDataServiceModel(filteredModel);
      setNewChartDataAfterFilterApplied(shouldSort);

      if(summaryFragment != null) {
        summaryFragment.update(feedModel.getDataServiceModel());
      }

      updateChartTypeInMajel(DetailDataHolder.getInstance().getCurrentFragment());
    });
  }

  /**
   * Parses chart data from the filtered model when present, else the raw one. When sorting
   * applies, labels are ordered ascending, or descending for horizontal bar types; for example [b,
   * a, c] becomes [c, b, a] for HORIZONTAL_BAR_CHART and [a, b, c] otherwise. A null parse result
   * keeps the old data but still redraws.
   */
  private void setNewChartDataAfterFilterApplied(boolean shouldSort) {
    DataServiceModel list;
    if(feedModel.getFilteredDataServiceModel() == null) {
      list = feedModel.getDataServiceModel();
    }
    else {
      list = feedModel.getFilteredDataServiceModel();
    }

    LiveData<FeedModel> data = detailFragmentViewModel.parserFeedModel(feedModel.getAskChartType(), list, shouldSort);
    data.observe(this, inFeedModel -> {
      data.removeObservers(this);
      if(inFeedModel != null) {
        feedModel.setChartDataModel(inFeedModel.getChartDataModel());

        /*Sort the labels when the filter requires sorting; horizontal bar charts are sorted in reverse.*/
        if(shouldSort) {
          boolean reverse = false;
          if(feedModel.getAskChartType() != null) {
            reverse = feedModel.getAskChartType().equals("HORIZONTAL_BAR_CHART") ||
                      feedModel.getAskChartType().equals("STACKED_HORIZONTAL_BAR_CHART");
          }
          if(reverse) {
            if(inFeedModel.getLabels() != null) {
              inFeedModel.getLabels().sort((o1, o2) -> {
                return o1.compareTo(o2) * -1;
              });
            }
          }
          else {
            if(inFeedModel.getLabels() != null) {
              inFeedModel.getLabels().sort((o1, o2) -> {
                return o1.compareTo(o2);
              });
            }
          }
        }
        // Labels and tooltips are copied whether or not they were sorted.
        feedModel.setLabels(inFeedModel.getLabels());
        feedModel.setToolTipsLabels(inFeedModel.getToolTipsLabels());
      }
      setChart(feedModel, true);
    });
  }

}
