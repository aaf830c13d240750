/*
 * Android screen that turns chips into a search and shows the returned cards in the shared card
 * list; chips can be typed, picked from suggestions, spoken, or taken from a leaderboard row. Text
 * changes in the chip bar go through AutoCompleteManager to the view model, and LiveData observers
 * feed suggestions, alternates, history and results back into the manager, the chip bar and the
 * adapter. The view model holds state that outlives the view: credentials, typed text, a
 * search-view mode (0 idle, 1 typing, 2 alternates for a selected chip, 3 chip edit mode), the
 * selected chip and a saved feed position. One search-bar icon switches between microphone, clear
 * and loading; the microphone path turns nearby off when that preference is on, waits on
 * MicrophoneVerifier, launches voice recognition and turns nearby back on when recognition ends or
 * is cancelled.
 */
package com.oracle.singularity.ui.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.eastereggs.VoiceEasterEggs;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SearchHistoryItem;
import com.oracle.common.models.SearchHistoryItemWithAutocomplete;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.SearchTerm;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.models.net.search.SearchContentModel;
import com.oracle.common.models.net.search.SearchContentPostModel;
import com.oracle.common.utils.DeviceUtils;
import com.oracle.common.utils.RxBus;
import com.oracle.recycler_chips.model.ChipDataModel;
import com.oracle.recycler_chips.model.ChipModel;
import com.oracle.recycler_chips.views.ChipsRecyclerView;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.SearchAdapter;
import com.oracle.singularity.adapters.SearchAdapterFactory;
import com.oracle.singularity.databinding.FragmentSearchBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.CommonFragmentViewModel;
import com.oracle.singularity.ui.common.VoiceRecognitionManager;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.utils.CommonItemDecoration;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.MicrophoneVerifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchFragment extends CommonFragment implements Injectable {

    /**
     * Icon states for setSearchImageState. Callers sometimes pass the literal 0 or 1, which mean
     * SEARCH and CLEAR.
     */
    private static final int SEARCH_IMAGE_SEARCH_STATE = 0;
    private static final int SEARCH_IMAGE_CLEAR_STATE = 1;
    private static final int SEARCH_IMAGE_LOADING_STATE = 2;

    @Override
    protected boolean isRecommendedCard(int position) {
        return false;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public boolean setItemTouchHelper() {
        return false;
    }

    /**
     * Restricts setSearchImageState arguments to the three icon states, so lint flags other ints.
     */
    @IntDef({SEARCH_IMAGE_SEARCH_STATE, SEARCH_IMAGE_CLEAR_STATE, SEARCH_IMAGE_LOADING_STATE})
    public @interface SearchImageType {
    }

    /**
     * Click handler set on the search bar binding; the clicked icon's tag decides between the
     * microphone and clear actions.
     */
    public interface SearchFragmentHandlers {
        void onSearchBarAction(View view);

    }


    public static final String TAG = "SearchFragment";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SearchFragmentViewModel fragmentViewModel;

    private SearchAdapter adapter;
    private TextToSpeech textToSpeech;
    private FragmentSearchBinding binding;
    private AutoCompleteModel alternatesAutoCompleteModel;
    private AutoCompleteManager autoCompleteManager;
    private MicrophoneVerifier microphoneVerifier;
    /**
     * Preset search supplied by getInstance; getDefaultSearch runs it once and then nulls it.
     */
    public SearchContentModel defaultSearch;
    public AutoCompleteModel autoCompleteModel;
    private Snackbar micSnackBar;
    /**
     * True from a drag on the chip bar until it goes idle, so only idle transitions that follow a
     * drag trigger the focus check.
     */
    private boolean isScrolling;

    /**
     * Item position saved in onDestroyView and restored when the local feed loads; -1 means none
     * saved.
     */
    private int feedPosition = -1;
    /**
     * Position to scroll to after the next successful search; reset to -1 once used so later
     * results do not scroll.
     */
    public int pendingPosition = -1;
    /**
     * Read from the arguments; when true the leaderboard terms are requested on the bus and the
     * local-feed observer leaves the spinner running.
     */
    private boolean getSearchTermsForLeaderboard;

    @Inject
    SearchAdapterFactory searchAdapterFactory;
    @Inject
    RxBus rxBus;

    /**
     * The preset search, its autocomplete model and pending position go into fields, not the
     * arguments Bundle, and are set only when defaultSearch is non-null; a null defaultSearch
     * leaves pendingPosition at -1.
     */
    public static SearchFragment getInstance(String userID, String authHash,
                                             String baseUrl, boolean getSearchTerms, final SearchContentModel defaultSearch, final AutoCompleteModel autoCompleteModel, int pendingPosition) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("USER_ID_TAG", userID);
        args.putString("AUTH_HASH_TAG", authHash);
        args.putString("BASE_URL_TAG", baseUrl);
        args.putBoolean("GET_SEARCH_TERMS", getSearchTerms);
        fragment.setArguments(args);
        if (defaultSearch != null) {
            fragment.autoCompleteModel = autoCompleteModel;
            fragment.defaultSearch = defaultSearch;
            fragment.pendingPosition = pendingPosition;
        }
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentCommon.recycler;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        float cardMargin = getResources().getDimension(R.dimen.smart_feed_card_margin);
        return new CommonItemDecoration(cardMargin, 2);
    }

    @Override
    protected int getCardStatus(int position) {
        return adapter.getCardStatus(position);
    }

    @Override
    protected void setRecyclerViewTag() {
        binding.fragmentCommon.recycler.setTag("SearchFragment");
    }

    @Override
    protected CommonFragmentViewModel getFragmentViewModel() {
        return fragmentViewModel;
    }

    @Override
    public void onChangeChart(int position, int chartType) {
        adapter.onChangeChart(chartType, position);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefresh() {
        return binding.fragmentCommon.swipeRefresh;
    }

    /**
     * Pull-to-refresh reruns the current chips with forceRefresh true and without touching
     * history.
     */
    @Override
    public void onSwipeRefresh() {
        performSearch(false, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // The view model is scoped to this fragment through the injected factory, so it survives
        // view recreation and holds state the view loses.
        fragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchFragmentViewModel.class);
        binding.setSearchFragmentViewModel(fragmentViewModel);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The steps below depend on their order: getBundleInfo fills the view model before
        // setAdapter reads credentials from it, setAdapter and initManagers must run before
        // setObservers, whose callbacks use the adapter and autoCompleteManager, and
        // setSearchBarMode needs the manager too.
        super.onViewCreated(view, savedInstanceState);
        initAttr();
        initUI();
        setBindingCallbacks();
        setViewsInsets();
        getBundleInfo();
        setAdapter();
        initManagers();
        setSearchViewListeners();
        setObservers();
        setSearchBarMode();
        // Loads the stored feed first; getDefaultSearch may then start a live search that replaces
        // it.
        getLocalSearchFeed();
        getDefaultSearch();

        // The flag was removed from the arguments in getBundleInfo, so this request is sent once
        // even if the view is created again.
        if (getSearchTermsForLeaderboard)
            rxBus.send("GET_SEARCH_TERMS");
    }

    /**
     * Runs only when both preset values are present. The chip bar is reset, the preset results
     * become chips and a search runs without saving history; both fields are then nulled so a
     * later onViewCreated does not repeat it.
     */
    public void getDefaultSearch() {
        if (defaultSearch != null && autoCompleteModel != null) {
            binding.searchBarContentLayout.chipsRecyclerView.clearAndCreateEditChip();
            // Resets the icon to its microphone state before showing the spinner, which also
            // restores the icon's tag and description.
            setSearchImageState(0);
            setChipsToView(autoCompleteModel.getResults());
            setSearchImageState(SEARCH_IMAGE_LOADING_STATE);
            performSearch(false, false);
            defaultSearch = null;
            autoCompleteModel = null;

        }
    }

    private void initAttr() {
        // The engine is created once per fragment instance, not per view, and is shut down in
        // onDestroy; the init status is ignored.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(getContext(), (status -> {
            }));
        }
    }

    /**
     * Pushes the list below the floating search bar. Top padding is the theme's action bar height
     * plus the bar's top margin; for example 168 px plus 24 px gives 192 px. If the theme lacks
     * actionBarSize the padding stays 0.
     */
    private void initUI() {
        int searchBarListPadding = 0;

        TypedValue typedValue = new TypedValue();
        if (requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            searchBarListPadding = actionBarHeight + getResources().getDimensionPixelSize(R.dimen.custom_search_bar_margin_top);
        }
        RecyclerView recycler = binding.fragmentCommon.recycler;
        recycler.setPadding(recycler.getPaddingLeft(), searchBarListPadding, recycler.getPaddingRight(), recycler.getPaddingBottom());
    }

    private void setBindingCallbacks() {
        binding.searchBarContentLayout.setHandlers(((SearchFragmentHandlers) view -> {
            // A null tag is the microphone state, as set by setSearchImageState.
            if (view.getTag() == null) {
                binding.searchBarContentLayout.chipsRecyclerView.requestFocus();
                // The nearby toggle and the microphone check need MainActivity, so outside it a
                // tap only focuses the chip bar.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    boolean isNearbyEnable = fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false);
                    // Nearby is switched off before listening; onRecognition,
                    // onRecognitionCanceled, the snackbar Cancel action and onFragmentSwitch
                    // switch it back on.
                    if (isNearbyEnable) {
                        ((MainActivity) getActivity()).onAllowNearbyStateChange(false);
                    }
                    checkMic();
                }
            } else {
                // the clear icon carries a tag, the mic icon does not
                binding.searchBarContentLayout.chipsRecyclerView.clearAndCreateEditChip();
                setSearchImageState(0);
            }
        }));
        binding.searchBarContentLayout.chipsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging clears focus from the chips; once the drag settles to idle the chip
                // view rechecks focus itself.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                    recyclerView.clearFocus();
                } else if (isScrolling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                    binding.searchBarContentLayout.chipsRecyclerView.checkFocusOnScroll();
                }
            }
        });
    }

    private void checkMic() {
        // The flag is raised before the check starts so onPause and onFragmentSwitch know a timer
        // may need cancelling.
        fragmentViewModel.setCheckingMicrophoneStatus(true);
        microphoneVerifier.checkMic();
    }

    /**
     * Undoes checkMic: restores nearby when the preference is on, clears the flag, stops the
     * verifier timer and forgets the snackbar so a later check can show a new one.
     */
    private void onMicSnackBarCancelAction() {
        if (fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false)) {
            ((MainActivity) getActivity()).onAllowNearbyStateChange(true);
        }
        fragmentViewModel.setCheckingMicrophoneStatus(false);
        microphoneVerifier.cancelTimer();
        micSnackBar = null;
    }

    private void setViewsInsets() {
        // The swipe spinner starts at the search bar's height and ends the offset further down,
        // for example 150 px to 150 + 40 = 190 px, so it appears below the bar.
        int summaryHeight = getResources().getDimensionPixelSize(R.dimen.custom_search_bar_height);
        int customProgressOffset = getResources().getDimensionPixelSize(R.dimen.search_progress_indicator_offset);
        binding.fragmentCommon.swipeRefresh.setProgressViewOffset(false, summaryHeight, summaryHeight + customProgressOffset);
    }

    private void setAdapter() {
        // Demo mode is read once here and in setSearchFeed; the adapter is rebuilt on every view
        // creation.
        boolean demoMode = fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_DEMO_MODE", false);
        adapter = searchAdapterFactory.create(fragmentViewModel.getUserID(), fragmentViewModel.getAuthHash(), fragmentViewModel.getBaseUrl(), demoMode, this);
        binding.fragmentCommon.recycler.setAdapter(adapter);
    }

    private void getBundleInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentViewModel.setUserID(bundle.getString("USER_ID_TAG"));
            fragmentViewModel.setAuthHash(bundle.getString("AUTH_HASH_TAG"));
            fragmentViewModel.setBaseUrl(bundle.getString("BASE_URL_TAG"));
            getSearchTermsForLeaderboard = bundle.getBoolean("GET_SEARCH_TERMS");
            // Fragment arguments are kept across view and fragment recreation, so removing the key
            // stops the leaderboard request being sent again.
            bundle.remove("GET_SEARCH_TERMS");
        }

    }

    private void initManagers() {
        // autoCompleteCallbacks is a field initializer, so it already exists when this runs during
        // onViewCreated.
        autoCompleteManager = new AutoCompleteManager(getContext(), autoCompleteCallbacks);
        microphoneVerifier = new MicrophoneVerifier(new MicrophoneVerifier.MicrophoneVerifierImpl() {
            @Override
            public void isMicrophoneAvailable(boolean isAvailable) {
                LogUtil.d("is microphone available?: " + isAvailable);
                // When the microphone is free the timer and flag are cleared and voice recognition
                // starts with request code 0, the code that onRecognition and
                // onRecognitionCanceled act on.
                if (isAvailable) {
                    microphoneVerifier.cancelTimer();
                    fragmentViewModel.setCheckingMicrophoneStatus(false);
                    voiceRecognitionManager.startVoiceRecognitionFromFragment(SearchFragment.this, getResources().getString(
                            R.string.search_feed_voice_search_title), 0, null);
                }
            }

            @Override
            public void updateUI(int pendingVisibility) {
                // VISIBLE shows the pending snackbar and GONE dismisses it; any other visibility
                // is ignored.
                if (pendingVisibility == View.VISIBLE) {
                    showMicSnackBar();
                } else if (pendingVisibility == View.GONE) {
                    if (micSnackBar != null) {
                        micSnackBar.dismiss();
                        micSnackBar = null;
                    }
                }
            }
        });
    }

    private void showMicSnackBar() {
        // Only one snackbar exists at a time; it stays until dismissed, and its Cancel action
        // aborts the microphone check.
        if (micSnackBar == null) {
            micSnackBar = Snackbar.make(binding.getRoot(), "Shutting Down Nearby", Snackbar.LENGTH_INDEFINITE).setAction("Cancel".toUpperCase(), (view) -> {
                onMicSnackBarCancelAction();
            });
            micSnackBar.show();
        }
    }

    private void setSearchViewListeners() {
        binding.searchBarContentLayout.chipsRecyclerView.setChipsRecyclerViewListeners(chipsRecyclerViewListeners);
        binding.searchBarContentLayout.chipsRecyclerView.setOnTextChangeListener(onTextChangeListener);
        // Tapping outside the bar clears chip focus, which in turn reaches onChipEditFocusChanged.
        binding.getRoot().setOnClickListener((view) -> {
            binding.searchBarContentLayout.chipsRecyclerView.clearFocus();
        });
    }


    private void setObservers() {
        fragmentViewModel.getAutoCompleteLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null)
                return;
            // On success the suggestions are matched against the text typed now, kept in the view
            // model, and the spinner gives way to the clear icon.
            if (resource.status == Status.SUCCESS) {
                autoCompleteManager.setAutoCompleteResultFromRepository(fragmentViewModel.getUserTypedText(), resource.data);
                setSearchImageState(SEARCH_IMAGE_CLEAR_STATE);
            } else if (resource.status == Status.ERROR) {
                // On error the mode drops to idle so setSearchState is allowed to restore the
                // icon.
                fragmentViewModel.setSearchViewMode(0);
                setSearchState();
                LogUtil.e("Auto complete error, server returned code: " + resource.code + " and message: " + resource.message);
            }
        });

        // The callback is empty. Subscribing only keeps this LiveData active while the fragment's
        // view lifecycle is started, because LiveData does no active-state work without an observer.
        // The same holds for the other empty observers below.
        fragmentViewModel.getAutoCompleteSearchMediator().observe(getViewLifecycleOwner(), resource -> {
        });


        fragmentViewModel.getAlternatesLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null)
                return;
            if (resource.status == Status.SUCCESS) {
                // Late results are dropped when no chip is selected any more, for example after
                // onChipUnselected.
                if (fragmentViewModel.getSelectedChip() != null) {
                    alternatesAutoCompleteModel = resource.data;
                    autoCompleteManager.setAlternatesFromRepository(alternatesAutoCompleteModel, fragmentViewModel.getSelectedChipPosition(), fragmentViewModel.getSelectedChip());
                }

            } else if (resource.status == Status.ERROR || (resource.status == Status.CANCEL && fragmentViewModel.getSelectedChip() != null)) {
                alternatesAutoCompleteModel = new AutoCompleteModel();
                autoCompleteManager.setAlternatesFromRepository(alternatesAutoCompleteModel, fragmentViewModel.getSelectedChipPosition(), fragmentViewModel.getSelectedChip());
            }
        });

        fragmentViewModel.getSearchContentLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null)
                return;
            if (resource.status == Status.SUCCESS) {
                hideRefresh();
                setSearchFeed(resource.data);
                // Scrolls once to the position given to getInstance, then clears it.
                if (pendingPosition > -1) {
                    getRecyclerView().smoothScrollToPosition(pendingPosition);
                    pendingPosition = -1;
                }

            } else if (resource.status == Status.ERROR) {
                LogUtil.e("Search content error, server returned code: " + resource.code + " and message: " + resource.message);
                hideRefresh();
                // The server message is mapped to display text and sent on the bus for another
                // part of the app to show.
                String displayMsg = IssueMessageManager.getIssue(resource.message);
                rxBus.send(displayMsg);
            }
        });

        fragmentViewModel.getSearchContentMediator().observe(getViewLifecycleOwner(), resource -> {
        });


        fragmentViewModel.getAutoCompleteHistoryLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list == null)
                return;
            // History suggestions are offered only while the chip bar holds fewer than two chips.
            if (binding.searchBarContentLayout.chipsRecyclerView.getChips().size() < 2)
                autoCompleteManager.setHistoryData(list);
        });

        fragmentViewModel.getAutoCompleteHistoryMediator().observe(getViewLifecycleOwner(), list -> {
        });

        fragmentViewModel.getSearchFeedLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource == null)
                return;
            if (resource.status == Status.LOADING) {
                showRefresh();
            } else if (resource.status == Status.SUCCESS && resource.data != null) {
                // When leaderboard terms were requested the spinner is left on here; the
                // leaderboard search that follows hides it.
                if (!getSearchTermsForLeaderboard)
                    hideRefresh();

                setSearchFeed(resource.data);
                // The position this instance saved in onDestroyView wins over the one held by the
                // view model.
                if (feedPosition >= 0) {
                    getLayoutManager().scrollToPosition(feedPosition);
                } else if (fragmentViewModel.getFeedItemPosition() >= 0) {
                    getLayoutManager().scrollToPosition(fragmentViewModel.getFeedItemPosition());
                }
                // After the first non-empty load the observer detaches, so later emissions of the
                // stored feed no longer replace live search results.
                if (resource.data.size() > 0) {
                    fragmentViewModel.getSearchFeedLiveData().removeObservers(getViewLifecycleOwner());
                }

            } else if (resource.status == Status.ERROR) {
                if (!getSearchTermsForLeaderboard)
                    hideRefresh();
                String displayMsg = IssueMessageManager.getIssue(resource.message);
                rxBus.send(displayMsg);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the current cards in the view model so they can be restored with the view.
        fragmentViewModel.setSavedSearchFeedModelList(adapter.getItems());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveAdapterPosition();
    }

    private void saveAdapterPosition() {
        // With an empty adapter the previous feedPosition is kept; otherwise the current item, for
        // example 7, is stored here and in the view model and scrolled back to on the next feed
        // load.
        if (adapter.getItemCount() > 0) {

            feedPosition = getRecyclerViewCurrentItemPosition();
        }
        fragmentViewModel.setFeedItemPosition(feedPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        textToSpeech.shutdown();
    }

    private void setSearchBarMode() {
        // Restores the bar after view recreation from the mode in the view model. Mode 1 needs
        // nothing; mode 2 reuses cached alternates or fetches them again; mode 3 restores the edit
        // colour; any other mode resets the colour.
        switch (fragmentViewModel.getSearchViewMode()) {
            case 1:
                break;
            case 2:
                if (alternatesAutoCompleteModel != null) {
                    autoCompleteManager.setAlternatesFromRepository(alternatesAutoCompleteModel, fragmentViewModel.getSelectedChipPosition(), fragmentViewModel.getSelectedChip());
                } else {
                    showAlternatesView();
                }
                break;
            case 3:
                setCardOnEditMode();
                break;
            default:
                resetCardColor();
                break;

        }
    }

    private void getLocalSearchFeed() {
        fragmentViewModel.getLocalSearchFeed();
    }

    /**
     * Shows only the selected chip as alternate chips, clears earlier suggestions and requests
     * alternates; the reply reaches the alternates observer through performAlternatesSearch.
     */
    private void showAlternatesView() {
        List<ChipModel> chips = new ArrayList<>();
        chips.add(fragmentViewModel.getSelectedChip());
        binding.searchBarContentLayout.chipsRecyclerView.setAlternateChips(chips, fragmentViewModel.getSelectedChipPosition(), true);
        autoCompleteManager.clearAutoCompleteInfo();
        autoCompleteManager.getAlternates(fragmentViewModel.getSelectedChip(), fragmentViewModel.getSelectedChipPosition());

    }

    private ChipsRecyclerView.ChipsRecyclerViewListeners chipsRecyclerViewListeners = new ChipsRecyclerView.ChipsRecyclerViewListeners() {
        @Override
        public void onChipSelected(ChipModel chipModel, int position) {
            // Only positions above 1 open alternates; a selection at 0 or 1 leaves the mode and
            // selection unchanged.
            if (position > 1) {
                fragmentViewModel.setSelectedChip(chipModel);
                fragmentViewModel.setSelectedChipPosition(position);
                fragmentViewModel.setSearchViewMode(2);
                showAlternatesView();
            }

        }

        @Override
        public void onChipUnselected(ChipModel chipModel) {
            // Leaving selection clears the chip and its position (-1) so late alternates results
            // are ignored.
            fragmentViewModel.setSearchViewMode(0);
            fragmentViewModel.setSelectedChipPosition(-1);
            fragmentViewModel.setSelectedChip(null);
            autoCompleteManager.hideDropDown();
        }

        @Override
        public void onChipDeleted(ChipModel chipModel) {
            fragmentViewModel.setSearchViewMode(0);
            autoCompleteManager.clearAutoCompleteInfo();
            // Once fewer than two chips remain, history suggestions are shown from the cached list
            // and reloaded.
            if (binding.searchBarContentLayout.chipsRecyclerView.getChips().size() < 2) {
                autoCompleteManager.setHistoryData(fragmentViewModel.getSearchHistoryList());
                fragmentViewModel.getHistoryTokens();
            }
            setSearchState();

        }


        @Override
        public void onEnterEditMode() {
            fragmentViewModel.setSearchViewMode(3);
            setCardOnEditMode();
        }

        @Override
        public void onExitEditMode() {
            resetCardColor();
        }

        @Override
        public ChipDataModel onEditChipModeCanceled() {
            // Leftover text becomes a chip without a colour; an empty edit chip returns null.
            String clearedText = binding.searchBarContentLayout.chipsRecyclerView.getSimpleTextOnEditChip();
            if (clearedText.length() > 0) {
                ChipDataModel<AutoCompleteModel.Results> chip;
                AutoCompleteModel.Results result = new AutoCompleteModel.Results("", "", clearedText);
                result.setDisplayName(clearedText);
                result.setSubjectArea("");
                chip = new ChipDataModel<>(result.getDisplayName(), result.getDisplayName(), result);
                return chip;
            } else {
                return null;
            }
        }

        @Override
        public void onActionSearch() {
            fragmentViewModel.setSearchViewMode(0);
            // Whitespace-only text is emptied so the edit chip shows its hint again.
            if (binding.searchBarContentLayout.chipsRecyclerView.getSimpleTextOnEditChip().trim().equals(""))
                binding.searchBarContentLayout.chipsRecyclerView.setTextOnEditChip("");
            String clearedText = binding.searchBarContentLayout.chipsRecyclerView.getSimpleTextOnEditChip().trim();
            // For example "  sales  " becomes a chip "sales", while "   " adds none; the search
            // then runs on whatever chips exist, saving history.
            boolean validateText = clearedText.replaceAll(" ", "").length() > 0;
            if (validateText) {
                ChipDataModel<AutoCompleteModel.Results> chip;
                AutoCompleteModel.Results result = new AutoCompleteModel.Results("", "", clearedText);
                result.setDisplayName(clearedText);
                result.setSubjectArea("");
                chip = new ChipDataModel<>(result.getDisplayName(), result.getDisplayName(),
                        ContextCompat.getColor(requireContext(), R.color.chip_open_query_color), result);
                binding.searchBarContentLayout.chipsRecyclerView.addChip(chip);
            }
            performSearch(true, false);
        }

        @Override
        public void onActionDone() {
            // Unlike onActionSearch this replaces the chip being edited rather than adding one,
            // and removes it when the text is blank.
            String clearedText = binding.searchBarContentLayout.chipsRecyclerView.getSimpleTextOnEditChip().trim();
            boolean validateText = clearedText.replaceAll(" ", "").length() > 0;
            if (validateText) {
                ChipDataModel<AutoCompleteModel.Results> chip;
                AutoCompleteModel.Results result = new AutoCompleteModel.Results("", "", clearedText);
                result.setDisplayName(clearedText);
                result.setSubjectArea("");
                chip = new ChipDataModel<>(result.getDisplayName(), result.getDisplayName(),
                        ContextCompat.getColor(requireContext(), R.color.chip_open_query_color), result);
                binding.searchBarContentLayout.chipsRecyclerView.updateEditModeChip(chip);
            } else {
                binding.searchBarContentLayout.chipsRecyclerView.removeEditModeChip();
            }
            performSearch(true, false);
        }

        @Override
        public void onChipEditFocusChanged(View editedChip, boolean hasFocus) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when both the edited chip and the whole chip bar have
            // lost focus, so moving between chips keeps it open.
            if (imm != null && !hasFocus && !binding.searchBarContentLayout.chipsRecyclerView.hasFocus()) {
                imm.hideSoftInputFromWindow(editedChip.getWindowToken(), 0);
            }
            setSearchState();
            // The dropdown counts as focused only when the chip and the chip bar both have focus.
            autoCompleteManager.onFocusChange(hasFocus & binding.searchBarContentLayout.chipsRecyclerView.hasFocus());
        }

        @Override
        public void onChipsRecyclerViewFocus() {
            // An empty bar with fewer than two chips shows search history on focus.
            if (fragmentViewModel.getUserTypedText().length() == 0 && binding.searchBarContentLayout.chipsRecyclerView.getChips().size() < 2) {
                autoCompleteManager.setHistoryData(fragmentViewModel.getSearchHistoryList());
                fragmentViewModel.getHistoryTokens();
            }
            setSearchState();
        }

        @Override
        public void onAlternatesDismiss() {
            // Closing the alternates view cancels the outstanding alternates request.
            fragmentViewModel.cancelAlternatesCall();

        }
    };

    private ChipsRecyclerView.OnTextChangeListener onTextChangeListener = (this::setAutoCompleteInfo);

    /**
     * Each text change is stored, mirrored into the hidden autocomplete field and may start a
     * suggestion request. With "a", suggestions are requested and then cancelled, and the mode
     * returns to 0. With "ab" the request stands and the mode stays 1. With "" history is shown
     * when fewer than two chips exist.
     */
    private void setAutoCompleteInfo(String text) {
        fragmentViewModel.setUserTypedText(text);
        binding.textAutocomplete.setText(text);
        if (text.length() > 0) {
            fragmentViewModel.setSearchViewMode(1);
            setSearchImageState(SEARCH_IMAGE_LOADING_STATE);
            autoCompleteManager.getSuggestionTokens(text);
        }

        if (text.length() < 2) {
            if (text.length() == 0 && binding.searchBarContentLayout.chipsRecyclerView.getChips().size() < 2) {
                autoCompleteManager.setHistoryData(fragmentViewModel.getSearchHistoryList());
                fragmentViewModel.getHistoryTokens();
            }
            if (!text.isEmpty())
                fragmentViewModel.cancelAutoCompleteCall();
            fragmentViewModel.setSearchViewMode(0);
            setSearchState();
        }
    }


    private AutoCompleteManager.AutoCompleteImpl autoCompleteCallbacks = new AutoCompleteManager.AutoCompleteImpl() {
        @Override
        public ChipsRecyclerView getChipRecyclerView() {
            return binding.searchBarContentLayout.chipsRecyclerView;
        }

        @Override
        public AutoCompleteTextView getAutoCompleteTextView() {
            return binding.textAutocomplete;
        }

        @Override
        public boolean isFragmentVisible() {
            // The manager treats the fragment as visible while it is attached to an activity.
            return getActivity() != null;
        }

        @Override
        public void onUpClickListener(List<AutoCompleteModel.Results> chipLisTerms) {
            // Adds the picked results as chips without searching.
            setChipsToView(chipLisTerms);
        }

        @Override
        public void onTextClickListener(List<AutoCompleteModel.Results> chipLisTerms) {
            for (AutoCompleteModel.Results item : chipLisTerms) {
                ChipDataModel<AutoCompleteModel.Results> chip;
                boolean validateText = item.getDisplayName().replaceAll(" ", "").length() > 0;
                if (validateText) {
                    item.setDisplayName(item.getDisplayName().trim());
                    int chipColor;
                    // Results without a document id get the open-query colour; others get the
                    // autocomplete colour.
                    if (item.getDocId() == null || item.getDocId().isEmpty()) {
                        chipColor = ContextCompat.getColor(requireContext(), R.color.chip_open_query_color);
                    } else {
                        chipColor = ContextCompat.getColor(requireContext(), R.color.chip_auto_complete_color);
                    }
                    // The boolean is true only when no data chip exists yet, so only the first
                    // chip added is marked.
                    chip = new ChipDataModel<>(item.getSubjectArea(), item.getDisplayName(), binding.searchBarContentLayout.chipsRecyclerView.getDataChips().size() == 0, chipColor, item);
                    binding.searchBarContentLayout.chipsRecyclerView.addChip(chip);
                }
            }
            // Picking a suggestion runs the search at once and saves it to history.
            performSearch(true, false);
        }

        @Override
        public void performSuggestionSearch(AutoCompleteModel.PostItem postModel) {
            // The manager's suggestion and alternates requests go through the view model, and
            // their results return through setObservers.
            fragmentViewModel.getAutoCompleteTokens(postModel);
        }

        @Override
        public void performAlternatesSearch(AutoCompleteModel.PostItem postModel) {
            fragmentViewModel.getAlternatesTokens(postModel);
        }

        @Override
        public void getHistoryData() {
            autoCompleteManager.setHistoryData(fragmentViewModel.getSearchHistoryList());
        }
    };


    /**
     * Ends any microphone check, resets the icon and typed text, then collects the Results carried
     * by each data chip; every chip's extra data must be an AutoCompleteModel.Results or the cast
     * fails. With no chips it only hides the spinner.
     */
    private void performSearch(boolean saveHistory, boolean forceRefresh) {
        adapter.setRefreshData(forceRefresh);
        onFragmentSwitch();
        setSearchState();
        fragmentViewModel.setUserTypedText("");
        List<ChipDataModel> entries = binding.searchBarContentLayout.chipsRecyclerView.getDataChips();
        List<AutoCompleteModel.Results> chipsSearchTerms = new ArrayList<>(entries.size());

        for (ChipDataModel chip : entries) {
            AutoCompleteModel.Results resultChip = (AutoCompleteModel.Results) chip.getExtraData();
            chipsSearchTerms.add(resultChip);
        }
        if (chipsSearchTerms.size() > 0) {
            // Only user actions save history; refresh, preset, leaderboard and voice searches pass
            // false.
            if (saveHistory)
                saveSearchToHistory(chipsSearchTerms);
            showRefresh();
            callSearchRepository(chipsSearchTerms);
            // Suggestions are cleared and focus dropped after the request is sent, so the dropdown
            // and keyboard close.
            autoCompleteManager.clearAutoCompleteInfo();
            binding.searchBarContentLayout.chipsRecyclerView.clearFocus();
        } else {
            hideRefresh();
        }

    }

    private void saveSearchToHistory(List<AutoCompleteModel.Results> chipsSearchTerms) {
        if (chipsSearchTerms.size() < 1)
            return;
        // A search equal to an existing history entry updates that entry by id; otherwise a new
        // one is inserted.
        Pair<Boolean, Long> currentHistoryItemPair = isDuplicatedTokens(chipsSearchTerms);
        if (currentHistoryItemPair.first) {
            LogUtil.d("Updating history tokens");
            fragmentViewModel.updateHistory(currentHistoryItemPair.second, chipsSearchTerms);
        } else {
            LogUtil.d("Adding new history tokens");
            SearchHistoryItem newItem = new SearchHistoryItem();
            newItem.setSubjectArea(getSubjectArea(chipsSearchTerms));
            // A new entry counts as an open query when none of its terms has a usable subject
            // area.
            newItem.setOpenQuery(newItem.getSubjectArea().isEmpty());
            fragmentViewModel.insertHistory(newItem, chipsSearchTerms);
        }
    }

    /**
     * Returns the id of the first stored entry whose results list equals the new one, else (false,
     * -1). The size check only skips lists that cannot match; List.equals then compares element by
     * element in order.
     */
    private Pair<Boolean, Long> isDuplicatedTokens(List<AutoCompleteModel.Results> newHistoryItem) {
        for (SearchHistoryItemWithAutocomplete item : fragmentViewModel.getSearchHistoryList()) {
            if (newHistoryItem.size() == item.getResultsList().size() && newHistoryItem.equals(item.getResultsList())) {
                return new Pair<>(true, item.getSearchHistoryItem().getId());
            }
        }
        return new Pair<>(false, -1L);
    }


    public void callSearchRepository(List<AutoCompleteModel.Results> chipsText) {
        SearchContentPostModel.Builder builder = new SearchContentPostModel.Builder(chipsText);
        // Extra-large tablets report TABLET; every other device reports PHONE.
        if (DeviceUtils.isXLargeTablet(requireContext()))
            builder.setDeviceType("TABLET");
        else
            builder.setDeviceType("PHONE");

        if (chipsText.size() > 0) {
            builder.setSubjectArea(getSubjectArea(chipsText));
            List<ContentTerms> terms = new ArrayList<>(chipsText.size());
            for (AutoCompleteModel.Results item : chipsText) {
                String termName;
                // Results with icon result type 4 send their keyword text as the term; all others
                // send their column name.
                if (item.getIconResultType() == 4) {
                    termName = item.getKeywordText();
                } else {
                    termName = item.getColumnName();
                }
                terms.add(new ContentTerms(item.getResultType(), item.getDocId(), termName));
            }
            builder.setTerms(terms);
        } else {
            // Reached only by callers passing an empty list; the edit chip's raw text is then sent
            // as one untyped term with no subject area.
            builder.setTerms(Collections.singletonList(new ContentTerms(null, null, binding.searchBarContentLayout.chipsRecyclerView.getSimpleTextOnEditChip())));
            builder.setSubjectArea("");
        }

        builder.setCurrentOrientation(DeviceUtils.isPortrait(requireContext()) ? "PORTRAIT" : "LANDSCAPE");
        // Width and height are always sent as 500.
        builder.setWidth(500);
        builder.setHeight(500);

        SearchContentPostModel searchContentPostModel = builder.build();
        // The response arrives through the search content observer.
        fragmentViewModel.getSearchFeed(chipsText, searchContentPostModel);
    }

    /**
     * Needs a non-empty list, since element 0 is read first. Returns the first subject area that
     * is neither empty nor "No subject area"; for ["", "No subject area", "Sales"] that is
     * "Sales", and with no such value it returns "".
     */
    private String getSubjectArea(List<AutoCompleteModel.Results> chipsText) {
        AutoCompleteModel.Results results = chipsText.get(0);
        if (!results.getSubjectArea().isEmpty() && !results.getSubjectArea().equals("No subject area")) {
            return results.getSubjectArea();
        }
        for (AutoCompleteModel.Results result : chipsText) {
            if (!result.getSubjectArea().isEmpty() && !result.getSubjectArea().equals("No subject area")) {
                return result.getSubjectArea();
            }
        }
        return "";
    }


    public void showRefresh() {
        // The change is posted so it runs after any pending layout; the isRefreshing check skips
        // posting when nothing would change.
        if (!binding.fragmentCommon.swipeRefresh.isRefreshing()) {
            binding.fragmentCommon.swipeRefresh.post(() -> binding.fragmentCommon.swipeRefresh.setRefreshing(true));
        }
    }

    public void hideRefresh() {
        if (binding.fragmentCommon.swipeRefresh.isRefreshing()) {
            binding.fragmentCommon.swipeRefresh.post(() -> binding.fragmentCommon.swipeRefresh.setRefreshing(false));
        }
    }

    private void setCardOnEditMode() {
        binding.searchBarLayout.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.search_bar_edit_mode_color));
    }

    private void resetCardColor() {

        binding.searchBarLayout.setCardBackgroundColor(fetchCardColor());
    }

    private int fetchCardColor() {
        // The search bar's normal colour (a night variant would come from the resources).
        return ContextCompat.getColor(requireContext(), R.color.search_bar_background);
    }


    void setSearchState() {
        // Only the idle mode may change the icon; typing, alternates and edit mode keep their own
        // icon state.
        if (fragmentViewModel.getSearchViewMode() != 0) {
            return;
        }

        // An empty bar, with no chips and no text, gets the microphone icon and the hint; anything
        // else gets the clear icon.
        if (binding.searchBarContentLayout.chipsRecyclerView.getDataChips().size() <= 0 && binding.searchBarContentLayout.chipsRecyclerView.getSimpleTextOnEditChip().length() <= 0) {
            setSearchImageState(0);
            binding.searchBarContentLayout.chipsRecyclerView.setHintOnEditChip(getResources().getString(R.string.search_feed_search_hint));
        } else {
            setSearchImageState(1);
        }

    }


    void setSearchImageState(@SearchImageType int viewMode) {
        // Any non-loading state hides the spinner and shows the icon again.
        if (viewMode != SEARCH_IMAGE_LOADING_STATE) {
            binding.searchBarContentLayout.progressAutocomplete.setVisibility(View.GONE);
            binding.searchBarContentLayout.imageMic.setVisibility(View.VISIBLE);
        }

        if (viewMode == SEARCH_IMAGE_CLEAR_STATE) {
            binding.searchBarContentLayout.imageMic.setImageResource(R.drawable.ic_clear_black_24dp);
            ImageViewCompat.setImageTintList(binding.searchBarContentLayout.imageMic, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.defaultIconTint)));
            // The tag marks the clear state for the click handler; the microphone state sets it
            // back to null.
            binding.searchBarContentLayout.imageMic.setTag(SEARCH_IMAGE_CLEAR_STATE);
            binding.searchBarContentLayout.imageMic.setContentDescription(getString(R.string.content_description_search_clear));
        } else if (viewMode == SEARCH_IMAGE_SEARCH_STATE) {
            binding.searchBarContentLayout.imageMic.setImageResource(R.drawable.ic_mic_black_24dp);
            binding.searchBarContentLayout.imageMic.setTag(null);
            ImageViewCompat.setImageTintList(binding.searchBarContentLayout.imageMic, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.defaultIconTint)));
            binding.searchBarContentLayout.imageMic.setContentDescription(getString(R.string.content_description_search_mic));
        } else if (viewMode == SEARCH_IMAGE_LOADING_STATE) {
            binding.searchBarContentLayout.progressAutocomplete.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the icon's space so the bar does not shift while the spinner shows.
            binding.searchBarContentLayout.imageMic.setVisibility(View.INVISIBLE);
        }

    }

    private void setSearchFeed(List<SearchFeedModel> searchFeedModelList) {
        boolean demoMode = fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_DEMO_MODE", false);
        // In demo mode an empty result gets one placeholder card of type 1 so the list is not
        // blank; the list passed in is changed in place.
        if (searchFeedModelList.size() == 0 && demoMode) {
            SearchFeedModel error = new SearchFeedModel();
            error.setCardType(1);
            searchFeedModelList.add(error);
        }
        adapter.updateList(searchFeedModelList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRecognition(int requestCode, ArrayList<String> recognizedText, Object optionalExtra) {
        // Recognition has finished, so nearby is switched back on when its preference is set.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            boolean isNearbyEnable = fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false);
            if (isNearbyEnable) {
                ((MainActivity) getActivity()).onAllowNearbyStateChange(true);
            }
        }
        // Request code 0 is the voice search launched from the microphone check.
        if (requestCode == 0) {
            // Only the top recognition result is used; a matching easter egg is spoken aloud
            // instead of searched.
            String easterEggAnswer = VoiceEasterEggs.checkForEasterEggs(requireContext(), recognizedText.get(0));
            if (easterEggAnswer != null) {
                textToSpeech.setLanguage(Locale.US);
                // Replies are queued behind any speech in progress, and the reply's hash code
                // serves as the utterance id.
                textToSpeech.speak(easterEggAnswer, TextToSpeech.QUEUE_ADD, null, Integer.toString(easterEggAnswer.hashCode()));
            } else {
                ChipDataModel<AutoCompleteModel.Results> chip;
                AutoCompleteModel.Results result = new AutoCompleteModel.Results("", "", recognizedText.get(0));
                result.setSubjectArea("");
                result.setDisplayName(recognizedText.get(0));
                chip = new ChipDataModel<>(result.getDisplayName(), result.getDisplayName(), ContextCompat.getColor(requireContext(), R.color.chip_open_query_color), result);
                binding.searchBarContentLayout.chipsRecyclerView.addChip(chip);
                // Spoken searches run at once and are not saved to history.
                performSearch(false, false);
            }

        }

    }

    @Override
    public void onRecognitionCanceled(int requestCode) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            boolean isNearbyEnable = fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false);
            if (isNearbyEnable) {
                ((MainActivity) getActivity()).onAllowNearbyStateChange(true);
            }
        }
        if (requestCode == 0) {
            // A cancelled voice search drops focus from the chip bar.
            if (binding.searchBarContentLayout.chipsRecyclerView.hasFocus()) {
                binding.searchBarContentLayout.chipsRecyclerView.clearFocus();
            }
        }
    }





    public void requestFocusForSearchBar() {

    }

    public RxBus getRxBus() {
        return rxBus;
    }

    public void updateChartOnPosition(int position, SearchFeedModel searchFeedModel) {
        // Redraws the changed card, then refreshes the adapter's position map.
        getAdapter().notifyItemChanged(position);
        adapter.updatePositionRelationMap();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The verifier is only created in onViewCreated, hence the null check; pausing always ends
        // any pending microphone check.
        if (microphoneVerifier != null)
            microphoneVerifier.cancelTimer();
        fragmentViewModel.setCheckingMicrophoneStatus(false);
    }

    public void setSearchTermsFromLeaderboard(LeaderboardModel.LeaderboardRow searchFeedModel) {
        // Each term's subject area is blanked on the row itself before conversion, so every
        // subjectAreaDisplayName built below is "".
        for (SearchTerm term : searchFeedModel.getSearchTermsList())
            term.setSubjectArea("");

        List<AutoCompleteModel.Results> list = convertSearchTermsToResults(searchFeedModel);
        // The leaderboard terms replace all current chips and search at once without saving
        // history.
        binding.searchBarContentLayout.chipsRecyclerView.clear();
        setChipsToView(list);
        setSearchImageState(SEARCH_IMAGE_CLEAR_STATE);
        showRefresh();
        performSearch(false, false);
    }

    private List<AutoCompleteModel.Results> convertSearchTermsToResults(LeaderboardModel.LeaderboardRow searchFeedModel) {
        List<AutoCompleteModel.Results> list = new ArrayList<>(searchFeedModel.getSearchTermsList().size());
        for (SearchTerm term : searchFeedModel.getSearchTermsList()) {
            AutoCompleteModel.Results result = new AutoCompleteModel.Results();
            // Quotes are removed for display only; the column name keeps them. For example
            // "\"Revenue\"" shows as Revenue but is sent as "\"Revenue\"". Each result takes the
            // row's subject area.
            String displayName = term.getTerm().replaceAll("\"", "");
            result.setSubjectArea(searchFeedModel.getSubjectArea());
            result.setSubjectAreaDisplayName(term.getSubjectArea().replaceAll("\"", ""));
            result.setColumnDisplayName(displayName);
            result.setColumnName(term.getTerm());
            result.setDisplayName(displayName);
            result.updateIconResultType();
            list.add(result);
        }
        return list;
    }

    private void setChipsToView(List<AutoCompleteModel.Results> list) {
        for (AutoCompleteModel.Results item : list) {
            ChipDataModel<AutoCompleteModel.Results> chip;
            // Whitespace-only names are skipped and the others trimmed; colour and first-chip flag
            // follow the same rules as onTextClickListener.
            boolean validateText = item.getDisplayName().replaceAll(" ", "").length() > 0;
            if (validateText) {
                item.setDisplayName(item.getDisplayName().trim());
                int chipColor;
                if (item.getDocId() == null || item.getDocId().isEmpty()) {
                    chipColor = ContextCompat.getColor(requireContext(), R.color.chip_open_query_color);
                } else {
                    chipColor = ContextCompat.getColor(requireContext(), R.color.chip_auto_complete_color);
                }
                chip = new ChipDataModel<>(item.getSubjectArea(), item.getDisplayName(), binding.searchBarContentLayout.chipsRecyclerView.getDataChips().size() == 0, chipColor, item);
                binding.searchBarContentLayout.chipsRecyclerView.addChip(chip);
            }
        }

        // Any non-empty input resets the mode and typed text, even when every item was skipped.
        if (list.size() > 0) {
            fragmentViewModel.setSearchViewMode(0);
            fragmentViewModel.setUserTypedText("");
        }
    }


    public void onFragmentSwitch() {
        // Runs only while a microphone check is pending: it stops the timer, restores nearby when
        // its preference is on and removes the snackbar. The checking flag itself is left as it
        // is.
        if (fragmentViewModel.isCheckingMicrophoneStatus()) {
            if (microphoneVerifier != null)
                microphoneVerifier.cancelTimer();
            if (fragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false)) {
                ((MainActivity) getActivity()).onAllowNearbyStateChange(true);
            }
            if (micSnackBar != null)
                micSnackBar.dismiss();
            micSnackBar = null;
        }
    }
}
