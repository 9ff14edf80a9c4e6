/*
 * Shop name, position and region. The class is Serializable, so a whole object can be put into a
 * Bundle or an Intent extra.
 */
package com.torvanex.module_house.bean;

import java.io.Serializable;

public class HouseShopBean implements Serializable {
    public String shopId;
    public String shopName;
    public String position;
    public double positionLatitude;
    public double positionLongitude;
    public String region;

    /** 以下是非接口返回字段 **/
    public boolean isChecked; //是否已选择
    public String companyId;
    public String nickName;

}
