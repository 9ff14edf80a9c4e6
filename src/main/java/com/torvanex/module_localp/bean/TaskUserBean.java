/*
 * Holds a task user's nickname and head image as strings.
 */
package com.torvanex.module_localp.bean;

public class TaskUserBean {
    public String nickName;
    public String headImage;
}
