/*
 * Builds a compound view from one inflated layout: a horizontal strip of category tabs and a list
 * of search results. Each adapter wraps a list field owned by this view, so every update changes
 * that same list in place and then calls notifyDataSetChanged. Tab clicks keep at most one tab
 * selected and pass the clicked tab to the listener. Result clicks select exactly one row and pass
 * its index. Outside code fills the results with setResultData and can highlight a row from a
 * coordinate pair with selectResultByLatLng.
 */
package com.torvanex.module_house.map.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.module_house.R;
import com.torvanex.module_house.map.adapter.RvHouseDetailMapResultAdapter;
import com.torvanex.module_house.map.adapter.RvHouseDetailMapTitleAdapter;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapTitleItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailMapSearchView extends LinearLayout {
    /**
     * initView reads this field, so each constructor assigns it before calling initView.
     */
    private Context context;
    /**
     * These list instances are handed to the adapters, so they must only be cleared and refilled
     * and never reassigned.
     */
    private List<HouseDetailMapTitleItemViewModel> titleItems = new ArrayList<>();
    private List<HouseDetailMapResultItemViewModel> resultItems = new ArrayList<>();

    private RecyclerView titleRecyclerView;
    private RecyclerView resultRecyclerView;

    private RvHouseDetailMapTitleAdapter titleAdapter;
    private RvHouseDetailMapResultAdapter resultAdapter;

    public HouseDetailMapSearchView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Attaching to this LinearLayout lets the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.house_view_detail_map_select_item, this, true);
        titleRecyclerView = findViewById(R.id.rv_map_title);
        resultRecyclerView = findViewById(R.id.rv_map_search_result);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        titleRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapters must exist before loadTitles runs at the end of this method, since it
        // notifies titleAdapter.
        titleAdapter = new RvHouseDetailMapTitleAdapter(titleItems);
        resultAdapter = new RvHouseDetailMapResultAdapter(resultItems);
        titleRecyclerView.setAdapter(titleAdapter);
        resultRecyclerView.setAdapter(resultAdapter);

        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HouseDetailMapTitleItemViewModel titleItemViewModel = titleItems.get(position);
                // Clicking the selected tab clears it and leaves no tab selected. Clicking any
                // other tab selects it and clears all the rest. Example: with tab 2 selected, a
                // click on 2 leaves every flag false, and a click on 4 sets only tab 4 true.
                if (titleItemViewModel.isSelect) {
                    titleItemViewModel.isSelect = false;
                } else {
                    for (int j = 0; j < titleItems.size(); j++) {
                        HouseDetailMapTitleItemViewModel titleItem = titleItems.get(j);

                        if (j == position) {
                            titleItem.isSelect = true;
                        } else {
                            titleItem.isSelect = false;
                        }
                    }
                }
                titleAdapter.notifyDataSetChanged();

                // The listener gets the tab after its flag has changed, so isSelect tells whether
                // this click selected or deselected it.
                if (listener != null)
                    listener.onTitleClick(titleItems.get(position));

            }
        });

        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Unlike the tabs, a second click on the selected row keeps it selected.
                for (int j = 0; j < resultItems.size(); j++) {
                    HouseDetailMapResultItemViewModel model = resultItems.get(j);
                    if (j == position)
                        model.isSelect = true;
                    else
                        model.isSelect = false;
                }

                resultAdapter.notifyDataSetChanged();
                // Only the index is passed, and it refers to the order given by the last
                // setResultData call.
                if (listener != null)
                    listener.onResultClick(position);
            }
        });

        loadTitles();
    }

    /**
     * Builds the tabs from parallel arrays, where index i takes the i-th entry of every array.
     * Each array must stay in the same order and be at least as long as names, or a tab gets
     * another entry's images or the loop throws.
     */
    private void loadTitles() {
        titleItems.clear();
        String[] names = new String[]{"地铁", "公交", "教育", "餐饮", "购物", "医院", "银行"};
        int[] images = new int[]{R.drawable.house_map_title_metro_n, R.drawable.house_map_title_bus_n, R.drawable.house_map_title_school_n,
                R.drawable.house_map_title_restaurant_n, R.drawable.house_map_title_shop_n, R.drawable.house_map_title_hospital_n,
                R.drawable.house_map_title_blank_n};
        int[] selectImages = new int[]{R.drawable.house_map_title_metro_s, R.drawable.house_map_title_bus_s, R.drawable.house_map_title_school_s,
                R.drawable.house_map_title_restaurant_s, R.drawable.house_map_title_shop_s, R.drawable.house_map_title_hospital_s,
                R.drawable.house_map_title_blank_s};
        int[] remarkerImages = new int[]{R.drawable.house_map_metro, R.drawable.house_map_bus, R.drawable.house_map_school,
                R.drawable.house_map_restaurant, R.drawable.house_map_shop, R.drawable.house_map_hospital,
                R.drawable.house_map_blank};
        int[] remarkerBigImages = new int[]{R.drawable.house_map_big_metro, R.drawable.house_map_big_bus, R.drawable.house_map_big_school,
                R.drawable.house_map_big_restaurant, R.drawable.house_map_big_shop, R.drawable.house_map_big_hospital,
                R.drawable.house_map_big_blank};
        // These codes are copied unchanged into each tab's code field, and nothing in this class
        // reads them.
        String[] codes = new String[]{"150500", "150700", "141200", "050000", "060000", "090100", "160100"};
        for (int i = 0; i < names.length; i++) {
            HouseDetailMapTitleItemViewModel model = new HouseDetailMapTitleItemViewModel();
            model.name = names[i];
            model.imagePath = images[i];
            model.selectImagePath = selectImages[i];
            model.remarkerImage = remarkerImages[i];
            model.remarkerBigImage = remarkerBigImages[i];
            model.code = codes[i];
            titleItems.add(model);
        }
        titleAdapter.notifyDataSetChanged();
    }

    // Notified when a title tab or a result item is clicked
    public interface SearchListener {
        void onTitleClick(HouseDetailMapTitleItemViewModel item);

        void onResultClick(int index);
    }

    /**
     * The listener is public and optional, and both click handlers skip the callback while it is
     * null.
     */
    public SearchListener listener;

    /**
     * Marks every row whose lat and lng both equal the arguments exactly (double ==) and clears
     * the flag on all other rows. With several matches, position ends at the last one. The scroll
     * and the refresh happen only when some row matched.
     */
    public void selectResultByLatLng(double lat, double lng) {
        int position = -1;
        for (int i = 0; i < resultItems.size(); i++) {
            HouseDetailMapResultItemViewModel model = resultItems.get(i);
            if (model.lat == lat && model.lng == lng) {
                model.isSelect = true;
                position = i;
            } else
                model.isSelect = false;
        }
        if (position >= 0) {
            resultRecyclerView.smoothScrollToPosition(position);
            resultAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Copies into the existing list instead of replacing it, because the adapter holds that list.
     * A null argument makes addAll throw.
     */
    public void setResultData(List<HouseDetailMapResultItemViewModel> data) {
        resultItems.clear();
        resultItems.addAll(data);
        resultAdapter.notifyDataSetChanged();
    }

    public HouseDetailMapSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseDetailMapSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}
