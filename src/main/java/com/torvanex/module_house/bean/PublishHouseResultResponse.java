/*
 * Publish result: the listing's baselineId and an integer shouldPay value.
 */
package com.torvanex.module_house.bean;

public class PublishHouseResultResponse {

    public String baselineId;
    public int shouldPay;
}
