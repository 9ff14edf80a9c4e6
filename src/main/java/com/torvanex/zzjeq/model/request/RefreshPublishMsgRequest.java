/*
 * Carries a pin or refresh order for a published item: who made it, which parent item and module
 * it targets, the pin type, the payment method, and the content.
 */
package com.torvanex.zzjeq.model.request;

public class RefreshPublishMsgRequest {

    /**
     * The six string parameters are easy to swap, so callers must pass them in this exact order:
     * userId, parentId, moduleCode, type, payType, content.
     */
    public RefreshPublishMsgRequest(String userId, String parentId, String moduleCode, String type, String payType, String content) {
        this.userId = userId;
        this.parentId = parentId;
        this.moduleCode = moduleCode;
        this.type = type;
        this.payType = payType;
        this.content = content;
    }

    public String userId;
    public String parentId;
    public String moduleCode;
    public String type;  //置顶类型 0 普通置顶 1 4小时置顶
    public String payType;  //支付方式 wx 微信 余粮仓 liangpay
    public String content;  //内容

    @Override
    public String toString() {
        return "RefreshPublishMsgRequest{" +
                "userId='" + userId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", type='" + type + '\'' +
                ", payType='" + payType + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
