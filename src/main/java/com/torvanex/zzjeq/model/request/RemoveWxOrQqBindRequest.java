/*
 * Holds a single type string, which its only constructor sets.
 */
package com.torvanex.zzjeq.model.request;

public class RemoveWxOrQqBindRequest {
    public String type;

    public RemoveWxOrQqBindRequest(String type) {
        this.type = type;
    }
}
