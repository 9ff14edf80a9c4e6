/*
 * Binds rows of the public carpool list. Each CarpoolListBean is drawn partly through holder calls
 * and partly through a CarpoolItemIndexListBinding. Before binding, convert stores endAddress,
 * itemBottomIcon, showTime and startAddress on the bean. typeCode "0303" rows show the driver
 * block with brand, seats, nickname and verification badges; other rows show a passenger count.
 * releaseState "1" selects dark text and the phone button, while other values give grey text and
 * the img_out marker.
 */
package com.torvanex.module_carpool.publicadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.databinding.CarpoolItemIndexListBinding;

import java.util.List;

public class RvCarpoolListAdapter extends BaseQuickAdapter<CarpoolListBean, BaseViewHolder> implements LoadMoreModule {

    public RvCarpoolListAdapter(List<CarpoolListBean> data) {
        super(R.layout.carpool_item_index_list, data);
        // Taps on the phone button and the two badges arrive as child-click events for the hosting
        // screen.
        addChildClickViewIds(R.id.tv_phone, R.id.img_car, R.id.img_real_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarpoolListBean item) {
        if (item == null)
            return;
        // The driver block shows only for "0303" rows, and the remark block hides when pathway is
        // empty.
        helper.setGone(R.id.cl_driver, !item.typeCode.equals("0303"));
        helper.setGone(R.id.cl_remark, TextUtils.isEmpty(item.pathway));
        // img_out and tv_phone are mutually exclusive: releaseState "1" shows the phone button,
        // and every other value shows img_out.
        helper.setGone(R.id.img_out, item.releaseState.equals("1"));
        helper.setGone(R.id.tv_phone, !item.releaseState.equals("1"));
        TextView tvSub = helper.getView(R.id.tv_bottom_sub);
        TextView tvTime = helper.getView(R.id.tv_start_city_title);
        // The top margin is 6dp for "0303" rows and 10dp otherwise, with a 4dp left margin. It is
        // reapplied on every bind because rows are recycled.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvTime.getLayoutParams();
        lp.setMargins(DisplayUtils.dp2px(4), DisplayUtils.dp2px(item.typeCode.equals("0303") ? 6 : 10), 0, 0);
        tvTime.setLayoutParams(lp);
        // Four text views turn dark #333333 for releaseState "1" and grey #999999 otherwise.
        if (item.releaseState.equals("1")) {
            helper.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_start_city_text, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_end_city_text, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_driver_text, Color.parseColor("#333333"));
        } else {
            helper.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_start_city_text, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_end_city_text, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_driver_text, Color.parseColor("#999999"));
        }
        if (item.typeCode.equals("0303")) {
            // endAddress and itemBottomIcon are not set on views directly. They are stored on the
            // bean and shown through the data binding further down.
            item.endAddress = item.destination;
            item.itemBottomIcon = getContext().getDrawable(R.drawable.carpool_item_car_icon);
            // With brand X and peopleCounts 3, the subtitle reads X·3座位. The "3座位" part is then
            // passed to FormatUtils.highlightColor, teal for released rows and grey otherwise.
            tvSub.setText(item.brand + "·" + item.peopleCounts + "座位");
            helper.setText(R.id.tv_driver_text, item.nickName);
            // Each badge is hidden unless the user's identityStatus or driverStatus equals "2". A
            // null user hides both.
            if (item.user != null) {
                helper.setGone(R.id.img_real_name, !item.user.identityStatus.equals("2"));//是否实名
                helper.setGone(R.id.img_car, !item.user.driverStatus.equals("2"));    //是否认证车主
            } else {
                helper.setGone(R.id.img_real_name, true);//是否实名
                helper.setGone(R.id.img_car, true);    //是否认证车主
            }
            helper.setText(R.id.tv_remark, item.pathway);
            if (item.releaseState.equals("1")) {
                FormatUtils.highlightColor(tvSub, item.peopleCounts + "座位", "#40C6BF");
            } else {
                FormatUtils.highlightColor(tvSub, item.peopleCounts + "座位", "#999999");
            }
        } else {
            // The passenger destination appends getOffLocation after "·" only when it is
            // non-empty.
            if (TextUtils.isEmpty(item.getOffLocation)) {
                item.endAddress = item.destination;
            } else {
                item.endAddress = item.destination + "·" + item.getOffLocation;
            }
            item.itemBottomIcon = getContext().getDrawable(R.drawable.carpool_item_people_icon);
            // With peopleCounts 2, the subtitle ends in "2乘客". Only released rows pass that part
            // to highlightColor.
            if (item.releaseState.equals("1")) {
                tvSub.setText("安全出行·" + item.peopleCounts + "乘客");
                FormatUtils.highlightColor(tvSub, item.peopleCounts + "乘客", "#40C6BF");
            } else {
                tvSub.setText("安全出行·" + item.peopleCounts + "乘客");
            }
        }

        TextView textView = helper.getView(R.id.tv_time);
        // Left padding is 43dp when urgent equals 1 and 16dp for any other value.
        textView.setPadding(DisplayUtils.dp2px(item.urgent == 1 ? 43 : 16), 0, 0, 0);

        // This looks up the binding attached in onItemViewHolderCreated. If none is found, the
        // bean fields are still computed but not shown.
        CarpoolItemIndexListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // The bean fields are filled before setListBean so the binding reads current values.
        // executePendingBindings applies them immediately, so a recycled row does not briefly show
        // the previous item.
        item.showTime = "出发时间：" + TimeUtils.formatDepartureTime(item.departureTime);
        item.startAddress = item.departure + "·" + item.passengerLocation;
        if (binding != null) {
            binding.setListBean(item);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding is attached once per created holder, and convert retrieves it on every later
        // bind.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
