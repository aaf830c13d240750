/*
 * Serializes a list element by element into a JSON array through the Gson context, and returns
 * null for a null or empty list so Gson writes null, or drops the field when nulls aren't
 * serialized.
 */
package com.oracle.common.parsers.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class GSONListAdapter implements JsonSerializer<List<?>> {
    @Override
    public JsonElement serialize(List<?> src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null || src.isEmpty()) { // exclusion is made here
            return null;
        }
        JsonArray array = new JsonArray();

        for (Object child : src) {
            array.add(context.serialize(child));
        }
        return array;
    }
}
