/*
 * Stores through LitePal an age range, gender, selected label and category, all as strings.
 */
package com.torvanex.zzjeq.model.bean;

import org.litepal.crud.LitePalSupport;

public class MarriageFiltrBean  extends LitePalSupport {

    public String minAge;
    public String maxAge;
    public String gender;
    public String select_str;
    public String category;
}
