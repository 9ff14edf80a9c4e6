/*
 * Binds icon entries, each a text label and a drawable resource, into
 * adapter_publish_list_top_icon cells. One isTextVisible flag, chosen when the adapter is built,
 * applies to every cell's label, and the one-argument constructor keeps it true.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.PublishListTopIconBean;

import java.util.List;

public class RvPublishListTopIconAdapter extends BaseQuickAdapter<PublishListTopIconBean, MyBaseViewHolder> implements LoadMoreModule {
    private  boolean isTextVisible = true;
    public RvPublishListTopIconAdapter(@Nullable List<PublishListTopIconBean> data) {
        super(R.layout.adapter_publish_list_top_icon, data);
    }

    public RvPublishListTopIconAdapter(@Nullable List<PublishListTopIconBean> data,boolean isTextVisible) {
        super(R.layout.adapter_publish_list_top_icon, data);
        this.isTextVisible =isTextVisible;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, PublishListTopIconBean item) {
        // The flag is passed straight to setGone for every row, so its effect follows
        // MyBaseViewHolder.setGone; the text and image are set in every case.
        helper.setGone(R.id.item_publish_list_icon_tv,isTextVisible);
        helper.setText(R.id.item_publish_list_icon_tv,item.iconStr);
        helper.setImageResource(R.id.item_publish_list_icon_iv,item.iconRes);
    }
}
