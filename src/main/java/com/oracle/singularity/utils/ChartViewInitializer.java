/*
 * Sets up the native chart view in two places: a static chart in a feed row, and the detail
 * screen. On the detail screen, setChartForFullScreen hides every child of the content layout and
 * then shows the one view that fits the model's type. Each drawn chart gets the shared detail
 * settings and a formatter, then passes its chart data to the chart view with a renderer code that
 * differs from the model's type code. initForFullScreenMode must run before a tile with chart data
 * is shown, since it creates the number format. An optional ChartViewCallbacks hears when
 * rendering finishes.
 */
package com.oracle.singularity.utils;

import android.content.Context;
import android.view.View;

import com.oracle.common.models.FeedModel;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.utils.DetailDonutChartFormatter;
import com.oracle.common.utils.DetailMultiDimensionChartFormatter;
import com.oracle.common.utils.DetailRadarChartFormatter;
import com.oracle.common.utils.DetailSingleDimensionChartFormatter;
import com.oracle.common.utils.DetailSingleDimensionHorizontalChartFormatter;
import com.oracle.common.utils.TableChartFormatter;
import com.oracle.gles3jni.RenderCallback;
import com.oracle.gles3jni.data.ChartData;
import com.oracle.gles3jni.data.Entry1D;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FeedItemRowBinding;
import com.oracle.singularity.databinding.FragmentDetailBinding;

import java.text.NumberFormat;

public class ChartViewInitializer {

    /**
     * Created by initForFullScreenMode and null until then; only addTile reads it.
     */
    private NumberFormat numberFormat;
    /**
     * Stays null with the no-argument constructor, and then render completion is not reported.
     */
    private ChartViewCallbacks callbacks;

    public ChartViewInitializer(){
    }

    public ChartViewInitializer(ChartViewCallbacks chartViewCallbacks) {
        this.callbacks = chartViewCallbacks;
    }

    public void initForPreviewMode(FeedItemRowBinding binding, Context context) {
        initChartView(binding);
    }

    /**
     * Feed rows show a static chart with no legend, no touch and no y axis, axis labels capped at
     * 40 and a non-transparent background.
     */
    private void initChartView(FeedItemRowBinding binding) {
        binding.feedCardChart.setLegendEnabled(false);
        binding.feedCardChart.setTouchEnabled(false);
        binding.feedCardChart.setYAxisEnabled(false);
        binding.feedCardChart.setYAxisMaxLabelLength(40.0F);
        binding.feedCardChart.setXAxisMaxLabelLength(40.0F);
        binding.feedCardChart.setIsTransparent(false);
    }

    /**
     * Fixes output at exactly two decimals, e.g. 1234.5 becomes 1,234.50 and 7 becomes 7.00 in an
     * English locale.
     */
    public void initForFullScreenMode() {
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
    }

    public void setChartForFullScreen(FeedModel feedModel, FragmentDetailBinding binding) {
        // Hiding every child first means only the view chosen below ends up visible, even if this
        // binding showed another chart before.
        resetVisibility(binding);
        binding.chartContent.chartView.setIsTransparent(false);
        // Type 17 skips the empty-data check so its error layout still shows; any other type with
        // empty data sets gets the insufficient-data layout.
        if (feedModel.getType() != 17 && ChartsUtils.isDataSetsEmpty(feedModel))
            addInsufficientData(binding);
        else {
            // A type without a case here leaves every child hidden.
            switch (feedModel.getType()) {
                case 11:
                    addScatter(feedModel, binding);
                    break;
                case 12:
                    addBubble(feedModel, binding);
                    break;
                case 7:
                case 8:
                    // Too many slices are shown as a bar chart instead
                    if (feedModel.getFilteredDataServiceModel() != null) {
                        if (isPieChartSlicesLargerThanLimit(feedModel.getFilteredDataServiceModel()))
                            addBar(feedModel, binding, false);
                        else
                            addPie(feedModel, binding);
                    } else {
                        if (isPieChartSlicesLargerThanLimit(feedModel.getDataServiceModel()))
                            addBar(feedModel, binding, false);
                        else
                            addPie(feedModel, binding);
                    }
                    break;
                case 13:
                    addRadar(feedModel, binding);
                    break;
                case 5:
                    addBar(feedModel, binding, false);
                    break;
                case 9:
                    addBar(feedModel, binding, true);
                    break;
                case 6:
                    addHorizontalBar(feedModel, binding, false);
                    break;
                case 10:
                    addHorizontalBar(feedModel, binding, true);
                    break;
                case 3:
                    addLine(feedModel, binding, false);
                    break;
                case 4:
                    addLine(feedModel, binding, true);
                    break;
                case 14:
                    addTableChart(feedModel, binding);
                    break;
                case 20:
                    addLargeLayout(binding);
                    break;
                case 2:
                    addTile(feedModel, binding);
                    break;
                case 17:
                    addWSError(binding);
                    break;
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each child's space in the layout.
     */
    private void resetVisibility(FragmentDetailBinding binding) {
        for (int i = 0; i < binding.chartContent.content.getChildCount(); i++) {
            View view = binding.chartContent.content.getChildAt(i);
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void addWSError(FragmentDetailBinding binding) {
        binding.chartContent.errorLayout.getRoot().setVisibility(View.VISIBLE);
    }

    private void addInsufficientData(FragmentDetailBinding binding) {
        binding.chartContent.insufficientDataLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * With chart data, the tile shows the first value of the first data set through numberFormat;
     * without it, the first label is shown as is. Both paths expect at least one entry or label.
     */
    private void addTile(FeedModel feedModel, FragmentDetailBinding binding) {
        binding.chartContent.performanceTile.setVisibility(View.VISIBLE);
        if (feedModel.getChartDataModel() != null) {
            ChartData chartData = (ChartData) feedModel.getChartDataModel().getData().getData();
            Entry1D entry1D = (Entry1D) chartData.getDataSet(0).getEntry(0);
            double totalSum = entry1D.d1;
            String text = numberFormat.format(totalSum);
            binding.chartContent.performanceTile.setText(text);
        } else {
            String text = feedModel.getLabels().get(0);
            binding.chartContent.performanceTile.setText(text);
        }

    }

    /**
     * Model types 3 and 4 become renderer codes 0 for line and 3 for area.
     */
    private void addLine(FeedModel feedModel, FragmentDetailBinding binding, boolean asArea) {
        setCommonChartSettings(false, binding);
        DetailSingleDimensionChartFormatter formatter = new DetailSingleDimensionChartFormatter(feedModel.getChartDataModel(),
                feedModel.getLabels(), feedModel.getToolTipsLabels());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), asArea ? 3 : 0, formatter);
    }

    /**
     * asVertical picks renderer code 6 for model type 9, and code 1 for model type 5 and for pies
     * with too many slices.
     */
    private void addBar(FeedModel feedModel, FragmentDetailBinding binding, boolean asVertical) {
        setCommonChartSettings(false, binding);
        DetailSingleDimensionChartFormatter formatter = new DetailSingleDimensionChartFormatter(feedModel.getChartDataModel(),
                feedModel.getLabels(), feedModel.getToolTipsLabels());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), asVertical ? 6 : 1, formatter);
    }

    /**
     * Model type 6 becomes renderer code 7 and type 10 becomes code 8.
     */
    private void addHorizontalBar(FeedModel feedModel, FragmentDetailBinding binding, boolean asVertical) {
        setCommonChartSettings(false, binding);
        DetailSingleDimensionHorizontalChartFormatter formatter = new DetailSingleDimensionHorizontalChartFormatter(
                feedModel.getChartDataModel(), feedModel.getLabels(), feedModel.getToolTipsLabels());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), asVertical ? 8 : 7, formatter);
    }

    /**
     * The only chart drawn with a legend, using renderer code 10.
     */
    private void addPie(FeedModel feedModel, FragmentDetailBinding binding) {
        setCommonChartSettings(true, binding);
        DataServiceModel dataServiceModel = feedModel.getFilteredDataServiceModel() != null ?
                feedModel.getFilteredDataServiceModel() : feedModel.getDataServiceModel();
        DetailDonutChartFormatter formatter = new DetailDonutChartFormatter(feedModel.getChartDataModel(),
                feedModel.getLabels(), feedModel.getToolTipsLabels(), dataServiceModel);
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), 10, formatter);
    }

    /**
     * Bubble and scatter share the multi-dimension formatter, which takes no labels; bubble uses
     * renderer code 5 and scatter code 2.
     */
    private void addBubble(FeedModel feedModel, FragmentDetailBinding binding) {
        setCommonChartSettings(false, binding);
        DetailMultiDimensionChartFormatter formatter = new DetailMultiDimensionChartFormatter(feedModel.getChartDataModel(), feedModel.getToolTipsLabels());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), 5, formatter);
    }

    private void addScatter(FeedModel feedModel, FragmentDetailBinding binding) {
        setCommonChartSettings(false, binding);
        DetailMultiDimensionChartFormatter formatter = new DetailMultiDimensionChartFormatter(feedModel.getChartDataModel(), feedModel.getToolTipsLabels());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), 2, formatter);
    }

    /**
     * Model type 13 is drawn with renderer code 11.
     */
    private void addRadar(FeedModel feedModel, FragmentDetailBinding binding) {
        setCommonChartSettings(false, binding);
        DetailRadarChartFormatter formatter = new DetailRadarChartFormatter(feedModel.getChartDataModel(), feedModel.getLabels(), feedModel.getToolTipsLabels());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), 11, formatter);
    }

    /**
     * Model type 14 is drawn with renderer code 13 and a formatter built from the chart data
     * alone.
     */
    private void addTableChart(FeedModel feedModel, FragmentDetailBinding binding) {
        setCommonChartSettings(false, binding);
        TableChartFormatter formatter = new TableChartFormatter(feedModel.getChartDataModel());
        binding.chartContent.chartView.setDataModelAndType(feedModel.getChartDataModel(), 13, formatter);
    }

    /**
     * Model type 20 reuses the error layout and replaces its text with the data-too-large message.
     */
    private void addLargeLayout(FragmentDetailBinding binding) {
        binding.chartContent.errorLayout.getRoot().setVisibility(View.VISIBLE);
        binding.chartContent.errorLayout.feedRetryErrorText.setText(R.string.va_data_too_large);
    }

    /**
     * Every drawn chart gets these settings, and only showLegend varies, true just for pies.
     * Tooltips are capped at a width of 350 when attached and 550 when detached.
     */
    private void setCommonChartSettings(boolean showLegend, FragmentDetailBinding binding) {
        binding.chartContent.chartView.setVisibility(View.VISIBLE);
        binding.chartContent.chartView.setAnimationEnabled(true);
        binding.chartContent.chartView.setLegendEnabled(showLegend);
        binding.chartContent.chartView.setRenderCallback(getClearBackground());
        binding.chartContent.chartView.setMaxTooltipAttachedWidth(350.0F);
        binding.chartContent.chartView.setMaxTooltipDeattachedWidth(550.0F);
        binding.chartContent.chartView.setYAxisMaxLabelLength(40.0F);
        binding.chartContent.chartView.setXAxisMaxLabelLength(40.0F);
        binding.chartContent.chartView.setAxisInverted(true);
    }

    /**
     * Forwards the chart view's render-finished event to the callbacks when present; detaching
     * needs no work.
     */
    private RenderCallback getClearBackground() {
        return new RenderCallback() {
            @Override
            public void onRenderCallback() {
                if (callbacks != null) {
                    callbacks.renderFinished();
                }
            }

            @Override
            public void onDettachCallback() {

            }
        };
    }

    /**
     * More than 10 rows counts as too many slices, e.g. 10 stays a pie and 11 becomes a bar.
     */
    private Boolean isPieChartSlicesLargerThanLimit(DataServiceModel filteredDataServiceModel) {
        return filteredDataServiceModel.getData().size() > 10;
    }

    /**
     * Implemented by the host to learn when the detail chart has been drawn.
     */
    public interface ChartViewCallbacks {
        void renderFinished();
    }
}
