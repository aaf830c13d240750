/*
 * Lets Retrofit decode the demo server list with a plain Gson. responseBodyConverter gives a
 * converter only for the exact wrapper class. That converter reads the body into one object,
 * rejects anything that follows the object, and closes the body when it is done.
 */
package com.oracle.common.net.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.oracle.common.models.DemoServerWrapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter for the demo server list: reads the JSON file ({"servers": [...], "searchsamples":
 * [...], "voicesearchsamples": [...]}) into a DemoServerWrapper. It handles only that type; the demo
 * service sends no request bodies.
 */
public final class DemoServerConverterFactory extends Converter.Factory {

    private final Gson gson;

    private DemoServerConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static DemoServerConverterFactory create() {
        return new DemoServerConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Returning null makes Retrofit ask the next converter factory. The check compares types
        // by identity, so a subclass of the wrapper, or a generic type built around it, is not
        // handled here.
        if (type != DemoServerWrapper.class) {
            return null;
        }
        return new DemoServerResponseConverter(gson.getAdapter(DemoServerWrapper.class));
    }

    private static final class DemoServerResponseConverter implements Converter<ResponseBody, DemoServerWrapper> {
        private final TypeAdapter<DemoServerWrapper> adapter;

        DemoServerResponseConverter(TypeAdapter<DemoServerWrapper> adapter) {
            this.adapter = adapter;
        }

        @Override
        public DemoServerWrapper convert(ResponseBody value) throws IOException {
            // try-with-resources closes the body even when parsing throws.
            try (ResponseBody body = value) {
                JsonReader reader = new JsonReader(body.charStream());
                // Lenient mode accepts relaxed JSON, such as unquoted names or single-quoted
                // strings.
                reader.setLenient(true);
                DemoServerWrapper wrapper = adapter.read(reader);
                // Only end of input may follow the object. For example, {"servers":[]} {} fails
                // here with a JsonIOException.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return wrapper;
            }
        }
    }
}
