/*
 * Paging, keyword, recommendation, region and type filters for list searches, with extra fields
 * for carpool routes, vehicle, category and inquiry types, and community filters on gender, age
 * and people ordering.
 */
package com.torvanex.zzjeq.model.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchListKeyRequest implements Serializable {

    //当前页码
    public int currentPage;
    /**
     * pageSize starts at 10 while currentPage is an int that starts at 0, so a new instance asks
     * for page 0 with ten rows.
     */
    public int pageSize = 10;
    //推荐 0：不推荐 1：推荐
    public String isRecommend;
    //城市
    public List<String> region = new ArrayList<>();
    //父类id
    public List<String> typeCode = new ArrayList<>();
    //关键字
    public String keyWord;

    public String requestAdCode;

    public String departureCode;
    public String departureStr;
    public String destinationCode;
    public String destinationStr;

    /**
     * Each list filter starts as an empty list rather than null, so callers can add entries
     * directly.
     */
    public List<String> vehicleType = new ArrayList<>();
    // 分类参数
    public List<String> category = new ArrayList<>();
    // 类型参数
    public List<String> inquireType = new ArrayList<>();

    // 社区的筛选条件
    public String gender;
    /**
     * minAge and maxAge are strings, and nothing here checks that the minimum is at most the
     * maximum.
     */
    public String minAge;
    public String maxAge;
    public String descByPeople;

    /**
     * Prints only the four carpool route fields.
     */
    public String carPoolString() {
        return "SearchListKeyRequest{" +
                ", departureStr='" + departureStr + '\'' +
                ", departureCode='" + departureCode + '\'' +
                ", destinationStr='" + destinationStr + '\'' +
                ", destinationCode='" + destinationCode + '\'' +
                '}';
    }

    @Override
    public String toString() {
        return "SearchListKeyRequest{" +
                "currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", isRecommend='" + isRecommend + '\'' +
                ", keyWord='" + keyWord + '\'' +
                ", inquireType='" + inquireType + '\'' +
                ", region='" + region.toString() + '\'' +
                '}';
    }
}
