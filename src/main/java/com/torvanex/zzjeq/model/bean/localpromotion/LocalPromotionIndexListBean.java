/*
 * Holds only a title string, which the constructor sets.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

public class LocalPromotionIndexListBean {
    public String title;

    public LocalPromotionIndexListBean(String title) {
        this.title = title;
    }
}
