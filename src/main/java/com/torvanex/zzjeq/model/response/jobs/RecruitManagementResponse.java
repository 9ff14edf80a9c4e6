/*
 * Holds one job posting with its company, state and counters. Flags such as autoRefresh, urgent
 * and superUrgent are ints, while views, salary and distance are strings.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class RecruitManagementResponse {

  public String companyId;
  public String userId;
  public int autoRefresh;
  public String companyName;
  public String region;
  public int state;
  public String reason;
  public String refreshTime;
  public String title;
  public int releaseState;
  public String baselineId;

  public String delivered;
  public String labels;
  public String eduText;
  public String workExpText;
  public String salary;
  public int member;
  public int superUrgent;
  public int urgent;
  public String distance;
  public int recruitStatus;


  public String views;

  public int deliveryCornerMark;
  public String deliveryCounts;
}
