/*
 * Describes one tab in a publish list that LitePal can store and that can be serialized whole.
 */
package com.torvanex.zzjeq.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class PublishBaseListTabBean extends LitePalSupport implements Serializable {
    public String tabTitleStr; //tab展示
    public String parentCode;  //父标签
    /**
     * Starts as an empty list, not null, so callers can add codes without a null check.
     */
    public List<String> typeCode = new ArrayList<>(); //子标签编码
    public String keyWord; //关键词tag
    public String isRecommend; //是否被推荐,1是,0否


    @Override
    public String toString() {
        return "PublishBaseListTabBean{" +
                "tabTitleStr='" + tabTitleStr + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", typeCode=" + typeCode +
                ", keyWord='" + keyWord + '\'' +
                '}';
    }
}
