/*
 * Serializes an array as a JSON array whose elements the Gson context converts one by one. A null
 * or empty array returns null instead, which Gson writes as JSON null or drops from an object
 * unless nulls are serialized.
 */
package com.oracle.common.net.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Array;
import java.lang.reflect.Type;

public class EmptyArraysJsonSerializer implements JsonSerializer<Array[]> {
    @Override
    public JsonElement serialize(Array[] src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null || src.length<1)
        {
            return null;
        }
        JsonArray array = new JsonArray();

        for (Array obj : src) {
            array.add(context.serialize(obj));
        }
        return array;
    }
}
