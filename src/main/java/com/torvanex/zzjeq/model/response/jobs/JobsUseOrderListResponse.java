/*
 * Holds one usage record as three strings: content, description and createTime.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class JobsUseOrderListResponse {

  public String content;
  public String description;
  public String createTime;

}
