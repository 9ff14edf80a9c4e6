/*
 * Shows an about screen. initView titles the page, underlines the service and privacy links and
 * prints the app version. onInnerClick maps each tapped view id to a page title and a UrlConfig
 * address, then passes both to openCommonWebActivity. Taps reach onInnerClick through
 * AboutUsActivity_ViewBinding, which wires six views to it.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.library_base.util.AppUtils;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_go_gongsijieshao)
    TextView tvGoGongsijieshao;
    @BindView(R.id.tv_user_setting_version)
    TextView tv_user_setting_version;
    @BindView(R.id.tv_go_disclaimer)
    TextView tvGoDisclaimer;
    @BindView(R.id.tv_about_us_service)
    TextView tvAboutUsService;
    @BindView(R.id.tv_about_us_privacy)
    TextView tvAboutUsPrivacy;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setTitleText("关于我们");
        // setFlags replaces every paint flag with the underline flag alone rather than adding it
        // to the flags already set.
        tvAboutUsPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAboutUsService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The version gets a leading "V", so a version name of x.y shows as Vx.y.
        this.tv_user_setting_version.setText("V" + AppUtils.getVersionName(mContext));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        // btn_privacy and btn_user_agreement have no field in this class; they reach this switch
        // only through the listeners set in the binding. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.tv_go_gongsijieshao:
                openCommonWebActivity("聚E起", UrlConfig.aboutCompanyUrl, false);
                break;
            case R.id.tv_go_disclaimer:
                openCommonWebActivity("免责声明", UrlConfig.disclaimerUrl, false);
                break;
            case R.id.tv_about_us_service:
                openCommonWebActivity("《服务协议》", UrlConfig.userProtocolAssetUrl, false);
                break;
            case R.id.tv_about_us_privacy:
                openCommonWebActivity("《隐私政策》", UrlConfig.privacyPolicyAssetUrl, false);
                break;
            case R.id.btn_privacy:
                openCommonWebActivity("隐私政策", UrlConfig.privacyPolicyUrl, false);
                break;
            case R.id.btn_user_agreement:
                openCommonWebActivity("用户协议", UrlConfig.protocolUrl, false);
                break;
        }

    }
}
