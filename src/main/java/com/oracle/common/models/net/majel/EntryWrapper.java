/*
 * Wraps an Entry so Gson nests it under the JSON key "entry".
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.SerializedName;

public class EntryWrapper {

    @SerializedName("entry")
    Entry mEntry;

    public EntryWrapper(Entry entry) {
        this.mEntry = entry;
    }
}
