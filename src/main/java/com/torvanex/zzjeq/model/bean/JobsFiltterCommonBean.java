/*
 * Holds a dictionary value, code, id and sort weight, all as strings.
 */
package com.torvanex.zzjeq.model.bean;

public class JobsFiltterCommonBean {

    public String dictValue;
    public String sortWeight;
    public String dictCode;
    public String dictId;
}
