/*
 * A single-grid picker: setData fills a CommonScreenMuitGridView, and each grid click is forwarded
 * with its position and HouseDictBean to the public listener, if one is set.
 */
package com.torvanex.module_house.customview.houseoneselectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView;
import com.torvanex.module_house.R;

import java.util.List;

/**
 * 单列表选择view
 */
public class HouseOneSelectView extends LinearLayout {
    private Context context;
    private CommonScreenMuitGridView gridView;
    public OnItemSelectListener listener;

    public HouseOneSelectView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HouseOneSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseOneSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.house_view_one_select, this, true);
        gridView = findViewById(R.id.house_one_select_list);
        gridView.setSelectCount(true);
        // Clicks are forwarded as they happen, with no separate submit step. While listener is
        // null, clicks are simply dropped.
        gridView.listener = new CommonScreenMuitGridView.OnGridItemClickListener() {
            @Override
            public void onItemClick(int position, HouseDictBean bean) {
                if(listener != null){
                    listener.onItemSelected(position,bean);
                }
            }
        };
    }

    /**
     * Replaces the grid content with the given list.
     */
    public void setData(List<HouseDictBean> list){
        gridView.setData(list);
    }


    public interface OnItemSelectListener {
        void onItemSelected(int position, HouseDictBean bean);
    }

}
