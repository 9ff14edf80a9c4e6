/*
 * Holds push registration details: the registration id, topic, alias, user account and id, and a
 * start and end time kept as strings.
 */
package com.torvanex.zzjeq.model.bean;

public class MiPushEvent {
    public String regId;  //注册id
    public String mTopic; //主题
    public String alias;  // 别名
    public String userAccount;  // 用户账户
    public String userId;

    public String mStartTime;  //开始和结束时间
    public String mEndTime;

    /**
     * userId is left out of the printed form.
     */
    @Override
    public String toString() {
        return "MiPushEvent{" +
                "regId='" + regId + '\'' +
                ", mTopic='" + mTopic + '\'' +
                ", alias='" + alias + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", mStartTime='" + mStartTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                '}';
    }
}
