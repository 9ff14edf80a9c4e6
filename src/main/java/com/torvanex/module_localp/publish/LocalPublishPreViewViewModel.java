/*
 * Holds the preview header: the title, which the preview activity posts, and the signed-in user's
 * avatar URL and nickname. The avatar and nickname are read from UserInfoUtil once at construction
 * and delivered through postValue.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.UserInfoUtil;

public class LocalPublishPreViewViewModel extends BaseViewModel {
    public MutableLiveData<String> titleText;
    public MutableLiveData<String> avatarUrl;
    public MutableLiveData<String> nickName;

    public LocalPublishPreViewViewModel(@NonNull Application application) {
        super(application);
        this.titleText = new MutableLiveData<>();
        this.avatarUrl = new MutableLiveData<>();
        this.nickName = new MutableLiveData<>();
        this.avatarUrl.postValue(UserInfoUtil.getUserInfo().imageUrl);
        this.nickName.postValue(UserInfoUtil.getUserInfo().nickName);
    }
}
