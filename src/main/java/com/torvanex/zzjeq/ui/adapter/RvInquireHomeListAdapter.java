/*
 * Renders the home topic feed. Each row shows the author, refresh time, a gender icon for one type
 * code, the post text, a nine-grid of images, the like state and up to three comments in a nested,
 * frozen list. Image names are joined onto a CDN base, giving URLs for the grid and LocalMedia
 * entries for a full-screen PictureSelector preview. Many row views report through
 * BaseQuickAdapter's child-click IDs. Taps and long presses on nested comments go to the single
 * CommentListItemClickListener, together with the outer row position held by the nested adapter.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页话题列表适配器
 */

public class RvInquireHomeListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * Until this is set, taps and long presses on nested comments are dropped.
     */
    private CommentListItemClickListener listener;
    /**
     * Built once and shared by every row's grid adapter. Center-crop runs first, then 7-pixel
     * rounded corners, so the corners are cut from the already cropped image.
     */
    private RequestOptions mRequestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(7));

    /**
     * This crossfade is likewise shared across all rows' grid adapters.
     */
    private DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

    public RvInquireHomeListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_inquire_home_layout,data);
        // Each ID here is reported to the adapter's child-click listener, so a new clickable row
        // view must be added to this list.
        addChildClickViewIds(R.id.iv_more,
                R.id.atten_item_icon, R.id.comment_list_tv,
                R.id.inquire_item_content_tv,R.id.comments_area, R.id.ll_favor
        ,R.id.et_inquire_home_list_1, R.id.extra_content_tv,R.id.atten_item_name_tv);
    }

    /**
     * The adapter's context must be an Activity, or the cast fails. The method opens the external
     * preview at index i over the given LocalMedia list, with long-press download turned off.
     */
    private void openPreview(List pictures, final int i, View itemContentTv){
        PictureSelector.create((Activity) getContext())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(PictureEngine.getInstance())
                .openExternalPreview(i, pictures);
    }

    /**
     * Formats the type and description into the inquire_item_default_content string, then colors
     * its first inquireType.length()+2 characters blue. Example: a two-character type colors
     * indices 0 to 3. The formatted text must be at least that long, or setSpan throws.
     */
    public void setContentText(TextView tv,IndexItemResponse response) {
        String textSpanStr = String.format(getContext().getString(com.torvanex.library_network.R.string.inquire_item_default_content),response.inquireType, response.description);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0083FE"));
        SpannableString spanString = new SpannableString(textSpanStr);
        spanString.setSpan(colorSpan, 0, response.inquireType.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
    }

    public void setOnCommentListItemClickListener(CommentListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, final IndexItemResponse item) {
        // item.user and item.typeCode must be non-null, because both are dereferenced without
        // checks.
        helper.setText(R.id.atten_item_name_tv,item.user.nickName);
        helper.setText(R.id.atten_item_time_tv, DateTimeUtils.getRelativeTime(item.refreshTime));
        // The gender icon shows only for typeCode "0801" with a non-empty gender. Gender
        // values other than "男" and "女" leave the drawable as it was.
        helper.setVisible(R.id.iv_sexuals,(item.typeCode.equals("0801") && !"".equals(item.gender)));
        if ("男".equals(item.gender)) {
            helper.setImageDrawable(R.id.iv_sexuals,getContext().getResources().getDrawable(com.torvanex.library_network.R.drawable.person_center_sexuals_boy_icon));
        } else if ("女".equals(item.gender)) {
            helper.setImageDrawable(R.id.iv_sexuals,getContext().getResources().getDrawable(com.torvanex.library_network.R.drawable.person_center_sexuals_girl_icon));
        }
        // Type "0501" selects the formatted type-plus-description content below. For every other
        // code, the extra view is also explicitly hidden.
        helper.setGone(R.id.extra_content_tv,item.typeCode.equals("0501"));
        // This view is toggled only by identityStatus being the string "2".
        helper.setGone(R.id.topic_white_v, "2".equals(item.user.identityStatus));
        GlideImageLoader.loadUrlCrop(getContext(),item.user.imageUrl,
                (ImageView) helper.getView(R.id.atten_item_icon), R.drawable.common_head_default_img);
        if (item.typeCode.equals("0501")) {
            setContentText(helper.getView(R.id.inquire_item_content_tv),item);
        } else {
            helper.setVisible(R.id.extra_content_tv,false);
            helper.setText(R.id.inquire_item_content_tv, item.description);
        }

        //图像列表
        String[] pictures = new String[0];
        // A null or empty images string leaves the array empty, which produces an empty grid and
        // no preview entries.
        if (!TextUtils.isEmpty(item.images)) {
            pictures = item.images.split(",");
        }
        List<String> previewUrls = new ArrayList<>();
        List<Uri> previewUris = new ArrayList<>();
        List<LocalMedia> previewPaths = new ArrayList<>();
        // Each comma-separated name gets the CDN base prefixed. The same URL feeds the grid list
        // and the LocalMedia list in the same order, so a grid position maps to the same preview
        // index.
        for (String p : pictures) {
            LocalMedia localMedia = new LocalMedia();
            previewUrls.add("https://cdn.example/"+p);
            localMedia.setPath("https://cdn.example/"+p);
            previewUris.add(Uri.parse("https://cdn.example/"+p));
            previewPaths.add(localMedia);
        }
        helper.setGone(R.id.image_grid_view, previewUrls.size() >=1);
        NineGridView imageGridView = helper.getView(R.id.image_grid_view);
        // A new grid adapter is created on each bind because every row has its own image list.
        imageGridView.setAdapter(new NineGridImageAdapter(getContext(), mRequestOptions, mDrawableTransitionOptions, previewUrls));

        // The listener closes over this row's previewPaths. Rebinding a recycled row replaces it
        // with the new row's list.
        imageGridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View view) {
                openPreview(previewPaths, position, view);
            }
        });

        // The count is hidden at zero. The like icon loads through Glide, and the count turns red
        // when liked and grey otherwise.
        helper.setVisible(R.id.comment_praise_num_tv,item.likeCount>0);
        helper.setText(R.id.comment_praise_num_tv, String.valueOf(item.likeCount));
        if (item.isLike) {
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.inquire_comment_praised_icon, helper.getView(R.id.comment_praise_iv));
            ((TextView)helper.getView(R.id.comment_praise_num_tv)).setTextColor(Color.parseColor("#FF2D45"));
        } else {
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.inquire_comment_unpraise_icon,helper.getView(R.id.comment_praise_iv));
            ((TextView)helper.getView(R.id.comment_praise_num_tv)).setTextColor(Color.parseColor("#737373"));
        }
        //评论列表
        helper.setGone(R.id.comments_area, item.commentCount > 0);
        // Only this branch sets up the nested list. With no comments, the label switches to
        // "暂无评论".
        if (item.commentCount > 0) {
            helper.setText(R.id.comment_total_tv, String.format(getContext().getString(R.string.inquire_comment_total_item), String.valueOf(item.commentCount)));
            helper.setText(R.id.comment_list_tv, "评论");
            RecyclerView commentListView = helper.getView(R.id.comment_list);
            // A new layout manager and a new adapter are attached on every bind.
            commentListView.setLayoutManager(new LinearLayoutManager(getContext()));
            // commentList must be non-null whenever commentCount is positive. Only the first three
            // comments are shown, as a subList view.
            int length = item.commentList.size();
            List<InquireCommentBean> list;
            if (length > 3) {
                list = item.commentList.subList(0, 3);
            } else {
                list = item.commentList;
            }
            // The parent position is captured at bind time and passed along with every callback
            // from the nested list.
            int position = helper.getAdapterPosition();
            RvCommentsListAdapter rvCommentsListAdapter = new RvCommentsListAdapter(list, position);
            commentListView.setAdapter(rvCommentsListAdapter);
            // Suppresses layout and scrolling of the nested list once its adapter is in place.
            commentListView.setLayoutFrozen(true);
        } else {
            helper.setText(R.id.comment_list_tv, "暂无评论");
        }

    }

    /**
     * A nested adapter for up to three comment previews. Each shows "nickName: content" with the
     * name and colon colored.
     */
    public class RvCommentsListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {

        private int position;

        public RvCommentsListAdapter(@Nullable List<InquireCommentBean> data, int position) {
            super(R.layout.item_comments_reply_layout,data);
            this.position = position;
        }

        @Override
        protected void convert(final MyBaseViewHolder helper, final InquireCommentBean item) {
            // The span ends at nickName.length()+1, which covers the name and the colon. Example:
            // "Li" and "ok" give "Li: ok", colored over indices 0–3, which is "Li:". nickName must
            // be non-null.
            SpannableString nickNameStr = new SpannableString(item.nickName+": "+ item.content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#111111"));
            nickNameStr.setSpan(colorSpan, 0, item.nickName.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.comment_reply_content_tv, nickNameStr);
            // A plain tap reports only the outer row position, not which comment was tapped.
            helper.getView(R.id.comment_reply_content_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCommentClick(v);
                }
            });
            helper.getView(R.id.comment_reply_content_tv).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        // A long press reports the outer row and this comment's adapter position.
                        // Returning true consumes the event.
                        listener.onCommentListItemLoingClickListener(position, helper.getAdapterPosition());
                    }
                    return true;
                }
            });
        }

        private void onCommentClick(View view) {
            if (listener != null) {
                listener.onCommentListItemClickListener(position);
            }
        }
    }

    /**
     * The host implements this. The one-argument method receives the outer row position stored in
     * the nested adapter.
     */
    public interface CommentListItemClickListener {
        void onCommentListItemLoingClickListener(int parentAdapterPosition, int childAdapterPosition);
        void onCommentListItemClickListener(int childAdapterPosition);
    }


}
