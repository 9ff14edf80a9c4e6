/*
 * Shows up to four price bands as equal-width labels in a horizontal row. setSelectorData rebuilds
 * the labels from the list each time it is called. A tapped label reports its index in that list
 * to the listener, if one is set.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;

import java.util.List;

/**
 * 汽车价格选择器: the first four price bands in a row; a tap reports the band's position.
 */
public class UserCarListPriceSelectorView extends LinearLayout {
    private static final int SHOWN = 4;
    private OnItemClickListener itemClickListener;

    public UserCarListPriceSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface OnItemClickListener {
        void onItemClick(int posi);
    }

    public void setOnSeletorItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSelectorData(List<CarListHotPriceBean> models) {
        // Clearing first makes repeated calls replace the labels instead of appending to them.
        removeAllViews();
        // Fewer bands than four give fewer labels; a null list throws.
        for (int i = 0; i < Math.min(SHOWN, models.size()); i++) {
            // A final copy of i, so each click lambda reports its own index.
            final int position = i;
            TextView priceView = new TextView(getContext());
            priceView.setText(models.get(i).price);
            // setTextSize with a bare number uses sp, while the padding below is in raw pixels.
            priceView.setTextSize(14);
            priceView.setTextColor(0xFF333333);
            priceView.setGravity(Gravity.CENTER);
            priceView.setPadding(0, 24, 0, 24);
            priceView.setOnClickListener(v -> {
                // The listener is read at tap time, so it may be set after the data.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            // Zero width with weight 1 splits the row evenly, e.g. three bands each take a third.
            addView(priceView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
