/*
 * Stores a region row through LitePal in snake_case public fields and derives an uppercase index
 * letter from its pinyin.
 */
package com.torvanex.zzjeq.model.bean;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.crud.LitePalSupport;

public class CarpoolAddressBean extends LitePalSupport implements Serializable {
    public String region_code;
    public String parent_code;
    public String region_name;
    public String region_pin_yin;
    public String level;
    public String category;
    /**
     * Returns the uppercased first character of region_pin_yin when it is an ASCII letter,
     * otherwise "". For example, "shanghai" gives "S" and "2nd" gives "". A null or empty pinyin
     * throws.
     */
    public String getSection(){
        String s=region_pin_yin.substring(0,1);
        Pattern p = Pattern.compile("[a-zA-Z]");
        Matcher m = p.matcher(s);
        if (m.matches()){
            return s.toUpperCase();
        }
        return "";
    }
    @Override
    public String toString() {
        return "CarpoolAddressBean{" +
                "region_code='" + region_code + '\'' +
                ", parent_code='" + parent_code + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_pin_yin='" + region_pin_yin + '\'' +
                ", level='" + level + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
