/*
 * A configuration label paired with its image, both set by the only constructor.
 */
package com.torvanex.module_house.bean;

public class RentOutHouseConfigBean {

    public String configText;
    public String configImg;

    public RentOutHouseConfigBean(String configText, String configImg) {
        this.configText = configText;
        this.configImg = configImg;
    }
}
