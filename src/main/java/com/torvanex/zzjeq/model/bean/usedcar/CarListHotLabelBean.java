/*
 * One label option; the constructor fills only label, so labelId stays null unless it is set
 * afterward.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

public class CarListHotLabelBean {

    /**
     * labelId : 2、4、8....（30）
     * sortNo : 0 排序号
     * label : 刚需小车（0-8W）
     */

    public String labelId;
    public String label;

    public CarListHotLabelBean(String label) {
        this.label = label;
    }
}
