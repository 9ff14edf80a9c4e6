/*
 * Paging, type, industry, location, promotion and sort filters for a promotion list query.
 */
package com.torvanex.zzjeq.model.request;

import java.util.ArrayList;
import java.util.List;

public class GetPromotionListRequest {

    public static final String EATANDPLAY_TYPE = "09";
    public static final String EDU_TYPE = "10";
    public static final String LIVESERVICE_TYPE = "11";
    //当前页码
    public int currentPage;
    /**
     * currentPage and pageSize are ints, so they are 0 when unset.
     */
    public int pageSize;
    public String typeCode;

    public String industryCode;

    /**
     * These are primitive doubles, so an unset location reads as 0.0 rather than null.
     */
    public double longitude;
    public double latitude;

    public String hasPromotions;
    public String sortPriority;
    /**
     * region starts as an empty list, so callers can add cities to it without checking for null.
     */
    public List<String> region = new ArrayList<>();

}
