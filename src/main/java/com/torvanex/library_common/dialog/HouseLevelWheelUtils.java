/*
 * Builds three wheel pickers on one shared instance: a two-column floor and total-floor picker, a
 * single-column picker over a caller's list, and a three-column type picker. The floor picker
 * reads floorOptions and totalFloorOptions, which initFloorData fills. Its change listener
 * rebuilds the total column so that the column starts at the chosen floor. The type picker reads
 * three string lists that loadTypeData fills from resources. Each create method stores its built
 * picker in a field that the button handlers read when tapped, and it passes picks to the caller's
 * listener as dictionary codes, beans or joined text.
 */
package com.torvanex.library_common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.listener.DualValueListener;
import com.torvanex.library_common.listener.HouseDictListener;
import com.torvanex.library_common.listener.RegionChangeListener;

import common.util.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 楼层选择
 */
public class HouseLevelWheelUtils {

    /**
     * Floor rows with codes "1" to "60". Each row's code is its index plus one, and the change
     * listener relies on this when it rebuilds the total column.
     */
    List<HouseDictBean> floorOptions = new ArrayList<>();
    /**
     * Total-floor rows. After a floor change this list holds only the totals from the chosen floor
     * up to 60, so an index no longer equals the code minus one.
     */
    List<HouseDictBean> totalFloorOptions = new ArrayList<>();

    /**
     * The last floor and total floor seen by the floor change listener, reset to 1 by
     * initFloorData. They are logged on finish and used to reposition the total column.
     */
    private int selectedFloor;
    private int selectedTotalFloor;

    private OptionsPickerView levelPicker;
    private OptionsPickerView singlePicker;
    private OptionsPickerView typePicker;

    /**
     * Texts for the three type columns. They stay empty until loadTypeData replaces them with
     * fixed-size lists read from resources.
     */
    private List<String> typeOptions1 = new ArrayList<>();
    private List<String> typeOptions2 = new ArrayList<>();
    private List<String> typeOptions3 = new ArrayList<>();


    /**
     * A lazily created shared instance. Each kind of picker built through it writes to its own
     * field (levelPicker, singlePicker, typePicker), so a later picker of the same kind replaces it.
     */
    private static HouseLevelWheelUtils instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so every picker
     * built here shares these lists and picker fields.
     */
    public static HouseLevelWheelUtils getInstance() {
        if (instance == null) {
            instance = new HouseLevelWheelUtils();
        }
        return instance;
    }

    /**
     * 房源楼层
     *
     * @return 工具类
     */
    public HouseLevelWheelUtils initFloorData() {


        // Resets both remembered selections to 1 and refills both columns with 60 rows. A picker
        // built afterwards therefore starts from the full range, even if an earlier floor change
        // trimmed the total list. For example, i = 7 adds code "7" to both lists, labelled as
        // floor 7 and as 7 floors in total.
        if (selectedFloor != 1) {
            selectedFloor = 1;
        }
        if (selectedTotalFloor != 1) {
            selectedTotalFloor = 1;
        }
        floorOptions.clear();
        totalFloorOptions.clear();
        //设置楼层一共60层，需要什么都楼层继续往下加
        int floor = 60;
        for (int i = 1; i < floor + 1; i++) {
            floorOptions.add(new HouseDictBean(String.valueOf(i), i + "层"));
            totalFloorOptions.add(new HouseDictBean(String.valueOf(i), "共" + i + "层"));
        }
        // Returns the shared static instance rather than this, so the call chains off getInstance.
        return instance;
    }

    /**
     * 房间类型
     */
    public HouseLevelWheelUtils loadTypeData(Context context) {
        // The resource arrays are read only while the first list is empty, so repeated calls reuse
        // the lists already loaded.
        if (typeOptions1.size() == 0) {
            typeOptions1 = Arrays.asList(context.getResources().getStringArray(R.array.house_picker1));
            typeOptions2 = Arrays.asList(context.getResources().getStringArray(R.array.house_picker2));
            typeOptions3 = Arrays.asList(context.getResources().getStringArray(R.array.house_picker3));
        }
        return instance;
    }

    /**
     * 楼层
     */
    public OptionsPickerView createFloorPicker(Context context, ViewGroup viewGroup, RegionChangeListener listener) {
        // Uses floorOptions and totalFloorOptions as they stand when the picker is built, so
        // initFloorData is called first to fill them. With empty lists, the get calls in the
        // listeners would have no row to index.
        OptionsPickerBuilder pvCustomOptions;
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options2, View v) {
                if (listener != null) {
                    // option2 indexes the current total list, which may have been rebuilt to start
                    // at the chosen floor, so the row's dictCode is read rather than derived from
                    // the position.
                    listener.onRegionChanged(floorOptions.get(option1).dictCode, totalFloorOptions.get(option2).dictCode);
                }
            }
        });

        pvCustomOptions.setLayoutRes(R.layout.common_house_level_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                // These handlers use the levelPicker field, not a local. A later createFloorPicker
                // call on this instance changes which picker they act on.
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finish logs the last remembered selections, acts on levelPicker, and
                        // then calls onReset when a listener was given.
                        Logger.log("HouseLevelWheelViewUtils===options1============" + selectedFloor);
                        Logger.log("HouseLevelWheelViewUtils===options2============" + selectedTotalFloor);
                        levelPicker.A();
                        levelPicker.f();
                        if (listener != null) {
                            listener.onReset();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        levelPicker.f();
                    }
                });
            }
        });
        pvCustomOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                selectedFloor = Integer.parseInt(floorOptions.get(options1).dictCode);
                selectedTotalFloor = Integer.parseInt(totalFloorOptions.get(option2).dictCode);
                // selectedTotalFloor is read from the old list just above, and clearing the list
                // first would lose that row. The list is then rebuilt from options1 + 1, the
                // chosen floor, up to 60. For example, index 4 (floor 5) gives 56 rows, totals 5
                // to 60.
                totalFloorOptions.clear();
                // Because the new list begins at selectedFloor, the old total sits at index
                // selectedTotalFloor - selectedFloor, and that is the position restored below.
                // Floor 5 with a previous total of 12 gives index 7, the row for 12.
                for (int i = options1 + 1; i < 61; i++) {
                    totalFloorOptions.add(new HouseDictBean(String.valueOf(i), "共" + i + "层"));
                }
                //修改数据
                levelPicker.B(floorOptions, totalFloorOptions, null);
                //修改了之后需要设置最新的数据位置
                levelPicker.setSelectOptions(options1, selectedTotalFloor - selectedFloor);
            }
        });
        pvCustomOptions.g(Color.parseColor("#D6D6D6"));
        pvCustomOptions.n(Color.parseColor("#333333"));
        pvCustomOptions.d(16);
        pvCustomOptions.k(true);
        pvCustomOptions.setLineSpacingMultiplier(2);
        pvCustomOptions.setDecorView(viewGroup);
        // The picker is stored in levelPicker before any rows are passed in, because the button
        // and change handlers read this field when they fire.
        levelPicker = pvCustomOptions.build();
        levelPicker.B(floorOptions, totalFloorOptions, null);
        return levelPicker;
    }

    /**
     * 单列选项
     */
    public OptionsPickerView createSingleOptionsPicker(Context context, ViewGroup viewGroup, String title, List<HouseDictBean> options, HouseDictListener listener) {
        // The options list is kept by reference, and onOptionsSelect indexes it by position.
        OptionsPickerBuilder pvCustomOptions;
        // option1 is a position in options, and the HouseDictBean at that position goes to
        // onDictSelected.
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                Logger.log("HouseLevelWheelViewUtils===onOptionsSelect============" + option1);
                if (listener != null) {
                    listener.onDictSelected(options.get(option1));
                }
            }
        });

        pvCustomOptions.setLayoutRes(R.layout.common_house_level_custom_single_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                tvTitle.setText(title);
                // Finish notifies the listener through onCancel, while the cancel button acts on
                // singlePicker without notifying anyone.
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singlePicker.A();
                        singlePicker.f();
                        if (listener != null) {
                            listener.onCancel();
                        }
                        Logger.log("HouseLevelWheelViewUtils===onClick============");
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singlePicker.f();
                    }
                });
            }
        });
        pvCustomOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                singlePicker.C(options1);
            }
        });
        pvCustomOptions.g(Color.parseColor("#D6D6D6"));
        pvCustomOptions.n(Color.parseColor("#333333"));
        pvCustomOptions.d(16);
        pvCustomOptions.k(true);
        pvCustomOptions.setLineSpacingMultiplier(2);
        pvCustomOptions.setDecorView(viewGroup);
        // singlePicker is assigned before the options are passed in, so the handlers above find
        // it. Only the first column receives data.
        singlePicker = pvCustomOptions.build();
        singlePicker.B(options, null, null);
        return singlePicker;
    }

    /**
     * 房屋类型
     */
    public OptionsPickerView createTypePicker(Context context, ViewGroup viewGroup, DualValueListener listener) {
        OptionsPickerBuilder pvCustomOptions;
        // Uses the three type lists as loadTypeData left them, so that method is called first.
        // Otherwise the lists are empty.
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String optionContent1 = typeOptions1.get(options1);
                String optionContent2 = typeOptions2.get(option2);
                String optionContent3 = typeOptions3.get(options3);
                if (listener != null) {
                    // The code is the first-column position plus one for positions 0 to 5, and 99
                    // from position 6 on. Position 2 gives "3", and position 7 gives "99". The
                    // label joins the three chosen texts in column order.
                    int code = options1 + 1;
                    code = options1 > 5 ? 99 : code;
                    listener.onConfirm(String.valueOf(code), optionContent1 + optionContent2 + optionContent3);
                }
            }
        });

        pvCustomOptions.setLayoutRes(R.layout.common_house_typecustom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                // Finish notifies the listener through onCancel, while the cancel button acts on
                // typePicker without notifying anyone.
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.A();
                        typePicker.f();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.f();
                    }
                });
            }
        });
        pvCustomOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                // On every change, the same three lists are passed to typePicker again, and then
                // the positions just reported are reapplied with setSelectOptions.
                typePicker.B(typeOptions1, typeOptions2, typeOptions3);
                typePicker.setSelectOptions(options1, option2, options3);
            }
        });
        pvCustomOptions.g(Color.parseColor("#D6D6D6"));
        pvCustomOptions.n(Color.parseColor("#333333"));
        pvCustomOptions.d(16);
        pvCustomOptions.k(true);
        pvCustomOptions.setLineSpacingMultiplier(2);
        // None of the three columns wraps around.
        pvCustomOptions.setCyclic(false, false, false);
        pvCustomOptions.l(0, 0, 0);
        pvCustomOptions.setDecorView(viewGroup);
        // Assigned before the lists are passed in, because the handlers read typePicker when they
        // fire.
        typePicker = pvCustomOptions.build();
        typePicker.B(typeOptions1, typeOptions2, typeOptions3);
        return typePicker;
    }

}
