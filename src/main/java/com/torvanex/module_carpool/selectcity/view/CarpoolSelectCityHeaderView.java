/*
 * Provides the city picker's list header: a tappable located-city entry and a three-column grid of
 * previously chosen cities. The owner assigns listener, calls setLocationStr with a region code
 * and later setHistoryList. A tap on either part resolves its code to a name through
 * AddressRepository and calls listener.onCitySelected with both. The grid's adapter shares one
 * list with this view, and setHistoryList refills that list in place.
 */
package com.torvanex.module_carpool.selectcity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class CarpoolSelectCityHeaderView extends LinearLayout {

    private Context context;
    private RecyclerView historyRecycler;
    private LinearLayout historyLayout;
    private TextView locationText;
    private RvCarpoolSelectCityHeaderAdapter historyAdapter;
    public OnCitySelectedListener listener;
    /**
     * Region code from the AddressRepository lookup; it stays empty until setLocationStr gets a
     * code, and while empty location taps do nothing.
     */
    private String locationCode;
    /**
     * Same instance given to historyAdapter, so updates must change its contents instead of
     * reassigning it.
     */
    private List<CarpoolCityHistoryBean> historyList = new ArrayList<>();

    public CarpoolSelectCityHeaderView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public CarpoolSelectCityHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CarpoolSelectCityHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.carpool_header_view_citypicker_rv, this, true);
        historyRecycler = findViewById(R.id.rv_history);
        historyLayout = findViewById(R.id.ll_history);
        locationText = findViewById(R.id.tv_location_address);

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        historyRecycler.setLayoutManager(gridLayoutManager);
        // The column count 3 passed here must match the grid's span count above.
        historyRecycler.addItemDecoration(new GridManagerSpaceItemDecoration(DisplayUtils.dp2px(15), DisplayUtils.dp2px(10), 3));

        historyAdapter = new RvCarpoolSelectCityHeaderAdapter(historyList);
        historyRecycler.setAdapter(historyAdapter);
        findViewById(R.id.tv_location_address).setOnClickListener(v -> {
            onLocationClick(v);
        });
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // listener is public and may be unset; until it is assigned, taps are ignored. The
                // name is looked up from the stored region code on every tap.
                if (listener != null) {
                    listener.onCitySelected(
                            AddressRepository.getRegionName(historyAdapter.getData().get(i).region), historyAdapter.getData().get(i).region);
                }
            }
        });


    }

    /**
     * 点击定位的城市
     */
    private void onLocationClick(View view) {
        if (listener == null || TextUtils.isEmpty(locationCode)) {
            return;
        }
        listener.onCitySelected(
                AddressRepository.getRegionName(locationCode),
                locationCode
        );
    }

    public void setHistoryList(List<CarpoolCityHistoryBean> historyList) {
        // Null or empty input hides the section but leaves the previous entries in the adapter.
        if (historyList == null || historyList.size() < 1) {
            historyLayout.setVisibility(View.GONE);
            return;
        } else {
            historyLayout.setVisibility(View.VISIBLE);
        }
        // Refilled in place because the adapter holds this same list.
        this.historyList.clear();
        this.historyList.addAll(historyList);
        historyAdapter.notifyDataSetChanged();
        invalidate();
    }

    public void setLocationStr(String locCode) {
        if (TextUtils.isEmpty(locCode)) {
            return;
        }
        // The stored code comes from the looked-up AddressBean, not from locCode itself, so
        // location taps report the repository's code.
        AddressBean addressBean = AddressRepository.findCityByCode(locCode);
        locationCode = addressBean.getRegioncode();
        locationText.setText(addressBean.getRegionname());
    }

    /**
     * Implemented by the activity; city is the display name and cityId the region code.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(String city, String cityId);
    }
}
