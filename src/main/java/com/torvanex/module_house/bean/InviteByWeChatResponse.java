/*
 * Holds only a company secret string used for WeChat invitations.
 */
package com.torvanex.module_house.bean;

public class InviteByWeChatResponse {

    public String companySecret;
}
