/*
 * Company contact card with nickname, images, company name, telephone and workplace.
 */
package com.torvanex.zzjeq.model.response;

public class CompanyHisResponse {

    public String nickName;
    public String images;
    public String company;
    public String telephone;
    public String workPlace;
}
