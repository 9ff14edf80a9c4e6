/*
 * Holds one entry of the carpool list responses: the recommend, relation, own and general list
 * calls all return JeqListBean of this type. Besides route, time and contact fields, it carries
 * display values such as an icon, button names and a numeric state with its text.
 */
package com.torvanex.module_carpool.bean;

import android.graphics.drawable.Drawable;

import com.torvanex.library_common.bean.UserInfoResponse;

/**
 * 拼车列表model
 */
public class CarpoolListBean {
    public String typeCode;//类型
    public String departure;//出发点
    public String departureCode;
    public long departureTime;
    public String destination;//目的地
    public String destinationCode;

    public String peopleCounts;//出发人数
    public String pathway;//途径
    public String reason;
    public String brand;//车牌
    public String nickName;//昵称
    public String createTime;//创建时间
    public String endAddress;//终点地址
    public String startAddress;
    public String getOffLocation;//上车地点
    public String passengerLocation;//下车地点
    public String releaseState;
    public String showTime;
    public String targetNickName;
    public String targetTelephone;
    public String telephone;
    public String baselineId;//车线id
    public UserInfoResponse user;

    /**
     * A Drawable is an Android view object, so this field holds rendering data next to the trip
     * data.
     */
    public Drawable itemBottomIcon;//底部指示icon
    public String[] btnNames;//按钮名称
    public int state;//状态
    public String stateStr;//状态
    public String windmillRelationId;
    public String source;//来源
    public int urgent;//急寻

}
