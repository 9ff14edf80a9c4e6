/*
 * Describes one car brand entry with its own series fields, plus a nested list of ChildrenListBean
 * series entries under that brand. All values are strings, so hot identifies a hot brand only when
 * it is exactly the string "1". The childType, childId and childName fields travel with the object
 * but are not printed.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

import java.util.List;

public class CarBrandBean {

    /**
     * brandId :
     * initial : B
     * brand : 北京汽车
     * hot : 0
     * carSeries : 全部车系
     * vehicleType :
     * carSeriesId :
     * childrenList : [{"carSeries":"Q5","vehicleType":"","carSeriesId":"b8e7845a-1e6b-11e9-ade8-6c0b84bbcb36"}]
     */

    public String brandId;
    public String initial;
    public String brand;
    public String hot;//是否为热门品牌（1是；其他不是）
    public String carSeries;
    public String vehicleType;
    public String carSeriesId;
    public String logo;
    /**
     * Each child repeats the parent's series trio (series name, vehicle type, series id) for one
     * series; the list is null when absent.
     */
    public List<ChildrenListBean> childrenList;
    public String childType;

    public String childId;

    public String childName;
    @Override
    public String toString() {
        // Prints the brand fields and renders the child list through each child's own toString;
        // the three child fields are omitted.
        return "CarBrandBean{" +
                "brandId='" + brandId + '\'' +
                ", initial='" + initial + '\'' +
                ", brand='" + brand + '\'' +
                ", hot='" + hot + '\'' +
                ", carSeries='" + carSeries + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", carSeriesId='" + carSeriesId + '\'' +
                ", logo='" + logo + '\'' +
                ", childrenList=" + childrenList +
                '}';
    }

    /**
     * Declared static, so instances can be created without an enclosing CarBrandBean.
     */
    public static class ChildrenListBean {
        /**
         * carSeries : Q5
         * vehicleType :
         * carSeriesId : b8e7845a-1e6b-11e9-ade8-6c0b84bbcb36
         */

        public String carSeries;
        public String vehicleType;
        public String carSeriesId;

        @Override
        public String toString() {
            return "ChildrenListBean{" +
                    "carSeries='" + carSeries + '\'' +
                    ", vehicleType='" + vehicleType + '\'' +
                    ", carSeriesId='" + carSeriesId + '\'' +
                    '}';
        }
    }
}
