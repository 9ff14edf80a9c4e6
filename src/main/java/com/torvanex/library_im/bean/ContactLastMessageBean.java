/*
 * Describes a contact's last message with public string fields, plus a conversation flag and an
 * int index.
 */
package com.torvanex.library_im.bean;

public class ContactLastMessageBean {

    public String bizType;
    public String sequence;
    public String fromUuid;
    public String payload;
    public String fromAccount;
    public String toAccount;
    public String msgExtra;
    public boolean conversation;
    public int convIndex;
    public String toUuid;
}
