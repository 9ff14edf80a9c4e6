/*
 * Screen for creating a shop or editing an existing one, with the form held in
 * HouseEditOrAddShopViewModel. The launching extras decide the mode: a non-empty shopId means
 * edit, which loads the shop and shows its address when onShopLoaded fires. An address picked on
 * the map page is written straight into the view model's shop object. On submit the name fields
 * and companyId are copied in, validated and sent, and a successful save shows a toast and closes
 * the screen.
 */
package com.torvanex.module_house.mine.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.PoiItem;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityEditOrAddShopBinding;
import com.torvanex.module_house.map.HousePublishAmapActivity;
import com.torvanex.module_house.publish.HouseListingValidator;

/**
 * 新增或编辑门店
 */
public class HouseEditOrAddShopActivity extends BaseActivity<HouseActivityEditOrAddShopBinding, HouseEditOrAddShopViewModel> implements HouseEditOrAddShopViewModel.SubmitListener, HouseEditOrAddShopViewModel.ShopLoadListener {
    private HouseEditOrAddShopViewModel shopViewModel;
    /**
     * Both come from the launching extras; companyId is only applied to the shop at submit time.
     */
    private String shopId, companyId;
    /**
     * True only when a non-empty shopId was passed; stays false when the intent carries no extras.
     */
    private boolean isEditMode;

    @Override
    public int getBindingVariable() {
        return BR.editOrAddShopViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_edit_or_add_shop;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyId = bundle.getString("companyId");
            shopId = bundle.getString("shopId");
            isEditMode = !TextUtils.isEmpty(shopId);
        }
    }

    @Override
    public void afterInitView() {
        binding.tvAddress.setOnClickListener(this::onPickAddressClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public HouseEditOrAddShopViewModel createViewModel() {
        shopViewModel = new ViewModelProvider(this).get(HouseEditOrAddShopViewModel.class);
        // Registers this screen for both the save and the load callbacks before the view model is
        // handed back.
        shopViewModel.submitListener = this;
        shopViewModel.shopLoadListener = this;
        return shopViewModel;
    }

    private void onPickAddressClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_act_title", "选择门店地址");
        // The map page gets 1302 both as an extra and as the request code, and onActivityResult
        // checks the same number.
        bundle.putInt("intent_key_amap_request_code", 1302);
        openActivityForResult(HousePublishAmapActivity.class, bundle, 1302);
    }


    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // Relies on preInit having set isEditMode and createViewModel having set shopViewModel.
        if (isEditMode) {
            setTitleText("编辑门店");
            // loadShop requests the shop by shop.shopId, so the id must be in place before that
            // call.
            shopViewModel.shop.shopId = shopId;
            shopViewModel.buttonText.postValue("保存");
            shopViewModel.loadShop();
        } else {
            setTitleText("添加门店");
            shopViewModel.buttonText.postValue("确定");
        }
    }

    private void onSubmitClick(View view) {
        // In edit mode shop is the bean returned by loadShop. These three fields overwrite it,
        // while the loaded address and coordinates are kept unless a new point is picked.
        shopViewModel.shop.companyId = companyId;
        shopViewModel.shop.shopName = shopViewModel.shopName.getValue();
        shopViewModel.shop.nickName = shopViewModel.nickName.getValue();
        // An invalid form stops here and no request is sent.
        if (!HouseListingValidator.getInstance().validateShop(shopViewModel.shop))
            return;
        shopViewModel.submitShop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null)
            return;
        // 地图选点页以 1302 作为结果码返回所选位置
        if (resultCode == 1302) {
            if (intent.getExtras() != null) {
                // The address text comes from the POI snippet, the coordinates from its point and
                // region from its area code, so the shown address and the saved position describe
                // the same place.
                PoiItem poiItem = intent.getExtras().getParcelable("intent_key_amap_result_data");
                c.i.a.a.b("手动选择小区位置的数据=========" + poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                shopViewModel.shop.position = poiItem.getSnippet();
                binding.tvAddress.setText(poiItem.getSnippet());
                shopViewModel.shop.positionLatitude = poiItem.getLatLonPoint().getLatitude();
                shopViewModel.shop.positionLongitude = poiItem.getLatLonPoint().getLongitude();
                shopViewModel.shop.region = poiItem.getAdCode();
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    public void onShopLoaded() {
        // position was set with setValue during the load, so it already holds the new address
        // here.
        binding.tvAddress.setText(shopViewModel.position.getValue());
    }
}
