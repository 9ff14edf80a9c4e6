/*
 * One image record tied to a business id, with type, enable and front flags held as strings.
 */
package com.torvanex.module_house.bean;

public class HouseImagesDTOS {

    public String imagesId;
    public String bizId;
    public String type;
    public String images;
    public String imagesType;
    public String createTime;
    public String updateTime;
    public String isEnable;
    public String isFront;
}
