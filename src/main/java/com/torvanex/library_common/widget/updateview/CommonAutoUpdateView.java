/*
 * A grid widget for attaching images, or a single video, through PictureSelector, and for reading
 * back the remote URLs stored on each entry. Every method works on the shared mediaItems list,
 * which is handed to the adapter for display. setDefaultImage creates that adapter and wires its
 * click handlers, so it must run before setImageUrls, setVideoUrl or any picker result, because
 * these call notify methods on it. For a video, an entry's remoteUrl holds the thumbnail and its
 * errorMessage field holds the video address.
 */
package com.torvanex.library_common.widget.updateview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.R;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用上传图片组件
 */
public class CommonAutoUpdateView extends LinearLayout {
    /**
     * The entries shown in the grid. The adapter is built on this list, and every change here is
     * followed by a notify call.
     */
    private List<UpdateItem> mediaItems = new ArrayList<>();
    private RecyclerView recyclerView;
    private CommonAutoUpdateViewAdapter adapter;
    /**
     * Defaults to 9. It caps how many items the picker allows and is copied into adapter.maxCount.
     */
    private int maxSize = 9;
    private boolean videoMode;
    /**
     * Passed to the picker as the longest allowed video, so change it before selectMedia or
     * replaceMedia is called.
     */
    public int videoMaxSecond = 16;
    private Context context;

    public CommonAutoUpdateView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonAutoUpdateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CommonAutoUpdateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * 初始化组件方法
     */
    public void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_update_view, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.rv_common_update);
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Spacing decoration of 0dp and 9dp for the three columns set on the layout manager.
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(DisplayUtils.dp2px(0), DisplayUtils.dp2px(9), 3));
    }

    /**
     * 打开相册选择方法
     */
    public void selectMedia() {
        //已经达到限制了别在加了
        if (maxSize == mediaItems.size()) {
            ToastUtils.showShort("最多只能选择" + maxSize + "张图片");
            return;
        }

        // The picker opens on the current activity from ActivityStack. maxSelectNum is the number
        // of free slots, e.g. maxSize 9 with 4 entries allows 5 more.
        PictureSelector.create(ActivityStack.getInstance().currentActivity())
                .openGallery(videoMode ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSize - mediaItems.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .videoMaxSecond(videoMaxSecond)
                .videoMinSecond(4)
                .isWithVideoImage(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            UpdateItem item = new UpdateItem();
                            // isLocal copies videoMode, so it is true only for picked videos.
                            item.isLocal = videoMode;
                            item.media = localMedia;

                            mediaItems.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 更换图片方法
     *
     * @param index
     */
    public void replaceMedia(int index) {

        // Same picker setup as selectMedia, but limited to a single pick because it replaces one
        // entry.
        PictureSelector.create(ActivityStack.getInstance().currentActivity())
                .openGallery(videoMode ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .videoMaxSecond(videoMaxSecond)
                .videoMinSecond(4)
                .isWithVideoImage(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves the old entry in place. A pick creates a fresh
                        // UpdateItem, so the old entry's remoteUrl is dropped.
                        if (result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            UpdateItem item = new UpdateItem();
                            item.isLocal = videoMode;
                            item.media = localMedia;
                            mediaItems.set(index, item);
                            adapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 图片链接地址列表
     *
     * @return 图片链接列表
     */
    public List<String> getImageUrlList() {
        // Only entries with a non-empty remoteUrl are returned. Local picks that have no URL yet
        // are skipped.
        List<String> list = new ArrayList<>();
        for (UpdateItem item : mediaItems) {
            if (!TextUtils.isEmpty(item.remoteUrl)) {
                list.add(item.remoteUrl);
            }
        }
        return list;
    }

    /**
     * 获取图片路径字符Path，用逗号分割
     *
     * @return Path string
     */
    public String getImagesPath() {
        // Uses the same filter as getImageUrlList, joined with commas, e.g. URLs a and b give
        // "a,b".
        List<String> list = new ArrayList<>();
        for (UpdateItem item : mediaItems) {
            if (!TextUtils.isEmpty(item.remoteUrl)) {
                list.add(item.remoteUrl);
            }
        }
        return TextUtils.join(",", list);
    }

    /**
     * 获取主要图片
     *
     * @return
     */
    public String getMainImagePath() {
        if (mediaItems.size() > 0) {
            // Returns the first entry's remoteUrl as it is, without the emptiness check that
            // getVideoImagePath performs.
            return mediaItems.get(0).remoteUrl;
        }
        return "";
    }

    /**
     * 获取视频图片缩略图
     */
    public String getVideoImagePath() {
        if (mediaItems.size() > 0 && !TextUtils.isEmpty(mediaItems.get(0).remoteUrl)) {
            return mediaItems.get(0).remoteUrl;
        }
        return "";
    }

    /**
     * 获取视频地址
     * 只支持一个视频
     */
    public String getVideoPath() {
        // The video address is read from errorMessage, where setVideoUrl stores it.
        if (mediaItems.size() > 0 && !TextUtils.isEmpty(mediaItems.get(0).errorMessage)) {
            return mediaItems.get(0).errorMessage;
        }
        return "";
    }

    /**
     * 设置默认图片
     *
     * @param addIcon
     */
    public void setDefaultImage(Drawable addIcon) {
        // maxCount is taken from the current maxSize. setMaxSize and setVideo also update it when
        // they are called after this point.
        adapter = new CommonAutoUpdateViewAdapter(mediaItems, addIcon);
        adapter.maxCount = maxSize;
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                //点击了添加的图片按钮（类型 1）
                if (adapter.getItemViewType(position) == 1) {

                    //打开相册选择
                    selectMedia();

                } else {
                    UpdateItem item = mediaItems.get(position);
                    // Taps on an entry that is still loading are ignored.
                    if (item.loading) {
                        return;
                    }
                    if (item.failed) {
                        // A tap on a failed entry clears its errorMessage and remoteUrl and
                        // redraws it instead of opening the picker. In video mode this also clears
                        // the stored video address.
                        item.errorMessage = "";
                        item.remoteUrl = "";
                        CommonAutoUpdateView.this.adapter.notifyItemChanged(position);
                        return;
                    }

                    //点击了正常的图片按钮
                    replaceMedia(position);
                }

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Only the delete child removes an entry. A full refresh follows because every
                // later position shifts down by one.
                if (view.getId() == R.id.common_update_delete) {
                    mediaItems.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 设置图片链接地址列表
     *
     * @param source
     */
    public void setImageUrls(List<String> source) {
        // A null or empty list leaves the current entries unchanged instead of clearing them.
        if (source == null || source.size() < 1) {
            return;
        }
        mediaItems.clear();
        for (String url : source) {
            UpdateItem item = new UpdateItem();
            item.remoteUrl = url;
            mediaItems.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置图片链接地址列表
     *
     * @param source 图片列表  使用逗号间隔
     */
    public void setImageUrls(String source) {
        if (TextUtils.isEmpty(source)) {
            return;
        }

        mediaItems.clear();
        // Each comma-separated piece becomes one entry without trimming, e.g. "a.jpg,b.jpg" gives
        // two entries.
        String[] split = source.split(",");
        for (String url : split) {
            UpdateItem item = new UpdateItem();
            item.remoteUrl = url;
            mediaItems.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置最大上传图片数量
     *
     * @param maxSize
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        // If the adapter does not exist yet, setDefaultImage copies this value into it later.
        if (adapter != null) {
            adapter.maxCount = maxSize;
        }
    }

    /**
     * 设置为视频选择模式（同时只允许1个）
     *
     * @param isVideo
     */
    public void setVideo(boolean isVideo) {
        this.videoMode = isVideo;
        // Video mode forces a limit of one item. A later setMaxSize call replaces that limit.
        this.maxSize = 1;
        if (adapter != null) {
            adapter.maxCount = 1;
        }
    }

    /**
     * 设置视频链接地址
     *
     * @param source
     */
    public void setVideoUrl(String source, String imagePath) {
        // Both the video and its thumbnail are required; otherwise nothing changes. Any existing
        // entries are replaced by one entry holding both.
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(imagePath)) {
            return;
        }

        mediaItems.clear();
            UpdateItem item = new UpdateItem();
            item.remoteUrl = imagePath;
            item.errorMessage = source;
            mediaItems.add(item);

        adapter.notifyDataSetChanged();
    }

}
