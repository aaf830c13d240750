/*
 * Holds the demo-mode search and voice sample texts in one process-wide instance, created eagerly
 * when the class loads. Each text can be set from a list, joined with one sample per line, or from
 * a ready string. The getters return whatever was set last, or null before any setter has run.
 */
package com.oracle.singularity.utils;

import java.util.List;

public class DemoModeStringsHelper {

    private String mFormattedSearchSampleString;
    private String mFormattedVoiceSampleString;

    private static final DemoModeStringsHelper ourInstance = new DemoModeStringsHelper();

    public static DemoModeStringsHelper getInstance() {
        return ourInstance;
    }

    private DemoModeStringsHelper() {
    }

    public void setSearchSampleStrings(List<String> sampleStrings) {
        // The capacity is only an initial hint; the builder grows as samples are appended.
        StringBuilder builder = new StringBuilder(sampleStrings.size());
        for (String sample : sampleStrings) {
            builder.append(sample);
            builder.append("\n");
        }
        // Drop the trailing line break
        if (builder.length() > 0) {
            // Example: ["a", "b"] builds "a\nb\n" and becomes "a\nb"; an empty list gives "".
            builder.deleteCharAt(builder.length() - 1);
        }
        mFormattedSearchSampleString = builder.toString();
    }

    public void setSearchSampleStrings(String sampleStrings) {
        // Stored as given, with no joining or trimming.
        mFormattedSearchSampleString = sampleStrings;
    }

    public void setVoiceSampleStrings(List<String> sampleStrings) {
        StringBuilder builder = new StringBuilder(sampleStrings.size());
        for (String sample : sampleStrings) {
            builder.append(sample);
            builder.append("\n");
        }
        // Drop the trailing line break
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        mFormattedVoiceSampleString = builder.toString();
    }

    public void setVoiceSampleStrings(String sampleString) {
        mFormattedVoiceSampleString = sampleString;
    }

    public String getFormattedSearchSampleString() {
        return mFormattedSearchSampleString;
    }

    public String getFormattedVoiceSampleString() {
        return mFormattedVoiceSampleString;
    }
}
