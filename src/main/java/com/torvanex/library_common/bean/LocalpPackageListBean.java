package com.torvanex.library_common.bean;

import java.util.HashMap;

public class LocalpPackageListBean {
    /**
     * 服务包ID
     */
    public String packetId;
    /**
     * 服务包编号
     */
    public String packetNo;
    /**
     * 服务包名称
     */
    public String name;
    /**
     * 金额
     */
    public String price;
    /**
     * 原始价格
     */
    public String originalPrice;
    /**
     * 时间, 在购买套餐显示"购买月数", 在我的套餐显示"到期时间"
     */
    public String expiredDay;
    /**
     * 地区  "640500"
     */
    public String region;
    /**
     * 所属轨迹 , 域用户/点赞用户
     */
    public String member;
    /**
     * 服务包权益MAP
     */
    public HashMap<String, PacketEquityMapBean> packetEquityMap;
    /**
     * 大类权益CODE "EQUITY", 小类权益CODE"categoryCode"  比如:"goodBargain":15, 视为"GOOD_BARGAIN": => "最HOT":15
     */
    public String equityCode;
    /**
     * 权益次数
     */
    public String equityTimes;
    /**
     * 图标名称
     */
    public String showTitleStr;
    /**
     * 权益包购买后的时间  "示例: 壹年 壹天"  ,有可能是"90天"
     */
    public String showDayStr;
    /**
     * 显示价格
     */
    public String showPriceStr;
    /**
     * 适配:有最热标题显示
     */
    public int recommended;
    /**
     * 显示原始价格, 带, 有可能为X点
     */
    public String showOriginalPriceStr;
    /**
     * 是否参与体验金活动
     */
    public String experience;
    /**
     * V币余额
     */
    public String priceConch;
    /**
     * V币恢复价格
     */
    public int restoreConch;
    /**
     * 多选类型, 默认为0, 单选, 1为多选
     */
    public String typeCode;
    /**
     * 当前升维界面是否不选中, 为了解决购物车的问题
     */
    public boolean isSelect;

    /**
     * A static nested class, so it can be created without an outer LocalpPackageListBean.
     * equityTimes is an Integer and can be null.
     */
    public static class PacketEquityMapBean {
        public Integer equityTimes;
        public String equityName;
        public String equityCode;
    }

    /**
     * 获取或者名称
     */
    public String getEquityNameAsKey(String key) {
        // Returns "" when either the map or the entry for key is missing. It returns null only if
        // the entry's equityName is null.
        if (packetEquityMap != null && packetEquityMap.get(key) != null) {
            return packetEquityMap.get(key).equityName;
        } else {
            return "";
        }
    }

    /**
     * 获取或者值
     */
    public int getEquityTimesAsKey(String key) {
        // Returns -1 when the map or the entry is missing, so callers can tell an absent entry
        // from a count of 0.
        if (packetEquityMap != null && packetEquityMap.get(key) != null
                && packetEquityMap.get(key).equityTimes != null) {
            return packetEquityMap.get(key).equityTimes;
        } else {
            return -1;
        }
    }

    /**
     * 购物车选择模式代码
     * {
     * "ALL_ALL": "月",
     * "DAY_ALL": "天",
     * "YEAR_ALL": "年"
     * }
     */
    public String defaultPackage;

}
