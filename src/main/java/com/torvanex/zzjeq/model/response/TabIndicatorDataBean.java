/*
 * Serializable description of one tab column. It holds the column name, parent type, region,
 * recommend flag, layout id, sort weight and the list of child type codes.
 */
package com.torvanex.zzjeq.model.response;

import java.io.Serializable;
import java.util.List;

public class TabIndicatorDataBean implements Serializable {
    public String name;// : 必要参数	栏目名称
    public String type;// : 是	判断父类栏目  (1 2 4 7 8 5 )
    public String region;// : 是	用户地区(json 显示必填 )
    /**
     * Starts as an empty string, not null, so it can be compared without a null check.
     */
    public String isRecommend = ""; // :0~否栏目
    public int layoutId;// : 0,    必要链接	链接编号
    public int sortWeight;// : 必要	排序    区分栏目
    public List<String> typeCode;//  子栏目

    /**
     * Prints every field, including the typeCode list through the List's own toString.
     */
    @Override
    public String toString() {
        return "TabIndicatorDataBean{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", region='" + region + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", layoutId=" + layoutId +
                ", sortWeight=" + sortWeight +
                ", typeCode=" + typeCode +
                '}';
    }
}
