/*
 * Banner adapter that picks a holder layout from each DetailBannerBean's type: 1 gives a
 * VideoHolder and every other value an ImageHolder. getItemViewType maps the banner position back
 * to a data position before reading type. onBindView then switches on the holder's view type to
 * set up either the video player with a thumbnail or a watermarked image.
 */
package com.torvanex.module_house.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.i.a.a;

import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.torvanex.module_house.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 详情页banner的适配器
 */

public class MultipleTypesAdapter extends BannerAdapter<DetailBannerBean, RecyclerView.ViewHolder> {
    private Context context;

    public MultipleTypesAdapter(Context context, List<DetailBannerBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new VideoHolder(BannerUtils.getView(parent, R.layout.house_banner_video));
                break;
            case 2:
            // Types 2 and 3 and the default case all inflate the same image layout.
            case 3:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.house_banner_image));
                break;
            default:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.house_banner_image));
                break;
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DetailBannerBean data, int position, int size) {
        a.b("BigBannerActivity==index========" + data.toString());
        switch (holder.getItemViewType()) {
            case 1:
                VideoHolder videoHolder = (VideoHolder) holder;
                // The video address is the bean's videoUrl appended to a fixed host prefix.
                videoHolder.player.setUp("https://image.example/" + data.videoUrl, true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new ImageView is built on each bind to serve as the player's thumbnail, loaded
                // from imageUrl with the common black colour resource.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideImageLoader.loadWatermarkImage(context, data.imageUrl,R.color.common_color_black, imageView);
                videoHolder.player.setThumbImageView(imageView);
                break;
            case 2:
            case 3:
                ImageHolder imageHolder = (ImageHolder) holder;
                GlideImageLoader.loadWatermarkImage(context, data.imageUrl ,R.color.common_color_black, imageHolder.imageView);
                break;
            default:
                // A bean whose type is not 1, 2 or 3 gets an ImageHolder from onCreateHolder, but
                // nothing is loaded into it here.
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list,
        // and that bean's type becomes the view type.
        return getData(getRealPosition(position)).type;
    }

}
