/*
 * An area filter with two tabs. The district grid lists the current city's sub-regions from
 * AddressRepository, led by a 全城 entry for the whole city, and the nearby grid lists three fixed
 * distances. The view is its own grid click listener and forwards every click, tagged with the
 * active tab, to OnAreaSelectListener. Switching tabs clears both grids' selections and swaps
 * which grid is visible.
 */
package com.torvanex.module_house.customview.houseselectareaview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView;
import com.torvanex.module_house.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源选择区域view
 */
public class HouseSelectAreaView extends LinearLayout implements CommonScreenMuitGridView.OnGridItemClickListener {
    private Context context;
    private TextView areaTab;
    private TextView nearbyTab;
    private CommonScreenMuitGridView areaGrid;
    private CommonScreenMuitGridView nearbyGrid;

    public OnAreaSelectListener listener;
    private int selectedTab; // 0: 区域, 1: 附近

    public HouseSelectAreaView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HouseSelectAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseSelectAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.house_view_select_area, this, true);

        // Initialize views
        areaTab = findViewById(R.id.tv_house_select_area);
        nearbyTab = findViewById(R.id.tv_house_select_nearby);
        areaGrid = findViewById(R.id.house_select_area_list);
        nearbyGrid = findViewById(R.id.house_select_nearby_list);

        // Data is loaded before setTextViewSelect(0), so the first reset acts on filled grids.
        loadData();
        // Default selection is area
        selectedTab = 0;
        setTextViewSelect(0);

        // Handle tab clicks
        areaTab.setOnClickListener(v -> {
            onAreaTabClick(v);
        });

        nearbyTab.setOnClickListener(v -> {
            onNearbyTabClick(v);
        });

        // Both grids report to this view's onItemClick, which adds selectedTab to each click.
        areaGrid.listener = this;
        nearbyGrid.listener = this;
    }

    private void onAreaTabClick(View v) {
        selectedTab = 0;
        setTextViewSelect(0);
    }

    private void onNearbyTabClick(View v) {
        selectedTab = 1;
        setTextViewSelect(1);
    }

    private void loadData() {
        areaGrid.setSelectCount(true);
        nearbyGrid.setSelectCount(true);
        // 获取区域的数据
        List<AddressBean> region = AddressRepository.findSubRegions(LocationCache.getRequestAdCode());
        AddressBean addressBean = AddressRepository.findByRegionCode(LocationCache.getRequestAdCode());
        addressBean.setRegionname("全城");
        region.add(0, addressBean);
        List<HouseDictBean> regionList = new ArrayList<>();
        // Each region becomes a HouseDictBean whose text is the region name and whose code is the
        // region code.
        for (int i = 0; i < region.size(); i++) {
            HouseDictBean bean = new HouseDictBean();
            bean.dictText = region.get(i).getRegionname();
            bean.dictCode = region.get(i).getRegioncode();
            regionList.add(bean);
        }
        areaGrid.setData(regionList);


        List<HouseDictBean> distanceList = new ArrayList<>();
        // The codes are the distances in metres as strings; for example, 2000米 carries dictCode
        // 2000. The loop bound 3 matches both arrays.
        String[] localLis = {"1000米","2000米","3000米"};
        String[] localCodeLis = {"1000","2000","3000"};
        for (int i = 0; i < 3; i++) {
            HouseDictBean bean = new HouseDictBean();
            bean.dictText = localLis[i];
            bean.dictCode = localCodeLis[i];
            distanceList.add(bean);
        }
        nearbyGrid.setData(distanceList);

    }
    private void setTextViewSelect(int tabIndex) {
        // Selections are cleared on every tab tap, even on the current tab, and no callback
        // reports the clear.
        areaGrid.resetSelection();
        nearbyGrid.resetSelection();
        if (tabIndex == 0) {
            areaTab.setTextColor(Color.parseColor("#40C6BF"));
            nearbyTab.setTextColor(Color.parseColor("#999999"));
            areaGrid.setVisibility(VISIBLE);
            nearbyGrid.setVisibility(GONE);
        } else {
            nearbyTab.setTextColor(Color.parseColor("#40C6BF"));
            areaTab.setTextColor(Color.parseColor("#999999"));
            nearbyGrid.setVisibility(VISIBLE);
            areaGrid.setVisibility(GONE);
        }
    }
    @Override
    public void onItemClick(int position, HouseDictBean bean) {
        // position counts within the visible grid: on tab 0, position 0 is 全城; on tab 1, position
        // 0 is 1000米.
        if(listener != null){
            listener.onAreaSelected(selectedTab,position,bean);
        }
    }
    public interface OnAreaSelectListener {
        void onAreaSelected(int tabIndex,int position, HouseDictBean area);
    }
}
