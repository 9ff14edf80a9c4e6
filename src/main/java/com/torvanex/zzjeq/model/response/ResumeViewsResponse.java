/*
 * A company that viewed a resume, with the view time, an int member flag and an isDelChecked flag.
 */
package com.torvanex.zzjeq.model.response;

public class ResumeViewsResponse {


    public String companyId;
    public String companyName;
    public String createTime;
    public int member;///是否会员

    public boolean isDelChecked;
}
