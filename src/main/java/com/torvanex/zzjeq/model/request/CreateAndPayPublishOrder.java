/*
 * The only constructor requires tradeType.
 */
package com.torvanex.zzjeq.model.request;

public class CreateAndPayPublishOrder {

    public CreateAndPayPublishOrder(String tradeType) {
        this.tradeType = tradeType;
    }

    public String tradeType;
    /**
     * The pay, type, subject, region, os and baseline fields stay null until they are assigned.
     */
    public String payMode;
    public String typeCode;
    public String subject;
    public String region;
    public String os;
    public String baselineId;
}
