/*
 * Feeds a banner with mixed media pages, where each bean's type picks the page: type 1 becomes a
 * video player and types 2 and 3 a plain image. The banner asks getItemViewType for a position,
 * onCreateHolder inflates the matching holder, and onBindView casts that holder back by the same
 * type and loads the bean's media into it.
 */
package com.torvanex.library_common.activity.midiaPreview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import common.util.log.Logger;

import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DetailBannerBean, RecyclerView.ViewHolder> {

    private Context context;

    public MultipleTypesAdapter(Context context, List<DetailBannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DetailBannerBean data, int position, int size) {
        Logger.debug("BigBannerActivity==index========" + data.toString());
        // The casts below rely on onCreateHolder having built the holder for this same type; any
        // type other than 1, 2 or 3 gets the image layout there but matches no case here, so
        // nothing is loaded.
        switch (holder.getItemViewType()) {
            // 视频
            case 1:
                VideoHolder videoHolder = (VideoHolder) holder;
                // videoUrl is a relative path joined onto a fixed CDN base; the true argument is
                // the player's cache-while-playing flag and no title is given.
                videoHolder.player.setUp("https://cdn.example/" + data.videoUrl, true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                //设置缩略图
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideImageLoader.loadWatermarkCropImage(context, data.imageUrl, R.color.common_color_black, imageView);
                videoHolder.player.setThumbImageView(imageView);
                break;
            // 图片
            case 2:
            case 3:
                ImageHolder imageHolder = (ImageHolder) holder;
                GlideImageLoader.loadWatermarkCropImage(context, data.imageUrl, R.color.common_color_black, imageHolder.imageView);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
            case 3:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.common_external_preview_image));
            case 1:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.common_external_preview_video));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.common_external_preview_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Banner adapter positions need not equal data indices, so getRealPosition maps the
        // position first; the bean's type field then drives both onCreateHolder and onBindView.
        return getData(getRealPosition(position)).type;
    }
}
