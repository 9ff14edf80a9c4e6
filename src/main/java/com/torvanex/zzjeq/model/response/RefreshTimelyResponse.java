package com.torvanex.zzjeq.model.response;

public class RefreshTimelyResponse {
    /**
     * canRefresh defaults to false; the count and balance arrive as strings.
     */
    public boolean canRefresh;
    public String refreshCount;//	Integer	剩余刷新次数
    public String remainAmount;//	double	账户余额
}
