package com.torvanex.module_house.bean;

/**
 * Every field is a string, ids included, so compare ids with equals, not ==.
 */
public class HouseEditUserWorkInfoBean {

    public String userId; //用户id
    public String nickName; //用户昵称
    public String name; //真实姓名
    public String avatar; //头像
    public String telephone; //电话号码
    public String companyId; //公司id
    public String companyName; //公司名称
    public String shopId; //门店id
    public String shopName; //门店名称
    public String region; //区域id
    public String agentId; //经纪人id
    public String status; //经纪人状态
    public String area; //当前城市
}
