/*
 * One model record for a property, keyed by bizId. It holds code/text pairs for model and
 * orientation, raw and standard space and price, and the sale state, all as strings.
 */
package com.torvanex.module_house.bean;

public class HouseModelDTOS {

    public String modelId;
    public String bizId;
    public String type;
    public String modelCode;
    public String modelText;
    public String forwardCode;
    public String forwardText;
    public String images;
    public String sellState;
    public String space;
    public String standardSpace;
    public String price;
    public String standardPrice;
    public String dataSource;
    public String createTime;
    public String updateTime;
    public String isEnable;
}
