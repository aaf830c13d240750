package com.oracle.common.models;

import java.util.Date;

/**
 * One search in the history: a row of the SearchHistory table. Its autocomplete results are stored
 * in the Results table and linked through their searchHistoryId.
 */
public class SearchHistoryItem {

    /**
     * 0 until the row is inserted; Room then assigns the id.
     */
    private long id;

    /**
     * Set to the creation time, so a new entry sorts as the latest.
     */
    private Date timeStamp = new Date();

    private String subjectArea;

    private boolean isOpenQuery;

    public SearchHistoryItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSubjectArea() {
        return subjectArea;
    }

    public void setSubjectArea(String subjectArea) {
        this.subjectArea = subjectArea;
    }

    public boolean isOpenQuery() {
        return isOpenQuery;
    }

    public void setOpenQuery(boolean openQuery) {
        isOpenQuery = openQuery;
    }
}
