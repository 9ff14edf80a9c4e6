/*
 * Holds one purchasable package: mostly private string fields behind getters and setters, a few
 * public fields, and a nested list of PacketEquityListBean entries. Each entry names one equity
 * with its code and a count kept as a string.
 */
package com.torvanex.zzjeq.model.response.jobs;

import java.util.List;

public class JobsPackageResponse {

  /**
   * packetId, originalPrice and recommended are public and have no accessors, so code reads and
   * writes them directly.
   */
  public String packetId;
  private String name;
  /**
   * Prices are strings, so comparing or summing them needs parsing; restoreConch is the only int
   * among the private fields.
   */
  private String price;
  public String originalPrice;
  private String region;
  private String member;
  private String id;
  /**
   * The setter stores the given list itself, so later changes to that list show through
   * getPacketEquityList.
   */
  private List<PacketEquityListBean> packetEquityList;

  private String defaultPackage;
  private String priceConch;
  private int restoreConch;
  private String useNow;
  public int recommended;

  public String getDefaultPackage() {
    return defaultPackage;
  }

  public String getId() {
    return id;
  }

  public String getMember() {
    return member;
  }

  public String getName() {
    return name;
  }

  public List<PacketEquityListBean> getPacketEquityList() {
    return packetEquityList;
  }

  public String getPrice() {
    return price;
  }

  public String getPriceConch() {
    return priceConch;
  }

  public String getRegion() {
    return region;
  }

  public int getRestoreConch() {
    return restoreConch;
  }

  public String getUseNow() {
    return useNow;
  }

  public void setDefaultPackage(String defaultPackage) {
    this.defaultPackage = defaultPackage;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMember(String member) {
    this.member = member;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPacketEquityList(List<PacketEquityListBean> packetEquityList) {
    this.packetEquityList = packetEquityList;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPriceConch(String priceConch) {
    this.priceConch = priceConch;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setRestoreConch(int restoreConch) {
    this.restoreConch = restoreConch;
  }

  public void setUseNow(String useNow) {
    this.useNow = useNow;
  }

  /**
   * Each entry is a simple holder with private fields and matching accessors.
   */
  public static class PacketEquityListBean {

    /**
     * Holds a count as a string, so it must be parsed before any arithmetic.
     */
    private String equityTimes;
    private String equityCode;
    private String equityName;

    public String getEquityCode() {
      return equityCode;
    }

    public String getEquityName() {
      return equityName;
    }

    public String getEquityTimes() {
      return equityTimes;
    }

    public void setEquityCode(String equityCode) {
      this.equityCode = equityCode;
    }

    public void setEquityName(String equityName) {
      this.equityName = equityName;
    }

    public void setEquityTimes(String equityTimes) {
      this.equityTimes = equityTimes;
    }

  }
}
