/*
 * One comment notification. It holds the sender's nickName and imageUrl, the content and its
 * images, the extras string, and the destination given by targetType, target, targetUrl and
 * targetUrlType.
 */
package com.torvanex.zzjeq.model.response;

public class MsgCommentNotifiResponse  {

    public String images;
    public String moduleCode;
    public String createTime;
    public String nickName;
    public String imageUrl;
    public String extras;
    public String targetType;
    public String imagesContent;
    public String content;
    public String target;
    public String targetUrl;
    /**
     * An int, unlike the String target fields around it.
     */
    public int targetUrlType;
    public String isEnable;


    /**
     * Omits targetUrl, targetUrlType and isEnable, so those fields do not appear in the printed
     * text.
     */
    @Override
    public String toString() {
        return "MsgCommentNotifiResponse{" +
                "images='" + images + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", nickName='" + nickName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", extras='" + extras + '\'' +
                ", targetType='" + targetType + '\'' +
                ", imagesContent='" + imagesContent + '\'' +
                ", content='" + content + '\'' +
                ", target='" + target + '\'' +
                '}';
    }
}
