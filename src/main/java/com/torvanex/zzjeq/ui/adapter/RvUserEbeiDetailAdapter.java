/*
 * Binds records of a user's balance history into rows showing status text, an amount colored by
 * record type, and a time string shown as received.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.EbeiRecordResponse;

import java.util.List;

public class RvUserEbeiDetailAdapter extends BaseQuickAdapter<EbeiRecordResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvUserEbeiDetailAdapter(@Nullable List<EbeiRecordResponse> data) {
        super(R.layout.rvitem_user_ebei_detail, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, EbeiRecordResponse mData) {
        // Both divider flags compare the holder's adapter position with 1, so only the row at that
        // position gets true.
        helper.setGone(R.id.line_time, helper.getAdapterPosition() == 1);
        helper.setGone(R.id.line_bottom, helper.getAdapterPosition() == 1);
        // Type "1" picks one color and any other value, null included, picks the other.
        helper.setTextColor(R.id.tv_commission, Color.parseColor("1".equals(mData.type)?"#FF4F4E":"#666666"));
        helper.setText(R.id.tv_status, mData.content);//状态
        helper.setText(R.id.tv_commission, mData.conch);
        helper.setText(R.id.tv_ebei_time, mData.createTime);
    }
}
