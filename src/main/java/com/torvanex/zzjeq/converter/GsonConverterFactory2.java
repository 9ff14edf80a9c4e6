/*
 * Supplies Retrofit with Gson-based converters. Request bodies are written with the Gson adapter
 * for the declared parameter type. Response bodies are read as a BaseResponse envelope whose type
 * argument is the declared return type. Both converters share the Gson instance passed to create,
 * and the response converter unwraps the envelope before Retrofit gets the result.
 */
package com.torvanex.zzjeq.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.torvanex.zzjeq.model.response.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory2 extends Converter.Factory {

    private final Gson gson;

    private GsonConverterFactory2(Gson gson) {
        // Rejecting null here makes a bad setup fail when the factory is built, not on the first
        // call.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON uses UTF-8.
     */
    public static GsonConverterFactory2 create(Gson gson) {
        return new GsonConverterFactory2(gson);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved once, when the converter is made, so each conversion only runs
        // it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Responses are parsed as BaseResponse<type>
        ParameterizedType realType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getRawType() {
                return BaseResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(realType));
        return new ResponseBodyConverter<>(gson, adapter);
    }
}
