/*
 * Pairs a result-type string with the house entries it labels.
 */
package com.torvanex.module_house.bean;

import java.util.List;

public class FindHouseResultListBean {

    public String resultType;
    public List<HouseNewListBean> list;
}
