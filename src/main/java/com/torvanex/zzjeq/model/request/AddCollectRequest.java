/*
 * Names a parent item by parentId and moduleCode and carries two boolean flags, collect and
 * attention; the three string constants are fixed codes that callers can use.
 */
package com.torvanex.zzjeq.model.request;

public class AddCollectRequest {
    public static final String ADDLIKE_AS_INQUIRE = "05";
    public static final String ADDLIKE_AS_COMMENT = "99";
    public static final String ADDLIKE_AS_LOVE = "08";
    public String parentId;
    public String moduleCode;
    public boolean addCollect;
    public boolean addAttention;

    @Override
    public String toString() {
        return "AddCollectRequest{" +
                "parentId='" + parentId + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", addCollect=" + addCollect +
                '}';
    }
}
