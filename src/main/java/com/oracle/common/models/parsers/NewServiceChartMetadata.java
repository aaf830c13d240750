package com.oracle.common.models.parsers;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the data endpoint (api/v2/platform/data): the hit terms and the project config of
 * a card, both as JSON trees, plus the settings version also sent by the warm-up call. Serialized
 * with a plain Gson; ChartRepository then splices "refreshData" in after the opening brace.
 */
public class NewServiceChartMetadata {

    private static final String SETTINGS_VERSION = "1.0.0";

    @SerializedName("hitTerms")
    private final JsonElement hitTerms;

    @SerializedName("projectConfig")
    private final JsonElement projectConfig;

    @SerializedName("_settingsVersion")
    private final String settingsVersion = SETTINGS_VERSION;

    public NewServiceChartMetadata(JsonElement hitTerms, JsonElement projectConfig) {
        this.hitTerms = hitTerms;
        this.projectConfig = projectConfig;
    }

    public JsonElement getHitTerms() {
        return hitTerms;
    }

    public JsonElement getProjectConfig() {
        return projectConfig;
    }
}
