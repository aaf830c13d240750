/*
 * Mutable holder that keeps a report entry, its table metadata definition, a search ID and a chart
 * type together, so they can be passed on as one object.
 */
package com.oracle.singularity.ui.shareToUser;

import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.ReportDefinition;

public class ShareToUserBusObject {

    /**
     * Reference fields start as null, and the setters accept null, so readers must handle values
     * that were never set.
     */
    private Entry majelEntry;

    private ReportDefinition tableMetadataReportDefinition;

    private String searchID;

    /**
     * Plain int with no range check; it reads 0 until setCurrentChartType is called.
     */
    private int currentChartType;

    public Entry getMajelEntry() {
        return majelEntry;
    }

    public void setMajelEntry(Entry majelEntry) {
        this.majelEntry = majelEntry;
    }

    public ReportDefinition getTableMetadataReportDefinition() {
        return tableMetadataReportDefinition;
    }

    public void setTableMetadataReportDefinition(ReportDefinition tableMetadataReportDefinition) {
        this.tableMetadataReportDefinition = tableMetadataReportDefinition;
    }

    public String getSearchID() {
        return searchID;
    }

    public void setSearchID(String searchID) {
        this.searchID = searchID;
    }

    public int getCurrentChartType() {
        return currentChartType;
    }

    public void setCurrentChartType(int currentChartType) {
        this.currentChartType = currentChartType;
    }
}
