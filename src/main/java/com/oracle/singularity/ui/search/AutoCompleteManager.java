/*
 * Drives the drop-down under the search text box. It keeps the typed keyword as a one-chip row at
 * the top of an AutoCompleteAdapter and asks the host, through AutoCompleteImpl, to load history,
 * suggestions or alternates for a chip. It also turns AutoCompleteModel results into rows of
 * ChipDataModel for the adapter, or into ChipModel lists for the chips view. The views come from
 * the callback: init() fetches the chips view and the text view and creates the adapter, each only
 * while it is still null, and most public entry points call init first. A subject area taken from
 * clicked results is stored and sent with each suggestion query.
 */
package com.oracle.singularity.ui.search;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;

import com.oracle.common.models.SearchHistoryItemWithAutocomplete;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.recycler_chips.model.ChipDataModel;
import com.oracle.recycler_chips.model.ChipModel;
import com.oracle.recycler_chips.views.ChipsRecyclerView;
import com.oracle.singularity.adapters.AskAlternatesAdapter;
import com.oracle.singularity.adapters.AutoCompleteAdapter;
import com.oracle.singularity.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class AutoCompleteManager {

    /**
     * A keyword shorter than this still updates the top row but sends no search. For example, "a"
     * only shows up in the list, while "ab" also sends a query.
     */
    public static final int TYPE_AHEAD_THRESHOLD = 2;
    public static final String NO_SUBJECT_AREA = "No subject area";
    /**
     * A keyword equal to this is shown as the type-ahead row but never sent as a suggestion
     * search.
     */
    public static final String HISTORY_TAG = "ANY_TEXT";
    private ChipsRecyclerView chipsRecyclerView;
    private AutoCompleteAdapter autoCompleteAdapter;
    private AutoCompleteTextView autoCompleteTextView;
    private AutoCompleteImpl callback;
    /**
     * Starts empty. getSuggestionTokens resets it to empty when no chips exist, and sends whatever
     * value it holds.
     */
    private String subjectArea = "";
    private Context context;

    private String getSubjectArea() {
        return subjectArea;
    }

    /**
     * The adapter flag is true for any non-empty value, including NO_SUBJECT_AREA. For example, ""
     * gives false and "X" gives true.
     */
    private void setSubjectArea(String subjectArea) {
        this.subjectArea = subjectArea;
        autoCompleteAdapter.setHideSubjectAreaDisplayName(!subjectArea.isEmpty() || subjectArea.equals(NO_SUBJECT_AREA));
    }

    /**
     * A null or empty list leaves the subject area unchanged. If the first result has a real area,
     * that area is used. Otherwise every result is scanned and each real area found is set, so the
     * last one wins: the areas ["", "A", "B"] end with "B". isEmpty is called on each result's
     * area, so those areas must not be null.
     */
    private void setSubjectArea(List<AutoCompleteModel.Results> list) {

        if (list != null && !list.isEmpty()) {
            if (list.get(0).getSubjectArea().isEmpty() || list.get(0).getSubjectArea().equals(NO_SUBJECT_AREA)) {
                for (AutoCompleteModel.Results result : list) {
                    if (!result.getSubjectArea().isEmpty() && !result.getSubjectArea().equals(NO_SUBJECT_AREA)) {
                        setSubjectArea(result.getSubjectArea());
                    }
                }
            } else {
                setSubjectArea(list.get(0).getSubjectArea());
            }
        }
    }

    /**
     * init runs right away, so the callback must already return its chips view and text view at
     * construction time.
     */
    public AutoCompleteManager(Context context, AutoCompleteImpl callback) {
        this.context = context;
        this.callback = callback;
        init();
    }

    /**
     * Each step runs only while its target is null, so calling init repeatedly is cheap. The text
     * view must be set before the adapter is created, because initAutoCompleteAdapter attaches the
     * adapter to it.
     */
    private void init() {
        if (chipsRecyclerView == null) {
            chipsRecyclerView = callback.getChipRecyclerView();
            AskAlternatesAdapter adapter = new AskAlternatesAdapter();
            chipsRecyclerView.setCustomAlternatesAdapter(adapter);
        }
        if (autoCompleteTextView == null) {
            initAutoCompleteTextView();
        }
        if (autoCompleteAdapter == null) {
            initAutoCompleteAdapter();
        }
    }

    private void initAutoCompleteTextView() {
        autoCompleteTextView = callback.getAutoCompleteTextView();
    }

    /**
     * On an up click the host is told first, and the subject area is updated only when more than
     * one chip exists. On a text click the subject area is updated before the host is told.
     */
    private void initAutoCompleteAdapter() {
        autoCompleteAdapter = new AutoCompleteAdapter(context, 0, new ArrayList<>());
        autoCompleteAdapter.setListener(new AutoCompleteAdapter.AutoCompleteAdapterImpl() {
            @Override
            public void onUpClicked(List<AutoCompleteModel.Results> mModelList) {
                callback.onUpClickListener(mModelList);
                if (chipsRecyclerView.getChips() != null && chipsRecyclerView.getChips().size() > 1) {
                    setSubjectArea(mModelList);
                }
            }

            @Override
            public void onTextClicked(List<AutoCompleteModel.Results> mModelList) {
                setSubjectArea(mModelList);
                callback.onTextClickListener(mModelList);
            }
        });
        autoCompleteTextView.setAdapter(autoCompleteAdapter);
    }

    /**
     * On gaining focus, history is requested only when there are fewer than two chips, the text is
     * empty and the chips view is not in edit mode. Otherwise the drop-down is hidden through
     * post, which runs after the current event. Losing focus clears the text and the list.
     */
    public void onFocusChange(boolean value) {
        init();
        if (value) {
            if (chipsRecyclerView.getChips().size() < 2 && autoCompleteTextView.length() < 1 && !chipsRecyclerView.isOnEditMode()) {
                callback.getHistoryData();
            } else {
                autoCompleteTextView.post(AutoCompleteManager.this::hideDropDown);
            }
        } else {
            clearOnFocusLost();
        }
    }

    /**
     * Each history item becomes one row holding all of its results that have a positive score. The
     * list is cleared before the visibility check, so when the chips view is hidden the method
     * returns with an empty list.
     */
    public void setHistoryData(List<SearchHistoryItemWithAutocomplete> modelList) {

        init();
        clearAutoSuggestionAdapter();

        if (callback.getChipRecyclerView().getVisibility() != View.VISIBLE)
            return;

        List<List<ChipDataModel<AutoCompleteModel.Results>>> mChipDataList = new ArrayList<>();
        for (SearchHistoryItemWithAutocomplete model : modelList) {
            ArrayList<ChipDataModel<AutoCompleteModel.Results>> chipsList = new ArrayList<>();
            convertHistoryResultToModel(model.getResultsList(), chipsList);
            mChipDataList.add(chipsList);
        }

        setAutosuggestionListToAdapter(mChipDataList, "", true);
        // The drop-down is shown 250 ms later through the text view's message queue. showDropDown
        // then checks fragment visibility again.
        autoCompleteTextView.postDelayed(AutoCompleteManager.this::showDropDown, 250);

    }

    private void clearOnFocusLost() {
        clearAutoCompleteInfo();
    }

    /**
     * A non-empty keyword first replaces the top row at once. The query holds one ContentTerms for
     * each chip, taken from its extra data, which must be AutoCompleteModel.Results, followed by
     * the keyword as the last term with null type and doc id. The index passed points at the
     * keyword: two chips plus the keyword make three terms and index 2.
     */
    public void getSuggestionTokens(String autoCompleteSearchKeyword) {
        init();

        if (autoCompleteSearchKeyword.length() > 0) {
            addTypeAheadKeyword(autoCompleteSearchKeyword);
        }
        if (autoCompleteSearchKeyword.equals(HISTORY_TAG)) return;
        if (autoCompleteSearchKeyword.length() < TYPE_AHEAD_THRESHOLD)
            return;

        LogUtil.d("Getting suggestion tokens for keyword: " + autoCompleteSearchKeyword);
        List<ChipDataModel> chipsList = chipsRecyclerView.getDataChips();
        List<ContentTerms> contentTermsList = new ArrayList<>(chipsList.size());
        for (ChipDataModel chip : chipsList) {
            AutoCompleteModel.Results results = (AutoCompleteModel.Results) chip.getExtraData();
            contentTermsList.add(new ContentTerms(results.getResultType(), results.getDocId(), results.getDisplayName()));
        }
        // With no chips, the subject area resets so that a value left from earlier selections is
        // not sent.
        if (chipsList.size() < 1) setSubjectArea("");
        ContentTerms typeAheadTerm = new ContentTerms(null, null, autoCompleteSearchKeyword);
        contentTermsList.add(typeAheadTerm);
        AutoCompleteModel.PostItem postItem = new AutoCompleteModel.PostItem(contentTermsList, contentTermsList.size() - 1, getSubjectArea(), 30);
        callback.performSuggestionSearch(postItem);
    }

    /**
     * When the adapter already has rows, row 0 is replaced in place, on the assumption that row 0
     * is the type-ahead row; this needs the adapter's list to be mutable. With no rows, a new
     * one-row list is set, and with a count of zero setAutosuggestionListToAdapter prepends
     * nothing. The drop-down is shown only while the chips view has focus.
     */
    private void addTypeAheadKeyword(String autoCompleteSearchKeyword) {

        AutoCompleteModel.Results results = new AutoCompleteModel.Results("", "", autoCompleteSearchKeyword);
        results.setSubjectArea("");
        results.setDisplayName(autoCompleteSearchKeyword);
        results.setKeywordText(autoCompleteSearchKeyword);
        ChipDataModel<AutoCompleteModel.Results> typeAheadChip = new ChipDataModel<>(results.getDisplayName(), results.getDisplayName(), results);
        List<List<ChipDataModel<AutoCompleteModel.Results>>> items = new ArrayList<>();
        if (autoCompleteAdapter.getCount() > 0) {
            autoCompleteAdapter.getAutoCompleteList().set(0, Collections.singletonList(typeAheadChip));
            autoCompleteAdapter.notifyDataSetChanged();
        } else {
            items.add(Collections.singletonList(typeAheadChip));
            setAutosuggestionListToAdapter(items, autoCompleteSearchKeyword, false);
        }
        if (chipsRecyclerView.hasFocus()) {
            showDropDown();
        } else {
            hideDropDown();
        }
    }

    /**
     * The query text is the chip's original text if that is non-empty, otherwise its display text.
     * The terms are every chip except the one equal to the chip being replaced, followed by that
     * text. The subject area comes from the first chip unless there is at most one chip or
     * position is 0. For example, with three chips and position 1, the area is chip 0's and the
     * terms are chip 0, chip 2 and the text, with index 2.
     */
    public void getAlternates(ChipModel model, int position) {

        String originalText = "";
        if (model.getOriginalText() != null && !model.getOriginalText().isEmpty()) {
            originalText = model.getOriginalText();
        } else {
            originalText = model.getDisplay();
        }
        if (originalText == null) return;
        List<ChipDataModel> autoCompleteList1 = chipsRecyclerView.getDataChips();

        List<ContentTerms> contentTermsList = new ArrayList<>(autoCompleteList1.size());
        String subjectAreaDName = "";
        for (int counter = 0; counter < autoCompleteList1.size(); counter++) {
            ChipDataModel chip = autoCompleteList1.get(counter);
            AutoCompleteModel.Results results = (AutoCompleteModel.Results) chip.getExtraData();
            if (!model.getEntry().equals(chip)) {
                contentTermsList.add(new ContentTerms(results.getResultType(), results.getDocId(), results.getDisplayName()));
            }
            if (counter == 0) {
                subjectAreaDName = results.getSubjectArea();
            }
        }
        // (size - 1) < 1 is true when there are zero or one chips.
        if ((autoCompleteList1.size() - 1) < 1 || position == 0) {
            subjectAreaDName = "";
        }
        ContentTerms typeAheadTerm = new ContentTerms(null, null, originalText);
        contentTermsList.add(typeAheadTerm);

        AutoCompleteModel.PostItem postItem = new AutoCompleteModel.PostItem(contentTermsList, contentTermsList.size() - 1, subjectAreaDName, 30);
        callback.performAlternatesSearch(postItem);
    }

    /**
     * Each qualifying result becomes its own row. setAutosuggestionListToAdapter then puts the
     * current top row back in front, and the drop-down opens only if the chips view has focus.
     */
    public void setAutoCompleteResultFromRepository(String keyword, AutoCompleteModel model) {
        List<List<ChipDataModel<AutoCompleteModel.Results>>> mChipDataList = new ArrayList<>();
        convertResultModel(model, mChipDataList);
        setAutosuggestionListToAdapter(mChipDataList, keyword, false);
        if (chipsRecyclerView.hasFocus()) {
            showDropDown();
        } else {
            hideDropDown();
        }
    }

    /**
     * The list starts with the chip's own entry, followed by the filtered results. Each one is
     * wrapped in a ChipModel and handed to the chips view for the given position.
     */
    public void setAlternatesFromRepository(AutoCompleteModel model, int position, ChipModel<AutoCompleteModel.Results> chip) {
        List<ChipDataModel<AutoCompleteModel.Results>> mChipDataList = new ArrayList<>();
        convertResultToAlternates(model, mChipDataList, chip.getEntry());
        List<ChipModel> itemList = new ArrayList<>(mChipDataList.size());
        for (ChipDataModel data : mChipDataList) {
            itemList.add(new ChipModel(data));
        }
        chipsRecyclerView.setAlternateChips(itemList, position, false);
    }

    /**
     * Null data leaves the list unchanged. A result is kept only if its score is above 0 and its
     * doc id is non-null and non-empty, so a score of 0 or a doc id of "" drops it. Each kept
     * result becomes a separate one-chip row whose text is the display name with double quotes
     * removed.
     */
    public void convertResultModel(AutoCompleteModel data, List<List<ChipDataModel<AutoCompleteModel.Results>>> mChipDataList) {
        if (data == null) return;

        for (AutoCompleteModel.Results model : data.getResults()) {

            String keywordDM = model.getDisplayName().replaceAll("\"", "");

            if (model.getScore() > 0 && (model.getDocId() != null && !model.getDocId().isEmpty())) {
                List<ChipDataModel<AutoCompleteModel.Results>> chipDataList = new ArrayList<>();
                // Called only for results that passed the filter above.
                model.updateIconResultType();
                ChipDataModel<AutoCompleteModel.Results> chip = new ChipDataModel<>(model.getSubjectArea(), keywordDM, model);
                chipDataList.add(chip);
                mChipDataList.add(chipDataList);
            }

        }
    }

    /**
     * Unlike convertResultModel, there is no doc-id check here, and every kept result goes into
     * the same row, giving one row per history item.
     */
    private void convertHistoryResultToModel(List<AutoCompleteModel.Results> data, List<ChipDataModel<AutoCompleteModel.Results>> chipDataList) {
        if (data == null) return;

        for (AutoCompleteModel.Results model : data) {
            String keywordDM = model.getDisplayName().replaceAll("\"", "");
            if (model.getScore() > 0) {
                model.updateIconResultType();
                ChipDataModel<AutoCompleteModel.Results> chip = new ChipDataModel<>(model.getSubjectArea(), keywordDM, model);
                chipDataList.add(chip);
            }
        }
    }

    /**
     * Null data returns before the original chip is added, so the caller then passes an empty list
     * to the chips view. updateIconResultType runs for every result before filtering. A result
     * whose display name, with quotes removed, equals the original chip's data is skipped. The
     * others must have a positive score and a non-empty doc id.
     */
    public void  convertResultToAlternates(AutoCompleteModel data, List<ChipDataModel<AutoCompleteModel.Results>> mChipDataList, ChipDataModel<AutoCompleteModel.Results> originalChip) {
        if (data == null) return;
        mChipDataList.add(originalChip);

        for (AutoCompleteModel.Results model : data.getResults()) {
            String keyword = model.getDisplayName().replaceAll("\"", "");
            model.updateIconResultType();
            if (!originalChip.getData().equals(keyword)) {
                if (model.getScore() > 0 && (model.getDocId() != null && !model.getDocId().isEmpty())) {
                    ChipDataModel<AutoCompleteModel.Results> chip = new ChipDataModel<>(model.getSubjectArea(), model.getDisplayName().replaceAll("\"", ""), model);
                    mChipDataList.add(chip);
                }
            }

        }
    }


    /**
     * The caller's items list grows by one when the adapter is non-empty, so it must be mutable;
     * the callers shown pass ArrayLists. The keyword and the history flag are passed to the
     * adapter along with the rows.
     */
    public void setAutosuggestionListToAdapter(List<List<ChipDataModel<AutoCompleteModel.Results>>> items, String keyword, boolean isHistory) {

        // keep the current first entry (the type-ahead keyword) at the top
        if (autoCompleteAdapter.getCount() > 0) {
            items.add(0, (List) autoCompleteAdapter.getItem(0));
        }
        autoCompleteAdapter.setHistoryMode(isHistory);
        autoCompleteAdapter.updateInformationModel(items, keyword);
        autoCompleteAdapter.notifyDataSetChanged();
    }

    public void clearAutoSuggestionAdapter() {
        autoCompleteAdapter.updateInformationModel(Collections.emptyList());
    }

    /**
     * Empties the list and the text, then hides the drop-down in a post so it runs after the
     * current event.
     */
    public void clearAutoCompleteInfo() {
        clearAutoSuggestionAdapter();
        autoCompleteTextView.setText("");
        autoCompleteTextView.post(AutoCompleteManager.this::hideDropDown);
    }

    /**
     * Opens only while the host fragment is visible and the popup is closed. A BadTokenException,
     * which Android throws when the window's token is no longer valid, is logged rather than
     * allowed to crash.
     */
    public void showDropDown() {
        if (callback.isFragmentVisible() && !autoCompleteTextView.isPopupShowing()) {
            try {
                autoCompleteTextView.showDropDown();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing if the popup is already closed. A BadTokenException is caught here in the same
     * way as in showDropDown.
     */
    public void hideDropDown() {
        if (autoCompleteTextView.isPopupShowing()) {
            try {
                autoCompleteTextView.dismissDropDown();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The host side of this class. getChipRecyclerView and getAutoCompleteTextView must return
     * non-null views whenever init runs, and isFragmentVisible controls whether showDropDown opens
     * the popup.
     */
    public interface AutoCompleteImpl {
        boolean isFragmentVisible();

        ChipsRecyclerView getChipRecyclerView();

        AutoCompleteTextView getAutoCompleteTextView();

        void onUpClickListener(List<AutoCompleteModel.Results> mModelList);

        void onTextClickListener(List<AutoCompleteModel.Results> mModelList);

        void getHistoryData();

        void performSuggestionSearch(AutoCompleteModel.PostItem postItem);

        void performAlternatesSearch(AutoCompleteModel.PostItem postItem);
    }

}
