/*
 * Shows four fixed car-brand slots, each with a name and a logo. The slots are filled from a list
 * and report taps by slot index. List position i fills slot i+1, and tapping that slot reports i,
 * so a caller can index back into the same list. Slots can be tapped before data is set and still
 * report their index.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotBrandBean;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 汽车品牌选择器
 */
public class UserCarListBrandSelectorView extends LinearLayout implements View.OnClickListener {
    private TextView brandView1, brandView2, brandView3, brandView4;
    /**
     * The whole item layout is the click target, so a tap on either the logo or the name counts.
     */
    private LinearLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4;
    private ImageView logoView1, logoView2, logoView3, logoView4;
    private Context context;

    public UserCarListBrandSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_user_car_list_selector, this, true);
        initViews();
    }

    private void initViews() {
        brandView1 = findViewById(R.id.brand_name_text_view1);
        brandView2 = findViewById(R.id.brand_name_text_view2);
        brandView3 = findViewById(R.id.brand_name_text_view3);
        brandView4 = findViewById(R.id.brand_name_text_view4);
        itemLayout1 = findViewById(R.id.brand_selector_layout1);
        itemLayout2 = findViewById(R.id.brand_selector_layout2);
        itemLayout3 = findViewById(R.id.brand_selector_layout3);
        itemLayout4 = findViewById(R.id.brand_selector_layout4);

        logoView1 = findViewById(R.id.brand_logo_img_view1);
        logoView2 = findViewById(R.id.brand_logo_img_view2);
        logoView3 = findViewById(R.id.brand_logo_img_view3);
        logoView4 = findViewById(R.id.brand_logo_img_view4);

        itemLayout1.setOnClickListener(this);
        itemLayout2.setOnClickListener(this);
        itemLayout3.setOnClickListener(this);
        itemLayout4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Maps layouts 1 to 4 onto indices 0 to 3. Without a listener, taps are ignored.
        switch (v.getId()) {
            case R.id.brand_selector_layout1:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0);
                }
                break;
            case R.id.brand_selector_layout2:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(1);
                }
                break;
            case R.id.brand_selector_layout3:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(2);
                }
                break;
            case R.id.brand_selector_layout4:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(3);
                }
                break;
        }
    }

    public interface OnItemClickListener {
        /**
         * posi ranges over 0 to 3 and equals the list position given to setSelectorData.
         */
        void onItemClick(int posi);
    }

    private OnItemClickListener itemClickListener;

    public void setOnSeletorItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The list needs at least four entries, or get throws IndexOutOfBoundsException; entries after
     * the fourth are ignored.
     */
    public void setSelectorData(List<CarListHotBrandBean> models) {
        brandView1.setText(models.get(0).brand);
        brandView2.setText(models.get(1).brand);
        brandView3.setText(models.get(2).brand);
        brandView4.setText(models.get(3).brand);
        // Each logo URL is loaded with the default car drawable as its placeholder.
        GlideImageLoader.loadUrlWithPlaceholder(context, models.get(0).logo,
                R.drawable.usedcar_icon_carfalllist_item_default, logoView1);
        GlideImageLoader.loadUrlWithPlaceholder(context, models.get(1).logo,
                R.drawable.usedcar_icon_carfalllist_item_default, logoView2);
        GlideImageLoader.loadUrlWithPlaceholder(context, models.get(2).logo,
                R.drawable.usedcar_icon_carfalllist_item_default, logoView3);
        GlideImageLoader.loadUrlWithPlaceholder(context, models.get(3).logo,
                R.drawable.usedcar_icon_carfalllist_item_default, logoView4);
    }
}
