/*
 * Holds four string fields of a recruitment position response.
 */
package com.torvanex.library_im.bean;

/**
 * 描述: 招聘职位信息
 */
public class JobDetailBean {

    public String delivered;
    public String logo;
    public String positionText;
    public String companyName;

}
