/*
 * Turns an integer chart type code into one of the static ChartContentTerms constants; the caller
 * gets the object held by that field, shared by every caller, not a copy.
 */
package com.oracle.common.parsers;

import com.oracle.common.models.net.search.ChartContentTerms;
import com.oracle.common.models.net.search.ContentTerms;

public class FeedModelTypeConverter {

    public static ContentTerms convertChartTypeTo(int chartType) {
        ContentTerms resultTerms;
        switch (chartType) {
            // Code 14 is the only one mapped to tableTerm; codes 3 to 13 map to chart terms.
            case 14:
                resultTerms = ChartContentTerms.tableTerm;
                break;
            case 3:
                resultTerms = ChartContentTerms.lineChartTerm;
                break;
            case 4:
                resultTerms = ChartContentTerms.areaChartTerm;
                break;
            case 5:
                resultTerms = ChartContentTerms.barChartTerm;
                break;
            case 6:
                resultTerms = ChartContentTerms.horizontalBarChartTerm;
                break;
            case 7:
                resultTerms = ChartContentTerms.pieChartTerm;
                break;
            // Codes 7 and 8 both yield pieChartTerm.
            case 8:
                resultTerms = ChartContentTerms.pieChartTerm;
                break;
            case 9:
                resultTerms = ChartContentTerms.stackedBarChartTerm;
                break;
            case 10:
                resultTerms = ChartContentTerms.horizontalStackedBarChartTerm;
                break;
            case 11:
                resultTerms = ChartContentTerms.scatterChartTerm;
                break;
            case 12:
                resultTerms = ChartContentTerms.bubbleChartTerm;
                break;
            case 13:
                resultTerms = ChartContentTerms.radarChartTerm;
                break;
            // Any other code, such as 0, 1, 2 or 15, also falls back to pieChartTerm, so the
            // method has no error path.
            default:
                resultTerms = ChartContentTerms.pieChartTerm;
        }
        return resultTerms;
    }
}
