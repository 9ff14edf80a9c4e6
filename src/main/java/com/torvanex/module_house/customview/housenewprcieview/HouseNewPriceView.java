/*
 * A price filter panel with two tabs, total price and average price, each backed by a grid of
 * dictionary presets from HouseDictManage, plus min and max fields filled through DialogManager
 * input dialogs. Any tab change goes through setTextViewSelect, which clears both fields and both
 * grid selections, so nothing chosen on one tab carries over to the other. Submitting reports
 * either the chosen preset's bounds or the typed range to OnPriceSelectListener, and to
 * OnSimplePriceSelectListener when mode is not 0. Reset reports empty strings with the reset flag
 * true. setRentMode and setNewHouseMode hide the tab row and change mode, which picks the dialog
 * unit and whether the simple listener is told.
 */
package com.torvanex.module_house.customview.housenewprcieview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView;
import com.torvanex.module_house.R;

import java.util.List;

/**
 * 房源新价格筛选view
 */
public class HouseNewPriceView extends LinearLayout {
    private Context context;
    private LinearLayout titleLayout;
    private TextView totalPriceTab;
    private TextView averagePriceTab;

    private CommonScreenMuitGridView totalPriceGrid;
    private CommonScreenMuitGridView averagePriceGrid;
    private TextView priceUnitText;
    public EditText minPriceEdit;
    public EditText maxPriceEdit;
    private TextView resetButton;
    private TextView submitButton;

    public OnPriceSelectListener priceListener;
    public OnSimplePriceSelectListener simplePriceListener;
    /**
     * Active tab. Submit, reset and the input dialogs read it, and it is passed as the type
     * argument to OnPriceSelectListener.
     */
    private int selectedTab; // 0: 总价, 1: 均价
    /**
     * Only setNewHouseMode (1) and setRentMode (2) change it. At 0, a submit that gets as far as a
     * preset or a typed range skips the simple listener; at 2, the dialogs ask in 元 even on the
     * total tab.
     */
    private int mode = 0; // 0: 默认, 1: 新房, 2: 租房

    public HouseNewPriceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HouseNewPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HouseNewPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.house_view_new_price, this, true);

        // Initialize views
        titleLayout = findViewById(R.id.ll_house_new_title);
        totalPriceTab = findViewById(R.id.tv_house_new_total_price);
        averagePriceTab = findViewById(R.id.tv_house_new_average_price);
        totalPriceGrid = findViewById(R.id.house_new_muit_total_price);
        averagePriceGrid = findViewById(R.id.house_new_muit_average_price);
        priceUnitText = findViewById(R.id.tv_house_new_price_unit);
        minPriceEdit = findViewById(R.id.et_house_new_price_min);
        maxPriceEdit = findViewById(R.id.et_house_new_price_max);
        resetButton = findViewById(R.id.tv_house_new_price_reset);
        submitButton = findViewById(R.id.tv_house_new_price_submit);

        // 从本地获取筛选的文案
        loadDictData();

        // Default selection is total price
        selectedTab = 0;
        // Runs after the grids are filled, so the first reset acts on loaded data and the unit
        // label starts as 万元.
        setTextViewSelect(0);

        // Handle tab clicks
        totalPriceTab.setOnClickListener(v -> {
            onTotalPriceTabClick(v);
        });

        averagePriceTab.setOnClickListener(v -> {
            onAveragePriceTabClick(v);
        });

        // Handle grid selection
        totalPriceGrid.listener = new CommonScreenMuitGridView.OnGridItemClickListener() {
            @Override
            public void onItemClick(int position, HouseDictBean bean) {
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
            }
        };
        // The same listener object serves both grids.
        averagePriceGrid.listener = totalPriceGrid.listener;

        // Handle reset and submit
        resetButton.setOnClickListener(v -> {
            onResetClick(v);
        });

        maxPriceEdit.setOnClickListener(v -> {
            onMaxPriceClick(v);
        });
        minPriceEdit.setOnClickListener(v -> {
            onMinPriceClick(v);
        });
        // Handle submit button click
        submitButton.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }

    private void onTotalPriceTabClick(View v) {
        selectedTab = 0;
        setTextViewSelect(0);
    }

    private void onAveragePriceTabClick(View v) {
        selectedTab = 1;
        setTextViewSelect(1);
    }

    private void onResetClick(View v) {
        minPriceEdit.setText("");
        maxPriceEdit.setText("");
        totalPriceGrid.resetSelection();
        averagePriceGrid.resetSelection();
        //没有价格
        if (priceListener != null) {
            // Reset sends a null item, empty max and min, reset true and the current tab as type.
            priceListener.onPriceSelected(selectedTab, null, "", "", true, null);
        }
        if (simplePriceListener != null) {
            simplePriceListener.onSimplePriceSelected(null, "", "", true, null);
        }
    }

    private void onMaxPriceClick(View v) {
        // Rent mode or the average tab opens the dialog in 元 with 7 as the last argument; the
        // total tab uses 万元 and 5. Either way the dialog is prefilled with the field's trimmed
        // text.
        if (mode == 2 || selectedTab == 1) {
            DialogManager.getInstance().showActionDialog(context, "请输入最高金额",
                    maxPriceEdit.getText().toString().trim(), "元", value -> applyMaxPriceYuan(value), 7);
        } else {
            DialogManager.getInstance().showActionDialog(context, "请输入最高金额",
                    maxPriceEdit.getText().toString().trim(), "万元", value -> applyMaxPriceWan(value), 5);
        }
    }


    /**
     * Both Wan and Yuan variants store the dialog string unchanged, so values reach the listeners
     * in whatever unit the dialog showed.
     */
    private void applyMaxPriceWan(String price) {
        maxPriceEdit.setText(price);
    }

    private void applyMaxPriceYuan(String price) {
        maxPriceEdit.setText(price);

    }


    private void onMinPriceClick(View v) {
        if (mode == 2 || selectedTab == 1) {
            DialogManager.getInstance().showActionDialog(context, "请输入最低金额",
                    minPriceEdit.getText().toString().trim(), "元", value -> applyMinPriceYuan(value), 7);
        } else {
            DialogManager.getInstance().showActionDialog(context, "请输入最低金额",
                    minPriceEdit.getText().toString().trim(), "万元", value -> applyMinPriceWan(value), 5);
        }
    }

    private void applyMinPriceWan(String price) {
        minPriceEdit.setText(price);
    }

    private void applyMinPriceYuan(String price) {
        minPriceEdit.setText(price);
    }


    /**
     * Always empties both fields and both grid selections before restyling, including when the
     * already active tab is tapped again.
     */
    private void setTextViewSelect(int tabIndex) {
        minPriceEdit.setText("");
        maxPriceEdit.setText("");
        totalPriceGrid.resetSelection();
        averagePriceGrid.resetSelection();
        if (tabIndex == 0) {
            priceUnitText.setText("（单位:万元 ）");
            totalPriceTab.setTextColor(Color.parseColor("#40C6BF"));
            averagePriceTab.setTextColor(Color.parseColor("#999999"));
            totalPriceGrid.setVisibility(VISIBLE);
            averagePriceGrid.setVisibility(GONE);
        } else {
            priceUnitText.setText("（单位:元 ）");
            averagePriceTab.setTextColor(Color.parseColor("#40C6BF"));
            totalPriceTab.setTextColor(Color.parseColor("#999999"));
            averagePriceGrid.setVisibility(VISIBLE);
            totalPriceGrid.setVisibility(GONE);
        }
    }


    private void onSubmitClick(View v) {
        // Both fields empty means a preset is submitted. If either field has text, the typed range
        // is used even when a grid item is still selected.
        if (TextUtils.isEmpty(minPriceEdit.getText().toString()) && TextUtils.isEmpty(maxPriceEdit.getText().toString())) {
            HouseDictBean bean = new HouseDictBean();
            if (selectedTab == 0) {
                // 总价
                if (totalPriceGrid.getSelectBean().size() == 0) {
                    if (priceListener != null) {
                        priceListener.onPriceSelected(selectedTab, null, "", "", false, null);
                        return;
                    }
                }
                if (totalPriceGrid.getSelectBean().size() == 0) {
                    if (simplePriceListener != null) {
                        simplePriceListener.onSimplePriceSelected(null, "", "", false, null);
                    }
                    return;
                }
                // Only the first entry of the selection list is used.
                bean = totalPriceGrid.getSelectBean().get(0);
            } else {
                // On the average tab with no preset, only priceListener is told;
                // simplePriceListener is not called here.
                if (averagePriceGrid.getSelectBean().size() == 0) {
                    if (priceListener != null) {
                        priceListener.onPriceSelected(selectedTab, null, "", "", false, null);
                    }
                    return;
                }
                bean = averagePriceGrid.getSelectBean().get(0);
            }
            // Null bounds are sent as empty strings. Max comes before min in both calls, matching
            // the parameter order priceMax, priceMix.
            String priceMax = bean.dictMax != null ? bean.dictMax : "";
            String priceMix = bean.dictMin != null ? bean.dictMin : "";
            if (priceListener != null) {
                priceListener.onPriceSelected(selectedTab, bean, priceMax, priceMix, false, bean.dictCode);
            }
            if (mode != 0) {
                if (simplePriceListener != null) {
                    simplePriceListener.onSimplePriceSelected(bean, priceMax, priceMix, false, bean.dictCode);
                }
            }
        } else {
            // Custom price range
            String minPrice = minPriceEdit.getText().toString();
            String maxPrice = maxPriceEdit.getText().toString();
            // The order check runs only when both bounds are present. For example, min 300 and max
            // 200 shows a toast and reports nothing, while min 300 with an empty max passes
            // through.
            if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                if (Double.valueOf(minPrice) > Double.valueOf(maxPrice)) {
                    ToastUtils.showShort("最低金额不能大于最大的金额");
                    return;
                }
            }
            if (priceListener != null) {
                // Typed values go out as entered, with a null item and a null dictValue.
                priceListener.onPriceSelected(selectedTab, null, maxPrice, minPrice, false, null);
            }
            if (mode != 0) {
                if (simplePriceListener != null) {
                    simplePriceListener.onSimplePriceSelected( null, maxPrice, minPrice, false, null);
                }
            }

        }

    }

    /**
     * 加载数据
     */
    private void loadDictData() {
        totalPriceGrid.setSelectCount(true);
        averagePriceGrid.setSelectCount(true);

        // The average tab is filled from the unit-price interval list.
        List<HouseDictBean> totalPriceData = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.totalPriceInterval);
        List<HouseDictBean> averagePriceData = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.unitPriceInterval);

        totalPriceGrid.setData(totalPriceData);
        averagePriceGrid.setData(averagePriceData);
    }

    public interface OnPriceSelectListener {
        /**
         * type is the tab (0 total, 1 average). reset is true only from onResetClick. dictValue is
         * the preset's dictCode, or null for typed, empty and reset results.
         */
        void onPriceSelected(int type, HouseDictBean item, String priceMax, String priceMix, boolean reset, String dictValue);
    }

    /**
     * 设置页面的点击监听，只需要回调事件
     *
     * @param listener
     */
    public void setInterface(OnPriceSelectListener listener) {
        // Only assigns the field; priceListener is also public and can be set directly.
        this.priceListener = listener;
    }

    /**
     * 返回选择的价格
     *
     * @param type  选择的价格类型 主要是成交价跟均价
     * @param price 根据类型返回选择的价格
     */
    public void setSelectPrice(int type, String price) {
        // With a price, the tab for type is shown (colours, unit text and visible grid) before
        // the preset is selected.
        if (TextUtils.isEmpty(price)) {
            //进入页面没有选择价格 清空
            totalPriceGrid.resetSelection();
            averagePriceGrid.resetSelection();
        } else {
            // setTextViewSelect also empties the min and max fields, so any typed range is dropped
            // when a preset is restored.
            this.selectedTab = type;
            setTextViewSelect(type);
            if (type == 0) {
                //成交价
                totalPriceGrid.setSelectData(price);
            } else {
                //均价
                averagePriceGrid.setSelectData(price);
            }
        }
    }

    /**
     * 设置成交价
     *
     * @param price
     */
    public void setSelectPrice(String price) {
        // Touches only the total-price grid and leaves the tab, the fields and the mode as they
        // are. In rent mode that grid holds the rent presets.
        if (TextUtils.isEmpty(price)) {
            //进入页面没有选择价格 清空
            totalPriceGrid.resetSelection();
        } else {
            totalPriceGrid.setSelectData(price);
        }
    }

    /**
     * 设置为租房的筛选
     */
    public void setRentMode() {
        // With the tabs hidden, the total grid, now refilled with rent intervals, is the one in
        // use. selectedTab is not changed here.
        titleLayout.setVisibility(GONE);
        mode = 2;
        priceUnitText.setText("（单位:元 ）");
        totalPriceGrid.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.rentPriceInterval));
    }

    /**
     * 设置为新房的筛选
     */
    public void setNewHouseMode() {
        // Only hides the tabs and sets mode 1. The data and unit label stay those of the total
        // tab, but submit now also notifies simplePriceListener.
        titleLayout.setVisibility(GONE);
        mode = 1;
    }


    public interface OnSimplePriceSelectListener {
        /**
         * tag is true only for reset, and maxPrice comes before minPrice.
         */
        void onSimplePriceSelected(HouseDictBean dictBean, String maxPrice, String minPrice, boolean tag, String dictValue);
    }
}
