/*
 * Carries one listing as received, using a flat field set that spans carpool, job, vehicle,
 * housing, workspace, food-sale, circle and ad entries, so any one entry fills only some fields
 * and leaves the rest null, false or 0. Many values that look numeric, such as views, price and
 * mileage, are kept as text. Extending LitePalSupport lets an entry be saved to and read from
 * LitePal's local database, where baselineId is a unique column and isDelChecked is not stored.
 * Implementing Serializable lets an entry be written whole through Java serialization, and its
 * nested InquireCommentBean, ReplyBean and UserInfoResponse types are Serializable too. Two text
 * builders render a carpool subset and a general subset of the fields.
 */
package com.torvanex.library_common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 首页Item返回的数据
 */
public class IndexItemResponse extends LitePalSupport implements Serializable {

    /**
     * Per-viewer flags are primitives, so an entry that never had them set reads as not collected,
     * not followed, not liked and not failed.
     */
    public boolean isCollect;
    public boolean isAttention;
    public boolean isLike;
    public boolean isFailure;
    /**
     * likeCount is an int starting at 0, but views and count below are held as text, so those two
     * must be parsed before any arithmetic.
     */
    public int likeCount;

    /**
     * Both times are kept as the text received; this class does no parsing or ordering on them.
     */
    public String refreshTime;     //刷新时间
    public String createTime;      //发布时间

    public String views;           //浏览量
    public String count;           //帖子数量
    /**
     * A list of doubles with no length or order fixed here; the separate longitude and latitude
     * fields further down are independent of it.
     */
    public List<Double> location;  //经纬度
    public String typeCode;        //类型code:  PUSH_TYPE_PUSH  PUSH_TYPE_RECEIVE
    public String typeText;
    public String type;
    public String price;
    public String title;
    public String content;         //圈子内容
    public String region;          //区域code
    public String model;
    public String address;        //工位的地址
    public String space;          //工位的面积
    public String position;       //工位的位置  风格
    public String category;       //类别

    public String departure;      //出发地
    public String departureCode;  //出发地的code
    public String destination;    //目的地
    public String destinationCode;//目的地的code
    public String departureTime;  //出发时间
    public String peopleCounts;   //乘车人数
    public String passengerLocation;
    /**
     * remarks and pathway start as empty text, so on a new instance carPoolToString prints them as
     * '' rather than null.
     */
    public String remarks = "";        //备注


    public String description;     //拼车描述
    public String pathway = "";         //路径
    public String beginTime;       //拼车的开始时间
    public String endTime;         //拼车的结束时间
    public String company;         //公司的名称
    public String positionName;    //工作名称
    /**
     * The salary bounds use BigDecimal so amounts keep exact decimal digits; either may be null.
     */
    public BigDecimal maxSalary;    //工作的最大薪水
    public BigDecimal minSalary;    //工作的最小薪水

    public String brand;           //车的品牌
    public String brandCode;
    public String series;
    public String seriesCode;
    public String carSeries;
    public String vehicleType;     //部分品牌的类型 SEDAN    HATCHBACK
    public String boardingTime;    //上牌时间
    public String mileage;         //车的行驶
    public String standardMileage;
    public String gearbox;         //变速箱
    public String inquireType;     //询盘的类别
    public String inquireCode;
    public String age;             //针对人 年龄
    public String birthYear;
    public String gender;          //针对人 性别
    public String shopType;        //特食类别

    public String commissionAmount;    //刚需推钱额度
    public String state;           //状态
    public String isEnable;        //是否逻辑 删除
    public String releaseState;    //发布状态
    /**
     * Each media field is a single string, not a list, and starts empty rather than null.
     */
    public String images = "";          //轮播图
    public String videos = "";          //视频地址
    public String videosImages = "";    //视频第一帧地址
    public String frontImage;
    public String advertisingPublishId;    //广告发布ID

    public String logo;           //图片地址
    public String imageUrl = "";       //用户快照的头像
    public String labels = "";         //标签
    public BigDecimal standardPrice; //标准价格
    /**
     * commentCount is its own counter; this class does not derive it from commentList or keep the
     * two in step.
     */
    public int commentCount;   //微官圈文章评论数量
    public List<InquireCommentBean> commentList;
    public String nickName;    //昵称
    public String telephone;
    public String mobileNum = "";
    public String userId;
    public UserInfoResponse user;
    /**
     * LitePal makes baselineId a unique column, so a row can't be stored with a baselineId that
     * another stored row already has; the empty default counts as a value like any other.
     */
    @Column(unique = true)
    public String baselineId = "";  //发布ID
    public String newsId;
    public String companyName; //所属公司的名称
    public String spaceText;        //工位面积的文本
    public String scaleText;    //企业规模的文本
    public String industryText;    //所属行业的文本
    public String natureText;
    public int companyType;
    public String companyId;   //企业id
    public String districtDes;   //区域的文本
    public String status;               //城市分站审核状态
    public String isAdvertising;        //是否为广告
    public int superUrgent;             //超级急聘
    public String targetType;           //信息发布的类型
    public String lifeServiceId;       //圈子ID
    public String postType;                 //审核状态
    public String propertyType;
    public String forwardText;        //是否转发
    public String workAddress;     //工作地点（雇用地址）
    public String recruitPeople;

    /**
     * These coordinates are primitive doubles, so an unset pair reads 0.0, 0.0 rather than null,
     * and an absent point looks the same as one at 0.0.
     */
    public double workLongitude;   //工作坐标-经度
    public double workLatitude;    //工作坐标-纬度
    public double positionLongitude;   //岗位坐标-经度
    public double positionLatitude;    //岗位坐标-纬度
    public double longitude;
    public double latitude;

    public String positionText;        //岗位的文本
    public String eduText;             //学历的文本
    public String workPlace;   //工作地点
    public String workRegion;  //工作区域
    public String positionCode;    //岗位的code
    public String eduCode;         //学历的code
    public String regionName;  //区域的名称
    public String regionCode;  //区域的code
    public String workExpCode; //工作经验的code
    public String workExpText; //工作经验的文本
    public String positionRegion;  //岗位区域
    public String positionsCount;  //招聘人数
    public String subText;       //职位描述

    public String salary;     //薪资待遇
    public String salaryType; //薪资类型

    public String desiredPositionText;                 //前端用于显示的文本
    public String desiredPositionCode;                 //后端用于查询的code
    public String jobType;                             //单选的类别 type
    /**
     * labelList is a plain String array, separate from the text labels field above.
     */
    public String[] labelList;                         //多选的标签
    public String resumeId;                             // 简历信息_id
    public String modelText; //刷新消耗的类型

    public String sellText;    //特食售卖的状态
    public int sellState;      // 特食售卖的状态
    public int sellColor;      // 特食售卖的状态字体的颜色
    public int sellTextColor;  // 特食售卖的状态字体的颜色
    public int authState;      //招聘模式的审核状态
    public String shopRegion;
    public String houseName;
    public String houseType;
    public String typeName;

    public String standardSpace;   //面积的后端数据
    public int active;      // 是否为活动
    public int urgent;    // 是否为急聘
    public int intermediary;
    public int member;
    public String unitPrice;    // 房屋单位售价
    public boolean isShowUnitPrice;
    public int heatCount;  //热度

    public String buildingName;
    public String buildingId;

    public String author;
    public int delivered;

    public String moduleCode;    //区块类型
    public String unit;         //公示单位

    public String target;
    public String grade;

    public double distance;              //来源消息通知---距离

    /**
     * The look time exists both as a Date and as a String; they are separate fields and nothing
     * here keeps them in step.
     */
    public Date lookDateTime;
    public String lookTime;


    public String reason = "";   //拒绝原因
    /**
     * LitePal leaves this field out of the table, so the selection mark lives only in memory and
     * an entry read back from the database starts unselected.
     */
    @Column(ignore = true)
    public boolean isDelChecked;// 是否选中

    //是否为推广页面
    public Boolean isAdShow = Boolean.FALSE;

    /**
     * 拼车信息
     */
    public String carPoolToString() {
        // Builds one line from the carpool route and codes, remarks, pathway, contact, type code,
        // coordinates and region. The coordinates are doubles but print inside quotes, and by
        // string concatenation any null field prints as null.
        return "PublishBaseRequestBean" +
                "{" +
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
     * Covers the general, carpool, job, vehicle and inquiry fields below but leaves out many
     * others, such as the comment list, user and the work and position coordinates. Nulls print as
     * null, and location prints through its List toString.
     */
    @Override
    public String toString() {
        return "IndexItemResponse{" +
                "reason='" + reason + '\'' +
                ", refreshTime='" + refreshTime + '\'' +
                ", userId='" + userId + '\'' +
                ", baselineId='" + baselineId + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", createTime='" + createTime + '\'' +
                ", typeText='" + typeText + '\'' +
                ", state='" + state + '\'' +
                ", releaseState='" + releaseState + '\'' +
                ", views='" + views + '\'' +
                ", location=" + location +
                ", nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", price='" + price + '\'' +
                ", standardPrice=" + standardPrice +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", images='" + images + '\'' +
                ", videos='" + videos + '\'' +
                ", labels='" + labels + '\'' +
                ", region='" + region + '\'' +
                ", model='" + model + '\'' +
                ", address='" + address + '\'' +
                ", space='" + space + '\'' +
                ", position='" + position + '\'' +
                ", category='" + category + '\'' +
                ", departure='" + departure + '\'' +
                ", departureCode='" + departureCode + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationCode='" + destinationCode + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", peopleCounts='" + peopleCounts + '\'' +
                ", remarks='" + remarks + '\'' +
                ", pathway='" + pathway + '\'' +
                ", company='" + company + '\'' +
                ", positionName='" + positionName + '\'' +
                ", maxSalary=" + maxSalary +
                ", minSalary=" + minSalary +
                ", brand='" + brand + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", boardingTime='" + boardingTime + '\'' +
                ", mileage='" + mileage + '\'' +
                ", gearbox='" + gearbox + '\'' +
                ", inquireType='" + inquireType + '\'' +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                ", shopType='" + shopType + '\'' +
                '}';
    }
}
