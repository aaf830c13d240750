/*
 * Decodes the login response for Retrofit. responseBodyConverter gives a converter only for
 * LoggedUserModel. That converter reads the body with a Gson that skips fields marked @Exclude,
 * checks that nothing follows the object, and fills in a missing user name before it returns the
 * model.
 */
package com.oracle.common.net.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.oracle.common.models.LoggedUserModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts the login response, a User JSON object, into a LoggedUserModel. All User fields are
 * read, and the user name is taken from the userId when the JSON has no userName, the same way
 * LoggedUserModel.update does. Every other type is left to the next converter factory.
 */
public final class LoggedUserConverterFactory extends Converter.Factory {

    private final Gson gson;

    private LoggedUserConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LoggedUserConverterFactory create() {
        // The exclusion strategy keeps fields marked @Exclude out of parsing, so those fields are
        // never set from the JSON.
        return new LoggedUserConverterFactory(new GsonBuilder()
                .setExclusionStrategies(new CustomExclusionStrategy())
                .create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Any other type returns null, so Retrofit moves on to the next factory.
        if (type != LoggedUserModel.class) {
            return null;
        }
        return new LoggedUserResponseConverter(gson.getAdapter(LoggedUserModel.class));
    }

    private static final class LoggedUserResponseConverter implements Converter<ResponseBody, LoggedUserModel> {
        private final TypeAdapter<LoggedUserModel> adapter;

        LoggedUserResponseConverter(TypeAdapter<LoggedUserModel> adapter) {
            this.adapter = adapter;
        }

        @Override
        public LoggedUserModel convert(ResponseBody value) throws IOException {
            // The body is closed on every path, including when parsing throws.
            try (ResponseBody body = value) {
                JsonReader reader = new JsonReader(body.charStream());
                reader.setLenient(true);
                LoggedUserModel model = adapter.read(reader);
                // Trailing content after the user object, such as a second object, is rejected
                // here with a JsonIOException.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                // The model null check covers a body that is the JSON literal null. For example,
                // {"userId":"u1"} ends with userName "u1", while a userName already present in the
                // JSON is kept.
                if (model != null && model.getUserName() == null) {
                    model.setUserName(model.getUserId());
                }
                return model;
            }
        }
    }
}
