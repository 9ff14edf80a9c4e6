/*
 * Shows a full-screen four-page image guide with BGABanner; pressing the enter button records that
 * the guide is done and opens MainActivity. initView must run before initData and initListener,
 * because it looks up the banner both use. A long press on the skip text opens URLSettingActivity
 * instead, without marking the guide done.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.tv_guide_skip)
    TextView tv_guide_skip;
    private BGABanner banner;
    @Override
    public int getLayoutResID() {
        return R.layout.guide_activity;
    }

    @Override
    public void onInnerClick(View v) {

    }

    @Override
    public void initData() {
        // Size limits BGABanner applies when loading the four local drawables.
        BGALocalImageSize viewPortHandler = new BGALocalImageSize(1080, 1920, 720f, 1280f);
        banner.setData(viewPortHandler,ImageView.ScaleType.CENTER_CROP, R.drawable.guide_one,R.drawable.guide_two,R.drawable.guide_three,R.drawable.guide_four);

    }

    @Override
    public void initListener() {
        tv_guide_skip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openActivity(URLSettingActivity.class);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // bt_guide_go is the enter button, and 0 is passed as the skip view id.
        banner.setEnterSkipViewIdAndDelegate(R.id.bt_guide_go, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                // Records the guide as done in two places, a LitePal AppSettingInfoBean row and
                // the is_first_in cache entry, before MainActivity opens.
                new AppSettingInfoBean("acache_app_setting_id",false).save();
                aCache.put("is_first_in", Boolean.FALSE);
                openActivity(MainActivity.class);
                finish();
                // Passing 0 for both animations replaces the default transition when leaving the
                // guide.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void initView() {
        // Hides the status bar so the guide images fill the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        banner = findViewById(R.id.banner_guide_content);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner = null;
        }

    }
}
