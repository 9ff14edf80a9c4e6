/*
 * Region record that is stored through LitePal and carried by Java serialization. Through children
 * the records form a tree; children, fromChoseCity and regionCodeList are marked ignored and so
 * are not stored as columns. getSection derives an index letter from pinYin, and getPickerViewText
 * returns regionName for the implemented interface.
 */
package com.torvanex.library_base.bean;

import android.text.TextUtils;

import c.d.b.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class AddressBean extends LitePalSupport implements a, Serializable {

    private String regionCode;           //区域代码
    private String regionName; //区域名称
    private String parentCode;          //父级代码
    private String level;                   //等级
    private String isSite;                   //是否站点

    public String getAllCity() {
        return allCity;
    }

    public void setAllCity(String allCity) {
        this.allCity = allCity;
    }

    /**
     * Declared after its accessors, but still a stored column, unlike the ignored fields.
     */
    private String allCity;

    @Column(ignore = true)
    private List<AddressBean> children; //子节点
    //联动列表是否从已选择城市进入
    @Column(ignore = true)
    public boolean fromChoseCity;
    private String pinyinInitials;        //拼音首字母
    private String pinYin;                   //中文名称拼音
    public boolean isSelect;
    /**
     * 中文名称拼音
     */
    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getRegioncode() {
        return regionCode;
    }

    public void setRegioncode(String regioncode) {
        this.regionCode = regioncode;
    }

    public String getRegionname() {
        return regionName;
    }

    public void setRegionname(String regionname) {
        this.regionName = regionname;
    }

    public String getParentcode() {
        return parentCode;
    }

    public void setParentcode(String parentcode) {
        this.parentCode = parentcode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIsSite() {
        return isSite;
    }

    public void setIsSite(String isSite) {
        this.isSite = isSite;
    }

    /**
     * Creates the list on first access, so it never returns null; after setChildren(null), the
     * next call hands back a new empty list.
     */
    public List<AddressBean> getChildren() {
        if (children == null)
            children = new ArrayList<>();
        return children;
    }

    public void setChildren(List<AddressBean> children) {
        this.children = children;
    }
    /**
     * 拼音首字母，不匹配时返回空串
     */
    public String getSection() {
        // A null or empty pinYin gives an empty string instead of reaching substring.
        if (TextUtils.isEmpty(pinYin)) {
            return "";
        }
        String left = pinYin.substring(0, 1);
        String pattern = "[A-Za-z]";
        // Only an ASCII letter counts: 'beijing' and 'Beijing' both give 'B', while '1hao', or a
        // first character outside A-Z, gives an empty string.
        if (Pattern.compile(pattern).matcher(left).matches()) {
            return left.toUpperCase();
        } else {
            return "";
        }
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }

    @Override
    public String toString() {
        // Prints pinYin straight after isSite's value and includes each child's own toString
        // output, so a deep tree gives a long string.
        return "AddressBean{" +
                "regionCode='" + regionCode + '\'' +
                ", regionName='" + regionName + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", level='" + level + '\'' +
                ", isSite='" + isSite + "" +
                pinYin  +
                "', children=" + children +
                '}';
    }

      @Column(ignore = true)
      public List<String> regionCodeList;
}
