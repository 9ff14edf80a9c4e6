/*
 * Describes one top icon in a publish list: a label, an image URL and an int resource, which is 0
 * until set.
 */
package com.torvanex.zzjeq.model.bean;

public class PublishListTopIconBean {
    public String iconStr;
    public String iconUrl;
    public int iconRes;

    @Override
    public String toString() {
        return "PublishListTopIconBean{" +
                "iconStr='" + iconStr + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconRes=" + iconRes +
                '}';
    }
}
