/*
 * Runs the city picker screen: a letter-indexed ListView of site cities under a header holding the
 * located city, plus a RecyclerView of search matches driven by the view model's keyword. Fields
 * are filled in createViewModel and initView, and afterInitView wires listeners onto them, so it
 * needs both to have run first. Whichever way a city is picked, by header, list row or search
 * result, the choice is posted as a CommonSelectCityBusBean on the default EventBus and the screen
 * finishes.
 */
package com.torvanex.library_common.activity.selectcity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.BindingIds;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.databinding.CommonActivitySelectCityBinding;
import com.torvanex.library_common.widget.ChoseCitySideIndexBar;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/commonCity/selectCity")
public class CommonSelectCityActivity extends BaseActivity<CommonActivitySelectCityBinding, CommonSelectCityViewModel> implements ChoseCitySideIndexBar.OnLetterChangedListener {
    private RvCitySearchResultAdapter searchAdapter;
    private CityListAdapter cityAdapter;
    /**
     * Replaced in initView by the sorted site list; the list adapter and the letter index both
     * read that sorted list.
     */
    private List<AddressBean> cityList = AddressRepository.findAllSites();
    /**
     * Shared backing list for the search adapter; the item click indexes it directly, so it must
     * hold exactly what the adapter shows.
     */
    private List<AddressBean> mResults = new ArrayList<>();
    private TextView locationText;
    private CommonSelectCityViewModel cityViewModel;

    /**
     * 返回按钮
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 定位城市点击
     */
    private void onLocationClick(View v) {
        // With no cached location the tap does nothing and the screen stays open.
        if (LocationCache.getPublishLocation() == null) {
            return;
        }
        AddressBean addressBean = new AddressBean();
        // Only code and name are set on the posted bean; the name is looked up from the cached
        // area code.
        addressBean.setRegioncode(LocationCache.getPublishLocation().currentAdCode);
        addressBean.setRegionname(AddressRepository.findCityByCode(LocationCache.getPublishLocation().currentAdCode).getRegionname());
        CommonSelectCityBusBean commonSelectCityBusBean = new CommonSelectCityBusBean();
        commonSelectCityBusBean.addressBean = addressBean;
        EventBus.getDefault().post(commonSelectCityBusBean);
        finish();
    }

    @Override
    public int getBindingVariable() {
        return BindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_select_city;
    }

    @Override
    public void afterInitView() {
        // 设置字母导航回调监听
        binding.sideIndexBar.setHintView(binding.overlayText);
        binding.sideIndexBar.setOnLetterChangedListener(this);
        // 监听搜索词变化
        cityViewModel.searchKeyword.observe(this, searchKey -> {
            if (TextUtils.isEmpty(searchKey)) {
                cityViewModel.isSearching.postValue(false);
            } else {
                cityViewModel.isSearching.postValue(true);
                mResults.clear();
                mResults.addAll(cityViewModel.searchCities(searchKey));
                searchAdapter.setList(mResults);
            }
        });
        binding.backLayout.setOnClickListener(view -> onBackClick(view));
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CommonSelectCityBusBean commonSelectCityBusBean = new CommonSelectCityBusBean();
                commonSelectCityBusBean.addressBean = mResults.get(position);
                EventBus.getDefault().post(commonSelectCityBusBean);
                finish();
            }
        });
        cityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position, AddressBean data) {
                CommonSelectCityBusBean commonSelectCityBusBean = new CommonSelectCityBusBean();
                commonSelectCityBusBean.addressBean = data;
                EventBus.getDefault().post(commonSelectCityBusBean);
                finish();
            }
        });
        locationText.setOnClickListener(view -> onLocationClick(view));
    }

    @Override
    public CommonSelectCityViewModel createViewModel() {
        // Kept in a field because initView and afterInitView use it directly.
        cityViewModel = new ViewModelProvider(this).get(CommonSelectCityViewModel.class);
        return cityViewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // 初始化View
        View headerView = LayoutInflater.from(context).inflate(R.layout.common_header_view_citypicker_rv, null);
        //初次定位
        locationText = (TextView) headerView.findViewById(R.id.tv_citypicker_location_address);
        // The header shows the city for the cached area code, or a fixed fallback text when
        // nothing is cached.
        locationText.setText(LocationCache.getPublishLocation() == null ? "定位失败" : AddressRepository.findCityByCode(LocationCache.getPublishLocation().currentAdCode).getRegionname());
        //按字母分类排序
        cityList = cityViewModel.loadSiteCities();
        //加载城市列表
        cityAdapter = new CityListAdapter(context, cityList);
        binding.cityListView.setAdapter(cityAdapter);
        // The header becomes ListView position 0, shifting every city row down by one;
        // onLetterChanged adds that one back.
        binding.cityListView.addHeaderView(headerView);
        searchAdapter = new RvCitySearchResultAdapter(mResults);
        binding.cityRecyclerView.setAdapter(searchAdapter);
        binding.cityRecyclerView.addItemDecoration(new MyItemDecoration(context, 1, 12, 12));
    }

    /**
     * 字母索引回调
     */
    @Override
    public void onLetterChanged(String letter, int position) {
        if (cityList == null || cityList.isEmpty()) return;
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        // 该字母首次出现的位置
        int sixe = cityList.size();
        for (int i = 0; i < sixe; i++) {
            if (letter.equals(cityList.get(i).getSection().substring(0, 1))) {
                binding.cityListView.setSelection(i + 1);
                return;
            }
        }
    }
}
