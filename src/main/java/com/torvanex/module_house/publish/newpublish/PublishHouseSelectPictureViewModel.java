/*
 * Empty view model that only passes the application to BaseViewModel; the picture page keeps its
 * selection in its upload views.
 */
package com.torvanex.module_house.publish.newpublish;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class PublishHouseSelectPictureViewModel extends BaseViewModel {
    public PublishHouseSelectPictureViewModel(@NonNull Application application) {
        super(application);
    }
}
