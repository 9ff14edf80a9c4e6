/*
 * Holds resume summary counts as strings, with gender the only int field.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class JobsResumeCenterResponse {

  public String nickName;
  public int gender;
  public String browseCount;
  public String collectCount;
  public String deliveryCount;
  public String status;
}
