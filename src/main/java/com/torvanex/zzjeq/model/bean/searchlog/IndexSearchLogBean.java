/*
 * Stores one search keyword per LitePal row, tagged with the source type given at construction;
 * the TYPECODE constants are the values meant for currentType. Because searchLogStr is a unique
 * column, only one row can hold a given keyword, and equals compares that same field, so in-memory
 * duplicate checks match the table rule.
 */
package com.torvanex.zzjeq.model.bean.searchlog;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Description:数据库实体类
 */
public class IndexSearchLogBean extends LitePalSupport {
    /**
     * 搜索关键字
     */
    @Column(unique = true)
    public String searchLogStr;

    public static final String TYPECODE_JOB ="01";
    public static final String TYPECODE_JOB_WORK ="0102";
    public static final String TYPECODE_HOUSE ="02";
    public static final String TYPECODE_USED ="04";
    public static final String TYPECODE_USED_CAR ="06";
    public static final String TYPECODE_TRANSFER ="07";
    public static final String TYPECODE_INDEX ="12";
    public static final String TYPECODE_LIFESERVICE ="11";

    public IndexSearchLogBean(String currentType, String searchLogStr) {
        this.currentType = currentType;
        this.searchLogStr = searchLogStr;
    }

    /**
     * 来源    请参照上面参数说明
     */
    public String currentType;
    /**
     * 搜索次数
     */
    public String searchCount;
    /**
     * 搜索关键字
     */
    public String keyword;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IndexSearchLogBean) {
            IndexSearchLogBean other = (IndexSearchLogBean) obj;
            // Both beans need a non-null searchLogStr here; currentType and keyword are ignored,
            // so the same keyword from two sources counts as equal.
            return other.searchLogStr.equals(this.searchLogStr);
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints searchLogStr, currentType and keyword for logging; searchCount is left out.
        return "IndexSearchLogBean{" +
                "searchLogStr='" + searchLogStr + '\'' +
                ", currentType='" + currentType + '\'' +
                "keyword='" + keyword + '\'' +
                '}';
    }
}
