/*
 * Options GlobalAdapter reads from a Gloading holder: whether the message text shows, and a
 * failure code where 0, the default, is ignored.
 */
package com.torvanex.zzjeq.sdkpackage.gloading;

public class GloadingStatusBean {
    public boolean isShowText;//是否显示文字
    public int failCode = 0;

    public GloadingStatusBean(boolean isShowText) {
        this.isShowText = isShowText;
    }

    public GloadingStatusBean(int failCode) {
        this.failCode = failCode;
        isShowText = true;
    }

    public GloadingStatusBean(boolean isShowText, int failCode) {
        this.isShowText = isShowText;

        this.failCode = failCode;

    }

}
