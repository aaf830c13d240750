/*
 * Gson adapter that reads a Boolean from a boolean, a number (nonzero is true), a string (only "1"
 * is true) or null, and writes booleans and null unchanged.
 */
package com.oracle.common.parsers.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JSONBooleanTypeAdapter extends TypeAdapter<Boolean> {


    @Override
    public void write(JsonWriter out, Boolean aBoolean) throws IOException {
        if (aBoolean == null) {
            out.nullValue();
            return;
        }
        out.value(aBoolean);
    }

    @Override
    public Boolean read(JsonReader reader) throws IOException {
        JsonToken fieldToken = reader.peek();
        switch (fieldToken) {
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                // nextInt throws NumberFormatException for a non-integer such as 1.5, so fractions
                // are not accepted here.
                int integerValue = reader.nextInt();
                return integerValue!=0;
            case STRING:
                String stringValue = reader.nextString();
                return stringValue.equalsIgnoreCase("1");
            case NULL:
                reader.nextNull();
                return null;
        }
        // Arrays, objects and other tokens reach this line and fail with IllegalStateException.
        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + fieldToken);
    }
}
