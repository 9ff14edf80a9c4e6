/*
 * Shows a one-column wheel over the caller's list inside a custom layout with a title, a finish
 * button and a cancel button, and passes the element at the chosen position to the listener. Each
 * call to show builds a new picker and stores it in the picker field, which the button and scroll
 * listeners read when they fire.
 */
package com.torvanex.library_common.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_common.R;

import java.util.List;

/**
 * 单排选择器帮助类
 */

public class OptionPicker {
    private static OptionPicker instance = new OptionPicker();
    public OptionPicker() {
    }

    /**
     * Creates a new object on every call and overwrites the static field, so no picker state is
     * shared between callers.
     */
    public static OptionPicker getInstance(){
        return instance = new OptionPicker();
    }

    OptionsPickerView picker;

    /**
     * The list must stay unchanged while the picker is open, because the confirm callback looks up
     * list.get(position) at that moment.
     */
    public <T> OptionsPickerView  show (Context context, ViewGroup decorView, String title, List<T> list, @NonNull OptionSelectListener<T> listener){
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position, int options2, int options3, View view) {
                listener.onSelect(list.get(position));
            }
        });

        pvOptions.setLayoutRes(R.layout.common_house_level_custom_single_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText(title);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.A();
                        picker.f();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.f();
                    }
                });
            }
        });

        pvOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int position, int options2, int options3) {

                // Only the first column is used, and its scroll position is passed straight back
                // to the picker.
                picker.C(position);
            }
        });

        pvOptions.g(Color.parseColor("#D6D6D6"))
                .n(Color.parseColor("#333333"))
                .d(16)
                .k(true)
                .setLineSpacingMultiplier(2f);
        pvOptions.setDecorView(decorView);
        picker = pvOptions.a();
        // Passing null for the second and third lists leaves a single column.
        picker.B(list, null,null);
        picker.w();
        return picker;
    }

    public interface OptionSelectListener<T>{
        void onSelect(T option);
    }
}
