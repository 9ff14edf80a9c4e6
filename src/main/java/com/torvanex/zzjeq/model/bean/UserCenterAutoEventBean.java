/*
 * Signals an identity check result, built either with a flag alone or with a name and ID number.
 */
package com.torvanex.zzjeq.model.bean;

public class UserCenterAutoEventBean {

    public boolean isIdAuto = false;

    public String realName;

    public String idNumber;


    public UserCenterAutoEventBean(boolean isIdAuto) {
        this.isIdAuto = isIdAuto;
    }

    /**
     * Leaves isIdAuto at false.
     */
    public UserCenterAutoEventBean(String realName, String idNumber) {

        this.realName = realName;
        this.idNumber = idNumber;
    }

}
