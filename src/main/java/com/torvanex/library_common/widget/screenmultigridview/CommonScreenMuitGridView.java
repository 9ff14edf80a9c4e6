/*
 * Compound view that shows dictionary entries in a three-column grid and keeps the selection state
 * on the HouseDictBean objects themselves. A tap first reaches the optional external listener. It
 * then updates selection in one of three modes: single choice, free multi-choice, or multi-choice
 * where item 0 excludes all the others. setData fills the internal list, the setSelect methods
 * mark items by code or by text, and the getters read back the selected beans or their texts. Call
 * setMutex before setData, because setData preselects item 0 only if mutex is already on.
 */
package com.torvanex.library_common.widget.screenmultigridview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommonScreenMuitGridView extends LinearLayout {

    private Context context;
    private RecyclerView recyclerView;
    private CommonScreenMuitGridAdapter adapter;
    /**
     * The adapter was built with this exact instance, and it is only cleared and refilled, never
     * replaced.
     */
    private List<HouseDictBean> dataList = new ArrayList<>();
    /**
     * Public and may be null. It is called before selection changes, so it sees the item's old
     * isSelect value.
     */
    public OnGridItemClickListener listener;
    // 选中数量是否只能选中一个
    private boolean singleSelect;
    // 第一项与其他项是否互斥
    private boolean mutex;

    public CommonScreenMuitGridView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonScreenMuitGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CommonScreenMuitGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Every constructor calls this, so the grid, its three-span fully measuring layout manager,
     * the spacing decoration and the adapter all exist before any setter runs.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_screen_muit_grid_view, this, true);
        recyclerView = findViewById(R.id.rv_common_screen_list);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, FullyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The decoration is given the same span count, 3, as the layout manager.
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(DisplayUtils.dp2px(12), DisplayUtils.dp2px(10), 3));
        adapter = new CommonScreenMuitGridAdapter(dataList);
        recyclerView.setAdapter(adapter);
        //默认多选
        setSelectCount(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(listener!=null){
                    listener.onItemClick(position, dataList.get(position));
                }

                //true：单选  false：多选
                if (singleSelect) {
                    // 是否选中
                    if(dataList.get(position).isSelect){
                        // Tapping the item that is already chosen does nothing, so once something
                        // is chosen in single mode, one item always stays selected.
                        return;
                    }
                    // Exactly one bean ends up selected. For example, tapping position 2 of 5
                    // clears positions 0, 1, 3 and 4.
                    for (int i = 0; i < dataList.size(); i++) {
                        HouseDictBean bean = dataList.get(i);
                        if (i == position) {
                            bean.isSelect = true;
                        } else {
                            bean.isSelect = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    // 第一项与其他项选中互斥
                    if(mutex){
                        // Turning item 0 on clears every other item; turning it off leaves the
                        // rest unchanged.
                        if(position==0){
                            dataList.get(position).isSelect = !dataList.get(position).isSelect;
                            if(dataList.get(position).isSelect){
                                for (int i = 1; i < dataList.size(); i++) {
                                    dataList.get(i).isSelect = false;
                                }
                            }
                        }else{
                            dataList.get(position).isSelect = !dataList.get(position).isSelect;
                            adapter.notifyDataSetChanged();
                            boolean select = false;
                            for (HouseDictBean bean : dataList.subList(1, dataList.size())) {
                                if (bean.isSelect) {
                                    select = true;
                                }
                            }
                            // Item 0 follows the others: it is selected only when none of items 1
                            // to n-1 is. For example, deselecting the last selected other item
                            // reselects item 0.
                            dataList.get(0).isSelect = !select;
                        }
                    }else{
                        //多个都可以 没有互斥
                        dataList.get(position).isSelect = !dataList.get(position).isSelect;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * In mutex mode the reset state is item 0 alone, and the list must not be empty, because
     * get(0) then throws. Otherwise nothing is selected.
     */
    public void resetSelection(){
        if(mutex){
            dataList.get(0).isSelect = true;
            for (int i = 1; i < dataList.size(); i++) {
                dataList.get(i).isSelect = false;
            }
        }else{
            for (HouseDictBean bean : dataList) {
                bean.isSelect = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected bean objects themselves, in grid order. It is empty when
     * nothing is selected.
     */
    public List<HouseDictBean> getSelectBean() {
        List<HouseDictBean> str = new ArrayList<>();
        for (HouseDictBean bean : dataList) {
            if (bean.isSelect) {
                str.add(bean);
            }
        }
        return str;
    }

    public List<String> getSelectStr() {
        List<String> str = new ArrayList<>();
        for (HouseDictBean bean : dataList) {
            if (bean.isSelect) {
                str.add(bean.dictText);
            }
        }
        return str;
    }

    /**
     * The incoming bean references are added, not copied, so their isSelect values carry over and
     * later taps change the caller's objects. With mutex on, item 0 is forced selected without
     * clearing the others, and an empty list throws.
     */
    public void setData(@NonNull List<HouseDictBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        if(mutex){
            this.dataList.get(0).isSelect = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection, then selects each entry whose dictCode equals a code in list; codes
     * with no match are ignored. Neither single-select nor mutex rules are applied, and each
     * displayed bean needs a non-null dictCode.
     */
    public void setSelectData(List<HouseDictBean> list) {
        for (HouseDictBean houseDictBean : dataList) {
            houseDictBean.isSelect = false;
        }
        for (HouseDictBean houseDictBean : dataList) {
            for (HouseDictBean select : list) {
                if(houseDictBean.dictCode.equals(select.dictCode)){
                    houseDictBean.isSelect = true;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes comma-separated codes; for example, a,b selects the beans whose dictCode is a or b. A
     * null or empty string returns before anything is cleared, so the current selection is kept.
     */
    public void setSelectData(String str) {
        if(TextUtils.isEmpty(str)){
            return;
        }
        for (HouseDictBean houseDictBean : dataList) {
            houseDictBean.isSelect = false;
        }
        String[] split = str.split(",");
        for (HouseDictBean houseDictBean : dataList) {
            for (String s : split) {
                if(houseDictBean.dictCode.equals(s)){
                    houseDictBean.isSelect = true;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Works like setSelectData(String) but matches on dictText, the label shown in the cell,
     * instead of dictCode.
     */
    public void setLabelsSelectData(String str) {
        if(TextUtils.isEmpty(str)){
            return;
        }
        for (HouseDictBean houseDictBean : dataList) {
            houseDictBean.isSelect = false;
        }
        String[] split = str.split(",");
        for (HouseDictBean houseDictBean : dataList) {
            for (String s : split) {
                if(houseDictBean.dictText.equals(s)){
                    houseDictBean.isSelect = true;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Read only by later taps, resetSelection and setData; changing it leaves the current
     * selection as it is.
     */
    public void setMutex(boolean mutex){
        this.mutex = mutex;
    }


    /**
     * true means single choice and false means multi-choice, and initView sets false. Switching
     * mode leaves existing selections untouched.
     */
    public void setSelectCount(boolean flag) {
        singleSelect = flag;
    }

    public interface OnGridItemClickListener {
        void onItemClick(int position, HouseDictBean bean);
    }

}
