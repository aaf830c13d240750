/*
 * Gson serializer and deserializer that maps Boolean to and from integer flags: it writes true as
 * the string "1" and false as "0", and reads booleans, numbers and strings back.
 */
package com.oracle.common.parsers.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanIntegerSerializer implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src ? "1" : "0");
    }

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (jsonPrimitive.isBoolean()) {
                return jsonPrimitive.getAsBoolean();
            } else if (jsonPrimitive.isNumber()) {
                // Any nonzero integer part is true: 2 gives true, while 0.5 converts to 0 and
                // gives false.
                return jsonPrimitive.getAsInt() != 0;
            } else if (jsonPrimitive.isString()) {
                String integerAsString = jsonPrimitive.getAsString();
                // Only the exact string "1" is true; "true", "01" or " 1" all give false.
                return integerAsString.equals("1");
            }
        }
        // Arrays, objects and JSON null all read as false rather than null.
        return false;
    }
}
