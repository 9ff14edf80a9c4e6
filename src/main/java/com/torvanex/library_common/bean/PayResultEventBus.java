/*
 * Reports a payment outcome: isSuccess, payType naming the purchase flow, plus optional goodsType,
 * orderId and refreshApplyList. The string constants supply the values used for payType and
 * goodsType. Neither constructor sets orderId or refreshApplyList, so they stay null until
 * assigned directly.
 */
package com.torvanex.library_common.bean;

public class PayResultEventBus {

    /**
     * 付款成功
     */
    public boolean isSuccess;
    /**
     * 推广:"apply_promotion"   服务包升维"goods_shop_service_package"  推送与刷新服务包"goods_push_and_refresh_package"
     */
    public String payType;


    public String orderId;


    /**
     * 商品类型, 供详情界面支付回跳服务包详情
     */
    public String goodsType;

    /**
     * 首页急推列表已申请三个以上且已点击接收,再次支付成功的列表
     * 格式为baseLineId1,baseLineId2,并手动截取处理
     */
    public String refreshApplyList;

    /**
     * 推广
     */
    public static final String GOODS_APPLY_PROMOTION = "apply_promotion";
    /**
     * 刷新服务包
     */
    public static final String GOODS_FAST_REFRESH_SERVICE = "goods_fast_refresh_service";
    /**
     * 推送服务包
     */
    public static final String GOODS_FAST_PUSH_SERVICE = "goods_fast_push_service";
    /**
     * 店铺服务包
     */
    public static final String GOODS_SHOP_SERVICE_PACKAGE = "goods_shop_service_package";
    /**
     * 推送与刷新服务包
     */
    public static final String GOODS_PUSH_AND_REFRESH_PACKAGE = "goods_push_and_refresh_package";



    public PayResultEventBus(boolean isSuccess, String payType, String goodsType) {
        this.isSuccess = isSuccess;
        this.payType = payType;
        this.goodsType = goodsType;
    }

    /**
     * goodsType stays null with this constructor.
     */
    public PayResultEventBus(boolean isSuccess, String payType) {
        this.isSuccess = isSuccess;
        this.payType = payType;
    }

    /**
     * Prints the flag, payType, goodsType and refreshApplyList; orderId is left out.
     */
    @Override
    public String toString() {
        return "PayResultEventBus{" +
                "isSuccess=" + isSuccess +
                ", payType='" + payType + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", refreshApplyList='" + refreshApplyList + '\'' +
                '}';
    }
}
