/*
 * Holds the pager's "n/8" position label as LiveData for the layout binding; it starts at "1/8"
 * and the activity updates it on each page change.
 */
package com.torvanex.module_house.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class HouseVipPrerogativeViewModel extends BaseViewModel {
    public MutableLiveData<String> pageIndicator;

    public HouseVipPrerogativeViewModel(@NonNull Application application) {
        super(application);
        pageIndicator = new MutableLiveData<>();
        pageIndicator.postValue("1/8");
    }
}
