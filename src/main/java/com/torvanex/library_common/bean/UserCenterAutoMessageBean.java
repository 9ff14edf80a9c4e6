/*
 * Holds the user's two verification records, real-name and driver, each as an AutoMessageBean with
 * identity data, document image paths and review state.
 */
package com.torvanex.library_common.bean;

public class UserCenterAutoMessageBean {

    /**
     * 实名认证
     */
    public AutoMessageBean realNameAuthentication;

    /**
     * 司机认证
     */
    public  AutoMessageBean driverAuthentication;

    /**
     * Non-static inner class, so an instance can be made only through an enclosing object, as in
     * outer.new AutoMessageBean(). Every field, including times and states, is text.
     */
    public class AutoMessageBean{
        public String userId;
        public String nickName;
        public String idNumber;
        public String realName;
        public String id;
        public String createTime;
        public String isEnable;
        public String frontImage;
        public String inHandImage;
        public String rearImage;
        public String telephone;
        public String reason;
        public String checkState;
        public String checkTime;
        public String checkPerson;
        public String realNameCheckState;
        public String driverCheckState;
    }
}
