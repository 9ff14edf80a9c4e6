/*
 * Builds one page per member package for a pager and raises a buy callback. Each page is inflated
 * from a fixed layout, filled from the HousePackBean at its position and attached to the
 * container. The buy listener is read at click time, so it may be set after the pages exist.
 */
package com.torvanex.module_house.vip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.adapter.DefaultPagerAdapter;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.module_house.R;

public class HouseVipPackageAdapter extends DefaultPagerAdapter<HousePackBean> {
    /**
     * Read inside each buy button's click handler, not when the page is built, so a later
     * setOnBuyMemberNowClickListener still takes effect.
     */
    public OnBuyClickListener buyClickListener;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        // Reads dataList directly, so the list must hold at least position + 1 items when the
        // pager asks for this page.
        HousePackBean viewModel = dataList.get(position);

        // Inflated without a parent, so the view is attached by hand at the end of this method.
        View view = View.inflate(viewGroup.getContext(), R.layout.house_item_vip_package_view, null);
        TextView packageName = view.findViewById(R.id.tv_house_vip_package_name);
        TextView packagePrice = view.findViewById(R.id.tv_house_vip_package_price);
        TextView packageDuration = view.findViewById(R.id.tv_house_vip_package_day_count);
        TextView hotMark = view.findViewById(R.id.tv_house_vip_package_hot_mark);
        TextView timeOut = view.findViewById(R.id.tv_house_vip_package_time_out);
        TextView publishCount = view.findViewById(R.id.tv_house_vip_package_publish_count);
        TextView refreshCount = view.findViewById(R.id.tv_house_vip_package_refresh_count);
        TextView promotionCount = view.findViewById(R.id.tv_house_vip_package_promotion_count);
        TextView teamCount = view.findViewById(R.id.tv_house_vip_package_team_count);
        TextView ebei = view.findViewById(R.id.tv_house_vip_package_ebei);
        TextView buyButton = view.findViewById(R.id.tv_house_vip_package_buy);
        packageName.setText(viewModel.name);
        // The stored price is divided by 100 before "元" is appended; a price of 9900 shows as 99
        // followed by 元, with the exact decimals left to FormatUtils.
        packagePrice.setText(FormatUtils.divideAndFormat(String.valueOf(viewModel.price), "100") + "元");
        packageDuration.setText("/" + viewModel.expiredDay + "天");
        // Only a recommended value of exactly 1 shows the hot mark; any other value removes it
        // from the layout.
        hotMark.setVisibility(1 == viewModel.recommended ? View.VISIBLE : View.GONE);
        timeOut.setText(viewModel.expiredDayText);
        publishCount.setText(viewModel.publishCountText);
        refreshCount.setText(viewModel.refreshCountText);
        promotionCount.setText(viewModel.urgentCountText);
        teamCount.setText(viewModel.teamCountText);
        ebei.setText(viewModel.ebeiCountText);
        buyButton.setOnClickListener(v -> {
            if (null != buyClickListener) {
                buyClickListener.onBuyClick(viewModel);
            }
        });

        // The view is added to the container and also returned, so the pager uses this view as the
        // page's key object.
        viewGroup.addView(view);
        return view;
    }

    public void setOnBuyMemberNowClickListener(OnBuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    protected HouseVipPackageAdapter() {
        // Starts with a null data list, so data has to be supplied through DefaultPagerAdapter
        // before any page is instantiated.
        super(null);
    }

    public interface OnBuyClickListener {
        void onBuyClick(HousePackBean viewModel);
    }
}
