/*
 * Maps a house type code to its Chinese display name: 0211 second-hand house, 0212 rental, 0213
 * shop sale, 0214 shop rental, 0215 factory sale, 0216 factory rental. Null, empty and
 * unrecognised codes all give an empty string.
 */
package com.torvanex.module_house.url;

import android.text.TextUtils;

/**
 * 类型
 * 0212:租房 0211:二手房 0215:厂房出售 0216:厂房出租 0213:商铺出售  0214:商铺出租
 */
public class HouseTypeUtil {

    public static String getTypeName(String typeCode) {
        if (TextUtils.isEmpty(typeCode)) {
            return "";
        }
        String typeName = "";
        if (typeCode.equals("0211")) {
            typeName = "二手房";
        } else if (typeCode.equals("0212")) {
            typeName = "租房";
        } else if (typeCode.equals("0213")) {
            typeName = "商铺出售";
        } else if (typeCode.equals("0214")) {
            typeName = "商铺出租";
        } else if (typeCode.equals("0215")) {
            typeName = "厂房出售";
        } else if (typeCode.equals("0216")) {
            typeName = "厂房出租";
        }
        return typeName;
    }

}
