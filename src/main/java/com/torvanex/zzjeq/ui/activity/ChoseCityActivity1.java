/*
 * Lets the user pick a city from the repository's site list, or search sites by name, pinyin or
 * initials through LitePal. The list appears both as a ListView driven by a side letter bar and as
 * a three-column grid. initView loads the cached location, sorts cityList by first pinyin letter
 * and builds the adapters and headers; initData and initListener use the views and adapters it
 * creates, so it must run first. Each selection path caches a LocationInfoBean under
 * LocationCache.requestLocationKey, posts it on EventBus and finishes. A sticky
 * "MainGetRegionSuccess" event refills the shared cityList in place.
 */
package com.torvanex.zzjeq.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.citypicker.adapter.CityListAdapter;
import com.torvanex.zzjeq.widget.citypicker.adapter.RvCityGridViewAdapter;
import com.torvanex.zzjeq.widget.citypicker.adapter.RvCitySearchResultAdapter;
import com.torvanex.zzjeq.widget.citypicker.view.ChoseCitySideIndexBar;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import common.util.log.Logger;

/**
 * Acts as the side index bar's letter listener and as the search box's TextWatcher, so letter taps
 * and typed text both arrive in this class.
 */
public class ChoseCityActivity1 extends BaseActivity implements ChoseCitySideIndexBar.ChoseCityLetterListener, TextWatcher {
    @BindView(R.id.tv_go_search)
    EditText tvGoSearch;
    @BindView(R.id.rl_search_home)
    RelativeLayout rl_search_home;
    @BindView(R.id.rl_address_list_home)
    RelativeLayout rl_address_list_home;
    @BindView(R.id.rv_citys)
    RecyclerView rv_citys;
    @BindView(R.id.rv_search_result)
    RecyclerView rv_search_result;
    @BindView(R.id.lv_chose_city_list)
    ListView  lv_chose_city_list;
    @BindView(R.id.cp_overlay)
    TextView cpOverlay;//中间显示是哪个首字母
    @BindView(R.id.cp_chose_city_side_index_bar)
    ChoseCitySideIndexBar cpChoseCitySideIndexBar;
    /**
     * Filled when the activity object is built; this one list object goes to both the ListView
     * adapter and the grid adapter, so it is sorted and refilled in place (initView, onRegionBus)
     * to keep both views in step.
     */
    private List<AddressBean> cityList= AddressRepository.findAllSites();
    /**
     * Starts empty; afterTextChanged replaces it with each query's result and hands the new list
     * to searchResultAdapter.
     */
    private List<AddressBean> searchResults=new ArrayList<>();

    /**
     * These three come from headView, the grid's header, and are assigned in initView before
     * initData or the listeners use them.
     */
    private LinearLayout locationLayout;
    private TextView currentCityView;
    private TextView locationCityView;

    /**
     * Last real location from aCache; null makes the locate row show 定位失败 and makes clicks on it
     * do nothing.
     */
    private LocationInfoBean locationInfo;
    private CityListAdapter cityListAdapter;
    private RvCityGridViewAdapter gridAdapter;
    private RvCitySearchResultAdapter searchResultAdapter;

    /**
     * Orders cities by the first pinyin character only. Collections.sort is stable, so cities
     * sharing a first letter keep their repository order. If either pinyin is empty, the pair is
     * logged and the empty one sorts first.
     */
    private class CityPinyinComparator implements Comparator<AddressBean> {

        @Override
        public int compare(AddressBean lhs, AddressBean rhs) {
            if (TextUtils.isEmpty(lhs.getPinYin())||TextUtils.isEmpty(rhs.getPinYin())){
                Logger.error("拼音出错------"+lhs.toString()+rhs.toString());
                // Boolean.compare orders false before true, so an empty pinyin sorts ahead of a
                // filled one, and two empty ones compare equal.
                return Boolean.compare(!TextUtils.isEmpty(lhs.getPinYin()), !TextUtils.isEmpty(rhs.getPinYin()));
            }
            // Only the first character counts: "beijing" and "baoding" both give "b" and compare
            // equal, so their relative order is left to the stable sort.
            return lhs.getPinYin().substring(0, 1).compareTo(rhs.getPinYin()
                    .substring(0, 1));
        }
    }
    /**
     * 根据传入的首字母移动ListView到指定的位置
     *
     * @param s 首字母
     */
    public void scrollToLetter(String s) {
        if (cityList == null || cityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        int length = cityList.size();
        // Linear scan for the first city, in list order, whose section begins with s; when none
        // matches the list is not moved.
        for (int i = 0; i < length; i++) {
            if (s.equals(cityList.get(i).getSection().substring(0,  1))) {
                // Row 0 of the ListView is the header added in initView, so city index i is row i
                // + 1; the first city (i = 0) is row 1.
                lv_chose_city_list.setSelection(1+i);// 注意加头
                return;
            }
        }
    }

    /**
     * ChoseCitySideIndexBar中某个字被选中了
     */
    @Override
    public void onLetterChanged(String letter, int position) {
        // The position argument is not used; scrolling goes by the letter alone.
        scrollToLetter(letter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box hides the results and brings back the city list; any other text, even a
        // single space, runs a query.
        if ("".equals(s.toString().toString())){
            rv_search_result.setVisibility(View.GONE);
            rl_address_list_home.setVisibility(View.VISIBLE);
        }else {
            rv_search_result.setVisibility(View.VISIBLE);
            rl_address_list_home.setVisibility(View.GONE);
            searchResults.clear();
            // Matches only rows with isSite = 1 whose name, pinyin or pinyin initials contain the
            // text anywhere; typing "bj" gives the pattern "%bj%" for all three columns.
            searchResults= LitePal.where("isSite=?  and (regionName like ? or pinyin like ? or pinyinInitials like ?)","1","%"+s.toString()+"%"
                    ,"%"+s.toString()+"%","%"+s.toString()+"%").find(AddressBean.class);
            // The adapter always shows the rows found for the current text, which may be none.
            searchResultAdapter.setList(searchResults);
        }
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_chosecity_new;
    }

    @Override
    public void onInnerClick(View v) {

    }

    @Override
    public void initData() {
        // Needs initView to have run, since it writes into currentCityView from the header; with
        // no extras the header text stays as inflated.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            AddressBean  cityBean = (AddressBean) bundle.getSerializable("city_address");
            Logger.debug("cityBean========"+cityBean.toString());
            // Both branches show the same text; a region code ending in "00" also gets allCity set
            // to 全城 on this deserialized bean.
            if (!cityBean.getRegioncode().endsWith("00")){
                currentCityView.setText("您正在看："+cityBean.getRegionname());
            }else {
                currentCityView.setText("您正在看："+cityBean.getRegionname());
                cityBean.setAllCity("全城");
            }
        }
    }

    @Override
    public void initListener() {
        // Needs initView first: searchResultAdapter, cityListAdapter, gridAdapter and
        // locationLayout are all created there.
        tvGoSearch.addTextChangedListener(this);
        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Reads the row from the adapter's own data, which afterTextChanged set to the
                // latest query result.
                AddressBean search= (AddressBean) baseQuickAdapter.getData().get(position);
                LocationInfoBean  infoBean=new LocationInfoBean();
                infoBean.currentAdCode=search.getRegioncode();
                infoBean.district=search.getRegionname();
                // Only region code and district are filled; the choice is both cached under
                // requestLocationKey for later reads and posted to current EventBus subscribers.
                aCache.put(LocationCache.requestLocationKey, infoBean);
                EventBus.getDefault().post(infoBean);
                finish();
            }
        });
        // The list adapter passes the chosen city itself, and the stored code and name come from
        // that bean.
        cityListAdapter.setOnItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,AddressBean  cityListDatabean) {
                currentCityView.setText("您正在看："+cityList.get(position).getRegionname());
                LocationInfoBean  locationInfoBean=new LocationInfoBean();
                locationInfoBean.currentAdCode=cityListDatabean.getRegioncode();
                locationInfoBean.district=cityListDatabean.getRegionname();
                Logger.debug("地址切换==LvClickListener============="+cityListDatabean.toString());
                aCache.put(LocationCache.requestLocationKey, locationInfoBean);
                EventBus.getDefault().post(locationInfoBean);
                finish();
            }
        });
        // The bar shows the touched letter in cpOverlay and reports it back through
        // onLetterChanged.
        cpChoseCitySideIndexBar.setHintView(cpOverlay);
        cpChoseCitySideIndexBar.setOnLetterChangeListener(this);
        // Reuses the cached locationInfo object as the choice; when locating failed (null) the
        // click is ignored and the screen stays open. The list header's locate row forwards here
        // too.
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationInfo != null) {
                    aCache.put(LocationCache.requestLocationKey, locationInfo);
                    EventBus.getDefault().post(locationInfo);
                    finish();
                }
            }
        });
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The grid's data is cityList, so the chosen city is stored and posted the same
                // way as on the other click paths.
                AddressBean  city= (AddressBean) baseQuickAdapter.getData().get(position);
                LocationInfoBean  infoBean=new LocationInfoBean();
                infoBean.currentAdCode=city.getRegioncode();
                infoBean.district=city.getRegionname();
                aCache.put(LocationCache.requestLocationKey, infoBean);
                EventBus.getDefault().post(infoBean);
                currentCityView.setText("您正在看："+cityList.get(position).getRegionname());
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("城市选择");
        LocationCache.getRequestLocation();
        // Read from the cache; if the repository knows its code, district and code are replaced by
        // that site's name and code, so the header shows the site name.
        locationInfo = (LocationInfoBean) aCache.getAsObject("acache_location_real_info");
        if (locationInfo != null) {
            AddressBean site = AddressRepository.findCityByCode(locationInfo.currentAdCode);
            if (site != null) {
                locationInfo.district = site.getRegionname();
                locationInfo.currentAdCode = site.getRegioncode();
            }
        }
        // Inflated with no parent; it becomes the grid's header at the end of this method.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.city_list_header_new, null);

        CityPinyinComparator pinyinComparator = new CityPinyinComparator();
        // Sorted before any adapter is built, so both adapters get letter order from the start.
        Collections.sort(cityList, pinyinComparator);

        locationLayout = headView.findViewById(R.id.ll_chosecity_location);
        currentCityView = headView.findViewById(R.id.tv_chosecity_mycity);
        locationCityView = headView.findViewById(R.id.tv_chosecity_location_city);
        locationCityView.setText(locationInfo == null ? "定位失败" : locationInfo.district);
        cityListAdapter = new CityListAdapter(mContext, cityList);
        lv_chose_city_list.setAdapter(cityListAdapter);
        // A view can have only one parent, so the list gets its own copy of the header; the grid
        // keeps headView, whose texts initData and the listeners set.
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.city_list_header_new, null);
        TextView listLocationCityView = listHeadView.findViewById(R.id.tv_chosecity_location_city);
        // Copies the text set just above, so both headers show the same location or 定位失败.
        listLocationCityView.setText(locationCityView.getText());
        listHeadView.findViewById(R.id.ll_chosecity_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to locationLayout so both headers share the single click handler set in
                // initListener.
                locationLayout.performClick();
            }
        });
        lv_chose_city_list.addHeaderView(listHeadView);


        // Three cities per grid row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rv_citys.setLayoutManager(manager);
        gridAdapter = new RvCityGridViewAdapter(cityList);
        rv_citys.setAdapter(gridAdapter);
        gridAdapter.addHeaderView(headView);

        // Bound to the still-empty list; afterTextChanged later swaps in results through setList.
        searchResultAdapter = new RvCitySearchResultAdapter(searchResults);
        rv_search_result.setAdapter(searchResultAdapter);
        rv_search_result.addItemDecoration(new MyItemDecoration(mContext,1,12,12));

    }
    /**
     * Sticky delivery means a string posted before this subscriber registers still arrives once it
     * does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRegionBus(String data){
        // Removes every sticky event on the default bus, not only this string, so none of them is
        // delivered again to later subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        if ("MainGetRegionSuccess".equals(data)){
            // Skipped while the views or adapter are not set up yet, for example if the event
            // arrives before initView.
            if (cityList!=null && cityListAdapter!=null &&lv_chose_city_list!=null){
                // Refilled rather than reassigned because both adapters hold this same list
                // object; the re-sort restores letter order for scrollToLetter.
                cityList.clear();
                cityList.addAll(AddressRepository.findAllSites());
                Collections.sort(cityList,new CityPinyinComparator());
                cityListAdapter.notifyDataSetChanged();
                gridAdapter.notifyDataSetChanged();
            }
        }
    }
}
