/*
 * Maps the remaining-equity reply from getEquityLeft: price texts plus three int counts.
 */
package com.torvanex.module_pack.bean;

/**
 * @Description:用户剩余权益数据
 */
public class PackUserSurplusBean {

    public String creatorId;
    public String price;
    public String priceConch;
    public String timeCycle;
    public String payPriceStr;
    public int memberEquityCount;
    public int accountEquityCount;
    public int freeCount;

}
