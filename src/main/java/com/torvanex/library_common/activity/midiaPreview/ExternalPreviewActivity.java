/*
 * Shows a list of banner items in a swipeable Banner, opened through the
 * "/PreView/externalPreView" route. onCreate sets the layout, injects bannerIndex and bannerDatas
 * from the Intent, then runs initView, which reads both fields. initView wires the adapter, the
 * title and a page listener, then jumps to bannerIndex. A video player taken from the adapter's
 * view holder on a page change is kept and then paused, resumed and detached from callbacks along
 * with the activity lifecycle.
 */
package com.torvanex.library_common.activity.midiaPreview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.R;
import com.torvanex.library_common.activity.midiaPreview.adapter.MultipleTypesAdapter;
import com.torvanex.library_common.activity.midiaPreview.adapter.VideoHolder;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import common.util.log.Logger;

@Route(path = "/PreView/externalPreView")
public class ExternalPreviewActivity extends AppCompatActivity {

    /**
     * 索引
     */
    @Autowired(name = "intent_key_big_banner_index")
    int bannerIndex;
    /**
     * 数据集合
     */
    @Autowired(name = "intent_key_big_banner_datas")
    ArrayList<DetailBannerBean> bannerDatas;

    /**
     * Stays null until a page change finds a VideoHolder as the adapter's current view holder, so
     * every use below checks for null first.
     */
    StandardGSYVideoPlayer videoPlayer;

    Banner  banner;
    TextView titleView;

    /**
     * The View parameter exists only to fit the click-listener lambda.
     */
    private void closeActivity(View v) {
        finish();
    }

    /**
     * 注入路由参数
     */
    protected void injectRouteParams() {
        // Must run before initView, since the ExternalPreviewActivity$$ARouter$$Autowired injector
        // fills bannerIndex and bannerDatas here.
        ARouter.getInstance().inject(this);
    }

    public void initView() {
        Logger.log("BigBannerActivity==index========" + bannerIndex);
        // From here on, bannerDatas must be non-null and bannerIndex must be a valid index into
        // it.
        Logger.log("BigBannerActivity==index========" + bannerDatas.get(bannerIndex).toString());
        // The title joins the item's indicatorIndex and indicatorSize with a slash; for example, 2
        // and 5 give "2/5".
        titleView = findViewById(R.id.tv_title_index);
        //设置标题索引获取数据的标题索引
        titleView.setText(bannerDatas.get(bannerIndex).indicatorIndex + "/" + bannerDatas.get(bannerIndex).indicatorSize);
        findViewById(R.id.iv_back).setOnClickListener(view -> closeActivity(view));
        banner = (Banner) findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new MultipleTypesAdapter(ExternalPreviewActivity.this, bannerDatas)) .addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.log("BigBannerActivity=======position:" + position);
                titleView.setText(bannerDatas.get(position).indicatorIndex + "/" + bannerDatas.get(position).indicatorSize);
                if (videoPlayer == null) {
                    RecyclerView.ViewHolder viewHolder = banner.getAdapter().getViewHolder();
                    if (viewHolder instanceof VideoHolder) {
                        VideoHolder videoHolder = (VideoHolder) viewHolder;
                        videoPlayer = videoHolder.player;
                    }
                    return;
                }
                // At position 0 the held player is left as it is; any other position resets it.
                if (position != 0) {
                    videoPlayer.onVideoReset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the injected index without a scroll animation, after the page listener has been
        // attached.
        banner.setCurrentItem(bannerIndex, false);
    }

    public void loadExtraData() {
    }

    private void initData() {

    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before the default back handling runs.
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_big_banner);
        ScreenUtils2.setupScreen(this);
        //注入路由参数
        injectRouteParams();
        initView();
        loadExtraData();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        c_2.r();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume only act on a player that has been captured.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }
}
