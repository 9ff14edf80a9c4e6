/*
 * Holds a user's profile fields as strings, including nickname, ID, telephone, image URL, and
 * order and release counts.
 */
package com.torvanex.module_localp.bean;

public class LocalUserInfo {
    public String nickName;
    public String orderCount;
    public String dib;
    public String releaseCount;
    public String userId;
    public String telephone;
    public String imageUrl;
}
