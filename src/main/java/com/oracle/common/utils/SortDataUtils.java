package com.oracle.common.utils;

import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.parser.vo.TableCell;
import com.oracle.common.parser.vo.TableRow;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;

/**
 * Local sorting helpers for DataServiceModel rows and header values.
 */
public class SortDataUtils {

    /**
     * Sorts DataModel data and header values ascending
     * and updates the row indices.
     *
     * @see
     *      {@link #sortDataServiceModelReverse(DataServiceModel)}
     *
     * @param dataServiceModel
     *      the model to sort, may be null
     */
    public static void sortDataServiceModel(DataServiceModel dataServiceModel) {
        if(dataServiceModel == null) {
            return;
        }
        // Rows and header values are sorted independently; header order does not follow row order.
        dataServiceModel.getData().sort(new TableRowDimensionsComparator());

        // Sort header values as well
        dataServiceModel.getHeaders().forEach(
                (h) -> h.getValues().sort((v1, v2) -> v1.compareTo(v2)));

        // Renumbers rows and cells so rowIdx equals list position after the sort; the row moved to
        // the front gets 0.
        for(int i = 0; i < dataServiceModel.getData().size(); i++) {
            TableRow row = dataServiceModel.getData().get(i);

            // Update row index
            row.setRowIdx(i);

            for (TableCell cell : row.getRowCells()) {
                // Update row index
                cell.setRowIdx(i);
            }
        }
    }

    /**
     * Sorts DataModel data and header values descending
     * and updates the row indices.
     *
     * @see
     *      {@link #sortDataServiceModel(DataServiceModel)}
     *
     * @param dataServiceModel
     *      the model to sort, may be null
     */
    public static void sortDataServiceModelReverse(DataServiceModel dataServiceModel) {
        if(dataServiceModel == null) {
            return;
        }

        dataServiceModel.getData().sort(new TableRowDimensionsComparatorReversed());
        for(int i = 0; i < dataServiceModel.getHeaders().size(); i++) {
            // Sort header values in reverse order
            dataServiceModel.getHeaders().get(i).getValues().sort((t1, t2) -> {
                String v1 = t1.toString(), v2 = t2.toString();
                return v1.compareTo(v2) * -1;
            });
        }

        for(int i = 0; i < dataServiceModel.getData().size(); i++) {
            TableRow row = dataServiceModel.getData().get(i);

            // Update row index
            row.setRowIdx(i);

            for (TableCell cell : row.getRowCells()) {
                // Update row index
                cell.setRowIdx(i);
            }
        }
    }

    /**
     * Tests the filter wrapper for an orderBy
     * field. This field is required to determine
     * sorting status.
     *
     * @param filterWrapper
     *      the filter wrapper, may be null
     * @return
     *      true if the model should be sorted locally
     */
    public static boolean shouldSortDataServiceModel(FilterWrapper filterWrapper) {
        if(filterWrapper == null) {
            // Without a filter there is no server order to keep.
            return true; // no filter; sort
        }

        return !filterWrapper.hasOrderBy(); // do not sort when some order is present
    }
}
