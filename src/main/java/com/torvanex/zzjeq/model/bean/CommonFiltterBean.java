/*
 * Describes a filter option with a display string, a min and a max bound kept as strings, and
 * optional dictionary fields.
 */
package com.torvanex.zzjeq.model.bean;

public class CommonFiltterBean {

    public String showStr;
    public String minValue;
    public String maxValue;
    public String dictValue;
    public String sortWeight;
    public String dictCode;
    public String dictId;

    public CommonFiltterBean(String showStr, String minValue, String maxValue) {
        this.showStr = showStr;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Prints only the three constructor fields; the dictionary fields are left out.
     */
    @Override
    public String toString() {
        return "CommonFiltterBean{" +
                "showStr='" + showStr + '\'' +
                ", minValue='" + minValue + '\'' +
                ", maxValue='" + maxValue + '\'' +
                '}';
    }
}
