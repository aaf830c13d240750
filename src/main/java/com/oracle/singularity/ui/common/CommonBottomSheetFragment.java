/*
 * Shows a card's action menu as a fully expanded bottom sheet. When its view is created, it reads
 * the shared BottomSheetData from BottomSheetDataHolder, so the holder must be filled before the
 * sheet is shown. It then hides options by screen and role, attaches click handling, fills the
 * comment and reminder badges and builds a horizontal change-chart list. Each choice goes to the
 * hosting activity through BottomSheetImpl.onActionSelected with one of the action constants, and
 * then the sheet dismisses itself. If the activity does not implement the interface, tapping an
 * option only closes the sheet.
 */
package com.oracle.singularity.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.ChangeChartAdapter;
import com.oracle.singularity.databinding.CommonBottomSheetBinding;
import com.oracle.singularity.models.BottomSheetData;
import com.oracle.singularity.utils.ChangeChartFilter;
import com.oracle.singularity.utils.ChangeChartManager;
import com.oracle.singularity.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Action codes passed as the first argument of onActionSelected. CHANGE_CHART comes from the
     * chart list with the chosen position; the rest are sent with 0.
     */
    public static final int ADD2FEED = 0;
    public static final int DELETE = 1;
    public static final int COMMENTS = 2;
    public static final int SHARE2CREW = 3;
    public static final int SHARE_USERS = 4;
    public static final int SHARE_NEARBY = 5;
    public static final int REMINDERS = 6;
    public static final int CHANGE_CHART = 7;
    public static final int ADD2RECOMMENDED = 8;

    private CommonBottomSheetBinding binding;

    private DataServiceModel dataServiceModel;

    private String title;
    /**
     * Screen number from BottomSheetData. Value 3 allows the recommended check, and value 4
     * switches to the add-to-feed option set.
     */
    private int currentFragment;
    private boolean nearbyEnabled;
    private int bringBacksCount;
    private int commentsCount;
    private ReminderModel[] bringBacks;
    private boolean hasMyCrew;
    private boolean isRecommended;
    private boolean isAdmin;
    private boolean isFilteredApplied;
    private int chartType;
    private int numberOfMeasures;

    private BottomSheetImpl callback;

    public static CommonBottomSheetFragment newInstance() {
        return new CommonBottomSheetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every helper below writes to binding, so it must be inflated first. getArgs must run
        // next, because the others read the fields it fills.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_bottom_sheet, container, false);

        getArgs();
        setTitle();
        // setOptions must run before setClicks, which attaches listeners according to the
        // visibility set here.
        setOptions();
        setClicks();
        setCommentsBadge();
        setBringBacksBadge();
        // For a recommended card the chart views stay hidden even when a change is possible,
        // because this step only hides views or sets the adapter and never makes them visible.
        setChangeChartOptions();
        setFilteredText();
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.Theme_MaterialComponents_BottomSheetDialog);
        dialog.setContentView(R.layout.common_bottom_sheet);
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                // Opens the sheet fully expanded instead of at its peek height, using the
                // container view that BottomSheetDialog places the content in.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    /**
     * With no filter, the filter line is hidden and the title gets equal padding on all sides,
     * taken from its end padding; an end padding of 16 becomes 16 on every side.
     */
    private void setFilteredText() {
        if (isFilteredApplied) {
            binding.bottomSheetFilteredText.setText(R.string.bottom_sheet_filter_title);
        } else {
            binding.bottomSheetFilteredText.setVisibility(View.GONE);
            int tpad = binding.bottomSheetTitle.getPaddingEnd();
            binding.bottomSheetTitle.setPadding(tpad, tpad, tpad, tpad);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws if the host does not implement BottomSheetImpl. The exception is
            // caught and logged, leaving callback null, so onClick then only dismisses.
            callback = (BottomSheetImpl) context;
        } catch (Exception e) {
            LogUtil.e("Main Activity should implement BottomSheetImpl");
        }
    }

    private void getArgs() {
        // Assumes the holder and its model are both set; every later field comes from this object.
        BottomSheetData bottomSheetData = BottomSheetDataHolder.getInstance().getBottomSheetData();
        dataServiceModel = bottomSheetData.getModel().getDataServiceModel();
        title = bottomSheetData.getTitle();
        currentFragment = bottomSheetData.getCurrentFragment();
        hasMyCrew = bottomSheetData.isHasCrew();
        // Admin mode is read from the default shared preferences and counts as false when unset.
        isAdmin = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("SHARED_PREFS_IS_ADMIN_MODE_ACTIVE", false);
        nearbyEnabled = bottomSheetData.isNearbyEnabled();
        // A null comment list counts as zero, which later hides the comment badge.
        commentsCount = bottomSheetData.getComments() == null ? 0 : bottomSheetData.getComments().size();
        bringBacksCount = bottomSheetData.getBringbackCount();
        bringBacks = bottomSheetData.getBringbacks();

        chartType = bottomSheetData.getModel().getType();
        numberOfMeasures = bottomSheetData.getModel().getNumberOfMeasures();
        // A filter counts as applied whenever the model carries a filter wrapper.
        isFilteredApplied = bottomSheetData.getModel().getFilterWrapper() != null ? true : false;

        // Only cards shown from fragment 3 can be recommended ones (not shared with anyone)
        if(currentFragment == 3) {
            // On screen 3 the model is treated as a SmartFeedModel; a shared-user count of 0 marks
            // the card recommended, while 2 does not.
            isRecommended = ((SmartFeedModel) bottomSheetData.getModel()).getSharedUsersCount() <= 0;
        } else {
            isRecommended = false;
        }
    }

    private void setTitle() {
        binding.bottomSheetTitle.setText(title);
        binding.bottomSheetTitle.setSelected(true);
    }

    private void setOptions() {
        // Screen 4 hides delete and shows add-as-recommended only to admins. Other screens hide
        // add-to-feed and add-as-recommended. A recommended card gets add-to-feed back and loses
        // comments, chart change and reminders, and non-admins also lose delete. The crew and
        // nearby rules apply on every screen.
        if (currentFragment == 4) {
            binding.layoutDelete.setVisibility(View.GONE);
            binding.layoutAddAsRecommended.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        } else {
            binding.layoutAdd2Feed.setVisibility(View.GONE);
            binding.layoutAddAsRecommended.setVisibility(View.GONE);

            if (isRecommended) {
                binding.layoutAdd2Feed.setVisibility(View.VISIBLE);
                binding.layoutComments.setVisibility(View.GONE);
                binding.changeChartDivider.setVisibility(View.GONE);
                binding.changeChartRecyclerView.setVisibility(View.GONE);
                binding.changeChartText.setVisibility(View.GONE);
                binding.layoutAddReminder.setVisibility(View.GONE);

                if (!isAdmin) {
                    binding.layoutDelete.setVisibility(View.GONE);
                    binding.deleteSeparator.setVisibility(View.GONE);
                }
            }
        }

        if (!hasMyCrew) {
            binding.layoutShare2Crew.setVisibility(View.GONE);
        }

        if (!nearbyEnabled) {
            binding.layoutShareNearby.setVisibility(View.GONE);
        }
    }

    private void setClicks() {
        // These four options get a listener only when visible. The four below always get one,
        // which is harmless, because a view that is gone receives no taps.
        if (binding.layoutAdd2Feed.getVisibility() == View.VISIBLE) {
            binding.layoutAdd2Feed.setOnClickListener(this);
        }

        if (binding.layoutDelete.getVisibility() == View.VISIBLE) {
            binding.layoutDelete.setOnClickListener(this);
        }

        if (binding.layoutShare2Crew.getVisibility() == View.VISIBLE) {
            binding.layoutShare2Crew.setOnClickListener(this);
        }

        if (binding.layoutShareNearby.getVisibility() == View.VISIBLE) {
            binding.layoutShareNearby.setOnClickListener(this);
        }

        binding.layoutComments.setOnClickListener(this);
        binding.layoutShare2Users.setOnClickListener(this);
        binding.layoutAddReminder.setOnClickListener(this);
        binding.layoutAddAsRecommended.setOnClickListener(this);
    }

    private void setCommentsBadge() {
        // Zero comments hides the badge entirely.
        if (commentsCount == 0) {

            binding.commentsBadge.setVisibility(View.GONE);
            return;
        }

        // Counts of 99 or more show "+99"; for example 5 shows "5", and 99 or 150 show "+99".
        String value = "+99";

        if (commentsCount < 99) {
            value = String.valueOf(commentsCount);
        }
        binding.commentCountTextView.setText(value);
    }

    private void setBringBacksBadge() {
        // Zero hides the badge. Exactly one shows an icon chosen by the reminder's class name. Two
        // or more show a count capped like the comment badge.
        if (bringBacksCount == 0) binding.bringbacksBadge.setVisibility(View.GONE);

        else if (bringBacksCount == 1) {

            // Reads the first reminder, so the array must hold at least one entry when the count
            // is 1. An unlisted class name leaves the image as the layout sets it.
            switch (bringBacks[0].getClassName()) {
                case "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder":
                    binding.imageBringbackBadge.setImageResource(R.drawable.ic_show_chart_black_24dp);
                    break;
                case "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder":
                    binding.imageBringbackBadge.setImageResource(R.drawable.ic_time_black_24dp);
                    break;
                case "oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder":
                    binding.imageBringbackBadge.setImageResource(R.drawable.ic_place_black_24dp);
                    break;
            }
        } else {
            // For example, 2 reminders show "2", and 120 show "+99".
            String count = "+99";
            if (bringBacksCount < 99) {
                count = String.valueOf(bringBacksCount);
            }
            binding.bringbacksCountTextView.setText(count);
        }
    }

    private void setChangeChartOptions() {
        // The list is set up even when it ends up hidden.
        initRecyclerView();

        if (!isChangeChartPossible()) {
            binding.changeChartRecyclerView.setVisibility(View.GONE);
            binding.changeChartText.setVisibility(View.GONE);
            binding.changeChartDivider.setVisibility(View.GONE);
        } else {
            ChangeChartManager changeChartManager = new ChangeChartManager();

            // The options come from the same model the holder supplied to getArgs.
            ArrayList myDataset = changeChartManager.getChangeChartOptions(BottomSheetDataHolder.getInstance().getBottomSheetData().getModel());

            // Tapping an item closes the sheet and then reports CHANGE_CHART with the tapped
            // position as the second argument.
            ChangeChartAdapter mAdapter = new ChangeChartAdapter(myDataset, (position) -> {
                dismiss();

                callback.onActionSelected(CHANGE_CHART, position);
            });

            binding.changeChartRecyclerView.setAdapter(mAdapter);
        }
    }

    private boolean isChangeChartPossible() {

        // Chart type 2 never offers chart changes
        if (chartType == FeedModel.TILE) return false;

        // Every other chart type depends on ChangeChartFilter, given the data service model and
        // the measure count.
        return ChangeChartFilter.getEnableChangeChartMenu(dataServiceModel, numberOfMeasures);
    }

    private void initRecyclerView() {
        binding.changeChartRecyclerView.setHasFixedSize(true);

        binding.changeChartRecyclerView.setLayoutManager(new LinearLayoutManager(binding.changeChartRecyclerView.getContext(),
                RecyclerView.HORIZONTAL, false));

        // Returning true makes an updated item reuse its existing ViewHolder, so changes animate
        // in place instead of cross-fading a copy.
        DefaultItemAnimator animator = new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
                return true;
            }
        };

        binding.changeChartRecyclerView.setItemAnimator(animator);
    }

    @Override
    public void onClick(View v) {
        // With no callback registered, a tap only closes the sheet.
        if (callback == null) {
            dismiss();
            return;
        }

        // Maps the tapped view id to an action code sent with 0. Ids not listed send nothing, but
        // the sheet still dismisses.
        switch (v.getId()) {
            case R.id.layout_add_2_feed:
                callback.onActionSelected(ADD2FEED, 0);
                break;
            case R.id.layout_delete:
                callback.onActionSelected(DELETE, 0);
                break;
            case R.id.layout_comments:
                callback.onActionSelected(COMMENTS, 0);
                break;
            case R.id.layout_share_2_crew:
                callback.onActionSelected(SHARE2CREW, 0);
                break;
            case R.id.layout_share_2_users:
                callback.onActionSelected(SHARE_USERS, 0);
                break;
            case R.id.layout_share_nearby:
                callback.onActionSelected(SHARE_NEARBY, 0);
                break;
            case R.id.layout_add_reminder:
                callback.onActionSelected(REMINDERS, 0);
                break;
            case R.id.layout_add_as_recommended:
                callback.onActionSelected(ADD2RECOMMENDED, 0);
                break;
        }
        dismiss();
    }

    /**
     * The first argument is one of the action constants. The second is the chosen chart position
     * for CHANGE_CHART and 0 for every other action.
     */
    public interface BottomSheetImpl {
        void onActionSelected(int option, int actionType);
    }
}
