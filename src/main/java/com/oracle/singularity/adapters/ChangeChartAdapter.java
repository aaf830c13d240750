/*
 * Shows a row of chart-type icons. Each Integer in the list is a chart code: onBindViewHolder maps
 * it to a drawable through getChartImage and stores the code as the image's tag. A click on the
 * image reads that tag back and passes it to the ChangeChartAdapterImpl callback. The list is kept
 * by reference, and the code travels only through the view tag, so the click handler needs no
 * position lookup.
 */
package com.oracle.singularity.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;
import com.oracle.singularity.databinding.ChangeChartAdapterRowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the list and images of the supportive chart types
 *
 */
public class ChangeChartAdapter extends RecyclerView.Adapter<ChangeChartAdapter.ViewHolder> {
    /**
     * Chart codes in display order, held by reference to the list passed to the constructor.
     */
    private List<Integer> changeChartOptions;
    /**
     * May be null, in which case clicks are ignored.
     */
    private ChangeChartAdapterImpl callback;

    public ChangeChartAdapter(ArrayList<Integer> changeChartOptions, ChangeChartAdapterImpl callback) {
        this.changeChartOptions = changeChartOptions;
        this.callback = callback;
    }

    @Override
    public ChangeChartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChangeChartAdapterRowBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.change_chart_adapter_row, parent, false);
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(ChangeChartAdapter.ViewHolder holder, int position) {
        // getAdapterPosition returns -1 (NO_POSITION) while an update is pending, so the bind
        // position is used in that case.
        int currentPosition = holder.getAdapterPosition() >= 0 ? holder.getAdapterPosition() : position;
        setImage(holder.dataBinding,getItem(currentPosition));
    }

    /**
     * Despite its name, adapterPosition receives the chart code from the list, not a row index.
     * The tag set here is the value the click listener sends.
     */
    private void setImage(ChangeChartAdapterRowBinding binding, int adapterPosition) {
        int imageRes = getChartImage(adapterPosition);
        binding.imageChart.setImageResource(imageRes);
        binding.imageChart.setTag(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return changeChartOptions.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // There is only one row layout, so every item shares view type 0.
        return 0;
    }

    public Integer getItem(int position) {
        return changeChartOptions.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ChangeChartAdapterRowBinding dataBinding;

        public ViewHolder(ChangeChartAdapterRowBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
            // The listener is set once per holder but reads the tag at click time, so a recycled
            // holder reports the code it currently shows. For a list [3, 8], tapping the first
            // icon calls onChangeChart(3).
            dataBinding.imageChart.setOnClickListener(view -> {
                if (callback != null) {
                    int position = (Integer) view.getTag();
                    callback.onChangeChart(position);
                }
            });
        }
    }

    /**
     * Maps a chart code to its icon; for example, code 8 gives ic_donut_24. Codes not listed, such
     * as 7, return 0.
     */
    private int getChartImage(int position) {
        switch (position) {
            case 3:
                return R.drawable.ic_line_24;
            case 4:
                return R.drawable.ic_area_24;
            case 5:
                return R.drawable.ic_bar_vert_24;
            case 6:
                return R.drawable.ic_bar_horiz_24;
            case 8:
                return R.drawable.ic_donut_24;
            case 9:
                return R.drawable.ic_bar_stack_vert_24;
            case 10:
                return R.drawable.ic_bar_stack_horiz_24;
            case 11:
                return R.drawable.ic_scatter_24;
            case 12:
                return R.drawable.ic_bubble_24;
            case 13:
                return R.drawable.ic_radar_24;
            case 14:
                return R.drawable.ic_table_24;
        }
        return 0;
    }

    public interface ChangeChartAdapterImpl {
        void onChangeChart(int selectedChartType);
    }
}
