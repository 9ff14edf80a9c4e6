/*
 * A user's identity verification record with real name, nickname, id number, the three id photos,
 * and telephone. It also holds the review outcome with checker, check time and reason.
 */
package com.torvanex.zzjeq.model.response;

public class UserAuthResponse {

    public String isEnable;
    public String checkTime;
    public String nickName;
    public String reason;
    public String inHandImage;
    public String telephone;
    public String userId;
    public String frontImage;
    public String createTime;
    /**
     * The only int field; every other field here is a String.
     */
    public int id;
    public String checkPerson;
    /// 0:等待审核
    ///1:审核失败
    ///2:审核成功
    ///3:审核失败但是可以修改 (修改为待审核)
    public String checkState;
    public String idNumber;
    public String realName;
    public String rearImage;
}
