package com.torvanex.library_im.bean;

/**
 * 描述: 当前列表数据的扩展字段信息
 */
public class ChatExtraBean {

    // 用户是否已读标识
    public boolean isRead;

    // 用户删除列表标识
    public boolean isDelete;


}
