/*
 * Writes a ContentTerms as a JSON object holding just docId, term and type, in that order, each
 * value serialized by the Gson context; no other field of the object is written.
 */
package com.oracle.common.parsers.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.oracle.common.models.net.search.ContentTerms;

import java.lang.reflect.Type;

public class HitTermsSerializer implements JsonSerializer<ContentTerms> {
    @Override
    public JsonElement serialize(ContentTerms contentTerms, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject hitTermElement = new JsonObject();
        hitTermElement.add("docId", context.serialize(contentTerms.getDocId()));
        hitTermElement.add("term", context.serialize(contentTerms.getTerm()));
        hitTermElement.add("type",context.serialize(contentTerms.getType()));
        return hitTermElement;
    }
}
