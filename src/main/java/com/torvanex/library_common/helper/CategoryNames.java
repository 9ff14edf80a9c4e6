/*
 * Maps a topic id string to a display name. getCategoryName looks only at the two-character
 * prefix. getSubCategoryName first tries exact four-character ids and then falls back to the
 * prefixes "01" and "11". Both return an empty string for null, empty or unmatched ids.
 */
package com.torvanex.library_common.helper;

import android.text.TextUtils;

/**
 * 主题列表
 */

public class CategoryNames {
    /**
     * Checks run in order and the first matching prefix wins, so "0603" gives "二手车" and "0912"
     * gives "". Only seven prefixes are recognised; others such as "05" or "08" fall through to
     * "".
     */
    public static String getCategoryName(String categoryId){
        if (TextUtils.isEmpty(categoryId)){
            return "";
        }
        if (categoryId.startsWith("01")){
            return "招聘";
        }
        if (categoryId.startsWith("02")){
            return "房产";
        }
        if (categoryId.startsWith("06")){
            return "二手车";
        }
        if (categoryId.startsWith("04")){
            return "二手交易";
        }
        if (categoryId.startsWith("11")){
            return "生活服务";
        }
        if (categoryId.startsWith("07")){
            return "本地转让";
        }
        if (categoryId.startsWith("03")){
            return "拼车出行";
        }
        return "";
    }

    /**
     * Exact ids are compared before the prefix tests, so "0211" gives "二手房", while any id starting
     * with "01", such as "0105", gives "求职招聘". An id like "0217", or "04" on its own, matches
     * nothing and returns "".
     */
    public static String getSubCategoryName(String subTopicid){
        if (TextUtils.isEmpty(subTopicid)){
            return "";
        }
        if (subTopicid.equals("0601")){
            return "家用车转让";
        }
        if (subTopicid.equals("0604")){
            return "客车转让";
        }
        if (subTopicid.equals("0602")){
            return "工程车转让";
        }
        if (subTopicid.equals("0603")){
            return "货车转让";
        }
        if (subTopicid.equals("0605")){
            return "二手车求购";
        }
        if (subTopicid.equals("0701")){
            return "店铺转让";
        }
        if (subTopicid.equals("0702")){
            return "生意转让";
        }
        if (subTopicid.equals("0211")){
            return "二手房";
        }
        if (subTopicid.equals("0212")){
            return "租房";
        }
        if (subTopicid.equals("0213")){
            return "商铺出售";
        }
        if (subTopicid.equals("0214")){
            return "商铺出租";
        }
        if (subTopicid.equals("0215")){
            return "厂房出售";
        }
        if (subTopicid.equals("0216")){
            return "厂房出租";
        }
        if (subTopicid.startsWith("01")){
            return "求职招聘";
        }
        if (subTopicid.equals("0401")){
            return "二手交易";
        }
        if (subTopicid.equals("0402")){
            return "二手求购";
        }
        if (subTopicid.startsWith("11")){
            return "生活服务";
        }
        return "";
    }
}
