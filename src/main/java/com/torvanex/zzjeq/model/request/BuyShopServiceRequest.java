/*
 * Three public string fields naming a shop, a shop package and a pay type.
 */
package com.torvanex.zzjeq.model.request;

public class BuyShopServiceRequest {
    public String shopId;
    public String shopPackageId;
    public String payType;
}
