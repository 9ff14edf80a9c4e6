package com.torvanex.library_common.bean;

import java.util.List;

public class CommissionPacketList {
    /**
     * Prices are held as strings, while show times are ints.
     */
    public String unitPrice;// 每单佣金
    public List<String> commissionTemplateList;//佣金模板
    public int defultShowTime;//默认显示的时间
    public int cityShowTime;//同城赏显示时间
    public int nationShowTime;//全国接单显示时间
    public String cityPrice;//同城赏
    public String nationPrice;//全国接单
}
