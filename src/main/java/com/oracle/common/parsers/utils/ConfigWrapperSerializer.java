/*
 * Builds the JSON for a ProjectConfigWrapper by hand, writing the keys askChartType, filter,
 * hitTerms, projectConfiguration and reportTitle in that order, and lets the Gson context
 * serialize each value.
 */
package com.oracle.common.parsers.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.oracle.common.models.net.majel.ProjectConfigWrapper;

import java.lang.reflect.Type;

public class ConfigWrapperSerializer implements JsonSerializer<ProjectConfigWrapper> {

    @Override
    public JsonElement serialize(ProjectConfigWrapper src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject configElement = new JsonObject();
        configElement.add("askChartType", context.serialize(src.getChartType()));

        // A null filter leaves the filter key out entirely.
        if (src.getFilter() != null) {
            JsonElement filterAsElement = context.serialize(src.getFilter());
            // The filter must serialize to a JSON object, or getAsJsonObject throws.
            JsonObject filterAsJsonObject = filterAsElement.getAsJsonObject();
            // An empty measures or dimensions list is removed from the serialized filter so the
            // key is absent rather than []; both lists must be non-null.
            if (src.getFilter().getMeasures().isEmpty()) {
                filterAsJsonObject.remove("measures");
            }
            if (src.getFilter().getDimensions().isEmpty()) {
                filterAsJsonObject.remove("dimensions");
            }
            configElement.add("filter", filterAsJsonObject);
        }

        configElement.add("hitTerms", context.serialize(src.getHitTerms()));
        configElement.add("projectConfiguration", context.serialize(src.getChartMetadata()));
        configElement.add("reportTitle", context.serialize(src.getReportTitle()));
        return configElement;
    }
}
