/*
 * Pairs an activity name with a list position; the constructor sets both public fields, which stay
 * writable afterward.
 */
package com.torvanex.zzjeq.model.bean.jobs;

public class EventBusJobsDetailApply {
    public  String activityName;
    public  int listPosion;

    public EventBusJobsDetailApply(String activityName, int listPosion) {
        this.activityName = activityName;
        this.listPosion = listPosion;
    }
}
