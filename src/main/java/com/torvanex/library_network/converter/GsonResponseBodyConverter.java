/*
 * Retrofit response converter that parses the body into a BaseResponse envelope and returns only
 * its data, turning a non-success envelope into an ApiException.
 */
package com.torvanex.library_network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.torvanex.library_network.BaseRespose.BaseResponse;
import com.torvanex.library_network.exception.ApiException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T>
        implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;
    private Gson gson;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
        this.gson  = gson;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            // The cast assumes the adapter yields a BaseResponse; any other T fails here with
            // ClassCastException.
            BaseResponse result = (BaseResponse) adapter.fromJson(value.charStream());
            // A nonzero code decides the outcome, and only code 0 falls through to status. For
            // example, code 200 returns data, code 401 throws ApiException(401), and code 0 with
            // status 500 throws ApiException(500).
            if(result.getCode() != 0){
                if (result.getCode() != 200) {
                    throw new ApiException(result.getCode(), result.getMessage());
                }else {
                    return result.getData();
                }
            }
            if (result.getStatus() != 200) {
                throw new ApiException(result.getStatus(), result.getMessage());
            }else {
                return result.getData();
            }
        } finally {
            // Closes the body on every path, including when an ApiException is thrown.
            value.close();
        }
    }
}
