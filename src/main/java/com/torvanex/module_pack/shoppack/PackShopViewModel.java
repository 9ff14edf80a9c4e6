/*
 * ShopMainActivity creates this view model through ViewModelProvider; it adds nothing to
 * BaseViewModel.
 */
package com.torvanex.module_pack.shoppack;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class PackShopViewModel extends BaseViewModel {


    public PackShopViewModel(@NonNull Application application) {
        super(application);
    }
}
