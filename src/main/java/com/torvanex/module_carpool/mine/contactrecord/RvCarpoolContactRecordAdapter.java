/*
 * Binds each CarpoolListBean into a carpool_item_record_list row. releaseState sets the row's
 * styling and whether the phone view shows, and typeCode picks the icon and bottom label. The
 * adapter implements LoadMoreModule, which is what lets the activity use getLoadMoreModule for
 * paging, and it registers tv_phone and img_more for child clicks.
 */
package com.torvanex.module_carpool.mine.contactrecord;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.List;

public class RvCarpoolContactRecordAdapter extends BaseQuickAdapter<CarpoolListBean, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(BaseViewHolder holder, CarpoolListBean bean) {
        if(bean == null) {
            return;
        }
        // Example: releaseState "1" hides img_out, shows tv_phone and uses #333333 text. A null,
        // empty or any other value, such as "0", shows img_out, hides tv_phone and greys the text
        // to #999999.
        if(!TextUtils.isEmpty(bean.releaseState) && bean.releaseState.equals("1")) {
            holder.setGone(R.id.img_out, true);
            holder.setGone(R.id.tv_phone, false);
            holder.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_start_city, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_end_city, Color.parseColor("#333333"));
        } else {
            holder.setGone(R.id.img_out, false);
            holder.setGone(R.id.tv_phone, true);
            holder.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_start_city, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_end_city, Color.parseColor("#999999"));
        }
        holder.setText(R.id.tv_time, "出发时间：" + TimeUtils.formatTime(bean.departureTime));
        if(bean.typeCode.equals("0303")) {  //车主
            holder.setText(R.id.tv_end_city, bean.destination);
            holder.setImageDrawable(R.id.img_bottom_icon, getContext().getDrawable(R.drawable.carpool_item_car_icon));
            holder.setText(R.id.tv_bottom_text, "车主:" + bean.targetNickName +"\u00B7"+ bean.peopleCounts + "座位");
            // Colours the peopleCounts-plus-suffix part appended just above in #40C6BF, so the
            // number and its label stand out from the nickname.
            FormatUtils.highlightColor(((TextView)holder.getView(R.id.tv_bottom_text)), bean.peopleCounts + "座位", "#40C6BF");
        } else {    //乘客
            // Without a drop-off location the end city is just the destination; otherwise the two
            // are joined with a middle dot (U+00B7).
            if(TextUtils.isEmpty(bean.getOffLocation)) {
                holder.setText(R.id.tv_end_city, bean.destination);
            } else {
                holder.setText(R.id.tv_end_city, bean.destination +"\u00B7"+ bean.getOffLocation);
            }
            holder.setImageDrawable(R.id.img_bottom_icon, getContext().getDrawable(R.drawable.carpool_people_detail_number_icon));
            holder.setText(R.id.tv_bottom_text, "乘客:" + bean.targetNickName +"\u00B7"+ bean.peopleCounts + "乘客");
            FormatUtils.highlightColor(((TextView)holder.getView(R.id.tv_bottom_text)), bean.peopleCounts + "乘客", "#40C6BF");
        }
        // The start city is always departure and passengerLocation joined with the same middle
        // dot, whatever the type.
        holder.setText(R.id.tv_start_city, bean.departure + "\u00B7"+ bean.passengerLocation);
    }

    public RvCarpoolContactRecordAdapter(List<CarpoolListBean> data) {
        super(R.layout.carpool_item_record_list, data);
        // Without this call, taps on these two views would not reach the activity's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.tv_phone, R.id.img_more);
    }
}
