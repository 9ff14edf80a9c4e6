/*
 * Gson JsonDeserializer for List types that hands real arrays to GsonUtils with the declared type.
 */
package com.torvanex.library_network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.torvanex.library_base.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes lists, turning any non-array value into an empty list.
 */
public class ListDefault0Adapter implements JsonDeserializer<List<?>> {
    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonArray()) {
            // Re-serializes the array and parses it against typeOfT, keeping the declared element
            // type.
            return (List) GsonUtils.fromJson(json.toString(), typeOfT);
        } else {
            // Returns a new mutable list on each call, e.g. for {} or "abc".
            return new ArrayList<>();
        }
    }
}
