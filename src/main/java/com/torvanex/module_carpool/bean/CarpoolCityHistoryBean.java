package com.torvanex.module_carpool.bean;

/**
 * 城市搜索历史model
 */
public class CarpoolCityHistoryBean {

    /**
     * Element type for both the city-select history list and the route history list in CarpoolApi.
     */
    public String departureCode;//城市code
    public String destinationCode;//城市code
    public String region;//城市
}
