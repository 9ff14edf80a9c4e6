/*
 * Holds one order as eleven strings, amounts and times included, so any arithmetic or date
 * handling needs parsing first.
 */
package com.torvanex.zzjeq.model.response.jobs;

public class JobsOrderListResponse {

  public String orderId;
  public String userId;
  public String subject;
  public String goodsId;
  public String goodsCount;
  public String payAmount;
  public String createTime;
  public String payTime;
  public String exchangeCode;
  public String payMode;
  public String status;
}
