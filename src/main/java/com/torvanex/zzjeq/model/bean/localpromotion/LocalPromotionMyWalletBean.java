/*
 * Holds the dib string together with nickname, image URL and telephone strings, and has no
 * behavior.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

/**
 * Description:本地生活我的钱包
 */
public class LocalPromotionMyWalletBean {

    /**
     * dib : 10元
     */

    public String dib;
    public String nickName;
    public String imageUrl;
    public String telephone;
}
