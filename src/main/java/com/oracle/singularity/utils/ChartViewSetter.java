/*
 * Fills one feed row with the view that matches a feed model's state and chart type: an
 * insufficient-data notice, a loading or error layout, an animated number tile, or a
 * GenericChartView set up with a chart type ordinal and a formatter. setChartForPreview is the
 * only entry point. Each private helper either makes one layout of the binding visible or calls
 * setDataModelAndType on the chart with the model's chart data. The row's view model holds an
 * "already animated" flag, which setChartForPreview sets after every rendered case so that a later
 * bind of the same item shows the tile value without running its animation again. The NumberFormat
 * field is reused for every tile value this instance formats.
 */
package com.oracle.singularity.utils;

import android.view.View;

import com.oracle.common.models.FeedModel;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.utils.DonutChartFormatter;
import com.oracle.common.utils.MultiDimensionChartFormatter;
import com.oracle.common.utils.RadarChartFormatter;
import com.oracle.common.utils.SingleDimensionChartFormatter;
import com.oracle.common.utils.SingleDimensionHorizontalChartFormatter;
import com.oracle.common.utils.TableChartFormatter;
import com.oracle.gles3jni.DefaultFormatter;
import com.oracle.gles3jni.GenericChartView;
import com.oracle.gles3jni.data.ChartData;
import com.oracle.gles3jni.data.Entry1D;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FeedItemRowBinding;
import com.oracle.singularity.viewmodels.FeedItemViewModel;

import java.text.NumberFormat;

public class ChartViewSetter {
    /**
     * Formatter for tile values, built once per instance and shared by every bind that goes
     * through this object.
     */
    private NumberFormat numberFormat;

    public ChartViewSetter() {
        // Uses the device's default locale, so grouping and decimal separators follow it. With
        // exactly two fraction digits, 1234.5 becomes "1,234.50" in an English locale and 3
        // becomes "3.00".
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
    }

    /**
     * None of the helpers hides a layout; each only sets its own view to VISIBLE, so whatever the
     * binding already showed before this call stays shown.
     */
    public void setChartForPreview(FeedItemRowBinding feedItemRowBinding, FeedModel feedModel, FeedItemViewModel viewModel) {
        // The empty-data check is applied before the type. A model whose chart data model exists
        // and for which ChartsUtils.isDataSetsEmpty returns true gets the insufficient layout
        // whatever its type, and the animation flag is left untouched.
        if (feedModel.getChartDataModel() != null && ChartsUtils.isDataSetsEmpty(feedModel)) {
            setInsufficientLayout(feedItemRowBinding);
        } else {
            // A type with no case below leaves the row unchanged and does not set the animation
            // flag.
            switch (feedModel.getType()) {
                case FeedModel.PLACEHOLDER:
                case FeedModel.PARSING:
                    // Placeholder and parsing models do not set the animated flag, so the tile
                    // count-up can still run once real data arrives on a later bind.
                    setFetchingDataLayout(feedItemRowBinding);
                    break;
                // The flag is read before it is set, so only the first rendered bind of a tile
                // animates; later binds of the same view model show the formatted number directly.
                case FeedModel.TILE:
                    // Tile
                    setTileInfo(feedItemRowBinding, feedModel, viewModel.isChartAlreadyAnimated());
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                // Both helpers target the same chart view, and both take the ordinal from the
                // model's own type (LINE_CHART here) with a SingleDimensionChartFormatter, so the
                // area call runs last on the same configuration.
                case FeedModel.LINE_CHART:
                    // Line Chart and Area chart
                    lineChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    areaChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.AREA_CHART:
                    // Area chart
                    areaChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.BAR_CHART:
                    // Bar chart
                    barChartInfo(feedItemRowBinding.feedCardChart, feedModel, false);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.HORIZONTAL_BAR_CHART:
                    // Horizontal Bar
                    barChartInfo(feedItemRowBinding.feedCardChart, feedModel, true);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                // Pie and donut models with more than ten rows are drawn as a vertical bar chart
                // instead. The row count comes from the filtered data service model when one is
                // set, and otherwise from the unfiltered one, which is the same choice
                // pieChartInfo makes for its formatter. For example, 11 rows give bars and 10 rows
                // give a pie.
                case FeedModel.PIE_CHART:
                case FeedModel.DONUT_CHART:
                    // Pie and Donut
                    if (feedModel.getFilteredDataServiceModel() != null) {
                        if (isPieChartSlicesLargerThanLimit(feedModel.getFilteredDataServiceModel())) {
                            barChartInfo(feedItemRowBinding.feedCardChart, feedModel, false);
                        } else {
                            pieChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                        }
                    } else {
                        if (isPieChartSlicesLargerThanLimit(feedModel.getDataServiceModel())) {
                            barChartInfo(feedItemRowBinding.feedCardChart, feedModel, false);
                        } else {
                            pieChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                        }
                    }
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.STACKED_BAR_CHART:
                    // Stacked bar chart
                    stackedBarChartInfo(feedItemRowBinding.feedCardChart, feedModel, false);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.HORIZONTAL_STACKED_BAR_CHART:
                    // Stacked horizontal bar chart
                    stackedBarChartInfo(feedItemRowBinding.feedCardChart, feedModel, true);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                // Scatter and bubble models share one helper that uses the multi-dimension
                // formatter over the chart data alone, without labels.
                case FeedModel.SCATTER_CHART:
                    dataPointsChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.BUBBLE_CHART:
                    dataPointsChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.RADAR_CHART:
                    // Radar chart
                    radarChartInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                // Tables skip the axis settings that the other charts get from
                // setCommonChartSettings.
                case FeedModel.TABLE:
                    // Table
                    setTableInfo(feedItemRowBinding.feedCardChart, feedModel);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                // Incompatible-chart and web-service-error models both show the same retry layout
                // with the parsing-error message.
                case FeedModel.INCOMPATIBLE_CHART:
                case FeedModel.WS_ERROR:
                    setErrorLayout(feedItemRowBinding);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
                case FeedModel.ROW_LIMIT_CHART:
                    setChartTooLargeError(feedItemRowBinding);
                    viewModel.setChartAlreadyAnimated(true);
                    break;
            }
        }
    }

    /**
     * Shows a single value. With chart data, it reads d1 from the first entry of data set 0, which
     * must exist and be an Entry1D. Without chart data, it shows the first label as plain text. In
     * both cases the tile is made visible last.
     */
    private void setTileInfo(FeedItemRowBinding feedItemRowBinding, FeedModel feedModel, boolean isChartAlreadyAnimated) {
        if (feedModel.getChartDataModel() != null) {
            double number = ((Entry1D)((ChartData)feedModel.getChartDataModel().getData().getData()).getDataSet(0).getEntry(0)).d1;
            if (!isChartAlreadyAnimated) {
                // The first showing counts up from 0 to the value. withNumber takes floats, so the
                // double is narrowed to float for the animation, while the other branch formats
                // the full double with two decimals.
                feedItemRowBinding.feedCardTile.withNumber(0.00f, (float) number).start();
            } else {
                feedItemRowBinding.feedCardTile.setText(numberFormat.format(number));
            }
        } else {
            feedItemRowBinding.feedCardTile.setText(feedModel.getLabels().get(0));
        }
        feedItemRowBinding.feedCardTile.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the chart up with the ordinal mapped from the model's type and a single-dimension
     * formatter over the chart data and labels.
     */
    private void lineChartInfo(GenericChartView chart, FeedModel feedModel) {
        setCommonChartSettings(chart);
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal,
                new SingleDimensionChartFormatter(feedModel.getChartDataModel(),
                        feedModel.getLabels()));
    }

    /**
     * Same setup as lineChartInfo. The ordinal still comes from the model's own type, so a line
     * model passed here keeps its line ordinal.
     */
    private void areaChartInfo(GenericChartView chart, FeedModel feedModel) {
        setCommonChartSettings(chart);
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal,
                new SingleDimensionChartFormatter(feedModel.getChartDataModel(),
                        feedModel.getLabels()));
    }

    /**
     * Horizontal bars get the horizontal single-dimension formatter; vertical bars get the plain
     * one.
     */
    private void barChartInfo(GenericChartView chart, FeedModel feedModel, boolean isHorizontalChart) {
        setCommonChartSettings(chart);
        DefaultFormatter formatter;
        if (isHorizontalChart) {
            formatter = new SingleDimensionHorizontalChartFormatter(feedModel.getChartDataModel(), feedModel.getLabels());
        } else {
            formatter = new SingleDimensionChartFormatter(feedModel.getChartDataModel(), feedModel.getLabels());
        }
        // A pie or donut model routed here by the row limit is given the bar chart ordinal, so it
        // is drawn as bars rather than with its own type's ordinal. Every other model keeps the
        // ordinal of its own type.
        int chartTypeOrdinal = (feedModel.getType() == FeedModel.DONUT_CHART || feedModel.getType() == FeedModel.PIE_CHART) ?
                NewFeedModelParser.getChartViewTypeFromFeedModelType(FeedModel.BAR_CHART) :
                NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal, formatter);
    }

    /**
     * Picks the formatter the same way as barChartInfo, but the ordinal always comes from the
     * model's own stacked type.
     */
    private void stackedBarChartInfo(GenericChartView chart, FeedModel feedModel, boolean isHorizontal) {
        setCommonChartSettings(chart);
        DefaultFormatter formatter;
        if (isHorizontal) {
            formatter = new SingleDimensionHorizontalChartFormatter(feedModel.getChartDataModel(), feedModel.getLabels());
        } else {
            formatter = new SingleDimensionChartFormatter(feedModel.getChartDataModel(), feedModel.getLabels());
        }
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal, formatter);
    }

    private void pieChartInfo(GenericChartView chart, FeedModel feedModel) {
        setCommonChartSettings(chart);
        // Prefers the filtered data service model so that slice formatting matches the data now
        // shown; falls back to the unfiltered model when there is no filter result.
        DataServiceModel dataServiceModel = feedModel.getFilteredDataServiceModel() != null ?
                feedModel.getFilteredDataServiceModel() : feedModel.getDataServiceModel();
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal,
                new DonutChartFormatter(feedModel.getChartDataModel(),
                        feedModel.getLabels(), dataServiceModel));
    }

    private void dataPointsChartInfo(GenericChartView chart, FeedModel feedModel) {
        setCommonChartSettings(chart);
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal,
                new MultiDimensionChartFormatter(feedModel.getChartDataModel()));
    }

    private void radarChartInfo(GenericChartView chart, FeedModel feedModel) {
        setCommonChartSettings(chart);
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal,
                new RadarChartFormatter(feedModel.getChartDataModel(),
                        feedModel.getLabels()));
    }

    /**
     * Used by every chart helper except setTableInfo. It shows the view, turns on both axes and
     * sets the chart's axis-inverted flag.
     */
    private void setCommonChartSettings(GenericChartView chart) {
        chart.setVisibility(View.VISIBLE);
        chart.setXAxisEnabled(true);
        chart.setYAxisEnabled(true);
        chart.setAxisInverted(true);
    }


    private void setTableInfo(GenericChartView chart, FeedModel feedModel) {
        chart.setVisibility(View.VISIBLE);
        int chartTypeOrdinal = NewFeedModelParser.getChartViewTypeFromFeedModelType(feedModel.getType());
        chart.setDataModelAndType(feedModel.getChartDataModel(), chartTypeOrdinal,
                new TableChartFormatter(feedModel.getChartDataModel()));
    }

    private void setErrorLayout(FeedItemRowBinding feedItemRowBinding) {
        feedItemRowBinding.feedRetryErrorLayout.feedRetryErrorLayout.setVisibility(View.VISIBLE);
        // Shows a fixed string resource, so the row does not tell incompatible charts apart from
        // web service errors.
        feedItemRowBinding.feedRetryErrorLayout.feedRetryErrorText.setText(R.string.va_data_parsing_error);
    }

    private void setChartTooLargeError(FeedItemRowBinding feedItemRowBinding) {
        feedItemRowBinding.feedTooMuchData.feedTooMuchDataLayout.setVisibility(View.VISIBLE);
    }

    private void setFetchingDataLayout(FeedItemRowBinding feedItemRowBinding) {
        feedItemRowBinding.feedFetching.feedFetchingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only from the empty-data-sets check at the top of setChartForPreview.
     */
    private void setInsufficientLayout(FeedItemRowBinding feedItemRowBinding){
        feedItemRowBinding.feedInsufficientLayout.insufficientLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The limit is strictly greater than ten rows of the given model, which must not be null. The
     * boxed Boolean result is unboxed by the callers' if conditions.
     */
    private Boolean isPieChartSlicesLargerThanLimit(DataServiceModel dataServiceModel) {
        return dataServiceModel.getData().size() > 10;
    }
}
