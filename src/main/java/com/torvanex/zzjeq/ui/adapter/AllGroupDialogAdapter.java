/*
 * Binds each NowGroupBean to one row of a dialog list: an avatar loaded through GlideImageLoader
 * with a default head drawable, the nickname, a remaining-people text and a CountdownView driven
 * by the entry's ptetime. Rows are recycled by storing a ViewHolder as the view's tag, so every
 * field is re-applied on each bind.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.NowGroupBean;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.zzjeq.widget.countdownview.CountdownView;

import java.util.List;

/**
 * 群详情的Adapter
 */
public class AllGroupDialogAdapter extends DefaultBaseAdapter<NowGroupBean> {

    /**
     * The same list reference is passed to the base class and kept here, and getView reads items
     * through this field.
     */
    private List<NowGroupBean> datas;
    private Context context;
    /**
     * Shared by every row and fixed at construction; each row's remaining-people value is derived
     * from it and the row's own groupCount.
     */
    private String currentTotalPeople;

    public AllGroupDialogAdapter(Context context, List<NowGroupBean> datas,String currentTotalPeople) {
        super(datas);
        this.datas = datas;
        this.context = context;
        this.currentTotalPeople = currentTotalPeople;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflate and look up the child views only when no recycled view is offered; otherwise
        // reuse the holder stored in the tag.
        if (v == null) {
            v = View.inflate(context, R.layout.item_group_all_dialog, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        GlideImageLoader.loadUrlCrop(context, datas.get(i).imageUrl, holder.iv_item_item_group_all_head,R.drawable.common_head_default_img);
        holder.tv_item_item_group_all_nicname.setText(datas.get(i).nickName);//昵称

        // The more_invite_ format string is filled with the value subtractDecimal returns for
        // currentTotalPeople and this row's groupCount.
        holder.tv_item_group_all_remain_count.setText( String.format(context.getString(R.string.more_invite_), DateTimeUtils.subtractDecimal(currentTotalPeople,datas.get(i).groupCount)));//人数

        // diffFromNow is called once for the test and again for the start value. A positive result
        // starts the countdown with it; any other result stops and resets the view, so a recycled
        // row does not keep running the countdown it was started with for an earlier item.
        if(DateTimeUtils.diffFromNow(datas.get(i).ptetime)>0){
            holder.tv_item_item_group_all_remain_time.start(DateTimeUtils.diffFromNow(datas.get(i).ptetime));
        }else {
            holder.tv_item_item_group_all_remain_time.stop();
            holder.tv_item_item_group_all_remain_time.reset();
        }
        return v;
    }

    class ViewHolder {
        ImageView iv_item_item_group_all_head;
        TextView tv_item_item_group_all_nicname, tv_item_group_all_remain_count;//昵称//距离成团还差xx人
        CountdownView tv_item_item_group_all_remain_time;//时间

        public ViewHolder(View view) {
            this.iv_item_item_group_all_head = view.findViewById(R.id.iv_item_item_group_all_head);//头像
            this.tv_item_item_group_all_nicname = view.findViewById(R.id.tv_item_item_group_all_nicname);//昵称
            this.tv_item_group_all_remain_count = view.findViewById(R.id.tv_item_group_all_remain_count);
            this.tv_item_item_group_all_remain_time = view.findViewById(R.id.tv_item_item_group_all_remain_time);
        }
    }
}
