/*
 * Holds one resume's details as strings, except isEnable, which is an int.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class UserResumeDetailResponse {

  public String nickName;
  public String resumeId;
  public String age;
  public String region;
  public String description;
  /**
   * Several values come as text and code pairs, such as eduText with eduCode and workExpText with
   * workExpCode, and this class does not keep a pair in step.
   */
  public String gender;
  public String eduCode;
  public String regionName;
  public int isEnable;
  public String typeCode;
  public String userId;
  public String eduText;
  public String status;
  public String telephone;
  public String createTime;
  public String workExpText;
  public String desiredPositionCode;
  public String birthYear;
  public String images;
  public String desiredPositionText;
  public String workExpCode;
  public String isShowTelphone;
}
