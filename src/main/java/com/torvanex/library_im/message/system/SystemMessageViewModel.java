/*
 * Supplies a new SystemMessageModel as its list model, and lets the activity write the category
 * code straight into that model's type field, which load sends with every page request.
 */
package com.torvanex.library_im.message.system;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_im.bean.ChatMessageBean;

/**
 * 系统通知与互动消息列表ViewModel
 */
public class SystemMessageViewModel extends MvvmBaseListViewModel<SystemMessageModel, ChatMessageBean> {

    public SystemMessageViewModel(Application application) {
        super(application);
    }

    @Override
    public SystemMessageModel getModel() {
        return new SystemMessageModel();
    }

    public void setType(String type) {
        model.type = type;
    }
}
