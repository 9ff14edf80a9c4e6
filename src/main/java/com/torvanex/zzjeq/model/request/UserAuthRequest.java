/*
 * Identity-verification data: the user's id, nickname and phone, their real name and id number,
 * and five image fields for the document and profile photos.
 */
package com.torvanex.zzjeq.model.request;

public class UserAuthRequest {

    public String userId;
    public String nickName;
    public String telephone;
    public String realName;
    public String idNumber;
    public String frontImage;
    public String rearImage;
    public String inHandImage;
    public String homepageImage;
    public String secondSheetImage;

    @Override
    public String toString() {
        return "UserAuthRequest{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", realName='" + realName + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", frontImage='" + frontImage + '\'' +
                ", rearImage='" + rearImage + '\'' +
                ", inHandImage='" + inHandImage + '\'' +
                ", homepageImage='" + homepageImage + '\'' +
                ", secondSheetImage='" + secondSheetImage + '\'' +
                '}';
    }
}
