/*
 * Feeds a list of marquee beans into a banner widget as one text row per item. The banner library
 * calls onCreateHolder to inflate the item layout into a MarQueeViewHolder, which looks up its
 * TextView once. onBindView then only copies each bean's text into that cached view.
 */
package com.torvanex.module_localp.index.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpIndexMarQueeBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 名称：跑马灯的适配器
 */
public class MarQueeListAdapter extends BannerAdapter<LocalpIndexMarQueeBean, MarQueeListAdapter.MarQueeViewHolder> {

    /**
     * The list goes straight to the banner base class, which drives paging and binding from it.
     */
    public MarQueeListAdapter(List<LocalpIndexMarQueeBean> datas) {
        super(datas);
    }

    //创建ViewHolder
    @Override
    public MarQueeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MarQueeViewHolder(BannerUtils.getView(parent, R.layout.localp_item_marquee_view));
    }

    @Override
    public void onBindView(MarQueeViewHolder holder, LocalpIndexMarQueeBean data, int position, int size) {
        holder.textView.setText(data.text);
    }

    class MarQueeViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public MarQueeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_localp_marquee_view);
        }
    }
}
