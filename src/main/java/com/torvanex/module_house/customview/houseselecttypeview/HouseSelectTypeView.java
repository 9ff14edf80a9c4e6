/*
 * Presents a grid of bedroom-count options and reports either the submitted choice or a reset to a
 * public listener, as comma-joined codes and labels. initView inflates the layout, looks up the
 * reset button, the submit button and the grid, fills the grid through initData, and then wires
 * the buttons. The grid holds the selection state; this view only reads or sets it. setSelectType
 * lets the host restore a selection, and it relies on typeList keeping the entry with the empty
 * code at index 0.
 */
package com.torvanex.module_house.customview.houseselecttypeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView;
import com.torvanex.module_house.R;

import java.util.ArrayList;
import java.util.List;

public class HouseSelectTypeView extends LinearLayout {

    private Context context;
    private TextView resetView;
    private TextView submitView;
    private CommonScreenMuitGridView gridView;

    /**
     * Built once in initData; setSelectType reads its first element, so it must be filled before
     * any restore call.
     */
    private List<HouseDictBean> typeList;

    public interface OnTypeSelectedListener{
        /**
         * clearAction is true only from reset, so the host can tell a cleared filter apart from a
         * submitted one.
         */
        void onSubmitted(String houseTypes, String names, boolean clearAction);
    }

    public  OnTypeSelectedListener listener;
    public HouseSelectTypeView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public HouseSelectTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public HouseSelectTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }
    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.house_view_select_housetype,this,true);

        resetView=findViewById(R.id.tv_house_reset);
        submitView=findViewById(R.id.tv_house_submit);
        gridView = findViewById(R.id.house_select_list);
        initData();
        resetView.setOnClickListener(this::onResetClick);
        submitView.setOnClickListener(this::onSubmitClick);
    }
    private void onResetClick(View view){
        // Clears the grid, then reports the empty code with the 不限 label, the same pair the first
        // grid entry carries.
        gridView.resetSelection();

        if (listener != null) {
            listener.onSubmitted("", "不限", true);
        }
    }
    private void onSubmitClick(View view){
        // With nothing selected this shows a toast and returns before the listener is reached.
        if(gridView.getSelectBean().size()==0) {
            ToastUtils.showShort("请选择筛选条件");
            return;
        }
        gridView.getSelectBean();

        List<String> shouses = new ArrayList<String>();
        List<String> snames = new ArrayList<String>();
        for (HouseDictBean item : gridView.getSelectBean()) {
            shouses.add(item.dictCode);
            snames.add(item.dictText);
        }
        // For example, if the grid returns the 1居 and 3居 beans, houseString is "1,3" and
        // namesString is "1居,3居", with codes and names in matching order.
        String houseString = TextUtils.join(",", shouses);
        String namesString = TextUtils.join(",", snames);

        listener.onSubmitted(houseString, namesString, false);
    }
    private void initData(){
        gridView.setMutex(true);
        gridView.setSelectCount(false);
        String[] titlestrings = new String[]{ "不限","1居","2居","3居","4居","5居","5居以上"};
        // Paired by index with titlestrings, so both arrays must keep the same length and order;
        // 5居以上 carries the code 99.
        String[] codestrings = new String[]{ "","1","2","3","4","5","99"};
        this.typeList = new ArrayList<HouseDictBean>();

        for (int i = 0; i < titlestrings.length; i++) {
            HouseDictBean dict = new HouseDictBean();
            dict.dictCode = codestrings[i];
            dict.dictText = titlestrings[i];
            typeList.add(dict);
        }
        gridView.setData(typeList);
   }

    // null clears the selection, "" selects the "不限" entry
    public void setSelectType(String selectType) {
        if (selectType == null) {
            gridView.resetSelection();
        } else if (selectType.equals("")) {
            // Passes a one-element view of typeList holding the 不限 entry, not a code string.
            gridView.setSelectData(typeList.subList(0, 1));
        } else {
            gridView.setSelectData(selectType);
        }
    }
}
