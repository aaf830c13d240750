/*
 * Builds the text for entry labels, tooltips, axis ticks, legends, table cells and aggregate
 * tooltips from the chart type and data held in the given model. Numbers mostly use two decimals.
 * Aggregate tree maps and bar charts get a single space for entry labels and tooltips. Pie and
 * donut axis labels show an entry's share of the positive sum, and table cells follow their column
 * type. Methods that read data cast it to the class that fits the chart type, so the model must
 * hold matching data.
 */
package com.oracle.gles3jni;

import com.oracle.gles3jni.data.AggregateData;
import com.oracle.gles3jni.data.AggregateNode;
import com.oracle.gles3jni.data.ChartData;
import com.oracle.gles3jni.data.Entry;
import com.oracle.gles3jni.data.Entry1D;
import com.oracle.gles3jni.data.EntryType;
import com.oracle.gles3jni.data.TableColumn;
import com.oracle.gles3jni.data.TableData;

public class DefaultFormatter extends TextDelegate
{
    private ChartDataModel dataModel;
    private boolean isFullScreen = false;

    public DefaultFormatter(ChartDataModel dataModel)
    {
        this.dataModel = dataModel;
    }

    @Override
    public String getEntryLabel(int index, int dataSetIndex, int entryIndex)
    {
        // Aggregate types return before the data is cast to ChartData below.
        if(dataModel.getChartType() == ChartView.AGGREGATE_TREE_MAP || dataModel.getChartType() == ChartView.AGGREGATE_BAR_CHART)
        {
            return " ";
        }
        else
        {
            ChartData chartData = ((ChartData) dataModel.getData().getData());
            Entry entry = chartData.getDataSet(dataSetIndex).getEntry(entryIndex);
            // Offset entries get an empty label. Any other entry is read as one-dimensional, so a
            // d1 of 3.14159 gives "F: 3.14".
            if(entry.getType() != EntryType.ENTRY_OFFSET)
            {
                return String.format("F: %.2f",
                    ((Entry1D)entry).d1);
            }
            else
            {
                return "";
            }
        }

    }

    @Override
    public String getEntryTooltip(int index, int dataSetIndex, int entryIndex)
    {
        if(dataModel.getChartType() == ChartView.AGGREGATE_TREE_MAP || dataModel.getChartType() == ChartView.AGGREGATE_BAR_CHART)
        {
            return " ";
        }
        else
        {
            // The two indices go on separate lines: data set 1, entry 4 gives "ds: 1" and then
            // "item: 4".
            return String.format("ds: %d\nitem: %d", dataSetIndex, entryIndex);
        }
    }

    @Override
    public String formatBoxLabel(int axisIndex, int entryIndex, double value)
    {
        return String.format("%.2f",
                value);
    }

    @Override
    public String formatXAxis(int entryIndex, double value) {
        return String.format("%.2f", value);
    }

    @Override
    public String formatYAxis(int entryIndex, double value) {
        return String.format("%.2f", value);
    }

    @Override
    public String formatRadarAxis(int entryIndex, double value)
    {
        return String.format("%.2f", value);
    }

    @Override
    public String getAxisEntryLabel(int dataSetIndex, int entryIndex)
    {
        if(dataModel.getChartType() == ChartView.DONUT_CHART || dataModel.getChartType() == ChartView.PIE_CHART)
        {
            ChartData chartData = (ChartData)dataModel.getData().getData();

            // The share is d1 over this sum times 100, and "%%" puts a literal percent sign first.
            // For example, 25 of 200 gives "%12.50".
            double totalSum  = chartData.getMaxD1PositiveSum();
            // Only data set 0 is read, whatever dataSetIndex is passed.
            Entry1D entry   = (Entry1D)chartData.getDataSet(0).getEntry(entryIndex);

            return String.format("%%%.2f",(entry.d1 / totalSum) * 100.0);
        }
        else
        {
            return String.format("Entry: #%d", entryIndex);
        }
    }

    @Override
    public String getAxisDataSetLabel(int dataSetIndex, int positionIndex) {
        // The label numbers by position, not by data set index.
        return String.format("DS #%d", positionIndex);
    }

    @Override
    public String getLegendDataSetLabel(int dataSetIndex, int positionIndex) {
        return String.format("DS #%d", positionIndex);
    }

    @Override
    public String getLegendEntryLabel(int dataSetIndex, int entryIndex) {
        return String.format("Entry: #%d", entryIndex);
    }

    @Override
    public String getTableItemLabel(int index, int column, int row)
    {
        TableData tableData = (TableData) this.dataModel.getData().getData();
        TableColumn tableColumn = tableData.getColumn(column);

        // Float cells use two decimals, double cells ten, long cells plain digits, and string
        // cells appear unchanged. Any other column type gives a single space.
        switch (tableColumn.getType())
        {
            case STRING_COLUMN:
                return tableColumn.getString(row);
            case FLOAT_COLUMN:
                return String.format("%.2f",tableColumn.getValue(row));
            case LONG_COLUMN:
                return "" + tableColumn.getLong(row);
            case DOUBLE_COLUMN:
                return String.format("%.10f", tableColumn.getDouble(row));
            default:
                return " ";
        }
    }

    @Override
    public String getAggregateTooltip(int[] path)
    {
        AggregateData chartData = (AggregateData) dataModel.getData().getData();
        // The index path is handed to the aggregate data to locate one node. Its string and its
        // value, with ten decimals, go on separate lines.
        AggregateNode node = chartData.getNodeByDepth(path);
        return String.format("%s \n %.10f", node.getString(), node.getValue());
    }

    @Override
    public String getAggregateValue(int[] path) {
        // The same fixed text is returned for every path.
        return "java getaggvalue";
    }

    @Override
    public String getMultiTitle()
    {
        // The title is fixed and does not depend on the data.
        return "Title";
    }
}
