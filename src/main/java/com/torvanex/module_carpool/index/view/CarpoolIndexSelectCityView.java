/*
 * A compound view for picking a departure and destination city, switching between driver and
 * passenger search modes and showing past routes. It inflates its layout into itself, wires each
 * control to a private handler, and those handlers either update local state or report to the
 * optional SelectCityListener. The chosen city codes are held in startCity and endCity and shown
 * as region names; the disabled CheckBox only records the current mode, written through
 * setCheckStatus. History entries live in historyList, which the adapter received at construction
 * and setHistoryList refills.
 */
package com.torvanex.module_carpool.index.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class CarpoolIndexSelectCityView extends ConstraintLayout {
    /**
     * Set by the host; every handler checks it for null, so clicks before it is set only change
     * local state or do nothing.
     */
    public SelectCityListener listener;

    private Context context;
    private CheckBox modeCheckBox;
    private RecyclerView historyRecycler;
    private RvCarpoolIndexCityHistoryAdapter historyAdapter;

    private List<CarpoolCityHistoryBean> historyList = new ArrayList<>();
    private TextView checkCarButton;
    private TextView checkPeopleButton;
    private TextView searchButton;
    private ImageView changeCityButton;
    private TextView clearHistoryButton;
    private LinearLayout historyLayout;
    private TextView startCityText;
    private TextView endCityText;

    private String startCity;
    private String endCity;

    public CarpoolIndexSelectCityView(@NonNull Context context) {
        super(context);
        // context is assigned before initViews because inflation and drawable lookups use it; the
        // same order holds in all three constructors.
        this.context = context;
        initViews();
    }

    public CarpoolIndexSelectCityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CarpoolIndexSelectCityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Attaching to this view makes the layout's children its own, so the findViewById calls
        // below search them.
        LayoutInflater.from(context).inflate(R.layout.carpool_view_index_select_city, this, true);

        modeCheckBox = findViewById(R.id.cb_select_bg);
        historyLayout = findViewById(R.id.ll_city_history);
        historyRecycler = findViewById(R.id.rv_city_history);
        checkCarButton = findViewById(R.id.tv_check_car);
        checkPeopleButton = findViewById(R.id.tv_check_people);
        searchButton = findViewById(R.id.tv_search_route);
        changeCityButton = findViewById(R.id.img_change_city);
        clearHistoryButton = findViewById(R.id.tv_city_history_clear);
        startCityText = findViewById(R.id.tv_select_start_city);
        endCityText = findViewById(R.id.tv_select_end_city);
        // The box is not user-clickable; its checked state is the mode flag that the car and
        // people handlers read and setCheckStatus writes.
        modeCheckBox.setEnabled(false);//模式选择框

        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Horizontal layout puts history entries in a single sideways-scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        historyRecycler.setLayoutManager(manager);

        historyAdapter = new RvCarpoolIndexCityHistoryAdapter(historyList);
        historyRecycler.setAdapter(historyAdapter);

        bindListeners();
    }

    private void bindListeners() {
        checkCarButton.setOnClickListener(v->onCheckCarClick(v));
        checkPeopleButton.setOnClickListener(v->onCheckPeopleClick(v));
        searchButton.setOnClickListener(v->onSearchClick(v));
        changeCityButton.setOnClickListener(v->onChangeCityClick(v));
        clearHistoryButton.setOnClickListener(v->onClearHistoryClick(v));
        startCityText.setOnClickListener(v->onStartCityClick(v));
        endCityText.setOnClickListener(v->onEndCityClick(v));

        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(listener!= null){
                    // A history tap searches directly with the stored codes, without changing
                    // startCity, endCity or the texts shown.
                    listener.onSearch(historyAdapter.getData().get(position).departureCode,historyAdapter.getData().get(position).destinationCode);
                }
            }
        });
    }

    private void onCheckCarClick(View v) {
        // Unchecked means mode 0, so tapping the car button then is a no-op and the listener hears
        // nothing.
        if(!modeCheckBox.isChecked()){
            //当前是车主模式，无需改变
            return;
        }
        setCheckStatus(0);
        if(listener!= null){
            listener.onModeChanged(0);
        }
    }


    private void onCheckPeopleClick(View v) {
        if(modeCheckBox.isChecked()){
            //当前是乘客模式，无需改变
            return;
        }

        setCheckStatus(1);
        if(listener!= null){
            listener.onModeChanged(1);
        }
    }

    private void onSearchClick(View v) {
        // TextUtils.isEmpty treats null as empty, so an unset city also shows the toast.
        if(TextUtils.isEmpty(startCity)||TextUtils.isEmpty(endCity)){
            ToastUtils.showShort("请选择出发城市和目的城市");
            return;
        }

        if(listener!= null){
            listener.onSearch(startCity,endCity);
        }
    }

    private void onChangeCityClick(View v) {
        // Returns only when both are empty; with one set, the swap still moves it to the other
        // side.
        if(TextUtils.isEmpty(startCity)&&TextUtils.isEmpty(endCity)){
            return;
        }

        // Copies are taken first because setEndCity overwrites endCity; start A and end B become
        // start B and end A, whereas swapping the fields directly would leave both as A.
        String city = startCity;
        String otherCity = endCity;
        setEndCity(city);
        setStartCity(otherCity);

    }

    private void onClearHistoryClick(View v) {
        if(listener!= null){
            listener.onClearHistory();
        }
    }

    private void onStartCityClick(View v) {

        if(listener!= null){
            listener.onStartCityClick();
        }
    }


    private void onEndCityClick(View v) {
        if(listener!= null){
            listener.onEndCityClick();
        }

    }

    /**
     * 设置选择框的状态
     */
    public  void setCheckStatus(int mode){
        // Any nonzero mode counts as passenger: mode 2 checks the box and takes the else branch
        // like 1.
        modeCheckBox.setChecked(mode!=0); //checked = 1 ，正常状态 = 0
        if(mode == 0){
            searchButton.setBackground(context.getDrawable(R.drawable.carpool_shape_car_select_city_btn_bg));
            searchButton.setText("查询车主");
        }else{
            searchButton.setBackground(context.getDrawable(R.drawable.carpool_shape_car_select_city_btn_people_bg));
            searchButton.setText("查询乘客");
        }
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
        // Stores the code and shows its region name; the text is derived, and endCity stays the
        // value passed to onSearch.
        endCityText.setText(AddressRepository.getRegionName(endCity));
    }

    public void setHistoryList(List<CarpoolCityHistoryBean> data) {
        // Null or empty data hides the whole history section and returns early.
        if(data== null ||data.size()<1){
            historyLayout.setVisibility(GONE);
            return;
        }

        historyLayout.setVisibility(VISIBLE);
        historyList.clear();
        historyList.addAll(data);
        historyAdapter.notifyDataSetChanged();
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
        startCityText.setText(AddressRepository.getRegionName(startCity));
    }

    public interface SelectCityListener {

        void onModeChanged(int mode);//模式发生改变

        void onSearch(String startCode, String endCode);//搜索路线

        void onClearHistory();// 清空搜索记录

        void onStartCityClick();//出发城市点击

        void onEndCityClick();//目的地城市点击

    }
}
