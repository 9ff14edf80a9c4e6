/*
 * A single request type that holds fields for logging in, changing a password, checking a
 * verification code, and setting profile, device, WeChat and push-id values.
 */
package com.torvanex.zzjeq.model.request;

/**
 * It inherits nothing, because BaseRequest is empty.
 */
public class LoginRequest extends BaseRequest {
    /**
     * Any field that a given call does not fill stays null, and toString prints it as the text
     * "null".
     */
    public String telephone;        //电话号码
    public String userName;         //用户名
    public String password;         //密码
    public String newPassword;      //新的密码
    public String oldPassword;      //旧的密码
    public String code;             //验证码
    public String nickName;         //昵称
    public String uuid;             //设备唯一标识
    public String wxAppOpenId;      //微信
    public String imageUrl;         //头像
    public String gender;           //性别
    public String type;             //类型

    public String token;            //个推id

    @Override
    public String toString() {
        return "LoginRequest{" +
                "telephone='" + telephone + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", oldPassword='" + oldPassword + '\'' +
                ", code='" + code + '\'' +
                ", nickName='" + nickName + '\'' +
                ", uuid='" + uuid + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", gender='" + gender + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
