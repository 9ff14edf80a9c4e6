/*
 * Holds one category with a list of WorkFullTimeName children. Its toString prints the public
 * fields and the list, and printing the list calls each child's toString in turn.
 */
package com.torvanex.zzjeq.model.response;

import java.util.List;

public class WorkFullTimeCategory  {
  public String categoryId;
  public String categoryName;
  public String pid;
  public String listName;
  private String categoryCode;
  private String parentCode;

  public List<WorkFullTimeName> childrenList;

  @Override
  public String toString() {
    return "WorkFullTimeCategory{" +
            "categoryId='" + categoryId + '\'' +
            ", categoryName='" + categoryName + '\'' +
            ", pid='" + pid + '\'' +
            ", listName='" + listName + '\'' +
            ", childrenList=" + childrenList +
            '}';
  }
}
