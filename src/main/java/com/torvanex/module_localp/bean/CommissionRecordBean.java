/*
 * Plain holder for one received commission record, kept as strings: nickname, amount, display
 * amount, creation time and image URL.
 */
package com.torvanex.module_localp.bean;

/**
 * 领取佣金记录
 */
public class CommissionRecordBean {
    public String nickName;
    public String amount;
    public String createTime;
    public String showAmount;
    public String imageUrl;
}
