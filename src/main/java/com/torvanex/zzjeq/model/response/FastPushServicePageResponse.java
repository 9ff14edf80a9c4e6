/*
 * Fast-push service page data. It holds the package count, the package detail strings, and one
 * default package whose DefaultPackageDetailBean gives its title, description, price, counts and
 * status.
 */
package com.torvanex.zzjeq.model.response;

import java.util.List;

public class FastPushServicePageResponse {

    public String packageCount;
    public List<String> packageDetailList;
    public DefaultPackageDetailBean defaultPackageDetail;

    /**
     * Counts and ids here are ints, while price and the other flags stay Strings.
     */
    public static class DefaultPackageDetailBean {

        public String description;
        public String createTime;
        public int merchandise;
        public String price;
        public int advertisingShopId;
        public int count;
        public int buyMerchandise;
        public String defaultValue;
        public String title;
        public String isEnable;
        public String type;
        public String status;
    }
}
