/*
 * Shows a rented house's furnishing items as a five-column grid on the detail page, and hides
 * itself when there is nothing to show. The grid uses FullyGridLayoutManager with a spacing
 * decoration and an adapter created once in initViews, and setData hands the config beans to that
 * adapter.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.RentOutHouseConfigBean;
import com.torvanex.module_house.widget.detailview.adapter.RvHouseDetailRentOutConfigAdapter;

import java.util.List;

/**
 * 租房装修配备情况
 */
public class RentOutDetailConifgView extends LinearLayout {

    private Context context;
    public RentOutDetailConifgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.house_detail_rentout_config_view, this,true);
        // Requests the rent-config label dictionary from HouseDictManage while the view is being
        // built, before the grid is set up.
        HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentConfLabel);
        initViews();
    }

    private RvHouseDetailRentOutConfigAdapter adapter;
    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.rv_house_rentout_config);
        // Five columns, laid out vertically, matching the span count given to the item decoration
        // below.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 5, FullyGridLayoutManager.VERTICAL, false));
        adapter = new RvHouseDetailRentOutConfigAdapter();
        // The last argument, 5, must stay equal to the grid's span count; 0 and 20dp are passed as
        // the two spacing values.
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0,DisplayUtils.dp2px(20),5));

        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list hides the view; otherwise the view is shown and the adapter list is
     * replaced.
     */
    public void setData(List<RentOutHouseConfigBean> configList) {
        if (configList != null && configList.size() > 0) {
            setVisibility(VISIBLE);
            adapter.setList(configList);
        } else {
            setVisibility(GONE);
        }
    }
}
