/*
 * Pairs a commission string with a real price string. The selection flag and the default selection
 * value are not set by the constructor and are filled in afterwards.
 */
package com.torvanex.module_localp.bean;

public class CommissionBean {
    public String commission;
    public String realPrice;
    public boolean isSelect;
    public int defaultSelect;

    public CommissionBean(String commission,String realPrice) {
        this.commission =commission;
        this.realPrice=realPrice;
    }
}
