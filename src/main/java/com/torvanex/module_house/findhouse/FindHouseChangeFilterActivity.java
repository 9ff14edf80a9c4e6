/*
 * Lets the user revise an existing find-house request. initData unpacks the request from the
 * intent extras, shows its price, room and region texts, and preselects label and configuration
 * chips from its comma-joined fields. Tapping a row opens a price, room-type or region dialog,
 * whose callback writes the choice into the view model's LiveData and the request. Chip taps
 * toggle entries in labelSelections and houseConfigs. On confirm the selections are joined into
 * the request and submitted, and submitFindHouse caches the request as JSON and returns it to the
 * caller.
 */
package com.torvanex.module_house.findhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.dialog.BottomDialog;
import com.torvanex.library_common.dialog.BottomListDialog;
import com.torvanex.library_common.dialog.ChangeFilterAreaDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.adapter.BottomDictAdapter;
import com.torvanex.library_common.dialog.adapter.RvFindHouseChangeFilterTypeAdapter;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.FindHouseRequest;
import com.torvanex.module_house.databinding.HouseActivityChangeFindHouseFilterBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房源变更筛选条件
 */
public class FindHouseChangeFilterActivity extends BaseActivity<HouseActivityChangeFindHouseFilterBinding,HelpUserFindHouseViewModel> implements FindHouseSubmitListener {


    /**
     * Set in createViewModel, which also registers this activity as the view model's submit
     * listener.
     */
    private HelpUserFindHouseViewModel houseViewModel;
    /**
     * Created on the first tap and only reshown afterwards, so the dialog keeps its own selection
     * state between openings.
     */
    private BottomDialog typeDialog;
    /**
     * Built lazily like typeDialog; it is preselected from request.region only once, when first
     * created.
     */
    private ChangeFilterAreaDialog areaDialog;

    /**
     * Label chips store dictText in labelSelections, while configAdapter chips store dictCode in
     * houseConfigs.
     */
    private RvFindHouseChangeFilterTypeAdapter labelAdapter;
    private RvFindHouseChangeFilterTypeAdapter configAdapter;


    /**
     * Joins each selection list with commas, e.g. [x, y] becomes "x,y", so an empty list yields an
     * empty string, then hands off to submitRequest.
     */
    private void onConfirmClick(View v) {
        viewModel.request.labels = TextUtils.join(",", viewModel.labelSelections.getValue());
        viewModel.request.houseConfig = TextUtils.join(",", viewModel.houseConfigs.getValue());
        viewModel.submitRequest();
    }


    /**
     * Opens the price picker titled by priceTitle, listing viewModel.priceOptions.
     */
    private void onPriceClick(View v) {
        showPriceDialog(houseViewModel.priceTitle.getValue(),viewModel.priceOptions);
    }

    /**
     * Updates the room row text, both LiveData lists and the request's comma-joined modelCode and
     * modelText, so a later confirm submits the new room types.
     */
    private void onTypeSelected(List<String> codes,List<String> dictTexts){
        binding.roomItemView.setCenterTextStr(TextUtils.join(",", dictTexts));
        houseViewModel.modelSelections.setValue(codes);
        houseViewModel.modelTexts.setValue(dictTexts);

        houseViewModel.request.modelCode = TextUtils.join(",", codes);
        houseViewModel.request.modelText = TextUtils.join(",", dictTexts);
    }

    private void onTypeClick(View v) {
        // The first tap seeds the new dialog from the request; later taps only reshow it, so later
        // request changes are not pushed into it.
        if (typeDialog == null) {
            typeDialog = DialogManager.getInstance().showBottomDialog(context);
            typeDialog.setSelectedModels(houseViewModel.request.modelCode,houseViewModel.request.modelText);
        } else {
            typeDialog.show();
        }
        // The confirm listener is registered again on every tap, not only on creation.
        typeDialog.setOnFindHouseChangeFilterTypeDialogConfirmListener((codes, modelTexts)->{
            onTypeSelected(codes,modelTexts);
        });
    }

    /**
     * Marks regionSelected and stores codes and names in LiveData; the joined names go on
     * priceItemView, the row that opens this dialog.
     */
    private void onAreaSelected(List<String> codes,List<String> areaTexts){
        houseViewModel.regionSelected = true;
        binding.priceItemView.setCenterTextStr(TextUtils.join(",", areaTexts));
        houseViewModel.regionCodes.setValue(codes);
        houseViewModel.regionNames.setValue(areaTexts);
    }

    private void onAreaClick(View v) {
        if (areaDialog == null) {
            areaDialog = DialogManager.getInstance().showBottomActionDialog(context);
            areaDialog.selectRegionsByCodes(houseViewModel.request.region);
        } else {
            areaDialog.show();
        }
        areaDialog.setOnFindHouseChangeFilterAreaDialogConfirmListener((regionCodes,regionNames)->{
            onAreaSelected(regionCodes,regionNames);
        });
    }


    /**
     * A new dialog is built on each call. The click handler reads viewModel.priceOptions by
     * position rather than the passed list, so both must hold the same items in the same order.
     */
    private void showPriceDialog(String title, List<HouseDictBean> data) {
        BottomListDialog dialog = DialogManager.getInstance().showBottomTipDialog(context,title);
        dialog.setAdapter(new BottomDictAdapter(context,data));
        dialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HouseDictBean data = viewModel.priceOptions.get(position);
                // The text is posted to the main thread for later delivery, while min and max are
                // set at once.
                viewModel.price.postValue(data.dictText);

                viewModel.maxPrice.setValue(data.dictMax);
                viewModel.minPrice.setValue(data.dictMin);

                // Copies the chosen option into the request so confirm submits it without reading
                // the LiveData.
                viewModel.request.price = data.dictText;
                viewModel.request.minPrice = data.dictMin;
                viewModel.request.maxPrice = data.dictMax;

                DialogManager.getInstance().dismissDialog(dialog);
            }
        });
    }


    @Override
    public int getBindingVariable() {
        return BR.houseActivityChangeFindHouseFilter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_change_find_house_filter;
    }

    @Override
    public void afterInitView() {

        // areaItemView opens the price picker and priceItemView opens the region picker, matching
        // the rows that initData fills with price and region text.
        binding.submitButton.setOnClickListener(v -> onConfirmClick(v));
        binding.areaItemView.setOnClickListener(v -> onPriceClick(v));
        binding.roomItemView.setOnClickListener(v -> onTypeClick(v));
        binding.priceItemView.setOnClickListener(v -> onAreaClick(v));
        configAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HouseDictBean data = (HouseDictBean)baseQuickAdapter.getData().get(position);
                // Assignment, not comparison: flips isSelect and branches on the new value, so a
                // tap on an unselected chip adds its code.
                if(data.isSelect = !data.isSelect){
                    viewModel.houseConfigs.getValue().add(data.dictCode);
                    viewModel.houseConfigs.postValue(viewModel.houseConfigs.getValue());
                }else{
                    // The guard keeps a deselect of a code not in the list from removing or
                    // posting anything.
                    if( viewModel.houseConfigs.getValue().contains(data.dictCode)){
                        viewModel.houseConfigs.getValue().remove(data.dictCode);
                        viewModel.houseConfigs.postValue(viewModel.houseConfigs.getValue());
                    }
                }
                configAdapter.notifyItemChanged(position);
            }
        });
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HouseDictBean data = (HouseDictBean)baseQuickAdapter.getData().get(position);
                if(data.isSelect = !data.isSelect){
                    // Unlike the config list, label changes are not posted, so observers of
                    // labelSelections are not notified; onConfirmClick reads the list directly.
                    viewModel.labelSelections.getValue().add(data.dictText);
                }else{
                    if( viewModel.labelSelections.getValue().contains(data.dictText)){
                        viewModel.labelSelections.getValue().remove(data.dictText);
                    }
                }
                labelAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initData() {
        // Everything below needs the extras; with no bundle the adapters stay empty and the
        // request is not replaced.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null){
            String publishTypeCode = bundle.getString("intent_key_publish_type");
            houseViewModel.request = bundle.getParcelable("intent_key_find_house_requrst");

            binding.areaItemView.setCenterTextStr(houseViewModel.request.price);
            binding.roomItemView.setCenterTextStr(houseViewModel.request.modelText);
            binding.priceItemView.setCenterTextStr(houseViewModel.request.regionName);
            List<HouseDictBean>  adapterData = null;
            // Publish type "0211" uses the sale label dictionary and hides the configuration
            // section; any other value, null included, shows that section and loads the rent
            // labels and rent configurations.
            if("0211".equals(publishTypeCode)){
                adapterData = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseSaleLabel);
                binding.filterLayout.setVisibility(View.GONE);
            }else{
                binding.filterLayout.setVisibility(View.VISIBLE);
                adapterData = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentLabel);
                List<HouseDictBean> houseRentConfDicts = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentConfLabel);
                if(!TextUtils.isEmpty(houseViewModel.request.houseConfig)){
                    // Splits the stored string, e.g. "a,b" into [a, b], and marks the dictionary
                    // entries whose dictCode matches before the list reaches configAdapter.
                    viewModel.houseConfigs.getValue().addAll(Arrays.asList(houseViewModel.request.houseConfig.split(",")));
                    for(HouseDictBean data:houseRentConfDicts){
                        if(viewModel.houseConfigs.getValue().contains(data.dictCode)){
                            data.isSelect = true;
                        }
                    }
                }
                configAdapter.setList(houseRentConfDicts);
            }

            // Labels match by dictText, because onConfirmClick joined texts, not codes, into
            // request.labels.
            if(!TextUtils.isEmpty(houseViewModel.request.labels)){
                viewModel.labelSelections.getValue().addAll(Arrays.asList(houseViewModel.request.labels.split(",")));
                for(HouseDictBean data:adapterData){
                    if(viewModel.labelSelections.getValue().contains(data.dictText)){
                        data.isSelect = true;
                    }
                }
            }
            labelAdapter.setList(adapterData);
            // Runs after the request is replaced from the extras.
            houseViewModel.updatePriceTexts();
            houseViewModel.loadPriceOptions();
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setTitleText("帮我找房");
        // Three-column grids with 5dp spacing; the adapters start empty and are filled in
        // initData, and afterInitView attaches their click listeners.
        binding.tagRecyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3, FullyGridLayoutManager.VERTICAL, false));
        configAdapter = new RvFindHouseChangeFilterTypeAdapter(new ArrayList<>());
        binding.tagRecyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(5),3));
        binding.tagRecyclerView.setAdapter(configAdapter);

        binding.optionRecyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3, FullyGridLayoutManager.VERTICAL, false));
        labelAdapter = new RvFindHouseChangeFilterTypeAdapter(new ArrayList<>());
        binding.optionRecyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(5),3));
        binding.optionRecyclerView.setAdapter(labelAdapter);
    }

    @Override
    public HelpUserFindHouseViewModel createViewModel() {
        // Activity-scoped, so fragments that ask ViewModelProvider(getActivity()) for this class
        // get the same instance.
        houseViewModel =  new ViewModelProvider(this).get(HelpUserFindHouseViewModel.class);
        houseViewModel.listener = this;
        return houseViewModel;
    }

    @Override
    public void submitFindHouse(FindHouseRequest request) {
        // Cached per typeCode, e.g. typeCode 2 stores under "acache_find_house_key2", so each type
        // keeps its own last request.
        String json = new Gson().toJson(request);
        ACache.get(getApplication()).put("acache_find_house_key"+request.typeCode,json);
        Intent intent = new Intent();
        intent.putExtra("intent_key_find_house_requrst",request);
        // Result code 1402 carries the request under the same key that initData reads it from.
        setResult(1402,intent);
        finish();
    }
}
