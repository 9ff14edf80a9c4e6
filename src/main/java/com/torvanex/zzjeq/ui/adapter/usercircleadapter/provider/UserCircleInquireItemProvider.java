/*
 * Binds one feed item of view type 100 into its row: the author header, text with a show-all link
 * decided after layout, a media area, like, heat, region and tag fields, and up to three comment
 * previews. On each bind, convert builds parallel media lists either from the comma-separated
 * images or, when a video cover is present, from that cover alone. The number of entries then
 * picks hidden media, a nine-grid, or one image sized from its file name. Taps on grid cells and
 * on the single image open PictureSelector's preview or the video player through previewImages,
 * showMedia and playVideo. The isMe flag, set from outside through setIsMe, is read on every bind
 * to hide the more button.
 */
package com.torvanex.zzjeq.ui.adapter.usercircleadapter.provider;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
 * 同城圈 供需箱
 */
public class UserCircleInquireItemProvider extends BaseItemProvider<IndexItemResponse> {

    /**
     * Read in convert on every bind, so it should be set before rows bind; rows already on screen
     * keep the old visibility until they are rebound.
     */
    private boolean isMe;

    public UserCircleInquireItemProvider() {
        // Registers these child views so the base adapter routes their taps to onChildClick; it is
        // done once here, so the set stays fixed for the provider's life.
        addChildClickViewIds(
                R.id.ll_like,
                R.id.iv_icon,
                R.id.ll_comments,
                R.id.tv_content,
                R.id.ll_user_info,
                R.id.tv_more,
                R.id.tv_type_label,
                R.id.iv_tag, R.id.tv_nickname);
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to route items to this provider; it must differ from the
        // other providers' keys, e.g. the love provider returns 200.
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_indexinquires_layout;//item_indexinquires_layout
    }

    /**
     * Opens the full-screen preview at the tapped index over the same LocalMedia list the grid
     * URLs were built with, so a grid position maps one-to-one to a preview entry; the cast
     * requires the context to be an Activity.
     */
    private void previewImages(List mList, int position, View view) {
        PictureSelector.create((Activity) getContext())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.getInstance())
                .openExternalPreview(position, mList);
    }

    /**
     * 查看图片或者视频
     *
     * @param response
     * @param mList
     * @param view
     */
    private void showMedia(IndexItemResponse response, List mList, View view) {
        // With no video cover the single entry is a photo, so it is previewed from index 0;
        // otherwise the tap plays the video, whose path is kept separately from its cover.
        if (TextUtils.isEmpty(response.videosImages)) {
            PictureSelector.create((Activity) getContext())
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(PictureEngine.getInstance())
                    .openExternalPreview(0, mList);
        } else {
            VideoPlayerLauncher.from((Activity) getContext()).startPlayer("https://cdn.example/" + response.videos);
        }
    }

    /**
     * 播放视频
     *
     * @param response
     * @param view
     */
    private void playVideo(IndexItemResponse response, View view) {

        // Joins the CDN prefix with the video path; the cover shown in the row plays no part here.
        VideoPlayerLauncher.from((Activity) getContext()).startPlayer("https://cdn.example/" + response.videos);
    }

    /**
     * Formats the type and description into the string resource and colours from index 0 to
     * inquireType.length() + 2, the type plus the two characters after it; e.g. a type of length 4
     * colours the first 6 characters.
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

        // item.user is read directly, so each item bound here needs a user object.
        helper.setText(R.id.tv_nickname, item.user.nickName);
        helper.setText(R.id.tv_time, DateTimeUtils.getRelativeTime(item.refreshTime));
        // The gender icon stays hidden for every item of this type.
        helper.setVisible(R.id.iv_gender, false);
        // The verified badge shows only when identityStatus equals "2"; any other value, null
        // included, hides it.
        helper.setGone(R.id.iv_identify, !"2".equals(item.user.identityStatus));

        GlideImageLoader.loadUrlCrop(getContext(), item.user.imageUrl, helper.getView(R.id.iv_icon),
                R.drawable.common_head_default_img);

        TextView textView = helper.getView(R.id.tv_content);

        // An empty or null description hides both the text and the show-all link.
        if (TextUtils.isEmpty(item.description)) {
            textView.setVisibility(View.GONE);
            helper.setGone(R.id.tv_show_all, true);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.description);
            ViewTreeObserver vtoLinesCount = textView.getViewTreeObserver();
            // The line count is known only after layout, so the check waits for the next pre-draw;
            // more than four lines shows the show-all link, four or fewer hides it.
            vtoLinesCount.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (textView.getLineCount() > 4) {
                        helper.setGone(R.id.tv_show_all, false);
                    } else {
                        helper.setGone(R.id.tv_show_all, true);
                    }
                    // Removed after one run so that rebinds and later frames don't stack
                    // listeners; returning false cancels this drawing pass so the next one
                    // reflects the updated link.
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }

        // The more button is hidden when the items are the user's own.
        helper.setGone(R.id.tv_more, isMe);

        // Stays empty when images is empty, so the photo loop below adds nothing.
        String[] photoArray = new String[]{};

        List<String> picList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        List<LocalMedia> mList = new ArrayList<>();

        // images holds CDN-relative paths separated by commas; e.g. "a.jpg,b.jpg" yields two
        // entries.
        if (!TextUtils.isEmpty(item.images)) {
            photoArray = item.images.split(",");
        }

        // picList feeds the grid and the image loader and mList feeds the preview; both are filled
        // in the same order, so a grid index also indexes mList.
        if (TextUtils.isEmpty(item.videosImages)) {
            for (String url : photoArray) {
                LocalMedia media = new LocalMedia();
                picList.add("https://cdn.example/" + url);
                media.setPath("https://cdn.example/" + url);
                uriList.add(Uri.parse("https://cdn.example/" + url));
                mList.add(media);
            }

        } else {
            // When a video cover exists, the photos are ignored and the cover becomes the only
            // entry, which sends the item to the single-image branch.
            LocalMedia media = new LocalMedia();
            picList.add("https://cdn.example/" + item.videosImages);
            media.setPath("https://cdn.example/" + item.videosImages);
            uriList.add(Uri.parse("https://cdn.example/" + item.videosImages));
            mList.add(media);
        }

        // Zero entries hides the whole media area, play overlay included.
        if (picList.size() == 0) {
            helper.setGone(R.id.ninegrid, true);
            helper.setGone(R.id.iv_image, true);
            helper.setGone(R.id.iv_play, true);

        } else if (picList.size() > 1) {
            // Two or more entries use the nine-grid; a fresh adapter and click listener are set on
            // each bind, so a recycled grid shows this item's pictures.
            helper.setGone(R.id.ninegrid, false);
            helper.setGone(R.id.iv_image, true);
            helper.setGone(R.id.iv_play, true);

            NineGridView nineGridView = helper.getView(R.id.ninegrid);
            NineGridImageAdapter mAdapter = new NineGridImageAdapter(getContext(), picList);
            nineGridView.setAdapter(mAdapter);
            nineGridView.setOnImageClickListener((position, view) -> previewImages(mList, position, view));

        } else {

            // Exactly one entry shows a single rounded image, with the play overlay visible only
            // when a video cover exists.
            helper.setGone(R.id.ninegrid, true);
            helper.setGone(R.id.iv_image, false);
            helper.setGone(R.id.iv_play, TextUtils.isEmpty(item.videosImages));
            ImageView iv_image = helper.getView(R.id.iv_image);
            ImageView iv_play = helper.getView(R.id.iv_play);

            // the file name carries the image size as "<width>x<height>_..."
            String name = picList.get(0).replace("https://cdn.example/", "");
            // Size parsing needs a "/" in the part before the first underscore; without one, the
            // layout params keep whatever the recycled view already had.
            String[] nameParts = name.split("_");
            if (nameParts[0].contains("/")) {
                String[] pathSegments = nameParts[0].split("/");
                nameParts[0] = pathSegments[pathSegments.length - 1];
                // E.g. "pics/800x400_abc.jpg" gives first part "pics/800x400" and last segment
                // "800x400", so width is 800 and height is 400.
                if (nameParts[0].contains("x")) {
                    String[] sizeParts = nameParts[0].split("x");
                    float width = Float.parseFloat(sizeParts[0]);
                    float height = Float.parseFloat(sizeParts[1]);
                    // The longer side is fixed at 233 dp and the other is scaled by the ratio; for
                    // 800x400 the height is dpToPx(233) * 400 / 800, half the width.
                    if (width > height) {
                        ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                        layoutParams.height = (int) (ScreenUtils2.dpToPx(233) * height / width);
                        layoutParams.width = ScreenUtils2.dpToPx(233);
                        iv_image.setLayoutParams(layoutParams);
                    } else if (width < height) {
                        // Portrait: the height is 233 dp and the width shrinks; e.g. 400x800 gives
                        // a width of half of 233 dp.
                        ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                        layoutParams.width = (int) (ScreenUtils2.dpToPx(233) * width / height);
                        layoutParams.height = ScreenUtils2.dpToPx(233);
                        iv_image.setLayoutParams(layoutParams);
                    } else {
                        // Square sizes get 233 dp on both sides.
                        ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                        layoutParams.width = ScreenUtils2.dpToPx(233);
                        layoutParams.height = ScreenUtils2.dpToPx(233);
                        iv_image.setLayoutParams(layoutParams);
                    }
                }
            }

            // Loads the only entry, either a photo or the video cover, with a 3 dp corner radius.
            GlideImageLoader.loadRoundedUrlCdn(getContext(), picList.get(0), R.drawable.defult_image_shape, iv_image, ScreenUtils2.dpToPx(3));

            // Listeners are replaced on each bind so they capture the current item and media list
            // rather than a recycled row's.
            iv_image.setOnClickListener(view -> {
                showMedia(item, mList, view);
            });
            iv_play.setOnClickListener(view -> {
                playVideo(item, view);
            });
        }

        int likeCount = item.likeCount;
        // A positive count shows the number; zero or less shows a fixed label instead.
        helper.setText(R.id.tv_like, likeCount > 0 ? String.valueOf(likeCount) : "点赞");
        if (!TextUtils.isEmpty(item.region)) {
            helper.setGone(R.id.tv_region, false);
            helper.setText(R.id.tv_region, AddressRepository.getRegionName(item.region));
        } else {
            helper.setGone(R.id.tv_region, true);
        }
        // The tag is hidden when inquireType is empty, but its text is set either way.
        helper.setGone(R.id.iv_tag, TextUtils.isEmpty(item.inquireType));
        helper.setText(R.id.iv_tag, item.inquireType);

        // A heat count of exactly zero shows a fixed label; any other value is shown as a number.
        helper.setText(R.id.tv_visit_number, item.heatCount == 0 ? "热度" : item.heatCount + "");
        // The liked and unliked states swap the icon and the count colour together.
        if (item.isLike) {
            helper.setImageResource(R.id.iv_like, R.drawable.love_s_icon);
            ((TextView) helper.getView(R.id.tv_like)).setTextColor(Color.parseColor("#FF2D45"));
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.love_normal_icon);
            ((TextView) helper.getView(R.id.tv_like)).setTextColor(Color.parseColor("#737373"));
        }

        // The comment block appears only for a positive count.
        helper.setGone(R.id.ll_comments, item.commentCount <= 0);

        if (item.commentCount > 0) {
            c.i.a.a.b("同城圈==评论数量============" + item.commentCount);
            helper.setText(R.id.tv_comment, String.valueOf(item.commentCount));
            if (item.commentList != null) {
                RecyclerView rvComments = helper.getView(R.id.rv_comments);
                rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
                // At most three comments are previewed; e.g. five comments gives subList(0, 3), a
                // view over the item's own list rather than a copy.
                int count = item.commentList.size() > 3 ? 3 : item.commentList.size();
                List<InquireCommentBean> bList = item.commentList.size() > 3 ? item.commentList.subList(0, count) : item.commentList;
                // A new inner adapter is created per bind, replacing whatever a recycled row
                // showed.
                RvCommentsListAdapter mAdapter = new RvCommentsListAdapter(bList, helper.getAdapterPosition());
                rvComments.setAdapter(mAdapter);
                // Freezing the inner list stops it from scrolling or laying out on its own while
                // it sits inside the outer row.
                rvComments.setLayoutFrozen(true);
            } else {
                ((RecyclerView) helper.getView(R.id.rv_comments)).setAdapter(null);
            }
        } else {
            c.i.a.a.b("同城圈==评论数量============" + item.commentCount);
            // With no comments, the counter shows a fixed label instead of zero.
            helper.setText(R.id.tv_comment, "评论");
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, IndexItemResponse response, int position) {
        c.i.a.a.b("UserCircleInquireItemProvider==onChildClick=============" + position);
    }


    /**
     * Renders each previewed comment as one line with the commenter's name coloured.
     */
    public class RvCommentsListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {

        private int position;


        public RvCommentsListAdapter(@Nullable List<InquireCommentBean> data, int position) {
            super(R.layout.item_usercircleiquire_layout, data);
            this.position = position;
        }

        @Override
        protected void convert(MyBaseViewHolder helper, InquireCommentBean item) {
            // E.g. nickName "Amy" and content "hi" give "Amy: hi"; the span covers indices 0 to 4,
            // so "Amy:" is coloured while the space and content keep the default colour.
            SpannableString spannableString = new SpannableString(item.nickName + ": " + item.content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#003F72"));
            spannableString.setSpan(colorSpan, 0, item.nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_msg, spannableString);
        }
    }

}
