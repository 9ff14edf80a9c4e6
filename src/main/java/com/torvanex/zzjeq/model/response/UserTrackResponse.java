/*
 * Holds three string fields, title, type and viewTime, with no behavior.
 */
package com.torvanex.zzjeq.model.response;

public class UserTrackResponse {

  public String title;
  public String type;
  public String viewTime;


}
