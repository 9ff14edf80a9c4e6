/*
 * Holds the editor text and its counter label; the label starts at the zero count, in the same
 * format that updateCount in LocalpPublishAddTextActivity writes.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;

public class LocalpPublishAddTextViewModel extends BaseViewModel {
    public MutableLiveData<String> textInput;
    public MutableLiveData<String> countHint;

    public LocalpPublishAddTextViewModel(@NonNull Application application) {
        super(application);
        this.textInput = new MutableLiveData<>();
        this.countHint = new MutableLiveData<>();
        this.countHint.postValue("已输入0/500");
    }
}
