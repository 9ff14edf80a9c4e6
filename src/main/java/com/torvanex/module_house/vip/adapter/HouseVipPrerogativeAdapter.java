/*
 * Builds pager pages that each show one image. Each list element is used directly as a drawable
 * resource id.
 */
package com.torvanex.module_house.vip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.torvanex.library_common.adapter.DefaultPagerAdapter;
import com.torvanex.module_house.R;

import java.util.List;

public class HouseVipPrerogativeAdapter extends DefaultPagerAdapter<Integer> {

    public HouseVipPrerogativeAdapter(List<Integer> viewModels) {
        super(viewModels);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        View view = View.inflate(viewGroup.getContext(), R.layout.house_item_vip_prerogative_view, null);
        ImageView prerogativeIcon = view.findViewById(R.id.iv_house_vip_go_prerogative);
        // The Integer at this position is passed to setImageResource, so every element must be a
        // valid drawable id.
        prerogativeIcon.setImageResource(dataList.get(position));
        viewGroup.addView(view);
        return view;
    }
}
