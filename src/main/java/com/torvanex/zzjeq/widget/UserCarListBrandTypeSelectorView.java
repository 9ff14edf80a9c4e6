/*
 * Shows four fixed car-series text slots, filled from a list, that report taps by slot index 0 to
 * 3. List position i fills slot i+1, and tapping that slot reports i. The text views themselves
 * take the clicks, and no images are loaded.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotTypeBean;

import java.util.List;

/**
 * 汽车品牌类型选择器
 */
public class UserCarListBrandTypeSelectorView extends LinearLayout implements View.OnClickListener {
    private TextView typeView1, typeView2, typeView3, typeView4;

    public UserCarListBrandTypeSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_user_car_list_type_selector, this, true);
        initViews();
    }

    private void initViews() {
        // The ids reuse the brand_name_text_view names, as defined in this view's own layout.
        typeView1 = findViewById(R.id.brand_name_text_view1);
        typeView2 = findViewById(R.id.brand_name_text_view2);
        typeView3 = findViewById(R.id.brand_name_text_view3);
        typeView4 = findViewById(R.id.brand_name_text_view4);

        typeView1.setOnClickListener(this);
        typeView2.setOnClickListener(this);
        typeView3.setOnClickListener(this);
        typeView4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Text view 1 to 4 map to indices 0 to 3. Taps are dropped when no listener is set.
        switch (v.getId()) {
            case R.id.brand_name_text_view1:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0);
                }
                break;
            case R.id.brand_name_text_view2:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(1);
                }
                break;
            case R.id.brand_name_text_view3:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(2);
                }
                break;
            case R.id.brand_name_text_view4:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(3);
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int posi);
    }

    private OnItemClickListener itemClickListener;

    public void setOnSeletorItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Needs at least four entries, or get throws IndexOutOfBoundsException. Only carseries is
     * shown, and entries after the fourth are ignored.
     */
    public void setSelectorData(List<CarListHotTypeBean> models) {
        typeView1.setText(models.get(0).carseries);
        typeView2.setText(models.get(1).carseries);
        typeView3.setText(models.get(2).carseries);
        typeView4.setText(models.get(3).carseries);
    }
}
