/*
 * Drives a RecyclerView of chips whose rows mirror a list of chip models; outside edit mode the
 * last row is normally a text field for typing a new chip. Each model's state (create, edit,
 * selected, normal or disabled) doubles as its view type and decides how the row is bound. Clicks,
 * key events and an alternates popup move chips between these states: a tap selects a normal chip,
 * and the popup, shown through showAlternateView or showAlternatesPopup, then deletes it, swaps in
 * an alternate or turns it into an editable chip. The fields mSelectedLayoutPosition,
 * mEditChipPosition, isOnEditMode and mUserTypedText carry that state between callbacks, and
 * resetIndexes clears them together. The host hears of changes through ChipsAdapterListener and is
 * asked by it whether views are on screen.
 */
package com.oracle.recycler_chips.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.recycler_chips.R;
import com.oracle.recycler_chips.model.ChipDataModel;
import com.oracle.recycler_chips.model.ChipModel;
import com.oracle.recycler_chips.views.AutoWrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ChipsViewHolder> {

    /**
     * Child indexes inside each chip row's ViewSwitcher: 0 shows the editable field and 1 the chip
     * itself. onCreateViewHolder also compares the view type with index 0 to pick the create-field
     * layout.
     */
    private static final int EDIT_TEXT_LAYOUT_IDX = 0;
    private static final int CHIP_LAYOUT_IDX = 1;
    private static final String TAG = "ChipsAdapter";
    private List<ChipModel> mChipModelList;
    private Context mContext;
    private int mSelectedLayoutPosition; // Keeps track of position of selected layout
    /**
     * Also set when a selected chip is bound, so choosing the main item in the popup turns that
     * same index into the edit chip.
     */
    private int mEditChipPosition; // Keeps track of position of the selected chip when in edit mode
    private int mChipBackgroundColor;
    private int mChipDisabledBackgroundColor;
    /**
     * The field of whichever create or edit row was bound last. Text, hint, focus and forwarded
     * keys all go to it, and it is null until the first such bind.
     */
    private EditText mEditText;
    private String mHintText; // Holds current hint of the create chip edit text field
    /**
     * Also written back into the create field on each bind, so typed text survives the row being
     * recycled.
     */
    private String mUserTypedText; // Keeps track of what is being typed by the user
    private ColorStateList mChipsEditTextTextColor; // Holds the current text color of create/edit chip edit text field
    private ColorStateList mChipsHintTextColor;
    private AlternatesAdapter mAlternatesAdapter;
    private PopupWindow mAlternatesPopup;
    private RecyclerView mAlternatesRecyclerView;
    private View mSelectedChipView;
    /**
     * Filled by getLocationOnScreen when a chip is clicked, or when showAlternateView gets a view,
     * and used as the popup's top-left corner.
     */
    private int[] mSelectedViewPosition = new int[2]; // For holding the selected view x, y position
    /**
     * Only one action is held, so a later one replaces it; performPendingActions runs it once and
     * clears it.
     */
    private Runnable mPendingChipsActionRunnable; // A runnable to hold an action on chips that need to be performed
    private boolean mIsRecyclerViewScrolling; // Whether the recyclerview is currently scrolling or not -- to hold suspend any actions
    private ChipsAdapterListener mChipsAdapterListener;
    /**
     * True while a chip is edited in place; while it is set, focusEditText, clearFocusEditText,
     * feedKeyEventToEditText and setAdapterOnTypeMode do nothing.
     */
    private boolean isOnEditMode;
    /**
     * Checked by removeChipFromPosition; when false, chips whose entry is disabled survive the
     * delete key and the popup's delete choice.
     */
    private boolean allowRemovalOfDisabledChips;

    /**
     * Read by the popup's dismiss listener to decide whether a dismissal also deselects the chip;
     * dismissAlternatesPopup lowers it for one dismissal.
     */
    private boolean resetLayoutOnDismiss = true;

    /**
     * The list starts with only the create item, so the adapter first shows an empty field with
     * the hint. The popup is built here once and reused for each selected chip.
     */
    public ChipsAdapter(ChipsAdapterListener mChipsAdapterListener, Context mContext) {
        this.mChipsAdapterListener = mChipsAdapterListener;
        this.mContext = mContext;
        initAlternatesPopup();
        mChipModelList = new ArrayList<>();
        mChipModelList.add(new ChipModel(ChipModel.CREATE_MODE_CHIP));
        mSelectedLayoutPosition = -1; //-1 simply says that there isn't a selected layout
        mEditChipPosition = -1; //-1 says no chip is being edited
        allowRemovalOfDisabledChips = true;
    }

    /**
     * Builds the single popup that lists alternates for the selected chip, backed by a
     * RecyclerView whose adapter setCustomAlternatesAdapter can swap. The popup is focusable and
     * closes on an outside touch, so key presses reach its content view instead of the chips
     * field.
     */
    private void initAlternatesPopup(){
        mAlternatesRecyclerView = (RecyclerView) LayoutInflater.from(mContext).
                inflate(R.layout.alternates_layout, null);
        AutoWrapLinearLayoutManager mLayoutManager =
                new AutoWrapLinearLayoutManager(mContext);
        // Set LayoutManager to RecyclerView
        mAlternatesRecyclerView.setLayoutManager(mLayoutManager);
        mAlternatesAdapter = new DefaultAlternatesAdapter(); // Default adapter (can be replaced)
        mAlternatesAdapter.setAlternatesAdapterListeners(mAlternatesAdapterListeners);
        mAlternatesRecyclerView.setAdapter(mAlternatesAdapter);
        mAlternatesPopup = new PopupWindow(mAlternatesRecyclerView,
                mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_width),
                mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_height),
                true);
        mAlternatesPopup.setAnimationStyle(R.style.AlternatesAnimation);

        mAlternatesPopup.setElevation(
                mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_elevation));
        mAlternatesPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mAlternatesPopup.setOutsideTouchable(true);
        // Any key closes the popup without the deselect step and is then handled as if pressed on
        // the chips, so Back still deselects the chip through dispatchKeyEvent.
        mAlternatesPopup.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                dismissAlternatesPopup(false);
                return ChipsAdapter.this.dispatchKeyEvent(event);
            }
        });
        // When the flag is still true, as on an outside touch, the selected chip goes back to
        // normal and focus returns to the create field at the last index. The host is told of the
        // dismissal whether or not the flag is set, and the flag is restored for the next
        // dismissal.
        mAlternatesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (resetLayoutOnDismiss) {
                    resetPreviousSelectedLayout();
                    focusEditText(getItemCount() - 1);
                }
                mChipsAdapterListener.onAlternatesDismiss();
                resetLayoutOnDismiss = true;
            }
        });
    }

    /**
     * Handlers for the three choices the alternates list offers. Each acts on the chip at
     * mSelectedLayoutPosition, so they only make sense while a chip is selected.
     */
    private AlternatesAdapter.AlternatesAdapterListeners mAlternatesAdapterListeners =
            new AlternatesAdapter.AlternatesAdapterListeners() {
                @Override
                public void onDeleteChipClicked() {
                    // Removal is skipped for a disabled chip unless allowed; either way the
                    // selection is cleared and the popup closes without a second deselect.
                    int position = mSelectedLayoutPosition;
                    removeChipFromPosition(position);
                    resetIndexes();
                    dismissAlternatesPopup(false);
                }

                @Override
                public void onAlternateSelected(ChipModel chipModel) {
                    int position = mSelectedLayoutPosition;
                    // The chosen alternate takes the selected chip's place as a normal chip but
                    // keeps the original text of the chip it replaces.
                    chipModel.setChipState(ChipModel.NORMAL_MODE_CHIP); // normal
                    chipModel.setOriginalText(mChipModelList.get(position).getOriginalText());
                    mChipModelList.set(position, chipModel);

                    ChipsAdapter.this.notifyItemChanged(position);
                    resetIndexes();
                    // Passing true lets the dismiss listener refocus the create field; with the
                    // indexes already cleared, its deselect step finds nothing to undo.
                    dismissAlternatesPopup(true);
                    mChipsAdapterListener.setItemFullyVisible(position);
                    ChipsAdapter.this.focusEditText(position);
                    mChipsAdapterListener.onExitEditMode();
                }

                @Override
                public void onMainItemSelected() {
                    int position = mSelectedLayoutPosition;
                    // The index is cleared first so resetPreviousSelectedLayout no longer treats
                    // this chip as selected; mEditChipPosition still holds this index from when
                    // the chip was bound as selected.
                    mSelectedLayoutPosition = -1;
                    mChipModelList.get(position).setChipState(ChipModel.EDIT_MODE_CHIP); // edit
                    // The create item leaves the list while a chip is edited; removeSearchEditText
                    // keeps it only if it is itself at the edit index.
                    removeSearchEditText();
                    ChipsAdapter.this.notifyItemChanged(position);
                    dismissAlternatesPopup(false);
                    mChipsAdapterListener.onEnterEditMode();
                }
            };

    // Check if recyclerview is scrolling at the moment
    public boolean isRecyclerViewScrolling() {
        return mIsRecyclerViewScrolling;
    }

    // Set when recyclerview is scrolling
    public void setIsRecyclerViewScrolling(boolean mIsRecyclerViewScrolling) {
        this.mIsRecyclerViewScrolling = mIsRecyclerViewScrolling;
    }

    public List<ChipModel> getChipModelList() {
        return mChipModelList;
    }

    /**
     * Replaces the whole list and clears selection and edit state. verifyNewModelState then
     * restores edit mode or the create item from what the new list holds. The list is held, not
     * copied, so later changes by the caller show through.
     */
    public void setChipModelList(List<ChipModel> chipModelList) {
        this.mChipModelList = chipModelList;
        resetIndexes();
        notifyDataSetChanged();
        verifyNewModelState();
    }

    /**
     * Swaps the list without touching the indexes or adding a create item, so the caller must hand
     * in a list consistent with the current state.
     */
    public void setChipModelListNoEdit(List<ChipModel> chipModelList) {
        this.mChipModelList = null;//clear previous list reference
        this.mChipModelList = chipModelList;
        notifyDataSetChanged();
    }

    /**
     * Example: for [A normal, B edit] the loop stops at index 1, marks edit mode there and adds no
     * create item. For [A, B], both normal, a create item is appended. For an empty list the
     * create item becomes the only row.
     */
    private void verifyNewModelState() {
        int lastIndex = mChipModelList.size() - 1;

        //try to find if there is a chip on edit mode, set it if it exists
        for (int idx = 0; idx < mChipModelList.size(); idx++) {
            if (mChipModelList.get(idx).getChipState() == ChipModel.EDIT_MODE_CHIP) {
                mSelectedLayoutPosition = idx;
                isOnEditMode = true;
                mEditChipPosition = idx;

                focusEditText(idx);
                return;
            }
        }

        //no edit chip was found, let the "create" edit text field have focus
        if (lastIndex >= 0) {
            if (mChipModelList.get(lastIndex).getChipState() != ChipModel.CREATE_MODE_CHIP) {
                setAdapterOnTypeMode();
            } else {
                focusEditText(lastIndex);
            }
        } else {
            setAdapterOnTypeMode();
        }
    }

    /**
     * Holds one row. A create row has only chipsEditText, while a chip row has a ViewSwitcher with
     * an edit field as child 0 and the chip layout as child 1. Listeners are attached once in the
     * constructor, not on bind, so rebinding does not stack them.
     */
    class ChipsViewHolder extends RecyclerView.ViewHolder {

        // edit text of the "create chip" view, or of the "edit chip" view
        EditText chipsEditText;
        private View.OnKeyListener mCreateChipOnKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Example: with [A, B, create] and an empty field, Delete removes B at index
                // size-2 = 1; with only the create item, size-2 is -1 and nothing happens.
                // Returning false leaves the key to the field's own handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    if (((EditText) v).getText().length() == 0) {
                        if (mChipModelList.size() - 2 >= 0) { //if the user erases on an empty field, remove the previous chip
                            // resetIndexes runs before the removal and also clears any selection
                            // and stored typed text.
                            resetIndexes();
                            removeChipFromPosition(mChipModelList.size() - 2);
                        }
                    }
                }
                return false;
            }
        };
        // elements pertaining to "edit chip" view
        LinearLayout chipEditTextLayout;
        private View.OnKeyListener mEditChipOnKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // Erasing on an empty edit field drops the chip being edited and brings a
                    // create item back at the end.
                    if (((EditText) v).getText().length() == 0) {
                        removeEditChip();
                    }
                }
                return false;
            }
        };
        /**
         * Attached only to the create field. Focusing it ends any chip selection; while the list
         * scrolls, that reset is stored for performPendingActions instead of run at once.
         */
        private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mSelectedLayoutPosition >= 0) {
                        if (!isRecyclerViewScrolling()) {
                            resetPreviousSelectedLayout();
                        } else {
                            mPendingChipsActionRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    resetPreviousSelectedLayout();
                                }
                            };
                        }
                    }
                }
                // The host hears of the focus change only while the last item, where the create
                // field sits, is on screen.
                if (mChipsAdapterListener.checkIfViewIsVisibleByPosition(getItemCount() - 1))
                    mChipsAdapterListener.onChipEditFocusChanged(v, hasFocus);
            }
        };
        /**
         * Shared by the create and edit fields. setText during binding also passes through here,
         * so mUserTypedText follows whatever the field was last set to.
         */
        private TextWatcher mChipTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mChipsAdapterListener.onChipTextChange(s, start, before, count);
                mUserTypedText = s.toString();
                // In edit mode the typed text goes straight into the edited model at this holder's
                // layout position, so a rebind of that row shows the latest text.
                if (isOnEditMode()) {
                    mChipModelList.get(getLayoutPosition()).setDisplay(mUserTypedText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // elements pertaining to "chip" view
        LinearLayout mainChipLayout;
        TextView chipTextView;
        View mainView;
        ViewSwitcher chipContainerViewSwitcher;

        /**
         * viewType is the chip state from getItemViewType. The create state gets only the field
         * listeners; any other state gets the chip layout and its listeners.
         */
        public ChipsViewHolder(View itemView, int viewType) {
            super(itemView);

            mainView = itemView;

            if (viewType == ChipModel.CREATE_MODE_CHIP) {
                initCreateChipView(itemView);

            } else {
                initChipViews(itemView);
            }
        }

        private void initCreateChipView(View itemView) {
            //initiate elements pertaining to "create chip" view
            chipsEditText = (EditText) itemView.findViewById(R.id.chipsEditText);
            // The IME search action and a hardware Enter key-down both report onActionSearch;
            // returning false lets the field's default handling go on.
            chipsEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mChipsAdapterListener.onActionSearch();
                    } else if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        mChipsAdapterListener.onActionSearch();
                    }

                    return false;
                }
            });

            chipsEditText.setOnFocusChangeListener(mOnFocusChangeListener);
            chipsEditText.setOnKeyListener(mCreateChipOnKeyListener);
            // Set text change listener
            chipsEditText.addTextChangedListener(mChipTextWatcher);
            //end of create chip view codes
        }

        private void initChipViews(final View itemView) {
            chipContainerViewSwitcher = (ViewSwitcher) itemView.findViewById(R.id.chipContainerViewSwitcher);
            mainChipLayout = (LinearLayout) itemView.findViewById(R.id.mainChipLayout);
            chipEditTextLayout = (LinearLayout) itemView.findViewById(R.id.chipEditTextLayout);
            chipsEditText = (EditText) itemView.findViewById(R.id.chipsEditText);
            chipTextView = (TextView) itemView.findViewById(R.id.chipTextView);
            attachCreatedChipListeners();
            //end of chip view codes
        }

        /**
         * Clicking a chip cancels any edit in progress, deselects a different selected chip and
         * turns a normal chip into the selected one.
         */
        private void attachCreatedChipListeners() {
            // Chip holder
            mainChipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOnEditMode()) {
                        resetEditChip();
                    }
                    int position = getLayoutPosition();

                    if (mSelectedLayoutPosition != position) {
                        resetPreviousSelectedLayout();
                    }

                    // Only a normal chip becomes selected; a click on a selected or disabled chip
                    // only rebinds it and records its index. The chip's screen position is stored
                    // here because the popup is later shown at those coordinates.
                    if (mChipModelList.get(position).getChipState() == ChipModel.NORMAL_MODE_CHIP) { // normal -> selected
                        mSelectedChipView = v;
                        mChipModelList.get(position).setChipState(ChipModel.SELECTED_MODE_CHIP);
                        clearFocusEditText(getLayoutPosition());
                        mChipsAdapterListener.setItemFullyVisible(position);
                        v.getLocationOnScreen(mSelectedViewPosition);
                        mChipsAdapterListener.onChipSelected(mChipModelList.get(position), position);

                    }
                    ChipsAdapter.this.notifyItemChanged(position);
                    mSelectedLayoutPosition = position;
                }
            });

            // The edit field's IME Done action or a hardware Enter key-down reports onActionDone
            // instead of a search.
            chipsEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        mChipsAdapterListener.onActionDone();
                    } else if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        mChipsAdapterListener.onActionDone();
                    }

                    return false;
                }
            });

            chipsEditText.setOnKeyListener(mEditChipOnKeyListener);
            // Set text change listener
            chipsEditText.addTextChangedListener(mChipTextWatcher);
        }
    }

    @Override
    public ChipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v;

        // Rows of the create type get the bare text-field layout; all others get the container
        // whose ViewSwitcher flips between field and chip.
        if (viewType == EDIT_TEXT_LAYOUT_IDX) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chips_create_layout, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chips_layout_container, parent, false);
        }

        return new ChipsViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(final ChipsViewHolder holder, final int position) {
        // Binding also changes adapter state: an edit row turns on edit mode when an edit index
        // exists, and a selected row records its index, edit index and view for the popup.
        switch (mChipModelList.get(position).getChipState()) {
            case ChipModel.CREATE_MODE_CHIP: // create
                setCreateChipMode(holder, position);
                break;
            case ChipModel.EDIT_MODE_CHIP: // edit
                // Edit mode follows mEditChipPosition, not the model alone, so an edit chip bound
                // without an edit index gets the search action instead of Done.
                isOnEditMode = mEditChipPosition >= 0;
                toggleLayout(holder, EDIT_TEXT_LAYOUT_IDX);
                setEditModeChip(holder, position);
                break;
            case ChipModel.SELECTED_MODE_CHIP: // selected
                mSelectedLayoutPosition = position;
                mEditChipPosition = position;
                mSelectedChipView = holder.mainChipLayout;
                toggleLayout(holder, CHIP_LAYOUT_IDX);
                setChipOnSelectedMode(holder);
                setChipDataToViews(holder, position);
                break;
            case ChipModel.NORMAL_MODE_CHIP: // normal
                toggleLayout(holder, CHIP_LAYOUT_IDX);
                setChipOnNormalMode(holder, position);
                setChipDataToViews(holder, position);
                break;
            case ChipModel.DISABLED_MODE_CHIP: // disabled
                toggleLayout(holder, CHIP_LAYOUT_IDX);
                setDisabledChip(holder);
                setChipDataToViews(holder, position);
                break;
        }
    }

    /**
     * mEditText is pointed at this field on each bind because recycling may hand the row a
     * different view. The hint shows only when this is the sole item, so a list that has chips
     * shows no hint.
     */
    private void setCreateChipMode(final ChipsViewHolder holder, int idx) {
        mEditText = holder.chipsEditText; //update reference to editText

        // Restores text typed before the row was rebound and puts the cursor at its end.
        holder.chipsEditText.setText(mUserTypedText);
        holder.chipsEditText.setSelection(mUserTypedText.length());
        holder.chipsEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
        if (getItemCount() > 1) {
            holder.chipsEditText.setHint("");
        } else {
            holder.chipsEditText.setHint(mHintText);
        }

        if (mChipsEditTextTextColor != null) {
            holder.chipsEditText.setTextColor(mChipsEditTextTextColor);
        }

        if (mChipsHintTextColor != null) {
            holder.chipsEditText.setHintTextColor(mChipsHintTextColor);
        }

        // The listener removes itself on its first call, so focus is requested once per bind after
        // layout, and only when the field is visible and no chip is selected.
        holder.chipsEditText.getViewTreeObserver().addOnGlobalLayoutListener
                (new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        holder.chipsEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // gain focus if no chip is selected
                        if (mChipsAdapterListener.checkIfViewIsVisible(holder.chipsEditText) && mSelectedLayoutPosition < 0) {
                            holder.chipsEditText.requestFocus();
                        }
                    }
                });
    }

    /**
     * The child changes only when it differs, so binding a row that already shows the right child
     * leaves it as is.
     */
    private void toggleLayout(ChipsViewHolder holder, int toIdx) {
        if (holder.chipContainerViewSwitcher.getDisplayedChild() != toIdx) {
            holder.chipContainerViewSwitcher.setDisplayedChild(toIdx);
        }

    }

    /**
     * Puts the model's display text in the field with the cursor at its end, focuses it and opens
     * the keyboard.
     */
    private void setEditModeChip(final ChipsViewHolder holder, int idx) {
        if (isOnEditMode)
            holder.chipsEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        else
            holder.chipsEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);

        mEditText = holder.chipsEditText;
        holder.chipsEditText.setText(mChipModelList.get(idx).getDisplay());
        holder.chipsEditText.setSelection(holder.chipsEditText.length());
        holder.chipsEditText.requestFocus();

        // Opening the keyboard is posted to the field's queue so it runs after the current bind,
        // once focus has been requested.
        holder.chipsEditText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(holder.chipsEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        if (mChipsEditTextTextColor != null) {
            holder.chipsEditText.setTextColor(mChipsEditTextTextColor);
        }
    }

    /**
     * The end margin is set again in each state because a recycled row may carry the margin of a
     * chip in another state.
     */
    private void setChipOnSelectedMode(ChipsViewHolder holder) {
        holder.mainChipLayout.setBackgroundResource(R.drawable.chip_selected_rv_background);

        ViewGroup.MarginLayoutParams chipMarginLayoutParams =
                (ViewGroup.MarginLayoutParams) holder.chipTextView.getLayoutParams();
        chipMarginLayoutParams.setMarginEnd(holder.chipTextView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.chip_normal_text_padding));
        setChipStyle(true, holder.chipTextView);
    }

    private void setChipStyle(boolean selected, TextView chipTextView) {
        if (selected) {
            chipTextView.setTextColor(ContextCompat.getColor(chipTextView.getContext(), R.color.chip_text_selected));
        } else {
            chipTextView.setTextColor(ContextCompat.getColor(chipTextView.getContext(), R.color.chip_text_normal));
        }
    }

    /**
     * An entry color other than -1 tints the chip; no entry, or -1, falls back to
     * mChipBackgroundColor. The background resource is set before tinting, so the tint goes on the
     * drawable just loaded.
     */
    private void setChipOnNormalMode(ChipsViewHolder holder, int idx) {
        ChipDataModel data = mChipModelList.get(idx).getEntry();
        holder.mainChipLayout.setBackgroundResource(R.drawable.chip_normal_rv_background);
        ViewGroup.MarginLayoutParams chipMarginLayoutParams =
                (ViewGroup.MarginLayoutParams) holder.chipTextView.getLayoutParams();

        Context context = holder.chipTextView.getContext();
        if (data != null && data.getChipColor() != -1) {
            // Use data model color instead.
            DrawableCompat.setTint(DrawableCompat.wrap(holder.mainChipLayout.getBackground()),
                    data.getChipColor());
        } else {
            DrawableCompat.setTint(DrawableCompat.wrap(holder.mainChipLayout.getBackground()),
                    mChipBackgroundColor);
        }

        chipMarginLayoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.chip_normal_text_padding));
        setChipStyle(false, holder.chipTextView);
    }

    /**
     * Disabled chips get the disabled background tinted with mChipDisabledBackgroundColor and the
     * same text color as a selected chip.
     */
    private void setDisabledChip(ChipsViewHolder holder){
        holder.mainChipLayout.setBackgroundResource(R.drawable.chip_disabled_rv_background);
        ViewGroup.MarginLayoutParams chipMarginLayoutParams =
                (ViewGroup.MarginLayoutParams) holder.chipTextView.getLayoutParams();

        Context context = holder.chipTextView.getContext();

        DrawableCompat.setTint(DrawableCompat.wrap(holder.mainChipLayout.getBackground()),
                mChipDisabledBackgroundColor);

        chipMarginLayoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.chip_normal_text_padding));
        setChipStyle(true, holder.chipTextView);
    }

    /**
     * The entry's data string wins over the model's display text, which is used only for chips
     * without an entry.
     */
    private void setChipDataToViews(ChipsViewHolder holder, int position) {
        ChipDataModel data = mChipModelList.get(position).getEntry();
        if (data != null) {
            holder.chipTextView.setText(data.getData());
        } else {
            holder.chipTextView.setText(mChipModelList.get(position).getDisplay());
        }
    }

    @Override
    public int getItemCount() {
        return mChipModelList.size();
    }

    @Override
    public int getItemViewType(int position) { //index of chipState same with type variable to be returned here
        return mChipModelList.get(position).getChipState();
    }

    /**
     * Turns data into a normal chip, or a disabled one if its entry is disabled, and places it.
     * Example: with [A, create] and typed text "b", the create item goes, B is appended to give
     * [A, B], and setAdapterOnTypeMode restores [A, B, create]. In edit mode the chip at
     * mEditChipPosition takes B's content instead.
     */
    public void addChip(ChipModel data) {
        if (data.getEntry() != null && data.getEntry().isDisabled()) {
            data.setChipState(ChipModel.DISABLED_MODE_CHIP); // disabled
        } else {
            data.setChipState(ChipModel.NORMAL_MODE_CHIP); // normal
        }
        // The typed text is read before removeSearchEditText, which clears it.
        data.setOriginalText(mUserTypedText);
        removeSearchEditText();

        if (isOnEditMode) {
            // When the edit index lies within the list, the existing model is overwritten in
            // place, keeping the list length.
            if (mEditChipPosition > mChipModelList.size()) {
                mChipModelList.add(mEditChipPosition, data);
            } else {
                mChipModelList.get(mEditChipPosition).copyChip(data);
            }

            notifyItemChanged(mEditChipPosition);
            mChipsAdapterListener.onExitEditMode();
        } else {
            mChipModelList.add(mChipModelList.size(), data);
            notifyItemInserted(mChipModelList.size() - 1);
        }
        // Clearing edit mode first lets setAdapterOnTypeMode append the create item.
        resetIndexes();
        setAdapterOnTypeMode();
    }

    /**
     * Empties the list, create item included, without notifying; setAdapterOnClear re-adds the
     * create item and refreshes.
     */
    public void clearChips() {
        mChipModelList.clear();
    }

    /**
     * Drops the trailing create item and its typed text unless that last index is the edit chip;
     * an empty list is left as is.
     */
    public void removeSearchEditText() {
        int lastIdx = mChipModelList.size() - 1;

        if (lastIdx < 0)
            return;

        if (mChipModelList.get(lastIdx).getChipState() == ChipModel.CREATE_MODE_CHIP && lastIdx != mEditChipPosition) {
            mUserTypedText = "";
            mChipModelList.remove(lastIdx);
            notifyItemRemoved(lastIdx);
        }
    }

    private void resetIndexes() {
        mSelectedLayoutPosition = -1;
        isOnEditMode = false;
        mEditChipPosition = -1;
        mUserTypedText = "";
    }

    // Appends the create chip unless a chip is on edit mode
    public void setAdapterOnTypeMode() {
        // It does not check whether a create item is already at the end.
        if (!isOnEditMode) {
            mChipModelList.add(new ChipModel(ChipModel.CREATE_MODE_CHIP));
            notifyItemInserted(mChipModelList.size() - 1);
            mChipsAdapterListener.setItemFullyVisible(mChipModelList.size() - 1);
        }
    }

    // Appends the create chip and resets the selection and edit state
    public void setAdapterOnClear() {
        mChipModelList.add(new ChipModel(ChipModel.CREATE_MODE_CHIP));
        resetIndexes();
        notifyDataSetChanged();
    }

    // Clears the typed text and the current edit text field
    public void setClearEditModeText() {
        mUserTypedText = "";
        if (mEditText != null)
            mEditText.setText("");
    }

    /**
     * Returns the live text of the last bound field, falling back to the stored typed text when no
     * field has been bound.
     */
    public String getTextOnEditChip() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        } else {
            return mUserTypedText;
        }
    }

    /**
     * Outside edit mode the text is also shown in the create field, which requires that field to
     * have been bound; in edit mode only the stored text changes.
     */
    public void setTextOnEditChip(String text) {
        mUserTypedText = text;
        if (!isOnEditMode) {
            mEditText.setText(text);
        }
    }

    /**
     * Set hint text
     */
    public void setEditTextHint(String text) {
        // Stored for later binds of the create field and applied at once to the current field.
        mHintText = text;

        if (mEditText != null) {
            mEditText.setHint(text);
        }
    }

    public ColorStateList getChipsEditTextTextColor() {
        return mChipsEditTextTextColor;
    }

    /**
     * Takes effect on the next bind of a create or edit field.
     */
    public void setChipsEditTextTextColor(ColorStateList mChipsEditTextTextColor) {
        this.mChipsEditTextTextColor = mChipsEditTextTextColor;
    }

    public ColorStateList getChipsHintTextColor() {
        return mChipsHintTextColor;
    }

    public void setChipsHintTextColor(ColorStateList mChipsHintTextColor) {
        this.mChipsHintTextColor = mChipsHintTextColor;
    }

    /**
     * Handles keys that reach the adapter from the host or the popup. Back first deselects a
     * selected chip and refocuses the create field, or else cancels an edit. Any other key-down
     * except Home focuses the create field and feeds it the key.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mSelectedLayoutPosition >= 0) {
                resetPreviousSelectedLayout();
                focusEditText(getItemCount() - 1);
                return true;
            } else if (isOnEditMode()){
                resetEditChip();
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_HOME) {
            //focus last element and push key event to it
            focusEditText(getItemCount() - 1);

            //redirect event if its visible, so we play along with IME
            if (mChipsAdapterListener.checkIfViewIsVisibleByPosition(getItemCount() - 1))
                feedKeyEventToEditText(event);
            else { //else, just by pass event, and add char to our controlled edit text
                // With the create field off screen, the key's character is appended to the stored
                // text and the last row rebound, so setCreateChipMode shows it. Example: stored
                // "ab" and key 'c' give "abc".
                if (mUserTypedText == null) {
                    mUserTypedText = "";
                }
                mUserTypedText = mUserTypedText + (char) event.getUnicodeChar();

                notifyItemChanged(getItemCount() - 1);
            }
        }
        // Only the two Back branches above consume the event.
        return false;
    }

    /**
     * Runs the action deferred during scrolling once, then drops it so it cannot repeat.
     */
    public void performPendingActions() {
        if (mPendingChipsActionRunnable != null) {
            mPendingChipsActionRunnable.run();
            mPendingChipsActionRunnable = null;
        }
    }

    /**
     * The replacement adapter gets the same listeners, so its delete, alternate and main-item
     * choices act on this adapter.
     */
    public void setCustomAlternatesAdapter(AlternatesAdapter customAlternatesAdapter) {
        this.mAlternatesAdapter = customAlternatesAdapter;
        this.mAlternatesAdapter.setAlternatesAdapterListeners(mAlternatesAdapterListeners);
        mAlternatesRecyclerView.setAdapter(mAlternatesAdapter);
    }

    /**
     * Method to set Alternate data
     *
     * @param chipModelList
     * @param allowDeleteButton
     */
    public void setAlternateData(List<ChipModel> chipModelList, boolean allowDeleteButton) {
        mAlternatesAdapter.setChipModelList(chipModelList, allowDeleteButton);
        mAlternatesAdapter.notifyDataSetChanged();
    }

    /**
     * Method to show alternate view at the selected chip
     */
    public void showAlternateView(int size) {
        showAlternateView(null, size);
    }

    /**
     * Fewer than 4 alternates let the popup wrap its content; 4 or more cap it at the fixed
     * height. An open popup is resized in place, and a closed one keeps the height for its next
     * show. Example: size 3 wraps, while size 6 uses alternates_popup_height.
     */
    public void showAlternateView(View view, int size) {
        if (size < 4) {
            if (mAlternatesPopup.isShowing())
                mAlternatesPopup.update(mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_width),
                        WindowManager.LayoutParams.WRAP_CONTENT);
            else
                mAlternatesPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            if (mAlternatesPopup.isShowing()) {
                mAlternatesPopup.update
                        (mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_width),
                                mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_height));
            } else {
                mAlternatesPopup.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_height));
            }
        }


        // A given view becomes the anchor and its position is read again; without one, the anchor
        // and coordinates stored at the last chip click are used.
        if (view != null) {
            mSelectedChipView = view;
        }
        // The popup is shown only when the anchor is visible and attached to a window, since
        // showAtLocation needs the anchor's window token.
        if (mChipsAdapterListener.checkIfViewIsVisible(mSelectedChipView) &&
                mSelectedChipView.getWindowToken() != null) {

            if (view != null) {
                view.getLocationOnScreen(mSelectedViewPosition);
            }
            mAlternatesPopup.showAtLocation(mSelectedChipView, Gravity.NO_GRAVITY,
                    mSelectedViewPosition[0], mSelectedViewPosition[1]);
        }


    }

    /**
     * Example: a disabled chip with allowRemovalOfDisabledChips false fails the test and stays,
     * while a chip without an entry, or an enabled one, is removed and reported through
     * onChipDeleted. An out-of-range position, such as -1 from an empty selection, does nothing.
     */
    private void removeChipFromPosition(final int position) {
        if (position >= 0 && position < mChipModelList.size() &&
                (mChipModelList.get(position).getEntry() == null ||
                        allowRemovalOfDisabledChips || !mChipModelList.get(position).getEntry().isDisabled())) {
            ChipModel removedChip = mChipModelList.remove(position);
            notifyItemRemoved(position);
            mChipsAdapterListener.onChipDeleted(removedChip);
        }
    }

    /**
     * Turns the selected chip back to normal, tells the host and closes the popup without a second
     * deselect. An index past the list end is cleared, while an index on a chip in another state
     * is left unchanged.
     */
    private void resetPreviousSelectedLayout() {

        if (mSelectedLayoutPosition < 0 || mSelectedLayoutPosition >= mChipModelList.size()) {
            mSelectedLayoutPosition = -1;
            return;
        }

        if (mChipModelList.get(mSelectedLayoutPosition).getChipState() == ChipModel.SELECTED_MODE_CHIP) { // selected -> normal
            mChipsAdapterListener.onChipUnselected(mChipModelList.get(mSelectedLayoutPosition));
            mChipModelList.get(mSelectedLayoutPosition).setChipState(ChipModel.NORMAL_MODE_CHIP);
            notifyItemChanged(mSelectedLayoutPosition);
            mSelectedLayoutPosition = -1;
            mSelectedChipView = null;
            dismissAlternatesPopup(false);
        }
    }

    /**
     * Shows the popup at the stored chip view and coordinates, sized from the alternates adapter's
     * list as showAlternateView does; it does nothing when already showing.
     */
    public void showAlternatesPopup() {
        if (mAlternatesPopup == null || mAlternatesPopup.isShowing())
            return;

        if (mAlternatesAdapter.getChipModelList().size() < 4) {
            mAlternatesPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            mAlternatesPopup.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.alternates_popup_height));
        }
        mAlternatesPopup.showAtLocation(mSelectedChipView, Gravity.NO_GRAVITY,
                mSelectedViewPosition[0], mSelectedViewPosition[1]);
    }

    /**
     * The flag is lowered only for a dismissal done here and set back to true afterwards, so a
     * dismissal by outside touch still deselects the chip.
     */
    private void dismissAlternatesPopup(boolean resetLayout) {
        if (mAlternatesPopup.isShowing()) {
            resetLayoutOnDismiss = resetLayout;
            mAlternatesPopup.dismiss();
        }
        resetLayoutOnDismiss = true;
    }

    /**
     * Outside edit mode, and while the field is visible, removes its focus and hides the keyboard;
     * with no field bound it does nothing.
     */
    public void clearFocusEditText(int idx) {
        if (mEditText == null) { //do nothing if component doesnt exist
            return;
        }

        if (!isOnEditMode && mChipsAdapterListener.checkIfViewIsVisible(mEditText)) {
            Log.w(TAG, "Focus cleared from chips text view");
            mEditText.clearFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public boolean focusEditText(int idx) {
        return focusEditText(idx, false);
    }

    /**
     * Returns false and does nothing in edit mode. Otherwise it scrolls idx fully into view if
     * needed, then focuses the last bound field and opens the keyboard, unless the field already
     * has focus and force is false. The result is requestFocus's answer, or false when no request
     * was made.
     */
    public boolean focusEditText(int idx, boolean force) {
        if (!isOnEditMode) { //do nothing, set focus to this component isn't allowed(i.e, while edit mode is on)
            Log.w(TAG, "Focus gained from chips text view");
            if (!mChipsAdapterListener.checkIfViewIsVisibleByPosition(idx)) {
                mChipsAdapterListener.setItemFullyVisible(idx);
            }
            if (mEditText != null && (!mEditText.hasFocus() || force)) {
                boolean requestFocus = mEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                return requestFocus;
            }
        }
        return false;
    }

    /**
     * Ignored in edit mode, when mEditText is the edit chip's field rather than the create field.
     */
    private void feedKeyEventToEditText(KeyEvent event) {
        if (!isOnEditMode)
            mEditText.dispatchKeyEventPreIme(event); //feed the edit text with key events so it can show the ime(if hidden), and run the characters
    }

    /**
     * Replaces the edited chip with model, leaves edit mode and appends a create item. With no
     * valid edit index the state is only cleared and the whole list rebound, with no create item
     * added.
     */
    public void updateEditChip(ChipModel model) {
        if (mEditChipPosition >= 0 && mEditChipPosition < mChipModelList.size()) {
            mChipModelList.set(mEditChipPosition, model);
            notifyItemChanged(mEditChipPosition);
            resetIndexes();
            setAdapterOnTypeMode();
            mChipsAdapterListener.onExitEditMode();
        } else {
            //invalid state
            resetIndexes();
            notifyDataSetChanged();
        }

    }

    /**
     * Example: if the host returns an entry whose data is "x", a normal chip holding it, with
     * original text "x", replaces the edit chip; a null answer deletes the edit chip.
     */
    public void resetEditChip() {
        //exits the edit mode, restoring the previous chip data if the listener provides it
        ChipDataModel oldModelData = mChipsAdapterListener.onEditChipModeCanceled();

        if (oldModelData != null) {
            //get old data and set it on chip
            ChipModel<ChipDataModel> oldModel = new ChipModel<>(oldModelData);
            oldModel.setOriginalText(oldModelData.getData());
            oldModel.setChipState(ChipModel.NORMAL_MODE_CHIP); // normal

            updateEditChip(oldModel);
        } else {
            //old data model doesnt exist -> remove chip from list
            removeEditChip();
        }


    }

    /**
     * Removing the chip shifts later indexes down by one; state is then reset and a create item
     * appended at the end. With no valid edit index nothing happens.
     */
    public void removeEditChip() {
        if (mEditChipPosition >= 0 && mEditChipPosition < mChipModelList.size()) {
            mChipModelList.remove(mEditChipPosition);
            notifyItemRemoved(mEditChipPosition);
            resetIndexes();
            setAdapterOnTypeMode();
            mChipsAdapterListener.onExitEditMode();
        }
    }

    //setters
    public void setUserTypedText(String userTypedText) {
        this.mUserTypedText = userTypedText;
    }

    //getters
    public boolean isOnEditMode() {
        return isOnEditMode;
    }

    public int getChipBackgroundColor() {
        return mChipBackgroundColor;
    }

    /**
     * Used as the tint of normal chips whose entry has no color of its own, applied at their next
     * bind.
     */
    public void setChipBackgroundColor(int mChipBackgroundColor) {
        this.mChipBackgroundColor = mChipBackgroundColor;
    }

    public int getChipDisabledBackgroundColor() {
        return mChipDisabledBackgroundColor;
    }

    public void setChipDisabledBackgroundColor(int mChipDisabledColor) {
        this.mChipDisabledBackgroundColor = mChipDisabledColor;
    }

    public boolean isAllowRemovalOfDisabledChips() {
        return allowRemovalOfDisabledChips;
    }

    /**
     * Read on each removal attempt, so a change applies to the next delete.
     */
    public void setAllowRemovalOfDisabledChips(boolean allowRemovalOfDisabledChips) {
        this.allowRemovalOfDisabledChips = allowRemovalOfDisabledChips;
    }

    /**
     * Callbacks through which the adapter reports chip events and queries the visibility
     * of its views.
     */
    public interface ChipsAdapterListener {

        void onChipEditFocusChanged(View view, boolean hasFocus);

        /**
         * Gates requesting focus on the create field after layout, clearing its focus and showing
         * the popup on the selected chip.
         */
        boolean checkIfViewIsVisible(View view);

        /**
         * Decides whether an item needs scrolling into view and whether keys go to the real field
         * or only to the stored text.
         */
        boolean checkIfViewIsVisibleByPosition(int position);

        void onChipTextChange(CharSequence s, int start, int before, int count);

        void onActionSearch();

        void onActionDone();

        void onChipSelected(ChipModel model, int position);

        /**
         * Asked to scroll so the item at position is fully shown, after a selection, an alternate
         * choice, a new create item or a focus request.
         */
        void setItemFullyVisible(int position);

        void onChipDeleted(ChipModel model);

        void onChipUnselected(ChipModel chipModel);

        void onAlternatesDismiss();

        void onEnterEditMode(); // When the view enters edit mode.

        void onExitEditMode(); // When the view exits edit mode.

        // Called when edit mode is canceled. The returned ChipDataModel is restored on the
        // edit chip; if null is returned, the edit chip is removed.
        ChipDataModel onEditChipModeCanceled();
    }

}
