/*
 * Holds four string fields for one category, with isMarked also a string.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class HotWorkResponse {

  public String categoryCode;
  public String categoryName;
  public String alias;
  public String isMarked;
}
