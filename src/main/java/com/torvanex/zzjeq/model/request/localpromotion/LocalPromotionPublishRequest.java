package com.torvanex.zzjeq.model.request.localpromotion;

public class LocalPromotionPublishRequest {
    public String baselineId;//	信息ID
    public String videosImages;//	视频封面
    public String description;//	简介
    public String images;//	图片
    public String videos;//	视频
    public String postType;//	帖子类型
    public String region;//	地区
    public String nickName;//	发布者昵称
    public String telephone;//	电话
    public String payMode;//	支付方式
    public String tradeType;//	交易类型
    /**
     * The red paper count and amount are plain strings, and no number format is checked here.
     */
    public String redPaperCount;
    public String redPaperAmount;
}
