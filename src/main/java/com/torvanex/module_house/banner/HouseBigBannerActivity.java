/*
 * Full-screen banner viewer, routed at /house/bigBanner, that pages through DetailBannerBean items
 * mixing images and videos. onCreate sets the layout and screen setup, injects index and datas
 * from the Intent through ARouter, then builds the banner and jumps to index. The title shows the
 * selected item's indicatorIndex/indicatorSize. A StandardGSYVideoPlayer is taken from the
 * banner's current video holder on the first page selection that finds one. From then on it is
 * paused, resumed, reset and stripped of callbacks in step with the activity lifecycle and page
 * changes.
 */
package com.torvanex.module_house.banner;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.torvanex.module_house.banner.adapter.MultipleTypesAdapter;
import com.torvanex.module_house.banner.adapter.VideoHolder;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

@Route(path = "/house/bigBanner")
public class HouseBigBannerActivity extends AppCompatActivity {

    @Autowired(name = "intent_key_big_banner_index")
    int index;
    @Autowired(name = "intent_key_big_banner_datas")
    ArrayList<DetailBannerBean> datas;
    Banner banner;
    TextView titleView;

    private void onBackClick(View v) {
        finish();
    }

    protected void initRouter() {
        // Must run before initView, which reads index and datas; inject fills both from the Intent
        // extras.
        ARouter.getInstance().inject(HouseBigBannerActivity.this);
    }

    public void initView() {
        a.b("BigBannerActivity==index========" + index);
        // initView requires datas to be non-null and index to be within its bounds, since
        // datas.get(index) is called directly.
        a.b("BigBannerActivity==index========" + datas.get(index).toString());
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        titleView = (TextView) findViewById(R.id.tv_title_index);
        // An item with indicatorIndex 2 and indicatorSize 5 shows the title "2/5".
        titleView.setText(datas.get(index).indicatorIndex + "/" + datas.get(index).indicatorSize);
        banner = findViewById(R.id.banner);

        banner.addBannerLifecycleObserver(this)
                .setAdapter(new MultipleTypesAdapter(this, datas))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        a.b("BigBannerActivity=======position:" + position);
                        // position is used directly as an index into datas, so the title follows
                        // the selected page.
                        titleView.setText(datas.get(position).indicatorIndex + "/" + datas.get(position).indicatorSize);
                        // While no player is held, the adapter's current view holder is checked
                        // and kept only if it is a VideoHolder. Once a player is held, moving to
                        // any page other than 0 resets the video.
                        if (videoPlayer == null) {
                            RecyclerView.ViewHolder viewHolder =
                                    banner.getAdapter().getViewHolder();
                            if (viewHolder instanceof VideoHolder) {
                                videoPlayer = ((VideoHolder) viewHolder).player;
                            }
                        } else {
                            if (position != 0)
                                videoPlayer.onVideoReset();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Jumps to the requested item without animation, after the page listener is already
        // registered.
        banner.setCurrentItem(index, false);
    }

    public void initListener() {

    }

    private void initData() {

    }


    /**
     * Null until onPageSelected finds a VideoHolder; every lifecycle method checks for null before
     * using it.
     */
    StandardGSYVideoPlayer videoPlayer;

    @Override
    public void onBackPressed() {
        if (videoPlayer != null) {
            // Clears the player's callbacks before the activity closes so they no longer reach it.
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_big_banner);
        ScreenUtils2.setupScreen(this);
        initRouter();
        initView();
        initListener();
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
        // Pauses playback when the activity leaves the foreground.
        if (videoPlayer != null)
            videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback when the activity returns to the foreground.
        if (videoPlayer != null)
            videoPlayer.onVideoResume();
    }

}
