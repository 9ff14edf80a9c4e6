/*
 * Lets the user pick a carpool city from a located-city entry, a history grid, an indexed city
 * list or a keyword search, and reports the choice to the rest of the app over EventBus. initView
 * builds the header and adapters, afterInitView wires the listeners and LiveData observers onto
 * them, and initData asks the view model to load history and the region list. Every pick, whatever
 * its source, ends in selectCity. If the code is in the view model's openCities it shows a
 * blocking tip dialog; otherwise it saves the choice remotely, posts a CarpoolSelectCityBusBean
 * and closes.
 */
package com.torvanex.module_carpool.selectcity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.activity.selectcity.CityListAdapter;
import com.torvanex.library_common.activity.selectcity.RvCitySearchResultAdapter;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.widget.ChoseCitySideIndexBar;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolSelectCityBusBean;
import com.torvanex.module_carpool.databinding.CarpoolActivitySelectCityBinding;
import com.torvanex.module_carpool.selectcity.view.CarpoolSelectCityHeaderView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼车选择城市界面
 */
@Route(path = "/carpool/selectCity")
public class CarpoolSelectCityActivity extends BaseActivity<CarpoolActivitySelectCityBinding, CarpoolSelectCityViewModel>
        implements ChoseCitySideIndexBar.OnLetterChangedListener, CarpoolSelectCityHeaderView.OnCitySelectedListener {
    private RvCitySearchResultAdapter searchResultAdapter;
    private CarpoolSelectCityViewModel viewModel;
    /**
     * Backs cityAdapter and is scanned by onLetterChanged; because the header view sits at
     * ListView position 0, list index i maps to view position i + 1.
     */
    private List<AddressBean> cityList = new ArrayList<>();
    private CityListAdapter cityAdapter;
    /**
     * Added as the ListView header; it gets the history list once loaded and calls back into
     * onCitySelected.
     */
    private CarpoolSelectCityHeaderView headerView;
    /**
     * Same list instance handed to searchResultAdapter in initView, so a tapped row index
     * addresses this list directly.
     */
    private List<AddressBean> searchResults = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_select_city;
    }


    @Override
    public void afterInitView() {
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        // The side index bar shows the touched letter in titleView and reports it to
        // onLetterChanged.
        ChoseCitySideIndexBar sideIndexBar = binding.sideIndexBar;
        sideIndexBar.setHintView(binding.titleView);
        sideIndexBar.setOnLetterChangedListener(this);

        //观察搜索关键字的变化
        viewModel.searchKeyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                // An empty keyword only clears isSearching and leaves the last results in the
                // list.
                if (TextUtils.isEmpty(keyword)) {
                    viewModel.isSearching.postValue(false);
                } else {
                    viewModel.isSearching.postValue(true);
                    // Replace rather than append so results from different keywords never mix; the
                    // LitePal query runs synchronously on this thread.
                    searchResults.clear();
                    searchResults.addAll(viewModel.searchCities(keyword));
                    searchResultAdapter.setList(searchResults);
                }
            }
        });
        // Tapping the container closes the screen without posting any selection.
        binding.linearContainer.setOnClickListener(v -> {
            onBackClick(v);
        });
        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectCity(searchResults.get(i));
            }
        });
        cityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position, AddressBean addressBean) {
                selectCity(addressBean);
            }
        });
        // History arrives asynchronously from loadHistory and is pushed into the header.
        viewModel.historyLiveData.observe(this, cityPickerHistoryBeans -> {
            onHistoryLoaded(cityPickerHistoryBeans);
        });
    }

    @Override
    public CarpoolSelectCityViewModel createViewModel() {
        // Kept in a field so this class can use the typed view model directly.
        viewModel = new ViewModelProvider(this).get(CarpoolSelectCityViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        // Both loads start without waiting, so a pick made before the region list arrives is
        // checked against whatever openCities holds at that moment.
        viewModel.loadHistory();
        viewModel.loadOpenCities();
    }

    @Override
    public void initView() {
        setLoadSir(binding.frameContainer);
        setStatusBarFontIsDark(this, true);
        headerView = new CarpoolSelectCityHeaderView(context);
        headerView.listener = this;
        // Prefer the publish ad code and fall back to the request ad code when it is empty; the
        // header ignores an empty code and leaves the location entry unset.
        headerView.setLocationStr(TextUtils.isEmpty(LocationCache.getPublishAdCode()) ? LocationCache.getRequestAdCode() : LocationCache.getPublishAdCode());
        // Must exist before afterInitView registers its click listener and before onHistoryLoaded
        // notifies it.
        cityAdapter = new CityListAdapter(context, cityList);
        binding.cityListView.setAdapter(cityAdapter);
        binding.cityListView.addHeaderView(headerView);
        // Likewise created here so afterInitView can attach its item listener.
        searchResultAdapter = new RvCitySearchResultAdapter(searchResults);
        binding.recyclerView.setAdapter(searchResultAdapter);
        binding.recyclerView.addItemDecoration(new MyItemDecoration(context, 1, 12, 12));
    }


    @Override
    public void onLetterChanged(String str, int position) {
        // Nothing to jump to without cities or a letter.
        if (cityList == null || cityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int size = cityList.size();
        for (int i = 0; i < size; i++) {
            //拿字符串的第一位字符
            if (str.equals(cityList.get(i).getSection().substring(0, 1))) {
                // The header takes position 0, so city index 0 is ListView position 1.
                binding.cityListView.setSelection(i + 1);
                break;
            }
        }
    }


    private void onHistoryLoaded(JeqListBean cityPickerHistoryBeans) {
        // A null or empty history leaves the header untouched, including any list it already
        // shows.
        if (cityPickerHistoryBeans != null && cityPickerHistoryBeans.list.size() > 0) {
            headerView.setHistoryList(cityPickerHistoryBeans.list);
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCitySelected(String cityName, String code) {
        // Header picks carry only a name and a code, so this AddressBean fills just those two
        // fields before taking the same path as list picks.
        AddressBean cityBean = new AddressBean();
        cityBean.setRegioncode(code);
        cityBean.setRegionname(cityName);
        selectCity(cityBean);
    }

    private void selectCity(AddressBean addressBean) {
        // Codes in openCities are refused: the tip dialog appears and the screen stays open. Any
        // other code is saved remotely without waiting, sent to EventBus subscribers, and the
        // activity closes.
        if (viewModel.openCities.contains(addressBean.getRegioncode())) {
            showDangerTipsDialog();
        } else {
            viewModel.selectRegion(addressBean.getRegioncode());
            CarpoolSelectCityBusBean busBean=new CarpoolSelectCityBusBean();
            busBean.addressBean=addressBean;
            EventBus.getDefault().post(busBean);
            finish();
        }
    }

    /**
     * 危险提示对话框
     */
    private void showDangerTipsDialog() {
        // Inflated without a parent because the builder takes the view as its content.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.carpool_dialog_danger_tips, null);
        BaseDialog.DialogBuilder dialogBuilder = new CommonBaseDialogFragment.Builder<>(this);
        dialogBuilder.setAnimStyle(0);
        dialogBuilder.setContentView(contentView);
        // Neither back nor an outside touch closes it; only the two buttons do, and both just
        // dismiss without selecting anything.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setOnClickListener(R.id.iv_dialog_cancel, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
            }
        });
        dialogBuilder.setOnClickListener(R.id.tv_confirm, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    private void onBackClick(View view) {
        super.finish();
    }
}
