/*
 * Holds one property listing for every house type. It contains descriptive strings, coordinates,
 * code/text pairs, nested image, model and consultant lists, and a few client-side flags. Because
 * the class extends LitePalSupport, instances can be saved to and loaded from LitePal's local
 * SQLite store. Most values stay as strings, so numeric ones such as price, space or floor must be
 * parsed before any arithmetic.
 */
package com.torvanex.module_house.bean;

import java.util.Date;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class HouseNewListBean extends LitePalSupport {
    /**
     * These three booleans stay false unless they are assigned.
     */
    public boolean isCollect;
    public boolean isUserTelephone;
    public boolean userEditDistrict; //小区 是否是用户自己编辑的: true是 false不是


    /**
     * 房屋信息
     */
    public String title; //标题
    public String districtName; //小区名
    public String districtId; //小区id
    public String space; //面积
    public String standardSpace; //标准面积
    public String price;
    public String standardPrice;
    public String modelText; //户型文字
    public String modelCode; //户型码
    public String forwardText; //朝向文字
    public String forwardCode; //朝向码
    public String decorationText; //装修文字
    public String decorationCode; //装修码
    public String totalFloor; //总楼城
    public String currentFloor; //当前楼层
    public String houseConfig; //房屋配置
    public String labels; //标签
    public String position; //位置
    /**
     * These are primitive doubles, so an unset coordinate is 0.0 rather than null, and it cannot
     * be told apart from a real zero.
     */
    public double positionLongitude; //位置经度
    public double positionLatitude; //位置纬度
    public String region; //区域码（6位）
    public String regionName;
    public String source; //房源来源
    public String nickName; //用户昵称
    public String shopName;
    public String telephone; //用户电话
    public String images; //房源图片
    public String videos; //房源视频
    public String videosImages; //房源视频图片
    public String modelImages; //房源户型图
    public String description;
    public String typeCode;
    public String baselineId;
    public String imageUrl; //房源封面
    public String authCode; //楼盘审核码
    public String inputAuthCode; //内网审核码

    public String staffId; //分享人微信id
    public String userNickName; //分享人昵称
    public String isElevator; //是否有电梯 0无，1有
    public String openDate;
    public String workRegion; //分销范围
    /**
     * This is the only Date-typed field. Every other time-like value here, such as openDate or
     * buildingDate, is a string.
     */
    public Date lookDateTime;
    public String districtPrice; //小区价格
    public String districtDes; //小区描述
    public String userId;

    /**
     * 均价
     */
    public String unitPrice;
    public String houseType; //房屋类型（0：新房、1：二手房、2：房屋推广、3：公寓，4：别墅，5：写字楼，6：厂房,7：商铺）
    /**
     * As an int, an unset value reads as 0, which the comment maps to not invalid.
     */
    public int failureState; //是否已失效：1-失效，0-未失效
    public String propertyType;
    public String plotRatio;
    public String greeningRate;
    /**
     * An unset value reads as 0, which the comment maps to for sale.
     */
    public int sellState; //是否待售：0-待售，1-可用

    /**
     * These nested lists stay null rather than empty when unassigned, so iterating over them needs
     * a null check first.
     */
    public List<HouseImagesDTOS> houseImagesDTOS;
    public List<HouseModelDTOS> houseModelDTOS;
    public List<HouseNewDetailConsultantBean> houseConsultantDTOS;
    public String buildingName;
    public String buildingId;
    public String informationTelephone; //推荐人电话
    public String floorStr; //楼层
    public String buildingText;
    public String buildingSpace;
    public String houseCode;
    public String totalPrice;
    public String buildingCode;
    public String buildingDate;
    public String views;
    public String model;
    public int releaseState;
    public String rightNatureText;///权属性质文字
    public String rightNatureCode;///权属性质码
    public String parkingCount;///停车数量
    public String rightYear;
    public int visitorsCount;
    public String maxPrice;
    public String minPrice;
    public String minSpace;
    public String maxSpace;
    public String spaceText;
    /**
     * An unset value reads as 0, which means not urgent.
     */
    public int urgent; //是否是急售 0否 1是
    public String standardPropertyPrice;
    /**
     * An unset value reads as 0, which means no agency fee is set.
     */
    public int intermediary; //是否设置中介费  0 否 1 是
    public List<RentOutHouseConfigBean> houseConfigBeans;

    /**
     * Returns an empty string whatever the listing's fields hold.
     */
    public String getTypeLineStr() {
        return "";
    }

    @Override
    public String toString() {
        // Lists only the fields from title through typeCode, without shopName. Everything declared
        // after typeCode is left out, including baselineId, the flags and the nested lists.
        return "HouseNewListBean{" +
                "title='" + title + '\'' +
                ", districtName='" + districtName + '\'' +
                ", districtId='" + districtId + '\'' +
                ", space='" + space + '\'' +
                ", standardSpace='" + standardSpace + '\'' +
                ", price='" + price + '\'' +
                ", standardPrice='" + standardPrice + '\'' +
                ", modelText='" + modelText + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", forwardText='" + forwardText + '\'' +
                ", forwardCode='" + forwardCode + '\'' +
                ", decorationText='" + decorationText + '\'' +
                ", decorationCode='" + decorationCode + '\'' +
                ", totalFloor='" + totalFloor + '\'' +
                ", currentFloor='" + currentFloor + '\'' +
                ", houseConfig='" + houseConfig + '\'' +
                ", labels='" + labels + '\'' +
                ", position='" + position + '\'' +
                ", positionLongitude=" + positionLongitude +
                ", positionLatitude=" + positionLatitude +
                ", region='" + region + '\'' +
                ", regionName='" + regionName + '\'' +
                ", source='" + source + '\'' +
                ", nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", images='" + images + '\'' +
                ", videos='" + videos + '\'' +
                ", videosImages='" + videosImages + '\'' +
                ", modelImages='" + modelImages + '\'' +
                ", description='" + description + '\'' +
                ", typeCode='" + typeCode + '\'' +
                '}';
    }
}
