/*
 * orderId is private, is set once by the constructor, and has no accessor in this class.
 */
package com.torvanex.zzjeq.model.request;

public class DeleteOrderRequest {

    private String orderId;

    public DeleteOrderRequest(String orderId) {
        this.orderId = orderId;
    }
}
