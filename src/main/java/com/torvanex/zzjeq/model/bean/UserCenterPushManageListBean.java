/*
 * One post in the user's post-management list, mostly Strings, with state, refresh and urgent held
 * as ints.
 */
package com.torvanex.zzjeq.model.bean;

public class UserCenterPushManageListBean {
    public String description;
    public String price;
    public String category;
    public String releaseState;
    public String isEnable;
    public String title;
    public String images;
    public String createTime;
    public String views;
    public String typeName; //标签名称
    public String typeCode; // 标签编码
    public String baselineId; // 帖子ID
    public String region;
    public String mileage;
    public String boardingTime; // 上牌时间
    public int state; // 0未置顶 1置顶
    /**
     * refresh and urgent default to 0 when absent; this class gives them no other meaning.
     */
    public int refresh;
    public int urgent;
    public String refreshTime;
    public String reason; //审核理由
}
