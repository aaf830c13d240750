package com.oracle.singularity.ui.summary;

/**
 * Summary details bus object.
 */
public class SummaryBusObject {

    /**
     * Blank Constructor.
     */
    public SummaryBusObject() {
    }
}
