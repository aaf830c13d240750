/*
 * Gson adapter for Number fields: writing passes the value through, and reading maps JSON null to
 * null, an empty string to 0 and anything else to an Integer parsed from its text.
 */
package com.oracle.common.parsers.utils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonIntegerTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // Number tokens are read as text too, so 12 and "12" both give 12; "1e3" or "12.0"
            // fails parseInt and is rethrown as JsonSyntaxException.
            String result = in.nextString();
            if ("".equals(result)) {
                return 0;
            }
            return Integer.parseInt(result);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
