package com.torvanex.zzjeq.ui.activity.webactivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.config.UrlConfig;

/**
 * The daily sign-in page (/webNative/userSign): the web page at UrlConfig.signUrl, unless the
 * caller names another.
 */
@Route(path = "/webNative/userSign")
public class WebUserSignActivity extends WebCommonActivity {

    @Override
    public void initData() {
        if (getIntent().getStringExtra("url") == null) {
            getIntent().putExtra("url", UrlConfig.signUrl).putExtra("title", "签到");
        }
        super.initData();
    }
}
