/*
 * Shows a grid of text labels, each with a fixed icon chosen by row position. Rows animate in one
 * after another. The String data gives the label text, and gridResList supplies the icon for the
 * same position, so the two must stay in matching order.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import android.animation.Animator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.Arrays;
import java.util.List;

/**
 * @describe:第三层网格界面适配器
 */

public class RvFragmentThreeGridAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> implements LoadMoreModule {
    public RvFragmentThreeGridAdapter(@Nullable List<String> data) {
        super(R.layout.item_fragment_three_grid, data);

    }

    /**
     * Holds the icons in display order, where index i is the icon for grid row i. There are eight
     * entries, so a ninth row would make get throw.
     */
    List<Integer> gridResList = Arrays.asList(
            R.drawable.publish_grid_icon_4,
            R.drawable.publish_grid_icon_2,
            R.drawable.publish_grid_icon_6,
            R.drawable.publish_grid_icon_7,
            R.drawable.publish_grid_icon_3,
            R.drawable.publish_grid_icon_8,
            R.drawable.publish_grid_icon_1,
            R.drawable.publish_grid_icon_5
    );

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Each row's animation start is delayed by its index times 200 ms, so index 3 waits 600
        // ms. The check limits this to indexes inside the data list.
        if (index < getData().size()) {//按顺序逐一显示
            anim.setStartDelay(index * 200);
        }
    }

    @Override
    protected void convert(MyBaseViewHolder helper, String item) {
        helper.setText(R.id.tv_fragment_three_grid_1, item);
        // The icon index is the holder's layout position, not an index into the data list, so the
        // icon always follows where the row sits in the RecyclerView.
        GlideImageLoader.loadResource(getContext(), gridResList.get(helper.getLayoutPosition()), helper.getView(R.id.iv_fragment_three_grid_1));

    }
}
