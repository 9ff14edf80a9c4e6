/*
 * Holds one ad publication id. Declaring this constructor removes Java's default one, so every
 * instance must be built with an id argument.
 */
package com.torvanex.library_common.bean;

public class RecordAdRequest {
    public String advertisingPublishId;

    @Override
    public String toString() {
        return "RecordAdRequest{" +
                "advertisingPublishId='" + advertisingPublishId + '\'' +
                '}';
    }

    public RecordAdRequest(String advertisingPublishId) {
        this.advertisingPublishId = advertisingPublishId;
    }
}
