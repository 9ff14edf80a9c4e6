// Stand-in backend (the app's own server can't be had): a refused request. The server answers it in
// the envelope with this code and message in place of data; 401 also goes out as HTTP 401, which is
// what the app's observers read as an expired login.
package com.torvanex.stubserver;

public class ApiError extends RuntimeException {
    /** Any failing business rule: the converters treat every status but 200 as an error. */
    public static final int FAIL = 500;
    /** Missing or unknown token. */
    public static final int NO_LOGIN = 401;
    /** The record asked for is gone ("内容已失效" in the app's observers). */
    public static final int GONE = 50001;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError fail(String message) {
        return new ApiError(FAIL, message);
    }
}
