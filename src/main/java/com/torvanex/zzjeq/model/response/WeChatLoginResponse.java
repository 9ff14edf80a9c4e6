/*
 * Holds a login result: an int code, a token string and a nested WXUserBean with the user's
 * profile fields. Both classes build toString from their own fields, and the user's toString
 * leaves out only type.
 */
package com.torvanex.zzjeq.model.response;

import java.io.Serializable;

/**
 * The toString below prints only the three fields declared here, not anything inherited from
 * BaseResponse.
 */
public class WeChatLoginResponse extends BaseResponse {

  public int code;
  public WXUserBean wxMpUser;
  public String token;

  @Override
  public String toString() {
    // String concatenation calls the user's toString, so a null wxMpUser prints as null rather
    // than throwing.
    return "WeChatLoginResponse{" +
        "code=" + code +
        ", wxMpUser=" + wxMpUser +
        ", token='" + token + '\'' +
        '}';
  }


  /**
   * Implements Serializable so it can pass through Java serialization; every field is a String or
   * an int, which serialize too.
   */
  public static class WXUserBean implements Serializable {

    public String subscribe;
    public String openId;
    public String nickname;
    public String sexDesc;
    /**
     * Holds sex as an int while sexDesc holds a separate string, and this class does not keep the
     * two in step.
     */
    public int sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headImgUrl;
    public String subscribeTime;
    public String unionId;
    public String remark;
    public String groupId;
    public String tagIds;
    public String subscribeScene;
    public String qrScene;
    public String qrSceneStr;

    /**
     * Defaults to "1" for each new object and is left out of toString.
     */
    public String type = "1";

    @Override
    public String toString() {
      return "WXUserBean{" +
          "subscribe='" + subscribe + '\'' +
          ", openId='" + openId + '\'' +
          ", nickname='" + nickname + '\'' +
          ", sexDesc='" + sexDesc + '\'' +
          ", sex=" + sex +
          ", language='" + language + '\'' +
          ", city='" + city + '\'' +
          ", province='" + province + '\'' +
          ", country='" + country + '\'' +
          ", headImgUrl='" + headImgUrl + '\'' +
          ", subscribeTime='" + subscribeTime + '\'' +
          ", unionId='" + unionId + '\'' +
          ", remark='" + remark + '\'' +
          ", groupId='" + groupId + '\'' +
          ", tagIds='" + tagIds + '\'' +
          ", subscribeScene='" + subscribeScene + '\'' +
          ", qrScene='" + qrScene + '\'' +
          ", qrSceneStr='" + qrSceneStr + '\'' +
          '}';
    }
  }
}
