/*
 * Binds comment entries into adapter_promotion_comment rows: the author name coloured by an enable
 * flag, a relative time, the text, an avatar, and up to three image thumbnails in a NineGridView.
 * Tapping a thumbnail opens the ImageWatcherHelper given to the constructor with the full URI
 * list. The crop-and-round options and the crossfade are built once and shared by every row's grid
 * adapter.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class RvPromotionDetailCommentListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {

    private ImageWatcherHelper iwHelper;

    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;

    public RvPromotionDetailCommentListAdapter(@Nullable List<InquireCommentBean> data, ImageWatcherHelper iwHelper) {
        super(R.layout.adapter_promotion_comment, data);
        this.iwHelper = iwHelper;
        // Centre-crops first and then rounds the corners with a 7-pixel radius, so the rounding is
        // applied to the already cropped bitmap.
        mRequestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(7));
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    }

    /**
     * Opens the viewer from the tapped view with the grid's image views and the URI list; the
     * tapped view must be an ImageView for the cast.
     */
    private void showImageWatcher(NineGridView nineGrid, List<Uri> uriList, int index, View view) {
        iwHelper.show((ImageView) view, nineGrid.getSImageViews(), uriList);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, InquireCommentBean  item) {
        // 昵称是否有效
        int uIsEnable = item.uIsEnable;
        // Only the value 1 gives black, and every other value gives grey.
        if (uIsEnable == 1) {
            helper.setTextColor(R.id.item_promotion_comment_top_tv, Color.parseColor("#FF000000"));
        } else {
            helper.setTextColor(R.id.item_promotion_comment_top_tv, Color.parseColor("#FF999999"));
        }
        helper.setText(R.id.item_promotion_comment_top_tv, item.nickName);

        helper.setText(R.id.item_promotion_comment_time_tv, DateTimeUtils.getRelativeTime(item.createTime));
        helper.setText(R.id.item_promotion_comment_content_tv, item.content);

        // 头像
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.item_promotion_comment_img), R.drawable.common_head_default_img);

        // A null or empty images field leaves a zero-length array, so the row shows no thumbnails;
        // "a.jpg,b.jpg" gives two names, each prefixed with the image host.
        String[] imgs = new String[0];
        if (!TextUtils.isEmpty(item.images)) {
            imgs = item.images.split(",");
        }

        List<String> list = new ArrayList<>();
        List<Uri> imageUris = new ArrayList<>();
        for (String img : imgs) {
            list.add("https://img.example/" + img);
            imageUris.add(Uri.parse("https://img.example/" + img));
        }

        // The flag passed is true when the comment has at least one image.
        helper.setGone(R.id.item_promotion_comment_ninegrid, list.size() < 1 ? false : true);
        NineGridView nineGridView = helper.getView(R.id.item_promotion_comment_ninegrid);
        // The grid gets only the first three images, while imageUris keeps all of them; with 5
        // images, 3 thumbnails show and the viewer can page through all 5.
        nineGridView.setAdapter(new NineGridImageAdapter(getContext(), mRequestOptions, mDrawableTransitionOptions, list.size() > 3 ? list.subList(0, 3) : list));
        nineGridView.setOnImageClickListener((position, view) -> showImageWatcher(nineGridView, imageUris, position, view));
    }
}
