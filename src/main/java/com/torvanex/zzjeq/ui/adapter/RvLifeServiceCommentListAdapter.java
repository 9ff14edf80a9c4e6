/*
 * Binds each comment row: the author name tinted by an enable flag, the text, a relative time, an
 * avatar, an image grid, and a nested list that shows only the first reply. Grid paths come from a
 * comma-separated field, and each gets a fixed base URL, filling two parallel lists: strings for
 * the grid adapter and Uris for the full-screen preview. The preview opens from the tapped image
 * among the grid's image views. The inner reply adapter draws each reply as a bold, dark "name:
 * content" line and labels the owner "商家" when they match the comment's target user.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * comments list.
 */
public class RvLifeServiceCommentListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {

    private CommentListItemClickListener listener;
    private boolean isLifeCommentList = true;
    private ImageWatcherHelper iwHelper;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;

    public RvLifeServiceCommentListAdapter(@Nullable List<InquireCommentBean> data, ImageWatcherHelper iwHelper, boolean isLifeCommentList) {
        super(R.layout.item_lifeservice_comments, data);
        this.iwHelper = iwHelper;
        this.isLifeCommentList = isLifeCommentList;
        // Center-crop runs before rounding, so the 7-pixel corners are cut from the final cropped
        // shape. These options are built once and shared by every grid adapter created in convert.
        mRequestOptions = new RequestOptions()
            .transforms(new CenterCrop(),
                new RoundedCorners(7));
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // Only these four child views are reported through the base adapter's child click
        // callback.
        addChildClickViewIds(R.id.iv_lifeservice_comment_head, R.id.tv_lifeservice_content, R.id.ll_comments_expand, R.id.tv_lifeservice_comment_user_name);
    }

    /**
     * image show.
     */
    private void showImagePreview(NineGridView gridView, List<Uri> uriList, int position, View view) {
        // The preview opens from the tapped view, not from an index. uriList must follow the same
        // order as the grid's image views, which holds because convert fills both lists in one
        // loop.
        iwHelper.show((ImageView) view, gridView.getSImageViews(), uriList);
    }

    public interface CommentListItemClickListener {
        void onCommentListItemClickListener(int position);
    }

    public void setOnCommentListItemClickListener(CommentListItemClickListener listener) {
        this.listener = listener;

    }


    @Override
    protected void convert(MyBaseViewHolder holder, InquireCommentBean item) {

        // Any value other than 1 gets the grey tint.
        if (item.uIsEnable == 1) {
            holder.setTextColor(R.id.tv_lifeservice_comment_user_name, Color.parseColor("#FF000000"));
        } else {
            holder.setTextColor(R.id.tv_lifeservice_comment_user_name, Color.parseColor("#FF999999"));
        }

        holder.setText(R.id.tv_lifeservice_comment_user_name, item.nickName);
        holder.setText(R.id.tv_lifeservice_content, item.content);
        holder.setText(R.id.tv_lifeservice_comment_time, DateTimeUtils.getRelativeTime(item.createTime));
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, holder.getView(R.id.iv_lifeservice_comment_head), R.drawable.common_head_default_img);

        // The array starts empty, so a null or empty images field yields no paths. split drops
        // trailing empty parts, so "a.jpg,b.jpg," gives two paths.
        String[] images = new String[]{};
        if (!TextUtils.isEmpty(item.images)) {
            images = item.images.split(",");
        }

        List<String> imagesList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        for (String path : images) {
            imagesList.add("https://image.example/" + path);
            uriList.add(Uri.parse("https://image.example/" + path));
        }

        // The grid's visibility flag comes from whether at least one path was built.
        holder.setGone(R.id.ngv_lifeservice_comment_images, imagesList.size() >= 1);

        //圖片集
        NineGridView gridView = holder.getView(R.id.ngv_lifeservice_comment_images);
        // A new grid adapter is set on every bind because the row view is recycled and must drop
        // the previous comment's images.
        gridView.setAdapter(new NineGridImageAdapter(getContext(), mRequestOptions, mDrawableTransitionOptions, imagesList));
        gridView.setOnImageClickListener((position, view1) -> showImagePreview(gridView, uriList, position, view1));

        // replyList must be non-null, since its size is read without a check here and below.
        holder.setGone(R.id.ll_comments_expand, item.replyList.size() > 0);
        holder.setGone(R.id.tv_lifeservice_hide_comments, isLifeCommentList);
        if (item.replyList.size() > 0) {
            RecyclerView rv_comments = holder.getView(R.id.rv_lifeservice_comments);
            rv_comments.setLayoutManager(new LinearLayoutManager(getContext()));
            List<ReplyBean> list;
            // Only the first reply is shown, and subList returns a view of replyList, not a copy.
            // With 3 replies the row shows one, while the count text below says 3.
            if (item.replyList.size() > 1) {
                list = item.replyList.subList(0, 1);
            } else {
                list = item.replyList;
            }
            // The inner adapter compares each reply owner against targetUserId to decide the 商家
            // label.
            RvCommentsListAdapter commentsListAdapter = new RvCommentsListAdapter(list, holder.getAdapterPosition(), item.targetUserId);
            rv_comments.setAdapter(commentsListAdapter);
            // The placeholder in the string resource gets the full reply count, not the number
            // shown.
            holder.setText(R.id.tv_lifeservice_hide_comments, String.format(getContext().getString(R.string.common_check_comments_num), item.replyList.size() + ""));
        }
    }

    public class RvCommentsListAdapter extends BaseQuickAdapter<ReplyBean, MyBaseViewHolder> implements LoadMoreModule {
        private int position;
        private String lifeserviceOwnerId;

        /**
         * position holds the outer row's adapter position at bind time.
         */
        public RvCommentsListAdapter(@Nullable List<ReplyBean> data, int position, String lifeserviceOwnerId) {
            super(R.layout.item_comments, data);
            this.position = position;
            this.lifeserviceOwnerId = lifeserviceOwnerId;
        }


        @Override
        protected void convert(MyBaseViewHolder helper, ReplyBean item) {

            // lifeserviceOwnerId must be non-null, since equals is called on it.
            String name = lifeserviceOwnerId.equals(item.ownerUserId) ? "商家" : item.ownerNickName;

            SpannableString spannableString = new SpannableString(name + ": " + item.content);
            // The span end name.length() + 1 covers the name and the colon: for "Li: hi" it spans
            // 0–3, which is "Li:".
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置局部颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_comment_content, spannableString);

        }
    }

}
