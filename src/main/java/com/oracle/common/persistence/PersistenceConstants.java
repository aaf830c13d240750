/*
 * Holds the feeds JSON file name and a 150,000 column-object size limit.
 */
package com.oracle.common.persistence;

public class PersistenceConstants {
    public static final String FEEDS_DATA_JSON = "feeds_data.json";
    public static final double MAX_SIZE_FOR_COLUMN_OBJECT = 150_000d;
}
