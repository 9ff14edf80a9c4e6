/*
 * Holds one category entry that can travel between Android components as a Parcelable.
 * writeToParcel writes seven strings in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.torvanex.zzjeq.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkFullTimeName implements Parcelable {
  public String categoryId;
  public String categoryName;
  public String fullName;
  public String pid;
  public String listName;
  public String alias;
  public int isMarked;
  public String categoryCode;
  public String parentCode;
  public String eventFlag;


  /**
   * Leaves every String field null and isMarked at 0.
   */
  public WorkFullTimeName() {
  }

  /**
   * Each readString must match the writeString at the same position in writeToParcel, because
   * reordering or adding a field on only one side shifts every later value into the wrong field.
   */
  protected WorkFullTimeName(Parcel in) {
    categoryId = in.readString();
    categoryName = in.readString();
    fullName = in.readString();
    pid = in.readString();
    listName = in.readString();
    categoryCode = in.readString();
    parentCode = in.readString();
  }

  /**
   * Sets only the name and code; the other strings stay null and isMarked stays 0.
   */
  public WorkFullTimeName(String categoryName, String categoryCode) {
    this.categoryName = categoryName;
    this.categoryCode = categoryCode;
  }

  public WorkFullTimeName(String categoryName) {
    this.categoryName = categoryName;
  }

  @Override
  public String toString() {
    return "WorkFullTimeName{" +
            "categoryId='" + categoryId + '\'' +
            ", categoryName='" + categoryName + '\'' +
            ", fullName='" + fullName + '\'' +
            ", pid='" + pid + '\'' +
            ", listName='" + listName + '\'' +
            ", alias='" + alias + '\'' +
            ", isMarked=" + isMarked +
            ", categoryCode='" + categoryCode + '\'' +
            ", parentCode='" + parentCode + '\'' +
            '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(categoryId);
    dest.writeString(categoryName);
    dest.writeString(fullName);
    dest.writeString(pid);
    dest.writeString(listName);
    dest.writeString(categoryCode);
    dest.writeString(parentCode);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written to the parcel.
    return 0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild objects from a Parcel; newArray only
   * allocates an array of nulls of the given size.
   */
  public static final Creator<WorkFullTimeName> CREATOR = new Creator<WorkFullTimeName>() {
    @Override
    public WorkFullTimeName createFromParcel(Parcel in) {
      return new WorkFullTimeName(in);
    }

    @Override
    public WorkFullTimeName[] newArray(int size) {
      return new WorkFullTimeName[size];
    }
  };
}
