package com.torvanex.library_im.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 描述: 聊天用户信息(昵称、头像、公司名)，本地缓存在LitePal表中
 */
public class ChatUserBean extends LitePalSupport {

    private String userId;
    private String nickName;
    private String imageUrl;
    private String companyName;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompanyName() {
        return companyName;
    }
}
