/*
 * Shop industry entry that LitePal can store because it extends LitePalSupport. It holds a code,
 * name, id and parent code, so each entry can point to a parent entry by merchantParentCode.
 */
package com.torvanex.zzjeq.model.response;

import org.litepal.crud.LitePalSupport;

public class ShopIndustryResponse extends LitePalSupport {

    public String merchantId;
    public String merchantCode;
    public String merchantName;
    public String merchantParentCode;

    /**
     * Only code and name are set; merchantId and merchantParentCode stay null.
     */
    public ShopIndustryResponse(String merchantCode, String merchantName) {
        this.merchantCode = merchantCode;
        this.merchantName = merchantName;
    }


    /**
     * merchantId is left out of the printed text.
     */
    @Override
    public String toString() {
        return "ShopIndustryResponse{" +
                "merchantCode='" + merchantCode + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantParentCode='" + merchantParentCode + '\'' +
                '}';
    }
}
