/*
 * Holds one post's detail for display: title and text, cover and media, poster contact, commission
 * amounts at several stages, and view and share counts. Media items are kept as nested
 * LocalpListMediaBean entries, and rich content is kept as LocalpPublishContentBean blocks.
 */
package com.torvanex.module_localp.bean;

import java.util.List;

public class LocalpDetailBean {
    public String taskId;
    public int commissionState;
    public String title;
    public String content;
    public String images;
    public String commissionAmount; //原始的佣金信息
    public String imageUrl;
    public String userId;
    public String telephone;
    public String nickName;
    public String region;
    public String createTime;
    public String userNickName;
    public String views;
    public String shareCount;
    public List<LocalpListMediaBean> itemMediaList;
    public String frontImage;
    public String listItemText;
    public int imageCount;
    public int urgent;
    public String labelsText; //分类名称
    public String labelsCode; //分类编号
    public int numberOfPeopleGetCommission;  //获取赏金的人数
    public String baselineId; //分类的编号
    public String commissionStr; //已领取的赏金（累计）
    public String allCommissionAmount; //预赏金，打折之后，没有扣除0.1%手续费
    public String remainingAmount;  //剩余赏金
    public String getCommissionAmount; //自己领用的佣金
    public int postType; //1 举报 2悬赏
    public String refreshTime;
    public String canCreateTask;//是否可以手机通讯录（ 1不能）
    public String itemTimeText;
    public String description;
    public List<LocalpPublishContentBean> contentList;
    public String typeCode;

    /**
     * One media item whose type and imgUrl are always set by its constructors. Only the
     * three-argument constructor sets videoUrl, so an item built with two arguments keeps videoUrl
     * null.
     */
    public static class LocalpListMediaBean {
        public String type;
        public String videoUrl;
        public String imgUrl;
        public LocalpListMediaBean(String type,String imgUrl) {
            this.type=type;
            this.imgUrl=imgUrl;
        }
        public LocalpListMediaBean(String type,String imgUrl,String videoUrl) {
            this.type=type;
            this.videoUrl=videoUrl;
            this.imgUrl=imgUrl;
        }
    }
}
