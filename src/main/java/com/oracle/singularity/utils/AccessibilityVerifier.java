/*
 * Caches the system AccessibilityManager in a static field so any caller can ask whether
 * accessibility is on; init must run before ifAccessibilityIsEnable, which reads that field.
 */
package com.oracle.singularity.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityVerifier {

    private static AccessibilityManager sAccessibilityManager;

    public static void init(Context mContext) {
        sAccessibilityManager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static boolean ifAccessibilityIsEnable(){
        return sAccessibilityManager.isEnabled();
    }

}
