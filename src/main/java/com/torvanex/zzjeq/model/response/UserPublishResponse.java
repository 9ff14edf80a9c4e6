/*
 * Holds one published entry of a user as public fields, mostly strings even for counts and times,
 * with no behavior beyond a short toString.
 */
package com.torvanex.zzjeq.model.response;

public class UserPublishResponse {

  /**
   * Starts false, so every new entry is unselected until code sets it.
   */
  public boolean isChecked = false;
  public String baselineId;
  public String typeCode;
  public String describe;
  public String refreshTime;
  public String title;
  public String isEnable;
  public String images;
  public String createTime;
  public String views;
  public String releaseState;
  public String reason;
  public int state;

  @Override
  public String toString() {
    return "UserPublishResponse{" +
        ", refreshTime='" + refreshTime + '\'' +
        ", title='" + title + '\'' +
        ", baselineId='" + baselineId + '\'' +
        ", views='" + views + '\'' +
        '}';
  }
}
