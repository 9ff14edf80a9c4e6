/*
 * Holds seven int counts, one for each kind, each zero until assigned.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class JobsUserPackageResponse {

  public int downloadResume;
  public int refreshPost;
  public int wechatNotice;
  public int sms;
  public int refreshPostAuto;
  public int urgentCard;
  public int releasePost;


}
