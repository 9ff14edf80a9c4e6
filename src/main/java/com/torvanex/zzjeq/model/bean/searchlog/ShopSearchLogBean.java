/*
 * A LitePal search-log row for shop searches, kept in its own table apart from the other logs; the
 * unique searchLogStr column allows one row per keyword.
 */
package com.torvanex.zzjeq.model.bean.searchlog;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Description:数据库实体类3        商圈
 */
public class ShopSearchLogBean extends LitePalSupport {
    /**
     * 搜索关键字
     */
    @Column(unique = true)
    public  String searchLogStr;

    public ShopSearchLogBean(String currentType, String searchLogStr) {
        this.currentType = currentType;
        this.searchLogStr = searchLogStr;
    }

    /**
     * 来源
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
        if(obj instanceof ShopSearchLogBean){
            ShopSearchLogBean other = (ShopSearchLogBean) obj;
            // Both beans need a non-null searchLogStr; currentType, searchCount and keyword play
            // no part in equality.
            return other.searchLogStr.equals(this.searchLogStr);
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints only searchLogStr and currentType.
        return "IndexSearchLogBean{" +
                "searchLogStr='" + searchLogStr + '\'' +
                ", currentType='" + currentType + '\'' +
                '}';
    }
}
