package com.torvanex.zzjeq.model.bean.usedcar;

public class CarListHotTypeBean {

    /**
     * hotSeriesId : ff80808167cd98ab0167cd98bbc40000
     * sortNo : 1 排序号
     * carseries : Q7
     * carSeriesId : ff80808167cd98ab0167cd98bbc40000
     */

    public String hotSeriesId;
    public String carseries;
    public String carSeriesId;

    /**
     * The field name is carseries in lower case, unlike carSeriesId; only carseries is set here.
     */
    public CarListHotTypeBean(String carseries) {
        this.carseries = carseries;
    }
}
