/*
 * Binds IndexItemResponse posts into feed cards. Each card has an author header, a description
 * whose "view more" toggle is decided after layout, a media area chosen by how many image URLs
 * were built, like, region and heat labels, and up to three comment previews in a nested list. The
 * media area is empty, a nine-grid, or one image or video cover sized from a "WxH" in its file
 * name. Taps on media open PictureSelector's external preview or VideoPlayerLauncher directly.
 * Other registered views route taps to the host's child click listener. setIsMe only takes effect
 * when rows are next bound.
 */
package com.torvanex.zzjeq.ui.adapter.usercircleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.utils.videoplayer.VideoPlayerLauncher;
import com.torvanex.library_base.util.image.PictureEngine;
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

public class RvUserCircleAdapter extends BaseQuickAdapter< IndexItemResponse, MyBaseViewHolder > implements LoadMoreModule {
    /**
     * Read during each bind to toggle the delete button; it applies to every row at once.
     */
    private boolean isMe;

    public RvUserCircleAdapter( List< IndexItemResponse > data ) {
        super( R.layout.rv_user_circle_item, data );
        // Taps on these views are not handled here. They reach the child click listener the host
        // sets, with the row position, while media taps are wired inside convert.
        addChildClickViewIds( R.id.iv_more, R.id.iv_head, R.id.ll_comments,
                R.id.tv_description, R.id.ll_favor, R.id.btn_delete, R.id.tv_comment, R.id.tv_car_type, R.id.tv_nickname, R.id.iv_link );
    }

    /**
     * 图片预览
     */
    private void previewImages(List<LocalMedia> urls, int i, View view) {
        // Opens preview at index i over the whole media list, so i must index into urls. The cast
        // requires the adapter's context to be an Activity.
        PictureSelector.create((Activity) getContext()).themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.getInstance()).openExternalPreview(i, urls);
    }

    /**
     * 图片预览或视频播放
     */
    private void previewMedia(IndexItemResponse itemResponse, List<LocalMedia> urls, View view) {
        // A post without a video cover opens image preview at the first item. Otherwise the host
        // prefix is added to the videos path and the video is played.
        if (TextUtils.isEmpty(itemResponse.videosImages)) {
            PictureSelector.create((Activity) getContext()).themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(PictureEngine.getInstance()).openExternalPreview(0, urls);
        }else {
            VideoPlayerLauncher.from((Activity) getContext()).startPlayer("https://image.app.example/" + itemResponse.videos);
        }

    }

    /**
     * 视频播放
     */
    private void playVideo(IndexItemResponse response, View view) {
        // Bound to the play overlay on single-media rows; it always plays, whether or not a cover
        // is set.
        VideoPlayerLauncher.from((Activity) getContext()).startPlayer("https://image.app.example/" + response.videos);

    }

    /**
     * 设置描述内容字体颜色
     */
    public void setContentText(TextView textView, IndexItemResponse itemResponse) {
        // Fills the xunche_content format with inquireType and description, then colors the first
        // inquireType.length() + 2 characters. For example, "SUV" colors indices 0 to 4.
        String descrip = String.format(getContext().getString(R.string.xunche_content),
                itemResponse.inquireType, itemResponse.description);
        //字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0083FE"));
        SpannableString spannableString = new SpannableString(descrip);
        spannableString.setSpan(colorSpan, 0, itemResponse.inquireType.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /****
     * 是否是我自己
     * @param me
     */
    public void setIsMe(boolean me){
        isMe = me;
    }

    /**
     * Turns the first two entries into {width, height}, for example ["720", "1280"] gives {720,
     * 1280}. It returns null when either entry is not a number.
     */
    private static float[] parseSize(String[] rules) {
        try {
            return new float[]{Float.parseFloat(rules[0]), Float.parseFloat(rules[1])};
        } catch (NumberFormatException e) {
            return null;
        }
    }


    @Override
    protected void convert( MyBaseViewHolder helper, IndexItemResponse itemResponse ) {
        // A post without a user gets a placeholder nickname, the default avatar and the vip badge
        // flag false. Each of these checks user separately.
        if (itemResponse.user == null ){
            helper.setText(R.id.tv_nickname,"暂无昵称");
        }else {
            helper.setText(R.id.tv_nickname,itemResponse.user.nickName);
        }

        if (itemResponse.user == null){
            GlideImageLoader.loadResourceFit(getContext(), R.drawable.common_head_default_img, helper.getView(R.id.iv_head));
        }else {
            GlideImageLoader.loadUrlCrop(getContext(), itemResponse.user.imageUrl, helper.getView(R.id.iv_head), R.drawable.common_head_default_img);
        }
        // Shows refreshTime relative to now.
        helper.setText(R.id.tv_time, DateTimeUtils.getRelativeTime(itemResponse.refreshTime));
        helper.setGone(R.id.iv_head_tag,false);
        if (itemResponse.user == null){
            helper.setGone(R.id.iv_vip, false);
        }else {
            // The vip badge flag is true only for identityStatus "2".
            helper.setGone(R.id.iv_vip, "2".equals(itemResponse.user.identityStatus));
        }
        //内容描述
        TextView textView = helper.getView(R.id.tv_description);
        // An empty description toggles off both the text and the "view more" link.
        if (TextUtils.isEmpty(itemResponse.description)) {
            textView.setVisibility(View.GONE);
            helper.setGone(R.id.tv_view_more,false);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(itemResponse.description);
            // The line count is only known after layout, so this check runs once before the next
            // draw and then removes itself. Returning false cancels that draw pass, so the view is
            // drawn again with the toggle applied. For example, five lines exceed the limit of 4
            // and switch "view more" on.
            textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (textView.getLineCount() > 4) {
                        //设置了显示更多
                        helper.setGone(R.id.tv_view_more, true);
                    } else {
                        helper.setGone(R.id.tv_view_more, false);
                    }
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });

        }
        //delete 删除按钮是否展示
        helper.setGone(R.id.btn_delete, isMe);
        //处理图片显示内容
        String[] images = {};
        // urls and selectMedias get the same paths in the same order. That way a grid index picked
        // in the nine-grid is also the right start index for preview.
        List<String> urls = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        List<LocalMedia> selectMedias = new ArrayList<>();
        // images is a comma-separated list of relative paths. If it is empty, the array stays
        // empty and the row falls through to the no-media branch, unless there is a video cover.
        if (!TextUtils.isEmpty(itemResponse.images)) {
            images = itemResponse.images.split(",");
        }
        // A non-empty videosImages marks a video post. Only its cover becomes media, and images is
        // ignored.
        if (TextUtils.isEmpty(itemResponse.videosImages)) {
            for (String url : images) {
                LocalMedia media = new LocalMedia();
                urls.add("https://image.app.example/" + url);
                media.setPath("https://image.app.example/" + url);
                uris.add(Uri.parse("https://image.app.example/" + url));
                selectMedias.add(media);
            }
        } else {
            LocalMedia media = new LocalMedia();
            urls.add("https://image.app.example/" + itemResponse.videosImages);
            media.setPath("https://image.app.example/" + itemResponse.videosImages);
            uris.add(Uri.parse("https://image.app.example/" + itemResponse.videosImages));
            selectMedias.add(media);
        }

        // The branch follows the URL count: 0 toggles off all media views, more than 1 uses the
        // nine-grid, and exactly 1 uses the single image, which may be a video cover.
        if (urls.size() == 0) {// 展示空视图
            helper.setGone(R.id.iv_medie, false);
            helper.setGone(R.id.iv_medie_img, false);
            helper.setGone(R.id.tv_video_opration, false);
        } else if (urls.size() > 1) { // 多图
            helper.setGone(R.id.iv_medie, true);
            helper.setGone(R.id.iv_medie_img, false);
            helper.setGone(R.id.tv_video_opration, false);
            NineGridView nineGridLayout = helper.getView(R.id.iv_medie);
            nineGridLayout.setAdapter(new NineGridImageAdapter(getContext(), urls));
            nineGridLayout.setOnImageClickListener((position, view) -> previewImages(selectMedias, position, view));
        } else {// 单图或者视频
            helper.setGone(R.id.iv_medie, false);
            helper.setGone(R.id.iv_medie_img, true);
            // The play overlay is switched on only when a video cover exists.
            helper.setGone(R.id.tv_video_opration, !TextUtils.isEmpty(itemResponse.videosImages));
            ImageView imageView = helper.getView(R.id.iv_medie_img);
            ImageView opImageView = helper.getView(R.id.tv_video_opration);
            // 根据图片地址中的 宽x高 调整图片显示大小
            String urlImage = urls.get(0);
            // Takes the part before the first "_", then its last path segment, then splits it on
            // "x". For example, ".../a/b/720x1280_k.jpg" gives "a/b/720x1280", then "720x1280",
            // then {720, 1280}.
            String[] nameParts = urlImage.replace("https://image.app.example/", "").split("_");
            // If the path has no "/", the name has no "x" or either side of the "x" is not a
            // number, the view keeps its current size, which a recycled holder carries over from
            // another row.
            if (nameParts[0].contains("/")){
                String[] pathSegments = nameParts[0].split("/");
                nameParts[0] = pathSegments[pathSegments.length - 1];
                float[] size = nameParts[0].contains("x") ? parseSize(nameParts[0].split("x")) : null;
                if (size != null){
                    float width = size[0];
                    float height = size[1];
                    // The longer side is fixed at 233dp and the other is scaled to keep the ratio.
                    // With 720x1280 at 2x density, the height is 466 px and the width is 466 * 720
                    // / 1280 = 262 px after truncation. A square image is set to 233dp on both
                    // sides.
                    if (width > height){
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = (int) (ScreenUtils2.dpToPx(233) * height / width);
                        params.width = ScreenUtils2.dpToPx(233);
                        imageView.setLayoutParams(params);
                    }else if (width < height){
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = (int) (ScreenUtils2.dpToPx(233) * width / height);
                        params.height = ScreenUtils2.dpToPx(233);
                        imageView.setLayoutParams(params);
                    }else {
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = ScreenUtils2.dpToPx(233);
                        params.height = ScreenUtils2.dpToPx(233);
                        imageView.setLayoutParams(params);
                    }
                }
            }
            // Loads the first URL with 3dp rounded corners and shows the default picture until it
            // arrives.
            GlideImageLoader.loadRoundedUrlCdn(getContext(), urls.get(0), R.drawable.common_picture_defult_img, imageView, ScreenUtils2.dpToPx(3));
            // Listeners are set again on every bind, so a recycled view always acts on this row's
            // post.
            imageView.setOnClickListener(view -> previewMedia(itemResponse, selectMedias, view));
            opImageView.setOnClickListener(view -> playVideo(itemResponse, view));
        }
        //点赞文字
        int likeCount = itemResponse.likeCount;
        // A like count of zero or less shows the "点赞" label instead of a number.
        helper.setText(R.id.tv_favor_number, likeCount > 0 ? String.valueOf(likeCount) : "点赞");
        //地区
        if (!TextUtils.isEmpty(itemResponse.region)) {
            helper.setGone(R.id.tv_location, true);
            // region holds a code, which is resolved to a display name through AddressRepository.
            String regionName = AddressRepository.getRegionName(itemResponse.region);
            helper.setText(R.id.tv_location, regionName);
        } else {
            helper.setGone(R.id.tv_location, false);
        }
        //寻车类型
        helper.setGone(R.id.tv_car_type, !TextUtils.isEmpty(itemResponse.inquireType));
        // The text is set even when inquireType is empty; only the view's visibility depends on
        // it.
        helper.setText(R.id.tv_car_type,itemResponse.inquireType);
        //热度
        helper.setText(R.id.tv_heat, itemResponse.heatCount == 0 ? "热度" : itemResponse.heatCount + "");
        // The like state picks both the heart drawable and the count's text color, so both must be
        // set in each branch to undo a recycled row's state.
        if (itemResponse.isLike) {
            helper.setImageResource(R.id.iv_favor, R.drawable.zzjeq_index_item_like);
            TextView tvLike = helper.getView(R.id.tv_favor_number);
            tvLike.setTextColor(Color.parseColor("#FF2D45"));
        } else {
            helper.setImageResource(R.id.iv_favor, R.drawable.zzjeq_index_no_item_like);
            TextView tvLike = helper.getView(R.id.tv_favor_number);
            tvLike.setTextColor(Color.parseColor("#737373"));
        }
        //评论消息
        helper.setGone(R.id.ll_comments, itemResponse.commentCount > 0);
        if ( itemResponse.commentCount > 0){
            c.i.a.a.b("同城圈==评论数量============" + itemResponse.commentCount);
            helper.setText(R.id.tv_comment_numer, String.valueOf(itemResponse.commentCount));
            if ( itemResponse.commentList != null){
                RecyclerView mRvComments = helper.getView( R.id.rv_comments );
                // A new layout manager and adapter are created on every bind because the holder
                // may carry another post's comments.
                mRvComments.setLayoutManager( new LinearLayoutManager( getContext() ) );
                List< InquireCommentBean > commentBeans;
                // subList returns a view of commentList, so it shows at most the first three
                // comments, and later changes to the source list show through.
                if( itemResponse.commentList.size() > 3 ) {// 取前面三条
                    commentBeans = itemResponse.commentList.subList( 0, 3 );
                } else {
                    commentBeans = itemResponse.commentList;
                }
                int position = helper.getAdapterPosition();
                RvCommentsListAdapter rvCommentsListAdapter = new RvCommentsListAdapter( commentBeans ,position);
                mRvComments.setAdapter( rvCommentsListAdapter );
                // Freezing the nested list stops it from running layout and scroll updates on its
                // own inside the card.
                mRvComments.setLayoutFrozen( true );
            } else {
                // Clearing the adapter stops a recycled card from showing the previous post's
                // comments when commentList is null.
                RecyclerView mRvComments = helper.getView( R.id.rv_comments );
                mRvComments.setAdapter( null );
            }
        } else {
            c.i.a.a.b("同城圈==评论数量============" + itemResponse.commentCount);
            helper.setText(R.id.tv_comment_numer, "评论");
        }
    }

    /**
     * Non-static inner adapter for one card's comment previews; position is the outer row's
     * adapter position at the time it was created.
     */
    public class RvCommentsListAdapter extends BaseQuickAdapter<InquireCommentBean, MyBaseViewHolder> implements LoadMoreModule {
        private int position;

        public RvCommentsListAdapter( @Nullable List< InquireCommentBean > data ,  int position) {
            super( R.layout.rv_comment_item, data );
            this.position = position;

        }

        @Override
        protected void convert(MyBaseViewHolder helper, InquireCommentBean item) {
            // Null entries are skipped, which leaves whatever text a recycled row already had.
            if (item == null) {
                return;
            }

            SpannableString spannableString = new SpannableString(item.nickName + ": " + item.content) ;
            // The span covers the nickname plus the colon. For example, "Li" colors indices 0 to
            // 2, which is "Li:", and leaves the space and content in the default color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#003F72")), 0, item.nickName.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_comment_num, spannableString);
        }
    }
}
