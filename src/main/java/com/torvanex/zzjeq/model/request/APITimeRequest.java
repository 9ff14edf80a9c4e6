/*
 * Holds an API path and time, plus an os value that starts as "Android" and a parameter that
 * starts empty, so callers only need to set path and time.
 */
package com.torvanex.zzjeq.model.request;

public class APITimeRequest {
    public String path;
    public String time;
    public String os = "Android";
    public String parameter = "";

    @Override
    public String toString() {
        return "APITimeRequest{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                ", os='" + os + '\'' +
                ", parameter='" + parameter + '\'' +
                '}';
    }
}
