/*
 * Binds each item of a user's activity feed into a row with an author header, text, a nine-image
 * grid, a like counter and a comment summary, with load-more support from LoadMoreModule. The
 * constructor builds the Glide options once and registers which child views pass taps to the base
 * adapter's child-click listener. convert turns the comma-separated image paths into full URLs,
 * hands them to a fresh NineGridImageAdapter, and opens the shared ImageWatcherHelper on the same
 * URIs when an image is tapped. The inner comments adapter reads this adapter's listener field, so
 * it must be created from an instance of this adapter.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class RvUserCircleListAdapter extends BaseQuickAdapter<IndexItemResponse,
        MyBaseViewHolder> implements LoadMoreModule {
    //图片加载配置属性
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    //查看图片查看器
    private ImageWatcherHelper iwHelper;

    public RvUserCircleListAdapter(@Nullable List<IndexItemResponse> datas, ImageWatcherHelper iwHelper) {
        super(R.layout.rvitem_circle_list, datas);
        // The options built next are shared by every row's grid adapter, so they are not rebuilt
        // per bind. Center crop runs before the corners are rounded with radius 7. Only the child
        // ids registered after them reach the child-click listener.
        this.iwHelper = iwHelper;
        //图片加载配置，可多次复用
        mRequestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(7));
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        //子item点击事件
        addChildClickViewIds(R.id.iv_more, R.id.iv_head_img, R.id.tv_more_comment
                , R.id.tv_content_text, R.id.rl_comments, R.id.ll_praise, R.id.tv_state, R.id.tv_user_nick);
    }

    /**
     * 点击九宫格图片时打开图片查看器
     */
    private void showImageWatcher(NineGridView nineGridView, List<Uri> uris, int index, View itemView) {
        // Passes the tapped view as the zoom origin, plus all image views of this grid and the
        // full URI list, so the viewer can page through every image of the item.
        iwHelper.show((ImageView) itemView, nineGridView.getSImageViews(), uris);
    }

    /**
     * 把item点击事件共享出去
     */
    public interface CommentListItemClickListener {
        /**
         * Receives the feed position of the parent item, not the index of the tapped comment.
         */
        void onCommentListItemClickListener(int position);
    }

    /**
     * Single slot read by every RvCommentsListAdapter built from this adapter. Setting a new
     * listener replaces the old one, and with null, comment taps do nothing.
     */
    private CommentListItemClickListener listener;

    /**
     * 设置动态列表文本前面类型的高亮显示
     */
    public void setContentText(TextView textView, IndexItemResponse datas) {
        // The color span covers the first inquireType.length() + 1 characters of the formatted
        // text, for example indices 0 to 2 for a two-character type. inquireType must be non-null.
        String greenText = String.format(getContext().getString(R.string.two_text)
                , datas.inquireType, datas.description);
        ForegroundColorSpan publishedSpan = new ForegroundColorSpan(Color.parseColor("#0083FE"));
        SpannableString publishedSp = new SpannableString(greenText);
        publishedSp.setSpan(publishedSpan, 0, datas.inquireType.length() + 1, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(publishedSp);
    }

    /**
     * 点击事件接口回调
     */
    public void setOnCommentListItemClickListener(CommentListItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse mData) {
        // mData.user must be non-null, since nickName, identityStatus and imageUrl are all read
        // from it.
        helper.setText(R.id.tv_user_nick, mData.user.nickName);
        helper.setText(R.id.tv_publish_time, DateTimeUtils.getRelativeTime(mData.refreshTime));
        helper.setGone(R.id.iv_got_v, "2".equals(mData.user.identityStatus));
        helper.setGone(R.id.tv_company, false);
        GlideImageLoader.loadUrlCrop(getContext(), mData.user.imageUrl, (ImageView)
                        helper.getView(R.id.iv_head_img),
                com.torvanex.library_network.R.drawable.common_head_default_img);
        // typeCode must be non-null. Code "0501" gets the highlighted type prefix and a hidden sex
        // icon. Every other code shows description as plain text with the sex icon visible.
        if (mData.typeCode.equals("0501")) {
            //文本前面的类型高亮显示
            setContentText(helper.getView(R.id.tv_content_text), mData);
            helper.setVisible(R.id.iv_sex, false);
        } else {
            //性别图标
            if ("男".equals(mData.gender)) {
                // Only these two gender values choose a drawable. Any other value leaves the
                // icon's current image in place while still making it visible.
                helper.setImageDrawable(R.id.iv_sex, getContext().getResources().getDrawable(R.drawable.icon_sex_male));
            } else if ("女".equals(mData.gender)) {
                helper.setImageDrawable(R.id.iv_sex, getContext().getResources().getDrawable(R.drawable.icon_sex_female));
            }
            helper.setVisible(R.id.iv_sex, true);
            helper.setVisible(R.id.tv_state, false);
            helper.setText(R.id.tv_content_text, mData.description);
        }
        //设置图
        String[] imagePaths = new String[0];
        // Null or empty images leave the path array empty, so both lists stay empty. split drops
        // trailing empty strings, so "a.jpg,b.jpg," yields two paths.
        if(!TextUtils.isEmpty(mData.images)){
            imagePaths = mData.images.split(",");
        }
        List<String> imageList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        for (String path : imagePaths) {
            // Each stored path gets a fixed base URL prefix and is kept twice, as a string for
            // loading and as a Uri for the viewer, at matching indices.
            String path2 = "https://images.example/" + path;
            imageList.add(path2);
            uriList.add(Uri.parse(path2));
        }

        helper.setGone(R.id.nineGrid_image_view, imageList.size() >= 1);
        NineGridView nineGridView = helper.getView(R.id.nineGrid_image_view);
        // A new grid adapter is built on every bind from this row's URL list, so a recycled row
        // gets the current item's images.
        NineGridImageAdapter imageAdapater = new NineGridImageAdapter(getContext(), mRequestOptions,
                mDrawableTransitionOptions, imageList);
        nineGridView.setAdapter(imageAdapater);
        // The lambda captures this bind's uriList, so a tap opens the viewer on the current item's
        // images.
        nineGridView.setOnImageClickListener((index, itemView) -> {
            showImageWatcher(nineGridView, uriList, index, itemView);//加载图片查看器
        });
        //点赞相关
        helper.setVisible(R.id.tv_praise, mData.likeCount > 0);
        helper.setText(R.id.tv_praise, String.valueOf(mData.likeCount));
        // Both branches set the icon and the text color, so a recycled row does not keep the
        // previous item's liked look.
        if (mData.isLike) {
            //已经赞过了 更换点赞图标及文字颜色
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.time_user_publish_icon_bg_yes_praise, (ImageView)
                    helper.getView(R.id.iv_praise_icon));
            TextView tvPraise = helper.getView(R.id.tv_praise);
            tvPraise.setTextColor(Color.parseColor("#FF2D45"));
        } else {
            //没有赞过 点赞图标及文字颜色呈现默认
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.time_user_publish_icon_bg_no_praise, (ImageView)
                    helper.getView(R.id.iv_praise_icon));
            TextView tvPraise = helper.getView(R.id.tv_praise);
            tvPraise.setTextColor(Color.parseColor("#737373"));
        }
        //是否显示详情内容中的评论数
        helper.setGone(R.id.lv_comments, mData.commentCount > 0);
        //是否显示展开评论
        helper.setGone(R.id.rl_comments, mData.commentCount > 0);
        // The count line and the expand area share the commentCount > 0 test. five_text receives
        // the count as a string, so 12 becomes "12".
        if (mData.commentCount > 0) {
            helper.setText(R.id.lv_comments, String.format(getContext().getString(R.string.five_text)
                    , String.valueOf(mData.commentCount)));
            helper.setText(R.id.tv_more_comment, "评论");
        } else {//没有评论
            helper.setText(R.id.tv_more_comment, "暂无评论");
        }
    }

    /**
     * 用户动态底部区评论区域
     */
    public class RvCommentsListAdapter extends BaseQuickAdapter<InquireCommentBean,
            MyBaseViewHolder> implements LoadMoreModule {

        /**
         * Feed position of the parent item. It is fixed at construction and reported for every
         * comment in this list.
         */
        private int position;

        public RvCommentsListAdapter(@Nullable List<InquireCommentBean> data, int position) {
            super(R.layout.rvitem_bottom_comments, data);
            this.position = position;
        }

        /**
         * 点击评论
         */
        private void onCommentClick(View view) {
            // The outer listener is read at tap time, so a listener set after this adapter was
            // built is still used.
            if (listener != null) {
                listener.onCommentListItemClickListener(position);
            }
        }


        @Override
        protected void convert(MyBaseViewHolder helper, InquireCommentBean mData) {
            // The bold and color spans cover nickName plus the colon. For "Amy: hi" that is
            // indices 0 to 3, "Amy:". nickName must be non-null.
            SpannableString sp = new SpannableString(mData.nickName + ": " + mData.content);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, mData.nickName.length() + 1, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 0, mData.nickName.length() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_comment, sp);
            helper.getView(R.id.tv_comment).setOnClickListener(view -> onCommentClick(view));

        }
    }
}
