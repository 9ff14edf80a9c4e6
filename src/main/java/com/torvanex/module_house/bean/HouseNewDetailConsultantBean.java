/*
 * Consultant contact entry: image, id, nickname, phone and company name.
 */
package com.torvanex.module_house.bean;

public class HouseNewDetailConsultantBean {

    public String image;
    public String consultantId;
    public String nickName;
    public String telephone;
    public String companyName;
}
