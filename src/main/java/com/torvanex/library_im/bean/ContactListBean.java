/*
 * One contact-list entry, nesting its Msg and its last-message details.
 */
package com.torvanex.library_im.bean;

public class ContactListBean {

    public String id;
    public String timestamp;
    public Msg msg;
    public String extra;
    public String userType;
    public ContactLastMessageBean lastMessage;
    public String name;

}
