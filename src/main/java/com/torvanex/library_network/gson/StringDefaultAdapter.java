/*
 * Gson TypeAdapter for String that never yields or writes JSON null.
 */
package com.torvanex.library_network.gson;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes null or empty strings as "".
 */
public class StringDefaultAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {

        try {
            // nextNull must consume the null token before returning; otherwise the reader stays
            // positioned on it.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull();
                return "";
            }
            // Numbers come back as text, e.g. 12 becomes "12". Tokens that nextString rejects,
            // such as true or an object, are caught and give "".
            return reader.nextString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        try {
            // Both null and "" are written as "", so the output never holds null.
            writer.value(TextUtils.isEmpty(value)?"":value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
