/*
 * One search log entry, filled only through its constructor; its fields stay public and can still
 * be changed afterwards.
 */
package com.torvanex.zzjeq.model.bean;

public class WorkSearchLogBean {
    public String description;
    public String position;

    public WorkSearchLogBean(String description, String position) {
        this.description = description;
        this.position = position;
    }

    @Override
    public String toString() {
        return "WorkSearchLogBean{" +
                "description='" + description + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
