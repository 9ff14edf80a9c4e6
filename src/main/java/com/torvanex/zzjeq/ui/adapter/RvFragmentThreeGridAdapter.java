package com.torvanex.zzjeq.ui.adapter;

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
        super(2131493701, data);

    }

    /**
     * One image per grid cell, picked by layout position. The data must not hold more than these
     * eight items.
     */
    List<Integer> gridResList = Arrays.asList(
            2131232277,
            2131232275,
            2131232279,
            2131232281,
            2131232276,
            2131232282,
            2131232274,
            2131232278
    );

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < getData().size()) {//按顺序逐一显示
            // Each cell starts 200 ms after the one before, so index 3 starts after 600 ms.
            anim.setStartDelay(index * 200);
        }
    }

    @Override
    protected void convert(MyBaseViewHolder helper, String item) {
        helper.setText(2131299356, item);
        GlideImageLoader.loadResource(getContext(), gridResList.get(helper.getLayoutPosition()), (ImageView) helper.getView(2131297361));

    }
}
