/*
 * Binds one feed item of view type 200 into its row: the author header with a gender icon, the
 * description as a tag, a nine-grid of photos, the like state, and up to three comment previews.
 * convert turns the comma-separated images field into parallel URL and LocalMedia lists. Taps on
 * grid cells open the preview through previewImages at the tapped index. The isMe flag, set from
 * outside through setIsMe, hides the more button on each bind, and the child click ids are
 * registered at the end of every convert.
 */
package com.torvanex.zzjeq.ui.adapter.usercircleadapter.provider;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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

public class UserCircleLoveItemProvider extends BaseItemProvider<IndexItemResponse> {


    private boolean isMe;

    @Override
    public int getItemViewType() {
        // Differs from the inquire provider's 100, so the multi-type adapter routes these items
        // here.
        return 200;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_indexloves_layout;//item_indexloves_layout
    }

    /**
     * The preview starts at the tapped grid index over the LocalMedia list built in convert, in
     * the same order as the grid URLs; the cast requires the context to be an Activity.
     */
    private void previewImages(List mList, int position, View view) {
        PictureSelector.create((Activity) getContext())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.getInstance())
                .openExternalPreview(position, mList);
    }

    /**
     * Colours the type plus the two characters after it in the formatted resource; e.g. a type of
     * length 2 colours the first 4 characters.
     */
    public void setContentText(TextView tvContent, IndexItemResponse response) {
        String text = String.format(getContext().getResources().getString(R.string.demand_and_supply), response.inquireType, response.description);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0083FE"));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(colorSpan, 0, response.inquireType.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
    }

    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse item) {

        helper.setText(R.id.tv_nickname, item.user.nickName);
        helper.setText(R.id.tv_time, DateTimeUtils.getRelativeTime(item.refreshTime));
        // Made visible first because a recycled row may have hidden it for an earlier item.
        helper.setVisible(R.id.iv_gender, true);

        // Any other gender value hides the icon.
        if ("男".equals(item.gender)) {
            helper.setImageDrawable(R.id.iv_gender, getContext().getResources().getDrawable(R.drawable.not_sign_boy_icon));
        } else if ("女".equals(item.gender)) {
            helper.setImageDrawable(R.id.iv_gender, getContext().getResources().getDrawable(R.drawable.not_sign_girls_icon));
        } else {
            helper.setVisible(R.id.iv_gender, false);
        }

        // typeCode must be non-null here. The end state is GONE unless the code is "0501", and
        // INVISIBLE otherwise, because setVisible(false) below keeps the layout space.
        helper.setGone(R.id.tv_type_label, !item.typeCode.equals("0501"));
        helper.setGone(R.id.iv_identify, !"2".equals(item.user.identityStatus));

        GlideImageLoader.loadUrlCrop(getContext(), item.user.imageUrl, helper.getView(R.id.iv_icon),
                R.drawable.common_head_default_img);

        helper.setVisible(R.id.tv_type_label, false);
        // The description goes into the tag view; this row has no expandable content text.
        helper.setText(R.id.tv_tag, item.description);
        helper.setGone(R.id.tv_more, isMe);

        // Stays empty when images is empty, which leaves the grid with no pictures.
        String[] photoArray = new String[]{};
        if (!TextUtils.isEmpty(item.images)) {
            photoArray = item.images.split(",");
        }

        List<String> picList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        List<LocalMedia> mList = new ArrayList<>();

        // One entry per path, in order; e.g. "a.jpg,b.jpg" gives two grid cells whose indices
        // match mList.
        for (String url : photoArray) {
            LocalMedia media = new LocalMedia();
            picList.add("https://cdn.example/" + url);
            media.setPath("https://cdn.example/" + url);
            uriList.add(Uri.parse("https://cdn.example/" + url));
            mList.add(media);
        }

        // The grid is hidden only for zero pictures, so a single picture also goes into the grid;
        // the adapter and listener are set even when the grid is hidden.
        helper.setGone(R.id.ninegrid, picList.size() == 0);
        NineGridView nineGridView = helper.getView(R.id.ninegrid);
        NineGridImageAdapter mAdapter = new NineGridImageAdapter(getContext(), picList);
        nineGridView.setAdapter(mAdapter);
        nineGridView.setOnImageClickListener((position, view) -> previewImages(mList, position, view));

        // A count of zero or less is made invisible, keeping its space, but the text is still set.
        helper.setVisible(R.id.tv_like, item.likeCount > 0);
        helper.setText(R.id.tv_like, String.valueOf(item.likeCount));
        // The liked state picks both the heart drawable and the count colour.
        if (item.isLike) {
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.love_heart_s_icon, helper.getView(R.id.iv_like));
            ((TextView) helper.getView(R.id.tv_like)).setTextColor(Color.parseColor("#FF2D45"));
        } else {
            GlideImageLoader.loadResourceCenterCrop(getContext(), R.drawable.love_heart_normal_icon, helper.getView(R.id.iv_like));
            ((TextView) helper.getView(R.id.tv_like)).setTextColor(Color.parseColor("#737373"));
        }

        // The counter and the comment block disappear only when the count is exactly zero.
        helper.setGone(R.id.tv_comment, item.commentCount == 0);
        helper.setGone(R.id.ll_comments, item.commentCount == 0);

        // Previews need a positive count and a non-null list; otherwise the inner list is cleared
        // and the no-comments label is shown, while the counter still formats the raw count.
        if (item.commentCount > 0 && item.commentList != null) {
            helper.setText(R.id.tv_comment, String.format(getContext().getString(R.string.comment_and_more), String.valueOf(item.commentCount)));
            helper.setText(R.id.tv_content_comment, "评论");
            RecyclerView rvComments = helper.getView(R.id.rv_comments);
            rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
            // Capped at three; e.g. five comments gives subList(0, 3), a view over the item's
            // list.
            int count = item.commentList.size() > 3 ? 3 : item.commentList.size();
            List<InquireCommentBean> bList = item.commentList.size() > 3 ? item.commentList.subList(0, count) : item.commentList;
            RvCommentsListAdapter commentsAdapter = new RvCommentsListAdapter(bList, helper.getAdapterPosition());
            rvComments.setAdapter(commentsAdapter);
            // Freezing keeps the inner list from scrolling or laying out on its own inside the
            // outer row.
            rvComments.setLayoutFrozen(true);

        } else {
            helper.setText(R.id.tv_content_comment, "暂无评论");
            helper.setText(R.id.tv_comment, String.format(getContext().getString(R.string.comment_and_more), String.valueOf(item.commentCount)));
            ((RecyclerView) helper.getView(R.id.rv_comments)).setAdapter(null);
        }
        // Registers the ids the base adapter routes to onChildClick; this runs on every bind,
        // adding the same ids again.
        addChildClickViewIds(
                R.id.ll_like,
                R.id.iv_icon,
                R.id.tv_content_comment,
                R.id.tv_tag,
                R.id.ll_comments,
                R.id.ll_user_info,
                R.id.tv_more,
                R.id.tv_type_label, R.id.tv_nickname);
    }

    /**
     * Does nothing, so taps on the registered ids take no action inside this provider.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, IndexItemResponse response, int position) {
    }

    public class RvCommentsListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {

        private int position;


        public RvCommentsListAdapter(@Nullable List<InquireCommentBean> data, int position) {
            super(R.layout.item_usercircleiquire_layout, data);
            this.position = position;
        }

        @Override
        protected void convert(MyBaseViewHolder helper, InquireCommentBean item) {
            // E.g. "Amy: hi" puts the bold and colour spans on indices 0 to 4, so "Amy:" is styled
            // while the space and content stay plain.
            SpannableString spannableString = new SpannableString(item.nickName + ": " + item.content);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#111111"));
            spannableString.setSpan(styleSpan, 0, item.nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, 0, item.nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_msg, spannableString);
        }
    }

}
