/*
 * Plugs a caller-supplied Gson into Retrofit. For responses it looks up the adapter for
 * BaseResponse parameterized with the declared return type and hands it to
 * GsonResponseBodyConverter; for requests it serializes the argument with the adapter for its own
 * type into a UTF-8 JSON body. Both directions use the same Gson, so adapters registered on it
 * apply to both.
 */
package com.torvanex.library_network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.torvanex.library_network.BaseRespose.BaseResponse;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Request bodies are written as JSON; every response is read as BaseResponse of the declared type
 * and unwrapped by GsonResponseBodyConverter.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Every request body is labeled as JSON in UTF-8, matching the writer's charset.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For an endpoint declared to return User, this asks for the adapter of
        // BaseResponse<User>.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.getParameterized(BaseResponse.class, type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                JsonWriter jsonWriter = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), Charset.forName("UTF-8")));
                adapter.write(jsonWriter, value);
                // Closing flushes the OutputStreamWriter into the buffer; reading the byte string
                // before that could miss bytes still held by the writer.
                jsonWriter.close();
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
