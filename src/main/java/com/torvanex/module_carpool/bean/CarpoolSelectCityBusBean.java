/*
 * Wraps one AddressBean so that a chosen city travels as a single event object.
 */
package com.torvanex.module_carpool.bean;

import com.torvanex.library_base.bean.AddressBean;

/**
 * 拼车 选择城市事件总线
 */
public class CarpoolSelectCityBusBean {

    public AddressBean addressBean;
}
