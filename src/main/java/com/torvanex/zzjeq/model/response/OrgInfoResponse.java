/*
 * Organisation contact with name, telephone and imId; it is Serializable so Java serialization can
 * write it.
 */
package com.torvanex.zzjeq.model.response;

import java.io.Serializable;

public class OrgInfoResponse implements Serializable {


    public String imId;
    public String telephone;
    public String name;
}
