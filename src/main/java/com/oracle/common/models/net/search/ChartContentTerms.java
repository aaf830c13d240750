/*
 * Holds fourteen ContentTerms constants, each built from the string "KEYWORD", a numeric string
 * and a phrase. It tests whether a given term equals any of them.
 */
package com.oracle.common.models.net.search;

public class ChartContentTerms {


    /**
     * These fields are public, static and not final, so reassigning one changes what
     * isContentTermAChartTerm matches for every caller.
     */
    public static ContentTerms radarChartTerm = new ContentTerms("KEYWORD", "16", "radar chart");
    public static ContentTerms scatterChartTerm = new ContentTerms("KEYWORD", "15", "scatter plot chart");
    public static ContentTerms bubbleChartTerm = new ContentTerms("KEYWORD", "14", "bubble chart");
    public static ContentTerms areaChartTerm = new ContentTerms("KEYWORD", "13", "area chart");
    public static ContentTerms pieChartTerm = new ContentTerms("KEYWORD", "12", "pie chart");
    public static ContentTerms lineChartTerm = new ContentTerms("KEYWORD", "11", "line chart");
    public static ContentTerms verticalStackedBarChartTerm = new ContentTerms("KEYWORD", "10", "vertical stacked bar chart");
    public static ContentTerms horizontalStackedBarChartTerm = new ContentTerms("KEYWORD", "9", "horizontal stacked bar chart");
    public static ContentTerms stackedBarChartTerm = new ContentTerms("KEYWORD", "8", "stacked bar chart");
    public static ContentTerms verticalBarChartTerm = new ContentTerms("KEYWORD", "7", "vertical bar chart");
    public static ContentTerms horizontalBarChartTerm = new ContentTerms("KEYWORD", "6", "horizontal bar chart");
    public static ContentTerms barChartTerm = new ContentTerms("KEYWORD", "5", "bar chart");
    /**
     * table and pivot table belong to the same set, so the check below also reports them as chart
     * terms.
     */
    public static ContentTerms tableTerm = new ContentTerms("KEYWORD", "3", "table");
    public static ContentTerms pivotTableTerm = new ContentTerms("KEYWORD", "20", "pivot table");


    /**
     * Calls ContentTerms.equals against each constant in turn and stops at the first match, so the
     * result depends entirely on how ContentTerms defines equality. A null argument throws
     * NullPointerException on the first comparison.
     */
    public static boolean isContentTermAChartTerm(ContentTerms contentTerm) {
        return contentTerm.equals(radarChartTerm) ||
                contentTerm.equals(scatterChartTerm) ||
                contentTerm.equals(bubbleChartTerm) ||
                contentTerm.equals(areaChartTerm) ||
                contentTerm.equals(pieChartTerm) ||
                contentTerm.equals(lineChartTerm) ||
                contentTerm.equals(verticalStackedBarChartTerm) ||
                contentTerm.equals(horizontalStackedBarChartTerm) ||
                contentTerm.equals(stackedBarChartTerm) ||
                contentTerm.equals(verticalBarChartTerm) ||
                contentTerm.equals(horizontalBarChartTerm) ||
                contentTerm.equals(barChartTerm) ||
                contentTerm.equals(tableTerm) ||
                contentTerm.equals(pivotTableTerm);
    }

}
