package com.torvanex.zzjeq.model.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * Publish form shared by several categories. Fields that belong to other categories are simply
 * left unset.
 */
public class PublishBaseResponseBean {

    public String nickName;//     String 是 昵称
    public String telephone;//     String 是 联系电话
    public String title;//     String 是 主题
    public String description;//      String 否 描述
    public String typeCode;//    String 否 类别编码


    public String model;//   String 否 车型   9
    public String departureTime;//     String 否 出发时间   9
    public String peopleCounts;//   String 否 乘客人数   9
    public String boardingTime;//    String 否 上车时间  9


    /**
     * Salaries are BigDecimal, so exact decimal values survive; they are null when not set.
     */
    public BigDecimal maxSalary;//     String 否 最高月薪   11
    public BigDecimal minSalary;//   String 否 最低月薪   11
    /**
     * 0:视频
     * 1:文字
     * 2:图片
     */
    @SuppressWarnings("unused")
    public String inquireType;
    // String 是 纬度 1 4 5 6 8 , 10   绿能需要传-1
    public double longitude;
    /**
     * Primitive doubles, so an unset position reads as 0.0, not null.
     */
    public double latitude;


    public String images;//    String 否 图片(用逗号分隔)   1 2 8
    public String videos;//    String 否 视频地址   3 8
    public String address;//     String 否 地址 1
    public String space;//    String 否 跨度  1


    //常规 租赁
    public String departureCode;//   String 否 出发城市 9
    public String departure;//   String 是 出发城市 9
    public String destinationCode;//    String 是 目的 地 编号(码) 9
    public String destination;//     String 是 目的 地 9
    // 所在区域
    public String region;//   String 是 所在区域 1 4 5 6 7 8 9 10
    public String labels;//   String 否 标签编码 (用逗号分隔)   1 2 3 10 绿能标注类型
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    public String remarks = "";//   String 否 备注 9
    public String pathway = "";//    String 否 途经 9


    public String shopType = "";//    String 否 0(普通支付),1(一口价) 4 10
    /**
     * standardPrice is BigDecimal while price is a String, so convert one before comparing the
     * two.
     */
    public BigDecimal standardPrice;//    String 否 原价 7 8
    public String price;//     String 否 价格 9

    //招聘  服务
    public String category;//    String 否 类别   11
    public String positionName;//    String 否 职位名称   11 12
    public String position;//      String 一 级 (type 传递) 否 地区  11
    public String age;  // 服务 招工用
    public String company;//   String 否 所属公司  11
    public String gender;//    String 否 性别  11


    //绿能
    public String brand;//    String 否 品牌     2
    public String vehicleType;//    String 否 车辆类型     2
    public String gearbox;//    String 否 变速箱     2
    public String mileage;//    String 否 里程     2


    /**
     * These fields are private with no accessors here, so outside code reaches them only through
     * reflection, as JSON mappers do.
     */
    private String userId;//    String 否 ( 4    )    用户编号
    private String reason = "";
    private String state;//    String 否 ( 4   )    状态 审核状态 1:已通过 0:未通过 -1：未审核
    private String releaseState;//    String 否  发布状态  1:已上架  0:未上架
    private String refreshTime; //      String 否 刷新时间   4
    private String isEnable; //      String 否 失效状态   4 6
    private String createTime;//      String 否 创建时间   6
    private List<Double> location; //      Array[Number]       位置信息
    /**
     * Starts empty rather than null.
     */
    private String baselineId = "";//    String 否 ( 4   )    信息 id   4
    private String typeText;//      String 否 类别
    private String views;//      String 否 浏览量

    /**
     * Summary limited to carpool fields: route, contact, type code, position and region.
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
     * Prints the shared fields only; salary, carpool and recruit fields are left out.
     */
    @Override
    public String toString() {
        return "PublishBaseResponseBean{" +
                "nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", model='" + model + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", images='" + images + '\'' +
                ", videos='" + videos + '\'' +
                ", address='" + address + '\'' +
                ", space='" + space + '\'' +
                ", region='" + region + '\'' +
                ", price='" + price + '\'' +
                ", standardPrice=" + standardPrice +
                ", labels='" + labels + '\'' +
                '}';
    }


}
