package com.torvanex.zzjeq.model.response;

public class ReleaseEquityResponse {


    public String creatorId;//	Long	创建人编号
    /**
     * price and priceConch are ints, so they hold whole values only.
     */
    public int price;//	Double	金额
    public int priceConch;//	Double	珍珠
    public int memberEquityCount;//	Double	会员权益次数
    public int accountEquityCount;//	Double	账户余额权益次数
    public int freeCount;//	Integer	免费发布次数
    public String switchStatus;//	Integer	开关状态false 关
    public String timeCycle;//	Double	时间周期
}
