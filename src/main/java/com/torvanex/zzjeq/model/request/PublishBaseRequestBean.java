/*
 * One mutable bean shared by several kinds of listing: general items, vehicles, house rentals,
 * carpools, job seeking and recruiting, and shops.
 */
package com.torvanex.zzjeq.model.request;

import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述: 发布对象
 */

public class PublishBaseRequestBean {

    /**
     * Each of the three print methods covers a different subset of fields, so the output depends
     * on which method a caller uses.
     */
    public String address;
    /**
     * price is a String while standardPrice is a BigDecimal, so the two may carry different
     * formats of what looks like the same amount.
     */
    public String price;
    public String space;
    public String standardSpace;
    public BigDecimal standardPrice;
    public String images;
    public String videos;
    public String videosImages;
    /**
     * These are primitive doubles, so an unset location reads as 0.0.
     */
    public double longitude;
    public double latitude;
    public String title;
    public String typeCode;
    public String typeName;
    public String labels;
    public String description;
    public String telephone;
    public String nickName;
    public String gender;
    public String birthYear;
    /**
     * Vehicle details begin near here: model, brand and series, each with a code where one exists,
     * plus gearbox, mileage and standard mileage.
     */
    public String model;
    public String districtDes;
    public String dataSource;

    public String brand;
    public String brandCode;
    public String series;
    public String seriesCode;
    public String gearbox;
    public String vehicleType;
    public String remarks;
    public String companyName;
    public String mileage;
    public String standardMileage;
    public String status;
    public String vehicleCode;
    public String region;
    public String regionName;

    // 房屋租赁特有
    public String houseName;            //小区名称
    public String houseType;            //房屋类型
    public String type;

    public String position;

    //  拼车
    public String departure;
    public String departureCode;
    public String destination;
    public String destinationCode;
    public String pathway;
    public String passengerLocation;
    public String departureTime;
    public String boardingTime;
    public String peopleCounts;
    public String desiredPositionText;
    public String desiredPositionCode;

    // 求职
    public String eduCode;
    public String eduText;
    public String workExpCode;
    public String workExpText;
    /**
     * salary is text, while the range is held in the BigDecimal fields below; nothing here checks
     * that minSalary is at most maxSalary.
     */
    public String salary;
    public BigDecimal maxSalary;    // 最高 最低 工资
    public BigDecimal minSalary;
    /**
     * Work and position coordinates are separate primitive pairs, and each pair defaults to 0.0 on
     * its own.
     */
    public double workLatitude;
    public double workLongitude;
    public String workAddress;
    public double positionLongitude;
    public double positionLatitude;
    public String positionCode;
    public String positionText;
    public String workPlace;
    public String jobType;   // 工作类型
    public String salaryType;

    // 招聘

    public String age;
    public String category;
    public String company;
    public String positionName;
    /**
     * A primitive boolean, so it is false unless it is set.
     */
    public boolean hasCompany;
    /**
     * Picked media items from the picture library; none of the print methods include this list.
     */
    public List<LocalMedia> imageList;
    public String recruitPeople;
    public String workRegion;
    public String positionRegion;
    /**
     * An int, so it is 0 when unset; jobsToString prints it without quotes.
     */
    public int companyType;

    public String resumeId;

    public String inquireCode;
    public String inquireType;
    public String lifeServiceId;
    public String meetingId;
    public String meetingRegion;
    public String shopRegion;
    public String shopType;

    /**
     * packetId, baselineId, payMode and tradeType carry the payment and validation settings that
     * are sent with a publish.
     */
    public String packetId;
    public String baselineId;//	基准ID	String
    public String payMode;//	支付方式 微信wx/支付宝zfb 余粮liangpay String
    public String tradeType;//	是否忽略此校验项 true为忽略校验，false 为校验 String

    /**
     * Builds a string from the carpool fields together with contact details, type code,
     * coordinates and region.
     */
    public String carPoolToString() {
        return "PublishBaseRequestBean{" +
                ", nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                "departure='" + departure + '\'' +
                ", departureCode='" + departureCode + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationCode='" + destinationCode + '\'' +
                ", remarks='" + remarks + '\'' +
                ", pathway='" + pathway + '\'' +
                ", nickName=" + nickName +
                ", telephone=" + telephone +
                ", typeCode='" + typeCode + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Builds a string from contact details, labels, source, position, education, experience,
     * salary, work location and company fields; it reads source, which is declared further down,
     * and Java allows a method to use a field declared after it.
     */
    public String jobsToString() {
        return "PublishBaseRequestBean{" +
                "nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", labels='" + labels + '\'' +
                ", source='" + source + '\'' +
                ", positionLongitude=" + positionLongitude +
                ", positionLatitude=" + positionLatitude +
                ", positionCode='" + positionCode + '\'' +
                ", positionText='" + positionText + '\'' +

                ", eduCode='" + eduCode + '\'' +
                ", eduText='" + eduText + '\'' +
                ", workExpCode='" + workExpCode + '\'' +
                ", workExpText='" + workExpText + '\'' +
                ", salary='" + salary + '\'' +
                ", workAddress='" + workAddress + '\'' +
                ", workLongitude=" + workLongitude +
                ", workLatitude=" + workLatitude +
                ", company='" + company + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyType=" + companyType +
                ", positionName='" + positionName + '\'' +
                ", workPlace='" + workPlace + '\'' +
                ", jobType='" + jobType + '\'' +
                ", salaryType='" + salaryType + '\'' +
                ", maxSalary=" + maxSalary +
                ", minSalary=" + minSalary +
                '}';
    }

    /**
     * source is printed only by jobsToString.
     */
    public String source;

    @Override
    public String toString() {
        return "PublishBaseRequestBean{" +
                "baselineId='" + baselineId + '\'' +
                "nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", districtDes='" + districtDes + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", model='" + model + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", images='" + images + '\'' +
                ", videos='" + videos + '\'' +
                ", address='" + address + '\'' +
                ", space='" + space + '\'' +
                ", standardSpace='" + standardSpace + '\'' +

                ", region='" + region + '\'' +
                ", price='" + price + '\'' +
                ", standardPrice=" + standardPrice +
                ", labels='" + labels + '\'' +
                '}';
    }
}
