/*
 * Holds no state of its own and only passes the application on to BaseViewModel.
 */
package com.torvanex.module_house.mine.track;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class HouseUserTrackViewModel extends BaseViewModel {
    //构造方法
    public HouseUserTrackViewModel(@NonNull Application application) {
        super(application);
    }
}
