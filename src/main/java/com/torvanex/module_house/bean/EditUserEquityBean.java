/*
 * Plain holder for one user's profile, company, shop and region, plus three allotment totals
 * (refresh, urgent, release) kept as strings.
 */
package com.torvanex.module_house.bean;

public class EditUserEquityBean {

    public String userId;
    public String nickName;
    public String avatar;
    public String telephone;
    public String companyId;
    public String companyName;
    public String shopId;
    public String shopName;
    public String region;
    public String agentId;
    public String refreshAllotTotal;
    public String urgentAllotTotal;
    public String releaseAllotTotal;
}
