/*
 * Binds each system notification to a row, with paging through LoadMoreModule, showing its
 * relative creation time, title and postTitle.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.MsgSystemNotifiResponse;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvMsgSystemNotifiListAdapter extends BaseQuickAdapter<MsgSystemNotifiResponse, BaseViewHolder>
        implements LoadMoreModule {

    public RvMsgSystemNotifiListAdapter(@Nullable List<MsgSystemNotifiResponse> data) {
        super(R.layout.rv_msg_system_notifi_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSystemNotifiResponse item) {
        helper.setText(R.id.tv_time, DateTimeUtils.getRelativeTime(item.createTime));
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.postTitle);
        // The extra view is hidden whenever targetUrl is null or empty, and shown otherwise.
        helper.setGone(R.id.tv_msg_system_notifi_list_1, TextUtils.isEmpty(item.targetUrl));
    }
}
