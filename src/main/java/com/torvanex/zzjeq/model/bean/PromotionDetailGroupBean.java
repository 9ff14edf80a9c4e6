/*
 * Holds a single nickname string, nicName, and nothing else.
 */
package com.torvanex.zzjeq.model.bean;

public class PromotionDetailGroupBean {

    public String nicName;

}
