/*
 * Describes an icon by its label, remote URL and local resource id.
 */
package com.torvanex.zzjeq.model.bean;

public class IndexFragmentIconBean {
    public String iconStr;
    public String iconUrl;
    public int imgRes;
}
