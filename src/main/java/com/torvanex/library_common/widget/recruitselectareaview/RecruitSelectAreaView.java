package com.torvanex.library_common.widget.recruitselectareaview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.R;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * The districts of the current city, led by the whole city, for a job list's area filter.
 */
public class RecruitSelectAreaView extends FlowLayout {

    public OnAreaSelectListener areaSelectListener;

    public interface OnAreaSelectListener {
        void onAreaSelected(boolean isAllCity, String adCode, String desc);
    }

    public RecruitSelectAreaView(Context context) {
        super(context);
        setBackgroundColor(0xFFFFFFFF);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        String cityCode = LocationCache.getRequestAdCode();
        AddressBean city = AddressRepository.findByRegionCode(cityCode);
        addArea(true, cityCode, "全城", city != null ? city.getRegionname() : "全城");
        List<AddressBean> districts = AddressRepository.findSubRegions(cityCode);
        for (AddressBean district : districts) {
            addArea(false, district.getRegioncode(), district.getRegionname(), district.getRegionname());
        }
    }

    private void addArea(final boolean allCity, final String code, String label, final String desc) {
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        item.setPadding(dp(12), dp(6), dp(12), dp(6));
        item.setBackgroundResource(R.drawable.common_bg_search_tag);
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp(10), dp(10));
        item.setOnClickListener(v -> {
            if (areaSelectListener != null) {
                areaSelectListener.onAreaSelected(allCity, code, desc);
            }
        });
        addView(item, lp);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
