/*
 * Holds one cell of a table chart: its text, indicator flags, a stored min and max, and whether
 * the cell is a measure. compareTo sorts cells in descending order. Measures are compared as
 * numbers parsed with a default-locale DecimalFormat, and other cells by plain string comparison.
 */
package com.oracle.singularity.models;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

public class TableChartItemModel implements Comparable<TableChartItemModel> {

    private String itemValue;
    private boolean isShowColumnIndicator;
    private boolean isIndicatorShown;
    private float mMaxValue;
    private float mMinValue;
    /**
     * Defaults to true, so cells compare as numbers unless setMeasure(false) is called.
     */
    private boolean mIsMeasure = true;

    public TableChartItemModel() {
    }

    public TableChartItemModel(String itemValue) {
        this.itemValue = itemValue;
    }

    public TableChartItemModel(String itemValue, boolean showIndicator) {
        this.itemValue = itemValue;
        this.isShowColumnIndicator = showIndicator;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isShowColumnIndicator() {
        return isShowColumnIndicator;
    }

    public void setShowColumnIndicator(boolean showColumnIndicator) {
        isShowColumnIndicator = showColumnIndicator;
    }

    public boolean isIndicatorShown() {
        return isIndicatorShown;
    }

    public void setIndicatorShown(boolean indicatorShown) {
        isIndicatorShown = indicatorShown;
    }

    public void toggleIndicatorShown() {
        this.isIndicatorShown = !isIndicatorShown;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(float maxValue) {
        this.mMaxValue = maxValue;
    }

    public float getMinValue() {
        return mMinValue;
    }

    public void setMinValue(float minValue) {
        this.mMinValue = minValue;
    }

    public boolean isMeasure() {
        return mIsMeasure;
    }

    public void setMeasure(boolean isMeasure) {
        this.mIsMeasure = isMeasure;
    }

    @Override
    public int compareTo(TableChartItemModel o) {
        // A new DecimalFormat per call uses the default locale's separators, so what parses as a
        // number depends on the device locale.
        NumberFormat numberFormat = new DecimalFormat();

        if(mIsMeasure){
            try {
                Float num1 = numberFormat.parse(o.getItemValue()).floatValue();
                Float num2 = numberFormat.parse(getItemValue()).floatValue();

                // The other value is compared to this one, reversing natural order. With this "5"
                // and other "3", 3 compared to 5 is negative, so this sorts first and larger
                // numbers lead.
                return num1.compareTo(num2);
            } catch (ParseException e) {
                // A value that is not a number sorts after every number.
                boolean otherIsNumber = numberFormat.parse(o.getItemValue(), new ParsePosition(0)) != null;
                // parse with a ParsePosition returns null instead of throwing, which lets the
                // catch block test each value on its own.
                boolean thisIsNumber = numberFormat.parse(getItemValue(), new ParsePosition(0)) != null;
                if (otherIsNumber != thisIsNumber) {
                    return thisIsNumber ? -1 : 1;
                }
            }
        }else{
            // Reversed like the numeric case: this "b" against other "a" gives a negative result,
            // so "b" sorts first.
            return o.getItemValue().compareTo(getItemValue());
        }

        // Reached when both values fail to parse, so two non-numbers compare equal and a stable
        // sort keeps their order.
        return 0;
    }
}
