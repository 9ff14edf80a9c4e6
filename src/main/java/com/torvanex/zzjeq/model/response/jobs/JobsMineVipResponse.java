/*
 * Holds a membership summary as strings plus an EquitysBean of int counts, one for each kind.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class JobsMineVipResponse {

  public String memberNo;
  public String status;
  public String packageName;
  public String expiredDate;
  public String companyName;
  public EquitysBean equitys;

  /**
   * Each int starts at zero until assigned.
   */
  public static class EquitysBean {

    public int releasePost;
    public int refreshPost;
    public int sms;
    public int downloadResume;
    public int wechatNotice;
    public int refreshPostAuto;
    public int urgentCard;
  }
}
