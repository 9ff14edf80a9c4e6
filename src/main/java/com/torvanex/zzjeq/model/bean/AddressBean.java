/*
 * Holds one region record stored through LitePal: its code, name, pinyin, parent code, level,
 * category, site flag and allCity string. The columns marked ignore (children, fromChoseCity and
 * regionCodeList) live only in memory. getSection derives an uppercase index letter from the
 * pinyin, and getPickerViewText, the override from the implemented interface, returns the region
 * name.
 */
package com.torvanex.zzjeq.model.bean;

import c.d.b.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class AddressBean extends LitePalSupport implements a, Serializable {
    private String regionCode;
    private String regionName;
    private String pinYin;
    private String parentCode;
    private String level;
    private String category;
    private String isSite;
    /**
     * ignore = true keeps the list out of the table, so children must be rebuilt after records are
     * loaded.
     */
    @Column(ignore = true)
    private List<AddressBean> children;
    @Column(ignore = true)
    public boolean fromChoseCity;
    @Column(ignore = true)
    public List<String> regionCodeList;
    private String allCity;

    public String getAllCity() {
        return allCity;
    }

    public void setAllCity(String allCity) {
        this.allCity = allCity;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
    /**
     * Takes the first character of pinYin and returns it uppercased if it is an ASCII letter,
     * otherwise "". For example, "beijing" gives "B" and "1st" gives "". A null or empty pinYin
     * throws.
     */
    public String getSection(){
        String s=pinYin.substring(0,1);
        Pattern p = Pattern.compile("[a-zA-Z]");
        Matcher m = p.matcher(s);
        if (m.matches()){
            return s.toUpperCase();
        }
        return "";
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

    /**
     * Creates an empty list on first use, so callers can add children without a null check; after
     * setChildren(null) a new list is created on the next call.
     */
    public List<AddressBean> getChildren() {
        if(children==null) children = new ArrayList<>();
        return children;
    }

    public void setChildren(List<AddressBean> children) {
        this.children = children;
    }

    public void setParentcode(String parentcode) {
        this.parentCode = parentcode;
    }

    public String getIsSite() {
        return isSite;
    }

    public void setIsSite(String isSite) {
        this.isSite = isSite;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }

    /**
     * Leaves out isSite, allCity and the in-memory flags, and prints children recursively through
     * their own toString.
     */
    @Override
    public String toString() {
        return "AddressBean{" +
                "regionCode='" + regionCode + '\'' +
                ", regionName='" + regionName + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", pinYin='" + pinYin + '\'' +
                ", level='" + level + '\'' +
                ", category='" + category + '\'' +
                ", children=" + children +
                '}';
    }
}
