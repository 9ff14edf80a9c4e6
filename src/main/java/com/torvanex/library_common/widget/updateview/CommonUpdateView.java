/*
 * Shows picked or preset images, or a single video, as a three-column grid, backed by a list of
 * UpdateItem entries. Each constructor runs initView, which inflates the layout and wires taps on
 * the grid to addMedia, replaceMedia, clearing a failed item, or removal. addMedia and
 * replaceMedia open the PictureSelector gallery and write the picks into mediaItems from its
 * result callback. mediaItems is handed to the adapter, and each change to it here is followed by
 * a notify call so the grid redraws. The getters read remoteUrl back out, or errorMessage for a
 * video.
 */
package com.torvanex.library_common.widget.updateview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
 * describe 通用上传附件
 */
public class CommonUpdateView extends LinearLayout {
    /**
     * Kept so initView can inflate the layout after the superclass constructor has run.
     */
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Entries line up with adapter positions: a tap at a position whose view type is not 1 indexes
     * this list directly.
     */
    private List<UpdateItem> mediaItems = new ArrayList<>();
    /**
     * initView copies this into adapter.maxCount, and setMaxSize and setVideo update both so they
     * stay equal.
     */
    private int maxSize = 9;
    //是否是视频
    private boolean isVideo;
    //视频最长时间
    public int videoMaxSecond = 16;
    private CommonUpdateViewAdapter adapter;

    public CommonUpdateView(Context context) {
        super(context);
        this.context = context;
        // Running initView inside every constructor makes the adapter exist before any setter or
        // getter can be called.
        initView();
    }

    public CommonUpdateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CommonUpdateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_update_view, this, true);
        recyclerView = findViewById(R.id.rv_common_update);
        // Three columns; the item decoration below is given the same span count of 3.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3
                , GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Spacing arguments are 0dp and 9dp, and the last argument must match the manager's span
        // count.
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(DisplayUtils.dp2px(0), DisplayUtils.dp2px(9), 3));
        adapter = new CommonUpdateViewAdapter(mediaItems);
        adapter.maxCount = maxSize;
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // View type 1 opens the picker to append media; every other position edits the
                // item stored at that index.
                if (adapter.getItemViewType(position) == 1) {
                    addMedia();
                } else {
                    UpdateItem updateItem = mediaItems.get(position);
                    // Taps are ignored while an item is still loading.
                    if (updateItem.loading) return;
                    // A failed item is not replaced on tap: its errorMessage and remoteUrl are
                    // cleared and only that row is redrawn.
                    if (updateItem.failed) {
                        updateItem.errorMessage = "";
                        updateItem.remoteUrl = "";
                        CommonUpdateView.this.adapter.notifyItemChanged(position);
                        return;
                    }
                    replaceMedia(position);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the delete child view removes an item; a full refresh follows because every
                // later position shifts down by one.
                if (view.getId() == R.id.common_update_delete) {
                    mediaItems.remove(position);
                    CommonUpdateView.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 检查页面是否还有item正在加载中
     */
    public boolean hasLoadingItem() {
        // Returns true at the first loading item; an empty list gives false.
        for (UpdateItem item : mediaItems) {
            if (item.loading) return true;
        }
        return false;
    }

    /**
     * 添加图片
     */
    public void addMedia() {
        // Blocks opening the gallery once the list holds exactly maxSize items.
        if (maxSize == mediaItems.size()) {
            ToastUtils.showShort("最多只能选择" + maxSize + "张图片");
            return;
        }
        // The gallery attaches to whatever activity ActivityStack reports as current, and picks
        // arrive later through the forResult callback.
        PictureSelector.create(ActivityStack.getInstance().currentActivity())
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSize - mediaItems.size()) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false) // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .videoMaxSecond(videoMaxSecond)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(4)// 显示多少秒以上的视频or音频也可适用
                .isWithVideoImage(false)//图片和视频不可同选
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each pick becomes a new item, appended in the order the picker returns
                        // them.
                        for (LocalMedia media : result) {
                            UpdateItem newItem = new UpdateItem();
                            newItem.isLocal = isVideo;
                            newItem.media = media;
                            mediaItems.add(newItem);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 替换图片
     */
    public void replaceMedia(int position) {
        PictureSelector.create(ActivityStack.getInstance().currentActivity())
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false) // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .videoMaxSecond(videoMaxSecond)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(4)// 显示多少秒以上的视频or音频也可适用
                .isWithVideoImage(false)//图片和视频不可同选
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves the slot unchanged.
                        if (result.size() > 0) {
                            UpdateItem newItem = new UpdateItem();
                            newItem.isLocal = isVideo;
                            newItem.media = result.get(0);
                            // Replacing in place keeps all other positions, so redrawing just this
                            // row is enough.
                            mediaItems.set(position, newItem);
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 获取url链接list
     */
    public List<String> getImageUrlList() {
        // Keeps list order and skips items whose remoteUrl is empty.
        List<String> list = new ArrayList<>();
        for (UpdateItem item : mediaItems) {
            if (!TextUtils.isEmpty(item.remoteUrl)) {
                list.add(item.remoteUrl);
            }
        }
        return list;
    }

    /**
     * 获取图片链接集合
     */
    public String getImagesPath() {
        List<String> list = new ArrayList<>();
        for (UpdateItem item : mediaItems) {
            if (!TextUtils.isEmpty(item.remoteUrl)) {
                list.add(item.remoteUrl);
            }
        }
        // Remote URLs "a", "" and "b" give "a,b"; with no usable URL the result is an empty
        // string.
        return TextUtils.join(",", list);
    }

    /**
     * 单张返回
     */
    public String getMainImagePath() {
        if (mediaItems.size() > 0) {
            // Returns the first item's remoteUrl as is, without the emptiness check that
            // getVideoImagePath applies.
            return mediaItems.get(0).remoteUrl;
        }
        return "";
    }

    /**
     * 获取视频缩略图
     */
    public String getVideoImagePath() {
        if (mediaItems.size() > 0 && !TextUtils.isEmpty(mediaItems.get(0).remoteUrl)) {
            return mediaItems.get(0).remoteUrl;
        }
        return "";
    }

    /**
     * 获取视频地址
     */
    public String getVideoPath() {
        // setVideoUrl stores the video address in errorMessage, so it is read back from there.
        if (mediaItems.size() > 0 && !TextUtils.isEmpty(mediaItems.get(0).errorMessage)) {
            return mediaItems.get(0).errorMessage;
        }
        return "";
    }


    /**
     * 图片赋值
     */
    public void setImageUrls(String path) {
        // A null or empty string keeps the current items.
        if (TextUtils.isEmpty(path)) return;
        mediaItems.clear();
        // String.split drops trailing empties but keeps inner ones: "a,b," yields two items, while
        // "a,,b" yields three, the middle one with an empty remoteUrl.
        String[] split = path.split(",");
        for (String pa : split) {
            UpdateItem item = new UpdateItem();
            item.remoteUrl = pa;
            mediaItems.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    public void setImageUrls(List<String> paths) {
        // A null or empty list keeps the current items; entries are otherwise taken as they are,
        // empty strings included.
        if (paths == null || paths.size() < 1) return;
        mediaItems.clear();
        for (String pa : paths) {
            UpdateItem item = new UpdateItem();
            item.remoteUrl = pa;
            mediaItems.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    public void setMaxSize(int maxSize) {
        // Existing items are not trimmed when the new limit is lower than the current count.
        this.maxSize = maxSize;
        if (adapter != null) {
            adapter.maxCount = maxSize;
        }
    }

    public void setVideo(boolean video) {
        isVideo = video;
        // Overrides any earlier setMaxSize; a later setMaxSize raises the limit again while the
        // gallery stays in video mode.
        maxSize = 1;
        if (adapter != null) {
            adapter.maxCount = 1;
        }
    }

    /**
     * 视频赋值
     */
    public void setVideoUrl(String videoUrl, String videoImageUrl) {
        // Both URLs are required; if either is empty the current items stay.
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoImageUrl)) return;
        // All items are replaced by one entry holding the cover image URL and the video address.
        mediaItems.clear();
        UpdateItem item = new UpdateItem();
        item.remoteUrl = videoImageUrl;
        //视频借用errorMessage存储地址
        item.errorMessage = videoUrl;
        mediaItems.add(item);
        adapter.notifyDataSetChanged();
    }

}
