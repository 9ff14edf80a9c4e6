/*
 * Holds a chat-history response: a few metadata fields and a list of messages whose fields,
 * timestamps included, are all strings.
 */
package com.torvanex.library_im.bean;

import java.util.List;

public class ChatHistoryBean {

    public String appId;
    public int row;
    public String timestamp;

    public List<MessagesBean> messages;

    public static class MessagesBean {
        public String sequence;
        public String bizType;
        public String payload;
        public String extra;
        public String fromAccount;
        public String toAccount;
        public String ts;
    }

}
