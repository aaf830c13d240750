/*
 * Lists the chart types a card can switch to by testing each entry of a fixed candidate array
 * against ChangeChartFilter.getEnableStatus. Each test uses the card's current type, counts,
 * unfiltered data size and sign flags.
 */
package com.oracle.singularity.utils;

import com.oracle.common.models.FeedModel;

import java.util.ArrayList;

public class ChangeChartManager {

    /**
     * The order of candidates here is the order of the returned options.
     */
    private int[] chartTypes;

    public ChangeChartManager() {
        chartTypes = new int[]{3, 4,
                5, 6, 8,
                9, 10, 12,
                11, 13, 14
        };
    }

    public ArrayList<Integer> getChangeChartOptions(FeedModel model) {

        ArrayList<Integer> filteredChartOptions = new ArrayList<>();
        // Lets transform out non feasible changes
        int current =  model.getType() == FeedModel.PIE_CHART ? FeedModel.DONUT_CHART : model.getType();
        boolean negative = model.getDataServiceModel().isANegativeValueContainedOnData();
        boolean allValuesNegative = false;
        // All-negative is only queried when some value is negative; otherwise it stays false.
        if (negative)
            allValuesNegative = model.getDataServiceModel().isAllValuesNegativeOnData();

        int measuresCount = model.getNumberOfMeasures();
        int dimensionsCount = model.getNumberOfDimensions();
        int size = model.getNonFilteredDataSize();
        for (int chart : chartTypes) {
            if (ChangeChartFilter.getEnableStatus(current, chart,
                    measuresCount, dimensionsCount, size, negative, allValuesNegative)) {
                filteredChartOptions.add(chart);
            }
        }

        return filteredChartOptions;
    }
}
