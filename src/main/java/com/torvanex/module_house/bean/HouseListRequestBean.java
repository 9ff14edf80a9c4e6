package com.torvanex.module_house.bean;

public class HouseListRequestBean {
    /**
     * source stays null unless it is set before the request is sent.
     */
    public String source; //查询来源 mainPage主页  companyPage公司主页 shopPage门店主页，
}
