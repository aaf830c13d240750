/*
 * Sorts table rows in descending order of their DIMENSION cells. The first differing pair of
 * String values decides, with the String comparison negated, and non-String pairs are skipped. If
 * every compared pair matches, the row with more dimension cells comes first. So ["A","C"]
 * precedes ["A","B"], which precedes ["A"].
 */
package com.oracle.common.utils;

import com.oracle.common.parser.vo.TableCell;
import com.oracle.common.parser.vo.TableRow;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;

import java.util.Comparator;
import java.util.List;

public class TableRowDimensionsComparatorReversed implements Comparator<TableRow> {

    @Override
    public int compare(TableRow aRow1, TableRow aRow2) {
        int retval = 0;

        List<TableCell<?>> tableCells1 = aRow1.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION);
        List<TableCell<?>> tableCells2 = aRow2.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION);

        int nCells = Math.min(tableCells1.size(), tableCells2.size());

        for (int i = 0; i < nCells; i++) {
            Object cellValue1 = tableCells1.get(i).getValue();
            Object cellValue2 = tableCells2.get(i).getValue();

            if ((cellValue1 instanceof String) && (cellValue2 instanceof String)) {
                int comparison = ((String) cellValue1).compareTo((String) cellValue2);
                if (comparison != 0) {
                    retval = comparison * (-1);
                    break;
                }
            }
        }

        // The arguments are swapped relative to the ascending comparator, so the size tie-break is
        // reversed too.
        if (retval == 0) retval = Integer.compare(tableCells2.size(), tableCells1.size());
        return retval;
    }

}
