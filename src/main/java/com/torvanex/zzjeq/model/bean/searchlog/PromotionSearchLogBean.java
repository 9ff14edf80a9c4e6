/*
 * A LitePal search-log row with the same shape as the index log, but LitePal maps this class to
 * its own table, so keywords here are tracked independently; the unique column allows only one row
 * per keyword.
 */
package com.torvanex.zzjeq.model.bean.searchlog;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Description:数据库实体类2   本地生活 本地生活收入本地生活 秒抢本地生活  秒抢收入明细本地推广  本地推广收入明细
 */
public class PromotionSearchLogBean extends LitePalSupport {
    /**
     * 搜索关键字
     */
    @Column(unique = true)
    public  String searchLogStr;

    public PromotionSearchLogBean(String currentType, String searchLogStr) {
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
        if(obj instanceof PromotionSearchLogBean){
            PromotionSearchLogBean other = (PromotionSearchLogBean) obj;
            // Equality depends only on searchLogStr, which must be non-null on both beans; the
            // source type is ignored.
            return other.searchLogStr.equals(this.searchLogStr);
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints only searchLogStr and currentType, so searchCount and keyword never appear.
        return "IndexSearchLogBean{" +
                "searchLogStr='" + searchLogStr + '\'' +
                ", currentType='" + currentType + '\'' +
                '}';
    }
}
