/*
 * Connects the shop-list screen to HouseShopListModel. initModel must run before search or
 * deleteShop, because model is created only there. The model stays registered to this view model
 * until onCleared unregisters it.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.bean.HouseShopBean;

public class HouseShopManageViewModel extends MvvmBaseViewModel<HouseShopListModel, HouseShopBean> {

    /**
     * Observed by the activity, which debounces changes before calling search; the value may be
     * null if it was never set.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public HouseShopManageViewModel(Application application) {
        super(application);
    }

    public void initModel(String companyId){
        model = new HouseShopListModel(companyId);
        model.register(this);
    }

    public void search(){
        model.searchByKeyword(keyword.getValue());
    }

    public void deleteShop(String shopId, int position,HouseShopListModel.OnDeleteListener listener){
        model.deleteShop(shopId,position,listener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
