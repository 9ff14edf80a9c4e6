/*
 * Maps one entry of the paged purchased-equity list from getBuyOrderPacketList.
 */
package com.torvanex.module_pack.bean;

/**
 * @Description: 已购权益
 */
public class PackPurchasedListBean {

    public String subject;
    public String payTime;
    public String remainingCount;
    public String equityCode;
    public String typeCode;
    public String region;
    public String type;
}
