/*
 * Static rules that decide whether the change-chart menu is offered, and which target chart types
 * a card may switch to, from its current type, measure and dimension counts, row count and the
 * sign of its values.
 */
package com.oracle.singularity.utils;

import com.oracle.common.parser.vo.chartdata.DataServiceModel;

public class ChangeChartFilter {

    /**
     * The menu is off for type 0 or for three or more dimensions, whatever the measure count, e.g.
     * 2 measures with 3 dimensions gives false.
     */
    public static boolean getEnableChangeChartMenu(DataServiceModel dataServiceModel, int currentType) {
        boolean isAllowed = true;
        if (currentType == 0) {
            isAllowed = false;
        } else if ((dataServiceModel.getMeasuresNames().size() > 3 &&
                dataServiceModel.getDimensionsNames().size() >= 3) ||
                (dataServiceModel.getDimensionsNames().size() >= 3)) {
            isAllowed = false;
        }
        return isAllowed;
    }

    /**
     * Checks run in order: bubble to scatter and same type first, then the size band from
     * 2,000,000 to 2,499,999 rows, which allows only 5, 6, 9 and 10 (e.g. 2,100,000 rows permits 5
     * but not 3). Sizes of 2,500,000 and up fall through to the per-type rules.
     */
    public static boolean getEnableStatus(int currentChart, int chart, int measuresCount, int dimensionsCount, int size, boolean containegNeg, boolean allNeg) {
        // Bubble -> scatter is not allowed
        if (currentChart == 12 && chart == 11)
            return false;

        // Same chart is not allowed, eg: BAR -> BAR
        if (currentChart == chart)
            return false;

        // Large data sets can only be shown as bar charts
        if (size >= 2000000 && size < 2500000) {
            return chart == 5 || chart == 6 || chart == 9 || chart == 10;
        } else {
            // Targets with no case here, such as 3, 4, 5, 6 and 14, are allowed. Example for 8: 1
            // measure, 1 dimension, 8 rows and no negatives is allowed; 11 rows is not.
            switch (chart) {
                case 8:
                    if (containegNeg && !allNeg)
                        return false;
                    return ((measuresCount <= 1 && dimensionsCount <= 1 &&
                            size <= 10));
                case 9:
                case 10:
                    return (measuresCount > 0 &&
                            measuresCount < 3 &&
                            dimensionsCount > 0 &&
                            dimensionsCount < 3);

                case 11:
                    return (measuresCount == 2
                            && dimensionsCount >= 1 && size > 1);
                case 12:
                    return (measuresCount == 3
                            && dimensionsCount >= 1 && size > 1);

                case 13:
                    if (containegNeg && !allNeg)
                        return false;
                    return (size > 1);
            }
        }
        return true;
    }
}
