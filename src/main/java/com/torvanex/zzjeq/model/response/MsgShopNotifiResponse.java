/*
 * One shop notification with its title, type, images, nickname, image url, and creation and end
 * times.
 */
package com.torvanex.zzjeq.model.response;

public class MsgShopNotifiResponse  {


    public String endTime;
    public String images;
    public String createTime;
    public String nickName;
    public String title;
    public String imageUrl;
    public String type;
}
