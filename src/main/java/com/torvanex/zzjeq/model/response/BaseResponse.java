package com.torvanex.zzjeq.model.response;

/**
 * The server's answer envelope: status 200 carries data, any other status is a refusal whose
 * message says why.
 */
public class BaseResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isError() {
        return status != 200;
    }
}
