/*
 * Serializes a list of any element type as a JSON array, converting each element through the Gson
 * context in list order; a null or empty list returns null, so no empty [] is written.
 */
package com.oracle.common.net.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class EmptyListJsonSerializer implements JsonSerializer<List<?>> {
    @Override
    public JsonElement serialize(List<?> src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null || src.isEmpty())
        {
            return null;
        }
        JsonArray array = new JsonArray();

        for (Object obj : src) {
            array.add(context.serialize(obj));
        }
        return array;
    }
}
