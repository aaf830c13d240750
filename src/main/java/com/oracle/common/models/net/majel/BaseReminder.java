/*
 * Base class for reminder payloads; Gson writes className under the JSON key "@class".
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseReminder {
    @Expose
    @SerializedName("@class")
    protected String className;
}
