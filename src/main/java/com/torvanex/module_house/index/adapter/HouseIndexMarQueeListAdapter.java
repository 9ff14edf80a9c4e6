/*
 * Feeds marquee items into a Banner carousel and shows each item's title in a single TextView.
 * onCreateHolder inflates house_item_index_marquee_view through BannerUtils, and the holder looks
 * up the text view once, so onBindView only has to set the text for each item.
 */
package com.torvanex.module_house.index.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.bean.MarqueeResponse;
import com.torvanex.module_house.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HouseIndexMarQueeListAdapter extends BannerAdapter<MarqueeResponse, HouseIndexMarQueeListAdapter.MarqueeViewHolder> {


    public HouseIndexMarQueeListAdapter(List<MarqueeResponse> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(MarqueeViewHolder holder, MarqueeResponse data, int position, int size) {
        holder.marqueeText.setText(data.title);
    }


    @Override
    public MarqueeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MarqueeViewHolder(BannerUtils.getView(parent, R.layout.house_item_index_marquee_view));
    }

    /**
     * The holder caches the title view so that binding a recycled row does not repeat
     * findViewById.
     */
    class MarqueeViewHolder extends RecyclerView.ViewHolder {
        public TextView marqueeText;

        public MarqueeViewHolder(@NonNull View itemView) {
            super(itemView);
            marqueeText = itemView.findViewById(R.id.tv_localp_marquee_view);
        }
    }

}
