/*
 * Shows a home section of realtors in a horizontal list that loops and scrolls on its own. The
 * "more" entries open the realtor list, and tapping a realtor opens their shop by userId. setData
 * shows the section and starts the scrolling when items exist, and hides it when there are none.
 */
package com.torvanex.module_house.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.widget.recyclerview.AutoPollRecyclerView;
import com.torvanex.library_common.widget.rvlayoutmananger.LooperLayoutManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.widget.adapter.RvHouseIndexRealtorListAdapter;

import java.util.List;

public class HouseIndexRealtorView extends LinearLayout {
    private TextView moreText;
    private ImageView moreIcon;
    private AutoPollRecyclerView listView;
    private RvHouseIndexRealtorListAdapter adapter;

    public HouseIndexRealtorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // inflate layout
        LayoutInflater.from(context).inflate(R.layout.house_view_index_realtor_view, this, true);

        initViews(context);

    }

    private void initViews(Context context) {
        moreText = findViewById(R.id.house_textview118);
        moreIcon = findViewById(R.id.house_imageview24);

        // The text and the icon both open the realtor list route.
        moreText.setOnClickListener(view -> ARouter.getInstance().build("/house/realtorList").navigation());
        moreIcon.setOnClickListener(view -> ARouter.getInstance().build("/house/realtorList").navigation());

        // Looping lets the auto-polling list keep scrolling past the last realtor back to the
        // first.
        LooperLayoutManager looperLayoutManager = new LooperLayoutManager(context, HORIZONTAL, false);
        looperLayoutManager.setLooping(true);
        listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(looperLayoutManager);
        adapter = new RvHouseIndexRealtorListAdapter();
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The realtor's userId, not a listing id, is sent as "detailBaselineId" to the
                // realtor shop route.
                HouseRealtorResponse viewModel = (HouseRealtorResponse) adapter.getData().get(position);
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId", viewModel.userId)
                        .navigation();
            }
        });
    }

    /**
     * The items list must not be null. An empty list only hides the view, while a non-empty one
     * replaces the data and then starts polling, so scrolling begins with the new rows in place.
     */
    public void setData(List<HouseRealtorResponse> items) {
        if (items.size() > 0) {
            setVisibility(VISIBLE);
            adapter.setList(items);
            listView.startPolling();
        } else {
            setVisibility(GONE);
        }
    }
}
