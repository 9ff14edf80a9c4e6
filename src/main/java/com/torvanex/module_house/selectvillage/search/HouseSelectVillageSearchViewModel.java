/*
 * Holds the search screen's state as LiveData: the typed keyword, whether the hint or the
 * no-result view shows, and the name that the confirm button returns. search forwards the keyword
 * to a HouseVillageSearchModel. That model is built and registered by createModel and unregistered
 * in onCleared. keyword and noResult are created lazily by their getters, while selectedName and
 * hintVisible exist as soon as the constructor has run.
 */
package com.torvanex.module_house.selectvillage.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.bean.HouseVillageBean;

/**
 * 选择小区搜索小区
 */
public class HouseSelectVillageSearchViewModel extends MvvmBaseViewModel<HouseVillageSearchModel, HouseVillageBean> {

    /**
     * Stays null until getKeyword is first called, so clearKeyword and any direct read of this
     * field require that call to have happened already.
     */
    public MutableLiveData<String> keyword;
    public MutableLiveData<Boolean> noResult;
    public MutableLiveData<Boolean> hintVisible = new MutableLiveData<>();
    /**
     * Starts as an empty string and is later set to the typed text when a search finds nothing.
     */
    public MutableLiveData<String> selectedName;

    public HouseSelectVillageSearchViewModel(Application application) {
        super(application);
        selectedName = new MutableLiveData<>();
        selectedName.setValue("");
        // postValue applies the value later on the main thread, so hintVisible has no value right
        // after construction.
        hintVisible.postValue(true);
    }

    public void clearKeyword(){
        keyword.postValue("");
    }

    /**
     * The first call creates the LiveData with false, and later calls return that same instance.
     */
    public MutableLiveData<Boolean> getNoResult() {
        if (noResult == null) {
            noResult = new MutableLiveData<>();
            noResult.setValue(false);
        }
        return noResult;
    }

    /**
     * The first call creates the LiveData with an empty string, so the debounced stream begins
     * with an empty keyword.
     */
    public MutableLiveData<String> getKeyword() {
        if (keyword == null) {
            keyword = new MutableLiveData<>();
            keyword.setValue("");
        }
        return keyword;
    }

    public void createModel(String keyword){
        model = new HouseVillageSearchModel(keyword);
        model.register(this);
    }

    public void search(String keyword) {
        MvvmBaseModel model = this.model;
        // search does nothing until createModel has set model.
        if (model != null) {
            ((HouseVillageSearchModel) model).search(keyword);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
