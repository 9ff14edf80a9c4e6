/*
 * Describes one group member entry by its ids, counts, state, times, nickname and image, every
 * field a string.
 */
package com.torvanex.zzjeq.model.bean;

public class NowGroupBean {
    public String promotionsId;
    public String ptetime;
    public String groupCount;
    public String userGroupId;
    public String state;
    public String joinTime;
    public String userId;
    public String id;
    public String nickName;
    public String isEnable;
    public String totalCount;
    public String imageUrl;
}
