/*
 * One life-service listing as received. It covers ids, text, media, contact, category, audit and
 * release states, region, the publishing user, views and position. Position comes in three
 * separate forms: a location list of Doubles, double latitude and longitude, and int slatitude and
 * slongitude, and this class does not link them. Most other values are Strings, so flags such as
 * isEnable, state and releaseState must be compared as text.
 */
package com.torvanex.zzjeq.model.response;

import com.torvanex.library_common.bean.UserInfoResponse;

import java.util.List;

public class LifeServiceResponse {


    public String baselineId;
    public String reason;
    public String images;
    public String position;
    public String address;
    public String nickName;
    public String refreshTime;
    public String typeName;
    public String description;
    public String videos;
    public String telephone;
    public String title;
    public String userId;
    public String lifeServiceId;
    public String labels;
    public String typeCode;
    public String isEnable;
    public String createTime;
    public String id;
    public String state;
    public String releaseState;
    public String region;
    public UserInfoResponse user;
    public String views;
    public List<Double> location;
    /**
     * Stays false unless something sets it.
     */
    public boolean isCollect;
    public double latitude;
    public double longitude;
    /**
     * Held as an int, unlike latitude, so any fractional part cannot be kept here.
     */
    public int slatitude;
    public int slongitude;

    /**
     * Prints every field. user is rendered through its own toString, and location through the
     * List's.
     */
    @Override
    public String toString() {
        return "LifeServiceResponse{" +
                "baselineId='" + baselineId + '\'' +
                ", reason='" + reason + '\'' +
                ", images='" + images + '\'' +
                ", position='" + position + '\'' +
                ", address='" + address + '\'' +
                ", nickName='" + nickName + '\'' +
                ", refreshTime='" + refreshTime + '\'' +
                ", typeName='" + typeName + '\'' +
                ", description='" + description + '\'' +
                ", videos='" + videos + '\'' +
                ", telephone='" + telephone + '\'' +
                ", title='" + title + '\'' +
                ", userId='" + userId + '\'' +
                ", lifeServiceId='" + lifeServiceId + '\'' +
                ", labels='" + labels + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", releaseState='" + releaseState + '\'' +
                ", region='" + region + '\'' +
                ", user=" + user +
                ", views='" + views + '\'' +
                ", location=" + location +
                ", isCollect=" + isCollect +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", slatitude=" + slatitude +
                ", slongitude=" + slongitude +
                '}';
    }
}
