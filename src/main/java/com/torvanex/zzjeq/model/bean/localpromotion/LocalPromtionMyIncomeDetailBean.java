/*
 * Income record that keeps realAmount and amount as separate strings, plus type, subject name,
 * remark and creation time.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

public class LocalPromtionMyIncomeDetailBean {
    public String id;
    /**
     * 购买的收入
     */
    public String realAmount;
    public String amount;
    public String type;
    public String subjectName;
    public String remark;
    public String createTime;
}
