/*
 * Holds a single, process-wide BottomSheetData that the bottom sheet reads when it builds its
 * view. The value stays until it is replaced, and a read before any set returns null.
 */
package com.oracle.singularity.ui.common;

import com.oracle.singularity.models.BottomSheetData;

public class BottomSheetDataHolder {
    private static final BottomSheetDataHolder ourInstance = new BottomSheetDataHolder();

    public static BottomSheetDataHolder getInstance() {
        return ourInstance;
    }

    private BottomSheetData bottomSheetData;

    private BottomSheetDataHolder() {
    }

    public BottomSheetData getBottomSheetData() {
        return bottomSheetData;
    }

    public void setBottomSheetData(BottomSheetData bottomSheetData) {
        this.bottomSheetData = bottomSheetData;
    }
}
