/*
 * Update info with version name and code, description, download url, a deadline version code and
 * name, and the isConstraint flag.
 */
package com.torvanex.zzjeq.model.response;

public class CheckUpdateResponse {
    public String name;
    public String desc;
    public String url;
    public int code;
    public int deadLineVersionCode;
    public String deadLineVersionName;
    public int id;
    public boolean isConstraint;
}
