/*
 * Serializable picker entry whose getPickerViewText returns dictText; isSelect starts false and
 * defaultSelect 0 unless assigned, and the two-argument constructor sets only code and text.
 */
package com.torvanex.library_common.bean;

import c.d.b.a;

import java.io.Serializable;

public class HouseDictBean implements Serializable, a {
    public String dictCode;
    public String dictText;
    public boolean isSelect;
    public String image;
    public String dictMin;
    public String dictMax;
    public int defaultSelect;


    public HouseDictBean() {
    }

    @Override
    public String getPickerViewText() {
        return dictText;
    }

    public HouseDictBean(String dictCode, String dictText) {
        this.dictCode = dictCode;
        this.dictText = dictText;
    }
}
