/*
 * Full-screen activity that plays one video with GSYVideoPlayer's StandardGSYVideoPlayer. onCreate
 * sets the layout and a black status bar. initData then reads the video and cover paths from the
 * intent extras, and setupPlayer prefixes relative paths, attaches a Glide-loaded cover, wires the
 * fullscreen and back buttons and starts playback. videoPlayer and orientationUtils are set only
 * when a video path was present, so the back and lifecycle hooks null-check them.
 */
package com.torvanex.library_base.utils.videoplayer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.torvanex.library_base.R;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.ToastUtils;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class JeqVideoPlayer  extends AppCompatActivity {
    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    private  String videoUrl;
    private  String coverUrl;


    /**
     * Must run after setContentView because it looks up R.id.video_play. With an empty video path
     * it shows a toast and returns before any field is set, which leaves the screen without a
     * player.
     */
    private  void setupPlayer() {
        if (TextUtils.isEmpty(videoUrl)){
            ToastUtils.showShort("获取视频链接失败");
            return;
        }
        videoPlayer = findViewById(R.id.video_play);
        // Any path that does not start with "http" (this also covers "https") counts as relative
        // and gets the fixed host prefix; for example "movies/1.mp4" becomes the prefix followed
        // by "movies/1.mp4".
        if (!TextUtils.isEmpty(videoUrl) && !videoUrl.startsWith("http")) {
            videoUrl = "https://image.videohost.example/" + videoUrl;
        }
        if (!TextUtils.isEmpty(coverUrl) && !coverUrl.startsWith("http")) {
            coverUrl = "https://image.videohost.example/" + coverUrl;
        }
        videoPlayer.setUp(videoUrl, true, "");
        /** 封面图 **/
        if(!TextUtils.isEmpty(coverUrl) && coverUrl.length() > 0) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(coverUrl).into(imageView);
            videoPlayer.setThumbImageView(imageView);
        }
        /** 播放器控件隐藏与显示  **/
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        /** 视频横竖屏操作 **/
        orientationUtils = new OrientationUtils(this, videoPlayer);
        /** 视频全屏按键 **/
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing the button's listener sends each fullscreen tap to
                // OrientationUtils.resolveByClick.
                orientationUtils.resolveByClick();
            }
        });
        /** 开启播放器的触摸手势 **/
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The player's back button goes through onBackPressed, so it also leaves fullscreen
               // first.
               onBackPressed();
            }
        });
        // Playback starts as soon as setup finishes, with no tap needed.
        videoPlayer.startPlayLogic();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
             videoUrl = bundle.getString(BaseApplication.videoPath);
             coverUrl = bundle.getString(BaseApplication.videoImagePath);
        }
        setupPlayer();
    }
    @Override
    public void onBackPressed() {
        /** 横屏全屏时先退出全屏 **/
        if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
           // Clicking the fullscreen button runs resolveByClick again, which undoes the rotation.
           // The return keeps the activity open until a further back press.
           videoPlayer.getFullscreenButton().performClick();
           return;
        }
        // Clearing the callback before finishing stops player events from reaching the closing
        // activity.
        if (videoPlayer != null) videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_jeq_video_player);
        ScreenUtils2.setStatusBarColor( this, Color.parseColor("#000000"));
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        c_2.r();
        // Skipped when setupPlayer returned early and no OrientationUtils was made.
        if (orientationUtils != null) orientationUtils.releaseListener();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the early return in setupPlayer, where no player was looked up.
        if (videoPlayer != null) videoPlayer.onVideoPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) videoPlayer.onVideoResume();
    }
}
