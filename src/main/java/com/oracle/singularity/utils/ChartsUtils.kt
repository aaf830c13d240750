/*
 * Reports whether a feed model's chart data holds no values. For tables it checks every column for
 * rows; for other types it checks every data set's total count. It returns false at the first
 * non-empty one.
 */
package com.oracle.singularity.utils

import com.oracle.common.models.FeedModel
import com.oracle.gles3jni.data.ChartData
import com.oracle.gles3jni.data.TableData

import kotlin.jvm.JvmStatic

object ChartsUtils {
    @JvmStatic
    fun isDataSetsEmpty(feedModel: FeedModel): Boolean {
        // Type 14 holds table data made of columns; other types hold chart data sets
        if (feedModel.type == FeedModel.TABLE) {
            val tableData = feedModel.chartDataModel.data.data as TableData
            for (i in 0 until tableData.numCols) {
                if (tableData.getColumn(i).numRows > 0) return false
            }
        } else {
            for (dataSet in (feedModel.chartDataModel.data.data as ChartData).dataSetList) {
                if (dataSet.totalCount > 0) return false
            }
        }
        // Also reached when there are no columns or no data sets at all.
        return true
    }
}
