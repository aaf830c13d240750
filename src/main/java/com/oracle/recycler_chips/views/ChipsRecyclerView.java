/*
 * Shows chips in a horizontal RecyclerView whose ChipsAdapter does the chip work, and relays the
 * adapter's callbacks to an optional ChipsRecyclerViewListeners and OnTextChangeListener, dropping
 * each event when its listener is null. Each constructor reads the color attributes and then
 * builds a fresh adapter that receives those colors. Touch, scroll and focus events are turned
 * into adapter calls that focus, clear or keep the edit text, while scroll state tells the adapter
 * when to run deferred actions. Instance state is saved as a Bundle holding the superclass state,
 * the chip list and the typed text, and restoring it refills the adapter and then scrolls to the
 * last chip.
 */
package com.oracle.recycler_chips.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.recycler_chips.R;
import com.oracle.recycler_chips.adapter.AlternatesAdapter;
import com.oracle.recycler_chips.adapter.ChipsAdapter;
import com.oracle.recycler_chips.model.ChipDataModel;
import com.oracle.recycler_chips.model.ChipModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * custom recyclerview to allow event dispatching on selection or deletion of the chip;
 */
public class ChipsRecyclerView extends RecyclerView implements ChipsAdapter.ChipsAdapterListener {


    /**
     * Keys for the chip list and typed text in the saved Bundle; onSaveInstanceState and
     * onRestoreInstanceState must use the same ones, and the superclass state sits under the
     * literal key "superState".
     */
    private final static String SAVE_INSTANCE_ADAPTER = "saveInstanceAdapter";
    private final static String SAVE_INSTANCE_TYPED_TEXT = "saveInstanceTypedText";

    private int mChipBackgroundColor;
    private ColorStateList mChipsEditTextTextColor, mChipsHintTextColor;
    private int mChipDisabledBackgroundColor;

    /**
     * Set to true by initChipsRecyclerView, and kept in step with the adapter by
     * setAllowRemovalOfDisabledChips; clearAndCreateEditChip reads it to decide whether disabled
     * chips survive.
     */
    private boolean allowRemovalOfDisabledChips;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface ChipsRecyclerViewListeners {
        void onChipSelected(ChipModel chipData, int position);

        void onChipsRecyclerViewFocus();

        void onAlternatesDismiss();

        void onChipUnselected(ChipModel chipData);

        void onChipDeleted(ChipModel chipData);

        void onEnterEditMode();

        void onExitEditMode();

        void onChipEditFocusChanged(View view, boolean hasFocus);

        /**
         * This view returns null from this callback when no listener is set, so the adapter
         * receives null in that case.
         */
        ChipDataModel onEditChipModeCanceled();

        void onActionDone();

        void onActionSearch();
    }

    private OnTextChangeListener mOnTextChangeListener;

    private ChipsRecyclerViewListeners mChipsRecyclerViewListeners;

    private LinearLayoutManager mLinearLayoutManager;

    private ChipsAdapter mChipsAdapter;

    public ChipsRecyclerView(Context context) {
        super(context);
        // With null attrs, any attribute not in the theme falls back: the two background tints
        // take the default color resources, and the two ColorStateList fields stay null.
        readAttributes(context, null);
        initChipsRecyclerView();
    }

    public ChipsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initChipsRecyclerView, which hands the colors to the
        // adapter. Every constructor reads them, so the default colors are loaded when absent.
        readAttributes(context, attrs);
        initChipsRecyclerView();
    }

    public ChipsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initChipsRecyclerView();
    }


    /**
     * reads the chip colors from the custom attributes
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        getContext().getResources();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChipsRecyclerViewAttrs);
        mChipsEditTextTextColor = array.getColorStateList(R.styleable.ChipsRecyclerViewAttrs_chipEditTextColor);
        mChipsHintTextColor = array.getColorStateList(R.styleable.ChipsRecyclerViewAttrs_chipHintTextColor);
        mChipBackgroundColor = array.getColor(R.styleable.ChipsRecyclerViewAttrs_chipBackgroundTint,
                ContextCompat.getColor(getContext(), R.color.chip_default_background_tint_color));
        mChipDisabledBackgroundColor = array.getColor(R.styleable.ChipsRecyclerViewAttrs_chipDisabledBackgroundTint,
                ContextCompat.getColor(getContext(), R.color.chip_default_disabled_background_tint_color));
        // The TypedArray must not be used after recycle, so every value is read into a field
        // first.
        array.recycle();
    }

    /**
     * initializes the view and sets a layout manager and chips adapter
     */
    public void initChipsRecyclerView() {
        // Because this method is public, calling it again builds a new adapter, so chips held by
        // the old adapter are dropped and the flag goes back to true.
        allowRemovalOfDisabledChips = true;
        // Horizontal and not reversed, so position 0 is at the start and the last chip is at the
        // far end.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(mLinearLayoutManager);
        mChipsAdapter = new ChipsAdapter(this, getContext());
        mChipsAdapter.setChipBackgroundColor(mChipBackgroundColor);
        mChipsAdapter.setChipDisabledBackgroundColor(mChipDisabledBackgroundColor);
        mChipsAdapter.setChipsEditTextTextColor(mChipsEditTextTextColor);
        mChipsAdapter.setChipsHintTextColor(mChipsHintTextColor);
        setAdapter(mChipsAdapter);

    }

    /**
     * on text change listener
     */

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }


    public ChipsRecyclerViewListeners getChipsRecyclerViewListeners() {
        return mChipsRecyclerViewListeners;
    }

    /**
     * setter for custom event listeners
     * @param chipsRecyclerViewListeners
     */

    public void setChipsRecyclerViewListeners(ChipsRecyclerViewListeners chipsRecyclerViewListeners) {
        mChipsRecyclerViewListeners = chipsRecyclerViewListeners;
    }

    public void addChip(final ChipDataModel<?> chipDataModel) {
        ChipModel chipview = new ChipModel(chipDataModel);
        mChipsAdapter.addChip(chipview);
    }

    public void clear() {
        mChipsAdapter.clearChips();
        mChipsAdapter.notifyDataSetChanged();

    }

    /**
     * Turns the data into a chip in normal state, with the data as its original text, and hands it
     * to the adapter to update the chip being edited.
     */
    public void updateEditModeChip(final ChipDataModel chipDataModel) {
        ChipModel chipModel = new ChipModel(chipDataModel);
        chipModel.setOriginalText(chipDataModel.getData());
        chipModel.setChipState(ChipModel.NORMAL_MODE_CHIP);
        mChipsAdapter.updateEditChip(chipModel);
    }

    public void setTextOnEditChip(final String text) {
        mChipsAdapter.setTextOnEditChip(text);
    }

    public String getSimpleTextOnEditChip() {
        return mChipsAdapter.getTextOnEditChip();
    }

    public void setHintOnEditChip(final String hint) {
        mChipsAdapter.setEditTextHint(hint);
    }

    /**
     * Passes -1, so the alternates are shown at once without looking up an anchor view.
     */
    public void setAlternateChips(final List<ChipModel> chipModelList, final boolean isSingleSelect) {
        setAlternateChips(chipModelList, -1, isSingleSelect);
    }

    public void setAlternateChips(final List<ChipModel> chipModelList,
                                  final int updateEditChipPosition, final boolean isSingleSelect) {
        mChipsAdapter.setAlternateData(chipModelList, isSingleSelect);
        if (updateEditChipPosition >= 0) {
            // Posting defers the lookup to a later message so that pending layout can finish
            // first; findViewByPosition returns null for a position that is not laid out, and the
            // list size is read when the runnable runs.
            post(new Runnable() {
                @Override
                public void run() {
                    mChipsAdapter.showAlternateView(getLayoutManager().findViewByPosition(updateEditChipPosition),
                            chipModelList.size());
                }
            });
        } else {
            mChipsAdapter.showAlternateView(chipModelList.size());
        }
    }

    public void showAlternateChipView() {
        mChipsAdapter.showAlternatesPopup();
    }


    public void setCustomAlternatesAdapter(AlternatesAdapter adapter) {
        mChipsAdapter.setCustomAlternatesAdapter(adapter);
    }

    /**
     *
     * @return chips list
     */
    public List<ChipModel> getChips() {
        return mChipsAdapter.getChipModelList();
    }

    public void setChips(final List<ChipModel> chipModelList) {
        mChipsAdapter.setChipModelList(chipModelList);
    }

    /**
     * Leaves out chips in create mode; for example [A, B, create chip] gives the entries of A and
     * B. The capacity is the item count, so it may be larger than the result.
     */
    public List<ChipDataModel> getDataChips() {
        List<ChipDataModel> dataModels = new ArrayList<>(mChipsAdapter.getItemCount());
        for (ChipModel chipModel : mChipsAdapter.getChipModelList()) {
            if (chipModel.getChipState() != ChipModel.CREATE_MODE_CHIP) {
                dataModels.add(chipModel.getEntry());
            }
        }
        return dataModels;
    }

    /**
     * Clears the list returned by getChipModelList directly, then signals a full data change,
     * whereas clear goes through the adapter's clearChips.
     */
    public void clearAllDataModel() {
        mChipsAdapter.getChipModelList().clear();
        mChipsAdapter.notifyDataSetChanged();
    }

    /**
     * Outside edit mode, chips are removed and then the adapter is reset by setAdapterOnClear; in
     * edit mode no chip is removed and only the edit text is cleared.
     */
    public void clearAndCreateEditChip() {
        if (!mChipsAdapter.isOnEditMode()) {
            // With two or more chips, a disabled chip (state 4) is skipped when removal of
            // disabled chips is off, so only disabled chips stay. For example, [A, disabled
            // D, B] keeps [D].
            if (mChipsAdapter.getChipModelList().size() > 1) {
                // Removal goes through the iterator because removing from the list inside a
                // for-each loop would break the iteration.
                Iterator<ChipModel> iterator = mChipsAdapter.getChipModelList().iterator();
                while (iterator.hasNext()) {
                    ChipModel chipModel = iterator.next();
                    // state 4: disabled chip
                    if (chipModel.getChipState() == ChipModel.DISABLED_MODE_CHIP) {
                        if (allowRemovalOfDisabledChips) {
                            iterator.remove();
                        } else {
                            continue;
                        }
                    } else {
                        iterator.remove();
                    }
                }

            } else {
                // With zero or one chip the list is cleared without checking state, so a lone
                // disabled chip is removed even when removal of disabled chips is off.
                mChipsAdapter.getChipModelList().clear();
            }
            mChipsAdapter.setAdapterOnClear();
        } else {
            mChipsAdapter.setClearEditModeText();
        }

    }

    public boolean isOnEditMode() {
        return mChipsAdapter.isOnEditMode();
    }


    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Super runs first and its result is returned even if moving focus into the edit text
        // fails.
        boolean isFocused = super.requestFocus(direction, previouslyFocusedRect);
        requestEditTextFocus();
        return isFocused;
    }

    /**
     * on touch event
     * @param event
     * @return
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The three checks run on ACTION_UP independently of one another, and the event then still
        // reaches super so that normal scrolling and clicks work.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // For example, with 4 items the edit text is focused only when index 3 is completely
            // visible, and exiting edit mode is prevented.
            if (mChipsAdapter.getItemCount() - 1 == mLinearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                requestEditTextFocus(true);
            }

            // When the last item is not even partly on screen, the soft keyboard is hidden.
            if (mChipsAdapter.getItemCount() - 1 != mLinearLayoutManager.findLastVisibleItemPosition()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }

            // Only one item and no typed text means the user touched an otherwise empty field,
            // which is reported as onChipsRecyclerViewFocus.
            if (mChipsAdapter.getItemCount() == 1
                    && mChipsAdapter.getTextOnEditChip().isEmpty() && getChipsRecyclerViewListeners() != null) {
                getChipsRecyclerViewListeners().onChipsRecyclerViewFocus();
            }

        }

        return super.onTouchEvent(event);
    }

    /**
     * Unlike the no-argument overload, this one passes preventExitingEditMode on to the adapter;
     * both pass the item count as the position.
     */
    private boolean requestEditTextFocus(final boolean preventExitingEditMode) {
        return mChipsAdapter.focusEditText(mChipsAdapter.getItemCount(), preventExitingEditMode);
    }

    private boolean requestEditTextFocus() {
        return mChipsAdapter.focusEditText(mChipsAdapter.getItemCount());
    }

    /**
     * Applies the same rule as a touch release, so callers can call it once scrolling stops.
     */
    public void checkFocusOnScroll() {
        if (mChipsAdapter.getItemCount() - 1 == mLinearLayoutManager.findLastCompletelyVisibleItemPosition()) {
            requestEditTextFocus(true);
        }
    }

    @Override
    public void clearFocus() {
        // when the recyclerview loses focus, remove focus from edit text
        clearEditTextFocus();
        // The edit text gives up focus before the view itself does.
        super.clearFocus();
    }

    private void clearEditTextFocus() {
        mChipsAdapter.clearFocusEditText(mChipsAdapter.getItemCount());
    }

    /**
     * save and retrieve states
     *
     */

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());

        // The cast needs getChipModelList to return an ArrayList; the list is stored in the Bundle
        // together with the current edit text.
        bundle.putParcelableArrayList(SAVE_INSTANCE_ADAPTER, (ArrayList<ChipModel>) mChipsAdapter.getChipModelList());
        bundle.putString(SAVE_INSTANCE_TYPED_TEXT, mChipsAdapter.getTextOnEditChip());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle built by onSaveInstanceState is unpacked; any other state goes straight to
        // the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable superState = bundle.getParcelable("superState");
            super.onRestoreInstanceState(superState);
            setChips(bundle.<ChipModel>getParcelableArrayList(SAVE_INSTANCE_ADAPTER));
            mChipsAdapter.setUserTypedText(bundle.getString(SAVE_INSTANCE_TYPED_TEXT));
            // The scroll is posted so that it runs after the restored chips are laid out, and it
            // is skipped when no chips were restored.
            post(new Runnable() {
                @Override
                public void run() {
                    if (!getChips().isEmpty()) {
                        smoothScrollToPosition(getChips().size() - 1);
                    }
                }
            });
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Tells the listener again, through onEnterEditMode, that edit mode is on when the adapter is
     * still in edit mode.
     */
    private void restoreUIInstanceState() {
        if (mChipsAdapter.isOnEditMode()) {
            onEnterEditMode();
        }
    }

    /**
     * intercept key events
     * @param event
     * @return
     */

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The adapter sees every key event first; when it consumes one, the RecyclerView's own key
        // handling is skipped.
        if (mChipsAdapter.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The adapter callbacks below each forward to the listener only when one is set; here the
     * adapter's second argument is passed on as the listener's position argument.
     */
    @Override
    public void onChipSelected(final ChipModel chipModel, final int viewType) {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onChipSelected(chipModel, viewType);
        }
    }

    @Override
    public void onChipUnselected(final ChipModel chipModel) {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onChipUnselected(chipModel);
        }
    }

    @Override
    public void onChipDeleted(final ChipModel chipModel) {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onChipDeleted(chipModel);
        }
    }

    @Override
    public void onChipTextChange(final CharSequence s, final int start, final int before, final int count) {
        if (mOnTextChangeListener != null) {
            mOnTextChangeListener.onTextChange(s.toString());
        }
    }

    @Override
    public void onEnterEditMode() {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onEnterEditMode();
        }
    }

    @Override
    public void onExitEditMode() {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onExitEditMode();
        }
    }

    @Override
    public ChipDataModel onEditChipModeCanceled() {
        if (mChipsRecyclerViewListeners != null) {
            return mChipsRecyclerViewListeners.onEditChipModeCanceled();
        }
        return null;
    }

    @Override
    public void onActionDone() {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onActionDone();
        }
    }

    @Override
    public void onActionSearch() {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onActionSearch();
        }
    }

    @Override
    public void onChipEditFocusChanged(final View view, final boolean hasFocus) {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onChipEditFocusChanged(view, hasFocus);
        }
    }

    @Override
    public void setItemFullyVisible(int position) {
        // LinearLayoutManager scrolls only as far as needed to bring the position into view.
        mLinearLayoutManager.scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Dragging and settling both count as scrolling; the flag is cleared before
        // performPendingActions runs, so the deferred actions see an idle list.
        if (state == SCROLL_STATE_IDLE) {
            mChipsAdapter.setIsRecyclerViewScrolling(false);
            mChipsAdapter.performPendingActions();
        } else {
            mChipsAdapter.setIsRecyclerViewScrolling(true);
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public boolean checkIfViewIsVisibleByPosition(int position) {
        // The first position may be partly visible, but the last must be completely visible; for
        // example, with first 2 and last complete 5, positions 2 to 5 return true and 6 returns
        // false even if it is partly shown.
        int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        return position >= firstVisiblePosition && position <= lastVisiblePosition;
    }

    @Override
    public boolean checkIfViewIsVisible(View view) {
        // A null view, such as one from a position that is not laid out, counts as not visible.
        if (view == null) {
            return false;
        }
        Rect scrollBounds = new Rect();
        getHitRect(scrollBounds);
        // getLocalVisibleRect writes the view's visible region into the rect and returns true when
        // any part of the view is not clipped.
        return view.getLocalVisibleRect(scrollBounds);
    }

    @Override
    public void onAlternatesDismiss() {
        if (mChipsRecyclerViewListeners != null) {
            mChipsRecyclerViewListeners.onAlternatesDismiss();
        }
    }

    public void removeEditModeChip() {
        mChipsAdapter.removeEditChip();
    }

    /**
     * The flag is kept both here, for clearAndCreateEditChip, and in the adapter.
     */
    public void setAllowRemovalOfDisabledChips(boolean allowRemovalOfDisabledChips) {
        this.allowRemovalOfDisabledChips = allowRemovalOfDisabledChips;
        mChipsAdapter.setAllowRemovalOfDisabledChips(allowRemovalOfDisabledChips);
    }
}
