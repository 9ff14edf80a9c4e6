/*
 * Maps a publish category code to a bracketed label for display. Codes starting with 1101 to 1105
 * match by prefix; the other known codes must match exactly, and empty or unknown codes give an
 * empty string. A single lazily created instance serves all calls and holds no other state.
 */
package com.torvanex.zzjeq.history;

import android.text.TextUtils;

public class CategoryLabels {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CategoryLabels instance;

    private CategoryLabels() {
    }

    public static CategoryLabels getInstance() {
        if (instance == null) {
            instance = new CategoryLabels();
        }
        return instance;
    }

    /**
     * Get category label by publish category code
     * @param publishCategoryCode publish category code
     * @return label string for display
     */
    public String getCategoryLabel(String publishCategoryCode) {
        if (TextUtils.isEmpty(publishCategoryCode)) {
            return "";
        }

        // The prefix checks run before the switch, so a longer code such as "110201" still gets
        // the 1102 label. The switch only sees codes that match none of these prefixes.
        if (publishCategoryCode.startsWith("1101")) {
            return "【家政服务】";
        }
        if (publishCategoryCode.startsWith("1102")) {
            return "【维修服务】";
        }
        if (publishCategoryCode.startsWith("1103")) {
            return "【装修服务】";
        }
        if (publishCategoryCode.startsWith("1104")) {
            return "【婚庆服务】";
        }
        if (publishCategoryCode.startsWith("1105")) {
            return "【其他服务】";
        }

        // Matching here is exact: "0100" and "01001" share a label, but "01002" falls to default
        // and returns "".
        switch (publishCategoryCode) {
            case "13":
                return "【新闻资讯】";
            case "0100":
            case "01001":
                return "【快来拼团】";
            case "0101":
                return "【求职快讯】";
            case "0102":
                return "【招聘快讯】";
            case "0200":
                return "【超值秒杀】";
            case "0201":
            case "0203":
            case "0205":
                return "【出售信息】";
            case "0202":
            case "0204":
            case "0206":
                return "【出租信息】";
            case "0207":
                return "【我要购房】";
            case "0208":
                return "【我要租房】";
            case "0300":
            case "03001":
                return "【帮我砍它】";
            case "0401":
                return "【闲置出售】";
            case "0402":
                return "【求购物品】";
            case "0601":
            case "0602":
            case "0603":
            case "0604":
                return "【二手车出售】";
            case "0605":
                return "【二手车求购】";
            case "0701":
            case "0702":
                return "【转让信息】";
            default:
                return "";
        }
    }
}
