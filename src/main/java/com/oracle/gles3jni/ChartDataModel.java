/*
 * Pairs a chart type with its MultiChartData and classifies chart types from ChartView.
 * getDataType passes the stored type through getDataTypeFromChart. getDataDimension gives the
 * number of values per data point.
 */
package com.oracle.gles3jni;

import com.oracle.gles3jni.data.MultiChartData;

public class ChartDataModel{
    public static final int CHART_DATA_TYPE = 0;
    public static final int TABLE_DATA_TYPE = 1;
    public static final int AGGREGATE_DATA_TYPE = 2;
    public static final int MULTI_DATA_TYPE = 3;
    public static final int PERFORMANCE_TYPE = 4;

    private int mChartType;

    private final String TAG = "ChartDataModel";

    private int chartType = -1;
    private MultiChartData data = null;
    /**
     * Stores the data reference and the chart type as given, with no check on either.
     */
    public ChartDataModel(int type,MultiChartData data){
        this.data = data;
        this.mChartType = type;
    }
    public int getChartType(){
        return mChartType;
    }

    public int[] getChartTypes(){
        int[] types = {chartType};
        return types;
    }
    public int getDataType(){
        return getDataTypeFromChart(mChartType);
    }

    public MultiChartData getData(){
        return data;
    }
   // -1 means no chart; every other unlisted chart type uses one dimension
   public static int getDataDimension(int chartType){
        switch (chartType){
            case -1:
                return -1;
            case ChartView.SCATTER_CHART:
                return 2;
            case ChartView.BUBBLE_CHART:
                return 3;
        }
       return 1;
    }
   /**
    * Maps a ChartView chart type to one of the data-type constants above. For example,
    * AGGREGATE_TREE_MAP gives AGGREGATE_DATA_TYPE (2), and SCATTER_CHART falls through to
    * CHART_DATA_TYPE (0). -1 gives -1 as in getDataDimension.
    */
   public static int getDataTypeFromChart(int chartType){
        switch (chartType){
            case -1: return -1;
            case ChartView.PERFORMANCE_CHART: return PERFORMANCE_TYPE;
            case ChartView.TABLE_CHART: return TABLE_DATA_TYPE;
            case ChartView.AGGREGATE_BAR_CHART:
            case ChartView.AGGREGATE_TREE_MAP:
                return AGGREGATE_DATA_TYPE;
        }
        return CHART_DATA_TYPE;
    }
}
