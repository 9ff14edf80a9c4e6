/*
 * Inflates a tips layout and fills its text from a DetailTipsView styleable attribute. Four fixed
 * keys map to string resources. A missing or unknown key leaves the text as the layout defines it.
 * In the layout editor nothing is inflated.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class DetailTipsView extends LinearLayout {


    private TextView tipsText;


    public DetailTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.adapter_detail_tips, this, true);
        // The TypedArray is recycled right after the text is applied, so applyTipText must not
        // keep it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailTipsView);
        applyTipText(typedArray);
        typedArray.recycle();
    }

    private void applyTipText(TypedArray typedArray) {
        tipsText = findViewById(R.id.tv_detail_tips);
        // Index 0 is the first attribute declared in the DetailTipsView styleable. Keys match
        // exactly and are case-sensitive, so "usedCar" matches no case.
        String detailType = typedArray.getString(0);
        // Without the attribute the switch is skipped, because switching on a null String would
        // throw.
        if (detailType == null) return;
        switch (detailType) {
            case "used":
                tipsText.setText(getResources().getString(R.string.tips_used));
                break;
            case "lifeservice":
                tipsText.setText(getResources().getString(R.string.tips_lifeService));
                break;
            case "usedcar":
                tipsText.setText(getResources().getString(R.string.tips_usedCar));
                break;
            case "house":
                tipsText.setText(getResources().getString(R.string.tips_house));
                break;
        }
    }
}
