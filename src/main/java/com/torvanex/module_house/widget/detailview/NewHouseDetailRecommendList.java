/*
 * Shows recommended houses in a horizontally scrolling RecyclerView under a title, reusing the
 * home-page recommend adapter. The adapter is built once with an empty list when the view is
 * inflated, and setData swaps in a list of item view models.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.R;
import com.torvanex.module_house.index.adapter.RvHouseIndexRecommendListAdapter;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情推荐列表
 */
public class NewHouseDetailRecommendList extends LinearLayout {

    private Context context;

    public NewHouseDetailRecommendList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.house_detail_recommend_list,this,true);
        initViews();
    }

    private TextView titleView;
    private RecyclerView recyclerView;
    private RvHouseIndexRecommendListAdapter adapter;

    private void initViews() {
        titleView = findViewById(R.id.tv_house_detail_recommend_list);
        recyclerView = findViewById(R.id.rv_recommend_house);
        titleView.setOnClickListener((view) -> {

        });
        // Horizontal and not reversed, so items scroll sideways in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        adapter = new RvHouseIndexRecommendListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the whole adapter list on each call; this view's visibility is not changed, even
     * for an empty list.
     */
    public void setData(List<HouseNewListItemViewModel> list) {
        adapter.setList(list);
    }
}
