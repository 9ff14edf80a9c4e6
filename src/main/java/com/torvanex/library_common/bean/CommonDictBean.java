/*
 * Serializable dictionary entry whose getPickerViewText returns dictValue as its display text.
 */
package com.torvanex.library_common.bean;

import c.d.b.a;

import java.io.Serializable;

public class CommonDictBean implements Serializable, a {

    public String dictId;
    public String dictValue;
    public String dictCode;
    public String sortWeight;

    /**
     * Optional range bounds, set only through the three-argument constructor and left out of
     * toString.
     */
    public String minValue;
    public String maxValue;

    /**
     * Each constructor sets a different subset of fields; every field it does not set stays null.
     */
    public CommonDictBean(String dictValue, String minValue, String maxValue) {
        this.dictValue = dictValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public String getPickerViewText() {
        return dictValue;
    }

    @Override
    public String toString() {
        return "CommonDictBean{" +
                "dictId='" + dictId + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", dictCode='" + dictCode + '\'' +
                ", sortWeight='" + sortWeight + '\'' +
                '}';
    }

    public CommonDictBean() {
    }

    public CommonDictBean(String dictValue) {
        this.dictValue = dictValue;
    }

    public CommonDictBean(String dictValue, String dictCode) {
        this.dictValue = dictValue;
        this.dictCode = dictCode;
    }
}
