/*
 * Carries a package-private isSuccess flag that starts true.
 */
package com.torvanex.zzjeq.model.bean;

public class ShopEnterSuccessEvent {
    boolean isSuccess = true;
}
