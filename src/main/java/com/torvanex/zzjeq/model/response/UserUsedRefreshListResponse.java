/*
 * Holds one usage record as string fields plus a nested ContentBean that carries images, title and
 * pushCount.
 */
package com.torvanex.zzjeq.model.response;

public class UserUsedRefreshListResponse {

  public String moduleCode;
  public String isEnable;
  public String createTime;
  public String parentId;
  public ContentBean content;
  public String useTime;
  public String useDetailId;
  public String useType;

  /**
   * Has no initializer, so it starts false like any boolean field.
   */
  public boolean isChecked ;


  public static class ContentBean {

    public String images;
    public String title;
    public String pushCount;

  }
}
