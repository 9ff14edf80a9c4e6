package com.torvanex.library_common.bean;

/**
 * Answer of the create-order endpoints: the Alipay order string or the WeChat pay request,
 * whichever channel the order was created for. A balance ("3") order carries neither.
 */
public class CreateOrderAsPayTypeResponse {

    public String aliPay;

    public WeChartPayBean weChartPay;

    public static class WeChartPayBean {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        public String packageValue;
        public String sign;
    }
}
