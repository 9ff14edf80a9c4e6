package com.torvanex.zzjeq.model.response.localpromotion;

/**
 * The prices of a local promotion post: the post itself and its red packet.
 */
public class LocalPublishPriceResponse {
    public String postPrice;
    public String redPaperPrice;
}
