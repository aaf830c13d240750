package com.oracle.gles3jni;

import java.util.Arrays;

/**
 * This class is used for localization of the library.
 */
public abstract class TextDelegate {

    /**
     * Label of a table item.
     * @param idx index
     * @param dataSet dataset index
     * @param value
     * @return label text
     */
    public String getTableItemLabel(int idx, int dataSet, int value){
        return "asdf";
    }

    /**
     * String returned by this method will format text on box plot chart.
     * Default is %.2f
     * @param idx index
     * @param dataSet dataset index
     * @param value
     * @return formatted value
     */
    public String formatBoxLabel(int idx, int dataSet, double value){
         // Uses the default locale, so 3.14159 becomes "3.14" or "3,14" depending on the device.
         return String.format("%.2f", value);
    }

    /**
     * Method that returns text on the X axis
     * Default is the value formatted with %.8f
     * @param idx index of the axis item
     * @return returned string will be written on the axis
     */
    public String formatXAxis(int idx, double dataSet){
        // Always prints eight decimals: 2.5 becomes "2.50000000".
        return String.format("%.8f", dataSet);
    }

    /**
     * Default returns a fixed string regardless of the arguments.
     */
    public String formatYAxis(int idx, double dataSet){
        return "asdf";
    }

    /**
     * Default returns a fixed string regardless of the arguments.
     */
    public String formatRadarAxis(int idx, double dataSet){
        return "asd";
    }

    /**
     * Method that returns label that is written inside axis
     * Default is Earning from store + dsIdx.
     * @param id
     * @param dsIdx
     * @return label for axis
     */
    public String getAxisEntryLabel(int id, int dsIdx){
        // Only dsIdx is used: dsIdx 3 gives "Earning from store #3".
        return String.format("Earning from store #%d", dsIdx);
    }

    /**
     * Method that returns label for dataset in the axis
     * This is not used yet.
     * @param dsIdx dataset index
     * @param idx index
     * @return String that represents label for dataSet
     */
    public String getAxisDataSetLabel(int dsIdx, int idx){
        return "asdf";
    }

    /**
     * Method that returns text for label under the axis
     * Default is idx.
     * @param dsIdx dataset index
     * @param idx index
     * @return String shown under axis entry
     */
    public String getLegendEntryLabel(int dsIdx, int idx){
        // dsIdx is ignored; idx 4 gives "4".
        return String.format("%d", idx);
    }

    /**
     * Method that returns text for label under the selected bar
     * Default is the value.
     * @param dsIdx dataset index
     * @param idx entry index
     * @param value
     * @return returned string will be written on entry
     */
    public String getEntryTooltip(int dsIdx, int idx, int value){
        return String.format("%d", value);
    }

    /**
     * Method that returns text for label below the aggregate bar
     * Default is the array contents.
     * @param diff entry index
     * @return in the stacked chart a this will return text in label that shows difference of the aggregate bar
     */
    public String getAggregateTooltip(int[] diff){
        // Arrays.toString gives "[1, 2, 3]" for {1, 2, 3} and "null" for a null array.
        return Arrays.toString(diff);
    }

    /**
     * Default gives the same text as getAggregateTooltip.
     */
    public String getAggregateValue(int[] diff){
        return Arrays.toString(diff);
    }

    /**
     * Default returns a fixed string regardless of the arguments.
     */
    public String getEntryLabel(int idx, int value, int dataSet){
        return "adf";
    }

    /**
     * Method that returns label for dataset in the side of axis
     * @param dSet dataset index
     * @param value
     * @return returned string will be written on entry
     */
    public String getLegendDataSetLabel(int dSet, int value){
        return "asdf";
    }

    /**
     * Method that returns label for the title of the multi chart
     * Default is a single space.
     * @return returned string will be written on header text
     */
    public String getMultiTitle(){
        return " ";
    }

    /**
     * Default scales performanceTime by a fixed factor and formats it to two decimals in the
     * default locale.
     */
    public String getPerformanceString(float performanceTime){
        return String.format("Performance: %.2f", performanceTime * 9999999.0f);
    }

    /**
     * Default returns the input unchanged.
     */
    public String getLocalizedString(String string){
        return string;
    }
}
