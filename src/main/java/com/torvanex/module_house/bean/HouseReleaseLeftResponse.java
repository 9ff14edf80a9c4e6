/*
 * Price, time cycle and payer data, with integer account-equity, member-equity, total and free
 * counts.
 */
package com.torvanex.module_house.bean;

public class HouseReleaseLeftResponse {

    public String price;
    public String timeCycle;
    public String creatorId;
    public String payPriceStr;
    public int accountEquityCount;
    public int memberEquityCount;
    public String priceConch;
    public int totalCount;
    public int freeCount;
}
