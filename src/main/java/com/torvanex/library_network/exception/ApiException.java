/*
 * Unchecked exception carrying the server's error code beside its message, so callers can branch
 * on the code.
 */
package com.torvanex.library_network.exception;

/**
 * 服务器返回的业务错误，带错误码
 */
public class ApiException extends RuntimeException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
