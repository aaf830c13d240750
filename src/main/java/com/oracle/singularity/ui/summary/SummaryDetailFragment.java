/*
 * Shows the statistics of one insight from a DataServiceModel: extreme values, mean, count, sum,
 * growth, a percentile chosen with a seek bar, and one or two ranked item lists. getTableInstance
 * or initTable must run before the view is created, because they pick the insight by position and
 * set up the shared number format. onViewCreated then fills every view in one pass through
 * setSummaryContent. Each number goes through a NumberFormat with exactly two fraction digits and
 * then through format(String), which drops a decimal separator followed by "00".
 */
package com.oracle.singularity.ui.summary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.oracle.common.models.SummaryItem;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parser.vo.chartdata.kInsight;
import com.oracle.common.parser.vo.chartdata.kSummaryItem;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentSummaryDetailBinding;
import com.oracle.singularity.databinding.RowSummaryListBinding;
import com.oracle.singularity.databinding.RowSummaryListItemBinding;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;

/**
 * Summary detail fragment class
 */
public class SummaryDetailFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so all instances share it and each initTable call replaces it; the static format
     * helpers throw NullPointerException if no initTable has run yet.
     */
    private static NumberFormat numberFormat;
    FragmentSummaryDetailBinding binding;

    private SummaryFragment summaryFragment;
    private DataServiceModel dataServiceModel;
    private kInsight insight;
    boolean showShare;

    /**
     * New instance creation of summary detail fragment
     *
     * @param summaryFragment - Summary fragment parent
     * @param dataServiceModel - Model
     * @param position - Position
     * @param showShare - Whether the share button is shown
     * @return - New summary detail fragment
     */
    public static SummaryDetailFragment getTableInstance(SummaryFragment summaryFragment, DataServiceModel dataServiceModel, final int position, boolean showShare) {
        SummaryDetailFragment summaryDetailFragment = new SummaryDetailFragment();
        summaryDetailFragment.initTable(summaryFragment, dataServiceModel, position, showShare);
        return summaryDetailFragment;
    }

    /**
     * Initialize table.
     * @param summaryFragment
     * @param dataServiceModel
     * @param position
     * @param showShare
     */
    public void initTable(SummaryFragment summaryFragment, DataServiceModel dataServiceModel, final Integer position, boolean showShare) {
        this.dataServiceModel = dataServiceModel;
        // initInsights reads dataServiceModel, so that field must be assigned before this call.
        initInsights(position);
        initDecimalFormatter();
        this.summaryFragment = summaryFragment;
        this.showShare =showShare;
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Skips filling when initTable never ran, for example when the fragment was built through
        // its no-argument constructor; the views then keep their layout defaults.
        if (dataServiceModel != null && insight != null) {
            setSummaryContent();
        }
    }

    private void initInsights(Integer index) {
        insight  = dataServiceModel.getInsights().get(index);
    }

    private void initDecimalFormatter() {
        // Uses the default locale; with exactly two fraction digits, 3.14159 becomes "3.14" and 5
        // becomes "5.00" in an English locale.
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
    }

    @SuppressLint("SetTextI18n")
    private void setSummaryContent() {

        if (showShare) {
            binding.btnShare.setVisibility(View.VISIBLE);
        } else {
            binding.btnShare.setVisibility(View.GONE);
        }
        binding.btnShare.setOnClickListener(view -> {
            summaryFragment.shareSummaryPage();
        });
        // The seek bar's progress is used directly as an index into getPercentiles(), so its range
        // must stay within that array.
        binding.seekBarPercentile.setOnSeekBarChangeListener(this);

        // Example: a maximum of 12.0 is formatted to "12.00" and then shortened to "12", while
        // 12.5 stays "12.50".
        binding.textMaximum.setText(format(numberFormat.format(insight.getMax())));
        binding.textMinimum.setText(format(numberFormat.format(insight.getMin())));
        binding.textMean.setText(format(numberFormat.format(insight.getMean())));
        binding.textCount.setText(format(numberFormat.format(insight.getCount())));
        binding.textSum.setText(format(numberFormat.format(insight.getSum())));

        setGrowth();
        // Index 2 is shown first no matter what the seek bar's current progress is; the two match
        // only if the bar also starts at 2.
        setPercentileValue(2);
        setLists();
    }

    @SuppressLint("SetTextI18n")
    private void setGrowth() {
        String growth;
        // Growth is shown only for date-time insights; other insights get a fixed message in
        // smaller gray text.
        if (insight.isDateTime()) {
            growth = format(getGrowth());
        } else {
            growth = getString(R.string.summary_invalid_growth);
            setGrowthUIParams();
        }
        binding.textGrowth.setText(growth);
    }

    @SuppressLint("SetTextI18n")
    private String getGrowth() {
        // A count of zero forces a growth of 0, which gives "0%"; a growth of 3.0 becomes "3.00",
        // then "3", then "3%", and 12.5 gives "12.50%".
        return new StringBuilder().append(format((insight.getCount() == 0) ? 0 : insight.getGrowth())).append("%").toString();
    }

    private void setGrowthUIParams() {
        binding.textGrowth.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlackLight700));
        binding.textGrowth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The cast needs the parent layout to use margin-capable layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.textGrowth.getLayoutParams();
        marginLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.growth_bottom_margin);
        binding.textGrowth.setLayoutParams(marginLayoutParams);
    }

    @SuppressLint("SetTextI18n")
    private void setPercentileValue(int percentile) {
        binding.textPercentileValue.setText(format(numberFormat.format(insight.getPercentiles()[percentile])));
    }

    private void setLists() {
        List<kSummaryItem> listHighest = insight.getSummaryItemHighest();
        // With no highest items, only the sorted list is shown; otherwise the lowest list is added
        // before the highest, and addView appends, so the lowest list appears on top.
        if (listHighest.isEmpty()) {
            createList(R.string.summary_sorted_items, insight.getSummaryItemsSorted());
        } else {
            createList(R.string.summary_lowest_items, insight.getSummaryItemLowest());
            createList(R.string.summary_highest_items, insight.getSummaryItemHighest());
        }
    }

    private void createList(int listTitle, List<kSummaryItem> items) {
        // This local binding shadows the fragment's binding field; the row is inflated without a
        // parent and attached later by addListView.
        RowSummaryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.row_summary_list, null, false);

        binding.textListTitle.setText(listTitle);

        for (int index = 0, size = items.size(); index < size; index++) {
            addListItem(binding, items.get(index), index);
        }

        addListView(binding);
    }

    @SuppressLint("SetTextI18n")
    private void addListItem(RowSummaryListBinding listBinding, kSummaryItem summaryItem, int index) {
        RowSummaryListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.row_summary_list_item, null, false);

        String key = summaryItem.getItemDescription();
        //Decoding HTML entities for greater and less than
        key = key.replace("&gt;", ">").replace("&lt;", "<");

        String value = format(summaryItem.getValue());
        // The cast drops any fraction, so a progress of 42.9 becomes 42.
        int progress = (int) summaryItem.getProgress();
        // Ranks are one-based: the item at index 0 is labeled "1.".
        String order = String.valueOf(index + 1) + ".";

        itemBinding.setItem(new SummaryItem(key, summaryItem.getValue(), value, progress, order));

        listBinding.layoutList.addView(itemBinding.getRoot());
    }

    private void addListView(RowSummaryListBinding listBinding) {
        binding.layoutLists.addView(listBinding.getRoot());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress changes made in code also update the percentile text.
        setPercentileValue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do here.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing to do here.
    }

    /**
     * Narrows to float before formatting, so large values lose digits: 123456789.0 is printed as
     * "123,456,792" in an English locale.
     */
    private static String format(final double value) {
        return format(numberFormat.format((float) value));
    }

    /**
     * Removes the locale's decimal separator followed by "00": "5.00" becomes "5", while "5.50"
     * stays unchanged. A grouping separator is kept, so "1.000,00" becomes "1.000".
     */
    private static String format(String value) {
        // NumberFormat.getNumberInstance() and DecimalFormatSymbols.getInstance() both use the
        // default locale, so the separator searched for is the one the formatter wrote, unless the
        // locale changes between the two calls.
        return value.replace(DecimalFormatSymbols.getInstance().getDecimalSeparator() + "00", "");
    }
}
