/*
 * Builds a single-column wheel picker over a list of dictionary entries inside a given parent
 * view, with a custom header holding a title, a finish button and a cancel button. showOptions
 * configures the builder, stores the built picker in the instance field and loads the list into
 * it. The header click handlers and the wheel-change handler all reach the picker through that
 * field, so they act on whichever picker the most recent showOptions call built.
 */
package com.torvanex.library_common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.d.e_2;
import com.bigkoo.pickerview.f.b;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.listener.CommonDictListener;

import java.util.List;

/**
 * @Class name: OptionsPickerHelper.java
 * @Description : 单个模式 选择器
 */
public class OptionsPickerHelper {
    private b picker;
    /**
     * Created lazily by the first getInstance call and then reused, so every caller shares one
     * picker field.
     */
    private static OptionsPickerHelper instance;

    public static OptionsPickerHelper getInstance() {
        if (instance == null) {
            instance = new OptionsPickerHelper();
        }
        return instance;
    }

    /**
     * 单个模式 选择器
     *
     * @param context  上下文
     * @param view     选择器所在的父容器
     * @param title    标题
     * @param options  数据源
     * @param listener 回调
     */
    public b showOptions(Context context, ViewGroup view, String title, final List<CommonDictBean> options, final CommonDictListener listener) {
        // Only the first index is used, as a position in options; for example options1 = 2 hands
        // the listener the third entry.
        com.bigkoo.pickerview.b.a optionsPickerView = new com.bigkoo.pickerview.b.a(context, new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                c.i.a.a.b("HouseLevelWheelViewUtils===onOptionsSelect============" + options1);
                if(listener != null)
                    listener.onDictSelected( options.get(options1));
            }
        });
        // 设置自定义布局
        optionsPickerView.h(R.layout.common_house_level_custom_single_options, new com.bigkoo.pickerview.d.a() {
            @Override
            public void a(View v) {
                TextView finishTv = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancelTv = (TextView) v.findViewById(R.id.tv_cancel);
                TextView titleTv = (TextView) v.findViewById(R.id.tv_title);
                titleTv.setText(title);
                finishTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The finish tap ends with onCleared on the listener, while entries reach
                        // the listener only through the selection callback above.
                        picker.A();
                        picker.f();
                        if(listener != null)
                            listener.onCleared();
                        c.i.a.a.b("HouseLevelWheelViewUtils===onClick============");
                    }
                });
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.f();
                    }
                });
            }
        });
        // On each wheel change the first-column index is passed to picker.C; the other two indices
        // are ignored.
        optionsPickerView.j(new d_2() {
            @Override
            public void a(int options1, int option2, int options3) {
                picker.C(options1);
            }
        });
        optionsPickerView.g(Color.parseColor("#D6D6D6"));// 间隔线颜色
        optionsPickerView.n(Color.parseColor("#333333"));// 字体颜色
        optionsPickerView.d(16);//字体大小
        optionsPickerView.k(true);
        optionsPickerView.i(2f);
        optionsPickerView.f(view);
        // The handlers above read this field when they fire, not when they are created, so they
        // use the picker assigned here.
        picker = optionsPickerView.a();
        // The list fills the only column; the two nulls leave the second and third columns without
        // data.
        picker.B(options, null, null);
        return picker;
    }
}
