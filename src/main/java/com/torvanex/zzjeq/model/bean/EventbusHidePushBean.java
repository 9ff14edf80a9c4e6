/*
 * Holds a notice detail, an eBai string, a target type and a pass-through flag; toString leaves
 * out isPassThrough.
 */
package com.torvanex.zzjeq.model.bean;

public class EventbusHidePushBean {

    public String noticeDetail;
    public String eBai;
    public String targetType;
    public boolean isPassThrough;

    @Override
    public String toString() {
        return "EventbusHidePushBean{" +
                "noticeDetail='" + noticeDetail + '\'' +
                ", eBai='" + eBai + '\'' +
                ", targetType='" + targetType + '\'' +
                '}';
    }
}
