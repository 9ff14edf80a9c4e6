/*
 * Holds counts and prices for one equity code, all as strings.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class JobsUserEquityCountResponse {

  public String equityCode;
  public String accountEquityCount;
  public String freeCount;
  public String memberEquityCount;
  public String price;
  public String priceConch;
}
