package com.torvanex.library_network;

/**
 * 接口返回的统一外层结构
 */
public class BaseRespose {

    /**
     * Envelope of every response: code (or status) 200 carries data, any other value is an error
     * whose message is shown.
     */
    public static class BaseResponse<T> {
        private int code;
        private int status;
        private String message;
        private T data;

        public int getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public T getData() {
            return data;
        }
    }
}
