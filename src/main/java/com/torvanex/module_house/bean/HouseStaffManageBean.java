/*
 * Row for an agent or shop that is also reused for generic id/name items through id, name and
 * joinType. isChecked starts false until it is set.
 */
package com.torvanex.module_house.bean;

public class HouseStaffManageBean {

    public String agentId;
    public String userId;
    public String nickName;
    public String shopName;
    public String telephone;
    public String avatar;
    public String companyId;
    public String shopId;

    //多类型
    public String id;
    public String name;
    public String joinType; //0->管理员跳转， 1->员工跳转

    public String region;
    public boolean isChecked;
    public String houseCount; //房源数

    /**
     * Prints only the identity and placement fields and leaves out id, name, joinType, region,
     * isChecked and houseCount.
     */
    @Override
    public String toString() {
        return "HouseStaffManageBean{" +
                "agentId='" + agentId + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", shopName='" + shopName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", avatar='" + avatar + '\'' +
                ", companyId='" + companyId + '\'' +
                ", shopId='" + shopId + '\'' +
                '}';
    }
}
