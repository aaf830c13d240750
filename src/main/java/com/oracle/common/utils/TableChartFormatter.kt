/*
 * Turns each table chart cell into display text, choosing the format from the type of the cell's
 * column. String cells get &gt; and &lt; unescaped, float cells are shown with two decimals, long
 * cells are read as epoch milliseconds and shown as a short date, and any other type yields a
 * single space.
 */
package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter
import com.oracle.gles3jni.TableTypes
import com.oracle.gles3jni.data.TableData
import java.text.DateFormat
import java.util.Date

class TableChartFormatter(private val dataModel : ChartDataModel) : DefaultFormatter(dataModel) {
    /**
     * Built once in the default locale's short date style and reused for every LONG_COLUMN cell.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
    override fun getTableItemLabel(dataIndex: Int, col: Int, row: Int): String {
        // The cast is unchecked, so a model whose data is not TableData throws ClassCastException
        // here.
        val tData = dataModel.data.data as TableData
        val column = tData.getColumn(col)
        return when(column.type) {
            TableTypes.STRING_COLUMN -> {
                val item = column.getString(row).replace("&gt;", ">")
                item.replace("&lt;", "<")
            }
            // For example, 3.14159 becomes 3.14, with the decimal mark taken from the default
            // locale.
            TableTypes.FLOAT_COLUMN -> {
                "%.2f".format(column.getValue(row))
            }
            TableTypes.LONG_COLUMN -> {
                val milis = column.getLong(row)
                dateFormat.format(Date(milis))
            }
            else -> {
                " "
            }
        }
    }
}
