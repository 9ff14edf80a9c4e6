/*
 * Stores one search-history entry through LitePal, pairing a category code with the searched text.
 * The search text column is declared unique. Two entries count as equal when their search text
 * matches, whatever their category.
 */
package com.torvanex.library_common.widget.taggroup;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class IndexSearchLogBean extends LitePalSupport {
    /**
     * Category codes kept in currentType. Each four-digit code begins with a two-digit one, e.g.
     * TYPECODE_JOB_WORK 0102 starts with TYPECODE_JOB 01.
     */
    public static final String TYPECODE_JOB = "01";//招聘

    public static final String TYPECODE_JOB_WORK = "0102";

    public static final String TYPECODE_HOUSE = "02";
    public static final String TYPECODE_HOUSE_NEW = "0210";

    public static final String TYPECODE_USED = "04";   //二手物品

    public static final String TYPECODE_TRANSFER = "07";

    public static final String TYPECODE_INDEX = "12";   //首页列表

    public static final String TYPECODE_LIFESERVICE = "11";   //便民服务列表

    public static final String TYPECODE_USED_CAR = "06";   //二手车

    public String keyword;
    public String searchCount;

    /**
     * The unique constraint on this column means LitePal will not keep two rows with the same
     * search text.
     */
    @Column(unique = true)
    public String searchLogStr;
    public String currentType;

    public IndexSearchLogBean(String currentType, String searchLogStr) {
        this.currentType = currentType;
        this.searchLogStr = searchLogStr;
    }

    @Override
    public boolean equals(Object obj) {
        // Only searchLogStr is compared, so "tea" saved under 01 equals "tea" saved under 02.
        if (obj instanceof IndexSearchLogBean) {
            //按搜索记录内容判断是否相等
            return ((IndexSearchLogBean) obj).searchLogStr.equals(this.searchLogStr);
        }
        return false;
    }

    @Override
    public String toString() {
        return "IndexSearchLogBean{" +
                "searchLogStr='" + searchLogStr + '\'' +
                ", currentType='" + currentType + '\'' +
                '}';
    }
}
