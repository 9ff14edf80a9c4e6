/*
 * Reads a response body as a BaseResponse envelope, using the adapter the factory chose. An
 * envelope that reports an error becomes a ServerResponseException; otherwise its data is
 * returned.
 */
package com.torvanex.zzjeq.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.torvanex.zzjeq.model.response.BaseResponse;
import com.torvanex.library_network.exception.ServerResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            // Returns the data of the envelope, or its message when the data is empty
            BaseResponse baseResponse = (BaseResponse) adapter.fromJson(value.charStream());
            if (baseResponse.isError()) {
                throw new ServerResponseException(baseResponse.getStatus(), baseResponse.getMessage());
            }
            // A null data is not equal to "", so null is returned rather than the message.
            if (!"".equals(baseResponse.getData())) {
                return baseResponse.getData();
            } else {
                return baseResponse.getMessage();
            }
        } finally {
            // The finally block releases the body on success, on the thrown server error and on a
            // parse failure.
            value.close();
        }
    }
}
