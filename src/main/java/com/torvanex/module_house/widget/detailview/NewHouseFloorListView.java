/*
 * Shows a horizontal strip of floor-plan images for a new house and opens a full-screen picture
 * preview when one is tapped. setData builds two parallel lists from the same houseModelDTOS: the
 * adapter gets the DTOs for the strip, and mediaList gets one LocalMedia per DTO with a
 * watermarked image URL for the preview. Because both lists keep the same order, the tapped
 * position points to the matching preview image.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseModelDTOS;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.widget.detailview.adapter.RvHouseDetailFloorListAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向楼层列表控件
 */
public class NewHouseFloorListView extends LinearLayout {
    private RecyclerView floorListView; // 横向楼层列表View
    private TextView areaCountView; // 户型介绍（获取图片数量）
    private Context context;
    private RvHouseDetailFloorListAdapter adapter;
    /**
     * Rebuilt on each setData that has floor plans, and read by the item-click handler as the
     * preview source.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    public NewHouseFloorListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.house_new_detail_floor_list_home_view, this, true);
        initViews();
    }

    private void initViews() {
        areaCountView = findViewById(R.id.tv_house_floor_area_count);
        floorListView = findViewById(R.id.rv_horizontal_floor_img_list);
        floorListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        adapter = new RvHouseDetailFloorListAdapter();
        floorListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // The view's Context must be a BaseActivity, or this cast throws
                // ClassCastException when an item is tapped; position is passed straight through
                // as the start index in mediaList.
                PictureSelector.create((BaseActivity) context)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(PictureEngine.getEngine())
                        .openExternalPreview(position,mediaList);
            }
        });
    }

    public void setData(HouseNewListBean houseDetailInfoBean) {
        // With no floor plans the whole view is set GONE, and mediaList and the adapter are left
        // as they were.
        if (houseDetailInfoBean.houseModelDTOS.size() > 0) {
            // Cleared first so that repeated calls do not add to the previous plans and shift
            // preview positions.
            mediaList.clear();
            for (HouseModelDTOS item : houseDetailInfoBean.houseModelDTOS) {
                LocalMedia media = new LocalMedia();
                // The preview path is the watermark URL built from item.images, not the raw images
                // value.
                media.setPath(GlideImageLoader.buildWatermarkUrl(item.images));
                mediaList.add(media);
            }
            // With three plans, for example, the count line reads 户型介绍(3).
            areaCountView.setText("户型介绍(" + houseDetailInfoBean.houseModelDTOS.size() + ")");
            adapter.setList(houseDetailInfoBean.houseModelDTOS);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
