/*
 * A BaseViewModel for IndexHouseChildFragment that adds no state or behavior and only passes the
 * Application upward.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.houseview;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class IndexHouseChildViewModel extends BaseViewModel {

    public IndexHouseChildViewModel(@NonNull Application application) {
        super(application);
    }
}
