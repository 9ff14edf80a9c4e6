/*
 * Holds resume fields as strings; toJson passes the whole object to GsonUtils.toJson and returns
 * the resulting string.
 */
package com.torvanex.library_im.bean;

import com.torvanex.library_base.util.GsonUtils;

public class ResumeBean {
    public String resumeId;
    public String workExpText;
    public String gender;
    public String desiredPositionText;
    public String nickName;
    public String age;


    public String  toJson() {
        return GsonUtils.toJson(this);
    }
}
