/*
 * Binds each feed post into one row of the topic list: author header, description with a full-text
 * marker, a media area, like, heat, region and inquiry-type labels, and up to three inline
 * comments. Media items come from the comma-separated images string, or from the single
 * videosImages cover when it is set. No items hides the media views, several go to a NineGridView,
 * and one is shown in a single ImageView sized from a "WxH" token in its path. Media taps open
 * PictureSelector's preview or VideoPlayerLauncher. Taps on the other views are reported through
 * the base adapter's child-click listener.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.utils.videoplayer.VideoPlayerLauncher;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * LoadMoreModule lets the base adapter attach its load-more paging to this list; every row
 * inflates the same layout.
 */
public class RvTopicListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvTopicListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.sns_item_lyout, data);
        // These ids are delivered to the base adapter's child-click listener, so the like, avatar,
        // name, content, more, comment and share taps are handled by whoever sets that listener,
        // not by this class.
        addChildClickViewIds(R.id.ll_like, R.id.iv_user_head, R.id.ll_comment, R.id.tv_content, R.id.iv_more, R.id.btn_comment, R.id.btn_share, R.id.tv_user_name);
    }


    /**
     * 打开图片浏览
     */
    private void openImagePreview(List selectList, int position, View v) {
        // Opens the full-screen preview of selectList at the given index, with downloading from
        // the preview turned off; the cast requires the adapter's context to be an Activity.
        PictureSelector.create((Activity) getContext())
                .themeStyle(R.style.picture_default_style)//设置主题样式
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.createEngine())
                .openExternalPreview(position, selectList);
    }

    /**
     * 点击图片浏览或视频播放
     */
    private void onMediaClick(IndexItemResponse topicContentListBean, List selectList, View v) {
        // An empty videosImages marks an image-only post, so the preview starts at its first
        // image; otherwise the videos path, prefixed with the image host, is played instead of
        // showing the cover.
        if (TextUtils.isEmpty(topicContentListBean.videosImages)) {//图片
            PictureSelector.create((Activity) getContext())
                    .themeStyle(R.style.picture_default_style)//设置主题样式
                    .isNotPreviewDownload(true)
                    .loadImageEngine(PictureEngine.createEngine())
                    .openExternalPreview(0, selectList);
        } else {//视频
            VideoPlayerLauncher.from((Activity) getContext()).startPlayer("https://image.sample-host.example/" + topicContentListBean.videos);

        }
    }

    /**
     * 点击视频播放按钮
     */
    private void onVideoClick(IndexItemResponse topicContentListBean, View v) {
        // Bound to the play icon, which is shown only over a video cover, so it plays the video
        // directly.
        VideoPlayerLauncher.from((Activity) getContext()).startPlayer("https://image.sample-host.example/" + topicContentListBean.videos);
    }

    /**
     * Rows are recycled, so each optional view's visibility and content is set on both sides of
     * every branch; this keeps state from a previous post from carrying into the new row.
     */
    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse topicContentListBean) {
        //用户昵称
        helper.setText(R.id.tv_user_name, topicContentListBean.user.nickName);
        helper.setText(R.id.tv_dynamic_date, DateTimeUtils.getRelativeTime(topicContentListBean.refreshTime));
        //置顶
        helper.setVisible(R.id.circle_tv_top_status, false);
        //认证
        helper.setGone(R.id.iv_identity, "2".equals(topicContentListBean.user.identityStatus));
        GlideImageLoader.loadUrlCrop(getContext(), topicContentListBean.user.imageUrl, helper.getView(R.id.iv_user_head), R.drawable.common_head_default_img);

        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(topicContentListBean.description);
        // Line count is only known after layout, so it is read in a pre-draw listener, and more
        // than 4 lines toggles tv_look_full. The listener removes itself so it runs once per bind.
        // Returning false cancels that one draw pass, so the next frame is drawn with the marker
        // already set.
        ViewTreeObserver vto = tvContent.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (tvContent.getLineCount() > 4) {
                    helper.setGone(R.id.tv_look_full, true);
                } else {
                    helper.setGone(R.id.tv_look_full, false);
                }
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        // data, dataCopy and selectList are filled in step, so index i names the same item in
        // each: data holds full URL strings for the grid and single image, and selectList holds
        // LocalMedia entries for the preview.
        String[] imageArr = new String[0];
        List data = new ArrayList<>();
        List dataCopy = new ArrayList<>();
        List selectList = new ArrayList<>();
        if (!TextUtils.isEmpty(topicContentListBean.images)) {
            // For example, "a.jpg,b.jpg" gives two entries; an empty images string leaves the
            // array empty.
            imageArr = topicContentListBean.images.split(",");
        }
        // When videosImages is set, images is ignored and exactly one item (the cover) is added,
        // so video posts always take the single-image branch below.
        if (TextUtils.isEmpty(topicContentListBean.videosImages)) {
            for (String imageUrl : imageArr) {
                LocalMedia localMedia = new LocalMedia();
                data.add("https://image.sample-host.example/" + imageUrl);
                localMedia.setPath("https://image.sample-host.example/" + imageUrl);
                dataCopy.add(Uri.parse("https://image.sample-host.example/" + imageUrl));
                selectList.add(localMedia);
            }
        } else {
            LocalMedia localMedia = new LocalMedia();
            data.add("https://image.sample-host.example/" + topicContentListBean.videosImages);
            localMedia.setPath("https://image.sample-host.example/" + topicContentListBean.videosImages);
            dataCopy.add(Uri.parse("https://image.sample-host.example/" + topicContentListBean.videosImages));
            selectList.add(localMedia);
        }

        //生活圈配图
        if (data.size() == 0) {
            c.i.a.a.b("生活圈图片数量===0=======================" + data.size());
            helper.setGone(R.id.iv_sns_imgs, false);
            helper.setGone(R.id.iv, false);
            helper.setGone(R.id.iv_play, false);
        } else if (data.size() > 1) {
            c.i.a.a.b("生活圈图片数量>>>1=======================" + data.size());
            helper.setGone(R.id.iv_sns_imgs, true);
            helper.setGone(R.id.iv, false);
            helper.setGone(R.id.iv_play, false);
            NineGridView nineGridView = helper.getView(R.id.iv_sns_imgs);

            // A new grid adapter is built on each bind; the tapped index i is the same index in
            // selectList, so the preview opens on the tapped image.
            nineGridView.setAdapter(new NineGridImageAdapter(getContext(), data));
            nineGridView.setOnImageClickListener((i, v) -> openImagePreview(selectList, i, v));
        } else {//只有一张图片
            c.i.a.a.b("生活圈图片数量===1=======================" + data.size());
            c.i.a.a.b("=========================" + (String) data.get(0));

            helper.setGone(R.id.iv_sns_imgs, false);
            helper.setGone(R.id.iv, true);//显示图片
            // The play icon is shown only when this single item is a video cover.
            helper.setGone(R.id.iv_play, !TextUtils.isEmpty(topicContentListBean.videosImages));//显示视频播放按钮
            ImageView iv = helper.getView(R.id.iv);
            ImageView ivPlay = helper.getView(R.id.iv_play);

            // The size is read from the relative path. For example, "pics/800x600_abc.jpg" splits
            // on "_" into "pics/800x600" and "abc.jpg", and the last "/" component "800x600" gives
            // width 800 and height 600. If the first segment has no "/" or does not match, the
            // layout params are left unchanged.
            String url = ((String) data.get(0)).replace("https://image.sample-host.example/", "");//图片的路径
            String[] widthAndHeight = url.split("_");
            if (widthAndHeight[0].contains("/")) {
                String[] tempAll = widthAndHeight[0].split("/");
                widthAndHeight[0] = tempAll[tempAll.length - 1];
                // The pattern also accepts decimal sizes such as "800.5x600".
                if (widthAndHeight[0].matches("\\d+(\\.\\d+)?x\\d+(\\.\\d+)?")) {
                    String[] widthAndHeightAr = widthAndHeight[0].split("x");
                    float width = Float.parseFloat(widthAndHeightAr[0]);
                    float height = Float.parseFloat(widthAndHeightAr[1]);
                    // Landscape: the width is fixed at 233dp and the height is scaled, so 800x600
                    // gives a height of 600 * px(233) / 800, three quarters of the width. The cast
                    // truncates.
                    if (width > height) {
                        c.i.a.a.b("单张图片的路径widthAndHeight.length===========" + "横图");
                        //横图
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        params.height = (int) (height * ScreenUtils2.dpToPx(233) / width);
                        params.width = ScreenUtils2.dpToPx(233);
                        iv.setLayoutParams(params);
                    } else if (width < height) {//竖图
                        c.i.a.a.b("单张图片的路径widthAndHeight.length===========" + "竖图");
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        params.width = (int) (width * ScreenUtils2.dpToPx(233) / height);
                        params.height = ScreenUtils2.dpToPx(233);
                        iv.setLayoutParams(params);
                    } else {
                        c.i.a.a.b("单张图片的路径widthAndHeight.length===========" + "方图");
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        params.width = ScreenUtils2.dpToPx(233);
                        params.height = ScreenUtils2.dpToPx(233);
                        iv.setLayoutParams(params);
                    }
                }
            }
            // Loads the full URL with 3dp rounded corners, using shape_home_icon as the
            // placeholder.
            GlideImageLoader.loadRoundedUrlCdn(getContext(), (String) data.get(0), R.drawable.shape_home_icon, iv, ScreenUtils2.dpToPx(3));

            // The image tap goes through onMediaClick (preview or play); the play-icon tap always
            // plays.
            iv.setOnClickListener((v) -> onMediaClick(topicContentListBean, selectList, v));
            ivPlay.setOnClickListener((v) -> onVideoClick(topicContentListBean, v));
        }

        //点赞
        int num_like = topicContentListBean.likeCount;
        // A count of zero or less shows the text label instead of a number.
        helper.setText(R.id.tv_like, num_like > 0 ? String.valueOf(num_like) : "点赞");

        // The region code is turned into a display name by AddressRepository; with no region the
        // label is toggled off.
        if (!TextUtils.isEmpty(topicContentListBean.region)) {
            helper.setGone(R.id.tv_circle_region, true);
            helper.setText(R.id.tv_circle_region, AddressRepository.getRegionName(topicContentListBean.region));
        } else {
            helper.setGone(R.id.tv_circle_region, false);
        }
        // The label's visibility follows whether inquireType is empty, but its text is set in both
        // cases.
        helper.setGone(R.id.tv_inquire_type, !TextUtils.isEmpty(topicContentListBean.inquireType));
        helper.setText(R.id.tv_inquire_type, topicContentListBean.inquireType);
        // A heat count of 0 shows the text label instead of "0".
        helper.setText(R.id.tv_heat_value, topicContentListBean.heatCount == 0 ? "热度" : topicContentListBean.heatCount + "");
        // isLike picks both the icon drawable and the count color, so the two always change
        // together.
        if (topicContentListBean.isLike) {
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.lifecircle_icon_like,
                    (ImageView) helper.getView(R.id.iv_like));
            TextView textView = helper.getView(R.id.tv_like);
            textView.setTextColor(Color.parseColor("#FF2D45"));

        } else {
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.lifecircle_icon_unlike,
                    (ImageView) helper.getView(R.id.iv_like));
            TextView textView = helper.getView(R.id.tv_like);
            textView.setTextColor(Color.parseColor("#737373"));

        }

        //评论
        helper.setGone(R.id.ll_comment, topicContentListBean.commentCount > 0);
        // If commentCount > 0 but commentList is null, the count shows over an empty rv_comments.
        if (topicContentListBean.commentCount > 0 && topicContentListBean.commentList != null) {
            helper.setText(R.id.tv_look_more_comment, String.valueOf(topicContentListBean.commentCount));
            RecyclerView rvComments = helper.getView(R.id.rv_comments);
            // A new layout manager and a new nested adapter are created on each bind.
            rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
            // At most three comments are shown; subList returns a view backed by commentList, not
            // a copy.
            List<InquireCommentBean> commentList = topicContentListBean.commentList.size() > 3 ? topicContentListBean.commentList.subList(0, 3) : topicContentListBean.commentList;
            RvCommentsListAdapter commentsListAdapter = new RvCommentsListAdapter(commentList, helper.getAdapterPosition());
            rvComments.setAdapter(commentsListAdapter);
            // Frozen layout stops the inner list from scrolling or handling touch, so it acts as a
            // static preview inside the row.
            rvComments.setLayoutFrozen(true);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous post's comments.
            helper.setText(R.id.tv_look_more_comment, String.valueOf(topicContentListBean.commentCount));
            ((RecyclerView) helper.getView(R.id.rv_comments)).setAdapter(null);
        }
    }

    /**
     * A non-static inner adapter: each instance keeps a reference to the enclosing list adapter.
     */
    public class RvCommentsListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {
        /**
         * The parent post's adapter position at the time the row was bound.
         */
        private int position;

        public RvCommentsListAdapter(@Nullable List<InquireCommentBean> data, int postion) {
            super(R.layout.item_list_topic_comments, data);
            this.position = postion;
        }

        @Override
        protected void convert(MyBaseViewHolder helper, InquireCommentBean item) {
            // The text is "name: content". The span from 0 to nickName.length()+1 covers the name
            // and its colon, so for "Ann" the range 0..4 styles "Ann:". nickName must be non-null.
            SpannableString spannableString = new SpannableString(item.nickName + ": " + item.content);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 0, item.nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The same range is colored, so the name appears bold and blue while the content keeps
            // the default style.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#193F6E"));
            spannableString.setSpan(foregroundColorSpan, 0, item.nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_comment_content, spannableString);
        }
    }

}
