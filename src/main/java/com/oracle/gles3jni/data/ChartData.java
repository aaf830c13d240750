package com.oracle.gles3jni.data;

import android.util.Log;

import com.oracle.gles3jni.TINSException;

import java.util.ArrayList;
import java.util.List;

/**
 *  This is a data structure which allocates itself as native chart data structure
 * <p>
 * Note: All DataSet's in the ChartData object must contain same amount of Entries!
 *
 */
public class ChartData implements DataBase {

    private static final String TAG = ChartData.class.toString();

    /**
     * Number of values per entry; DataSet.getEntry() builds value entries for 1D to 3D only.
     */
    public static final int DATASET_1D = 1;
    public static final int DATASET_2D = 2;
    public static final int DATASET_3D = 3;
    public static final int DATASET_4D = 4;

    private List<DataSet> mDataSetList;

    protected long nativeHandle;

    static {
        System.loadLibrary("gl3");
    }

    /**
     * Create ChartData from a list of DataSets
     *
     * @param dataSets      the list of DataSets
     * @param datasetMode   this describes the number of chart data source, like 1D,2D,3D etc.
     */
    public ChartData(final List<DataSet> dataSets, final int datasetMode) {
        // Counts are checked before the native object is created, so a mismatch throws without
        // allocating one; an empty list skips the check and goes straight to createChartData.
        if (!dataSets.isEmpty()) {
            int initialCount = dataSets.get(0).getTotalCount();
            for (DataSet ds : dataSets) {
                // getTotalCount() is compared, not getValidCount(); for example, sets of 10 and 12
                // entries throw TINSException.
                if (ds.getTotalCount() != initialCount) {
                    throw new TINSException("All DataSets in ChartData must contain the same number of entries");
                }
            }
        }

        //init native object
        nativeHandle = createChartData(dataSets, datasetMode);

        // Copied so later changes to the caller's list do not alter getDataSetList() or
        // getDataSet(); getDataSetList() hands out this internal copy itself.
        mDataSetList = new ArrayList<>(dataSets);
    }

    public List<DataSet> getDataSetList() {
        return mDataSetList;
    }

    public DataSet getDataSet(int index) {
        return mDataSetList.get(index);
    }

    @Override
    public void finalize() {
        Log.d(TAG, "cestroy dasdf");
        destroyChartData(nativeHandle);
    }

    private native long createChartData(List<DataSet> dataSets, final int datasetMode);

    private native void destroyChartData(long nativeHandle);

    public native int getDataType();

    public native double getMinD1();

    public native double getMinD2();

    public native double getMinD3();

    public native double getMaxD1();

    public native double getMaxD2();

    public native double getMaxD3();

    public native double getMaxD1PositiveSum();

    public native double getMaxD2PositiveSum();

    public native double getMaxD3PositiveSum();

    public native double getSumD1();

    public native double getSumD2();

    public native double getSumD3();

    @Override
    public int getType() {
        return DataBase.CHART_DATA;
    }
}
