package com.torvanex.module_house.bean;

/**
 * 推荐房源
 */
public class RecommendHouseBean {

}
