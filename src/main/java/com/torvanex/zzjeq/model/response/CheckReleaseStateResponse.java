/*
 * Holds the price, conch price, equity and free counts, switch status and time cycle that are
 * checked before releasing an item.
 */
package com.torvanex.zzjeq.model.response;

public class CheckReleaseStateResponse {
    public String price;
    public int priceConch;
    public int memberEquityCount;
    public int accountEquityCount;
    public int freeCount;
    public int switchStatus;
    public String timeCycle;
}
