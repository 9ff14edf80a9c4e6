/*
 * Builds the banner's entries from one listing. The image URLs come from the first source that is
 * set: the comma-separated images string, then houseImagesDTOS, then the single imageUrl. Each
 * entry stores its own 1-based position and the total count. The page listener reads these to
 * write the "n/size" text, and a tap hands the same list and the tapped position to the big banner
 * route.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.torvanex.module_house.R;
import com.torvanex.module_house.banner.adapter.MultipleTypesAdapter;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

/**
 * Gallery at the top of every detail page: the listing's video (first) and images in a banner with
 * an "n/size" indicator; a tap opens the big banner at that item.
 */
public class HouseDetailBannerView extends FrameLayout {

    private Banner banner;
    private TextView indicatorView;
    /**
     * Reused on every setBannerData call. It is cleared first and is the same list given to both
     * the adapter and the big banner.
     */
    private final ArrayList<DetailBannerBean> datas = new ArrayList<>();

    public HouseDetailBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_detail_banner_view, this, true);
        banner = findViewById(R.id.house_detail_banner);
        indicatorView = findViewById(R.id.tv_house_detail_banner_indicator);
    }

    public void setBannerData(HouseNewListBean bean) {
        datas.clear();
        ArrayList<String> images = new ArrayList<>();
        // A non-empty images string wins even if every piece is blank. Blank pieces are dropped,
        // so "a,,b" gives two images.
        if (!TextUtils.isEmpty(bean.images)) {
            for (String image : bean.images.split(",")) {
                if (!TextUtils.isEmpty(image)) images.add(image);
            }
        } else if (bean.houseImagesDTOS != null) {
            for (int i = 0; i < bean.houseImagesDTOS.size(); i++) images.add(bean.houseImagesDTOS.get(i).images);
        } else if (!TextUtils.isEmpty(bean.imageUrl)) {
            images.add(bean.imageUrl);
        }
        boolean hasVideo = !TextUtils.isEmpty(bean.videos);
        // Example: a video and three images give size = 4.
        int size = images.size() + (hasVideo ? 1 : 0);
        if (hasVideo) {
            // type 1 is a video with its cover image
            datas.add(new DetailBannerBean(bean.videosImages, bean.videos, 1, 1, size));
        }
        for (String image : images) {
            // datas.size() + 1 is this entry's 1-based position, and it counts the video if one
            // was added. In the example above, the images get 2, 3 and 4. Image entries use type
            // 2.
            datas.add(new DetailBannerBean(image, image, 2, datas.size() + 1, size));
        }
        // Nothing to show leaves the indicator empty. Otherwise it starts at the first item, for
        // example "1/4".
        indicatorView.setText(datas.isEmpty() ? "" : "1/" + size);
        // The tap listener passes the banner position and the whole list, so the big banner opens
        // at the same item.
        banner.setAdapter(new MultipleTypesAdapter(getContext(), datas))
                .setOnBannerListener((data, position) -> ARouter.getInstance().build("/house/bigBanner")
                        .withInt("intent_key_big_banner_index", position)
                        .withParcelableArrayList("intent_key_big_banner_datas", datas)
                        .navigation())
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Reads the stored position and total rather than computing position + 1,
                        // so the text matches the entry built above.
                        indicatorView.setText(datas.get(position).indicatorIndex + "/" + datas.get(position).indicatorSize);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }
}
