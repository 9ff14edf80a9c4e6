/*
 * Holds one company's details as public fields, mostly strings with a few ints. It implements
 * Serializable, so the whole object can pass through Java serialization.
 */
package com.torvanex.zzjeq.model.response.jobs;

import java.io.Serializable;

public class CompanyDetailResponse implements Serializable {

  public String companyId;
  public String companyName;
  /**
   * Each ...Text field pairs with a ...Code field, as industry, nature and scale do here, and this
   * class keeps no link between the two values.
   */
  public String industryText;
  /**
   * Holds several images in one string, and this class sets no format for it.
   */
  public String envImages;
  public String industryCode;
  public String natureText;
  public String natureCode;
  public String scaleText;
  public String scaleCode;
  public String logo;
  public String businessLicense;
  public String userId;
  public String createTime;
  public String type;
  public String address;
  public String authState;
  public int isEnable;
  public String dataSource;
  /**
   * Counts such as positionsCount and recruitCounts are strings, while recruitingPositions is an
   * int, so the string counts must be parsed before any arithmetic.
   */
  public String positionsCount;
  public String description;
  public String recruitCounts;
  public int receivedResumeCornerMark;
  public int autoRefresh;
  public String receivedResumeCounts;
  public String downloadResumeCounts;
  public String interestedInMeCounts;
  public String positionText;
  public int companyType;
  public int member;
  public String region;
  public String regionName;
  public int recruitingPositions;

  @Override
  public String toString() {
    // Prints the fields from companyId through interestedInMeCounts; autoRefresh and every field
    // declared after interestedInMeCounts are not included.
    return "CompanyDetailResponse{" +
        "companyId='" + companyId + '\'' +
        ", companyName='" + companyName + '\'' +
        ", industryText='" + industryText + '\'' +
        ", envImages='" + envImages + '\'' +
        ", industryCode='" + industryCode + '\'' +
        ", natureText='" + natureText + '\'' +
        ", natureCode='" + natureCode + '\'' +
        ", scaleText='" + scaleText + '\'' +
        ", scaleCode='" + scaleCode + '\'' +
        ", logo='" + logo + '\'' +
        ", businessLicense='" + businessLicense + '\'' +
        ", userId='" + userId + '\'' +
        ", createTime='" + createTime + '\'' +
        ", type='" + type + '\'' +
        ", address='" + address + '\'' +
        ", authState='" + authState + '\'' +
        ", isEnable='" + isEnable + '\'' +
        ", dataSource='" + dataSource + '\'' +
        ", positionsCount='" + positionsCount + '\'' +
        ", description='" + description + '\'' +
        ", recruitCounts='" + recruitCounts + '\'' +
        ", receivedResumeCornerMark=" + receivedResumeCornerMark +
        ", receivedResumeCounts='" + receivedResumeCounts + '\'' +
        ", downloadResumeCounts='" + downloadResumeCounts + '\'' +
        ", interestedInMeCounts='" + interestedInMeCounts + '\'' +
        '}';
  }
}
