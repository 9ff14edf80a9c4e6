/*
 * Builds a fresh CommonMessageModel and exposes a setter for its message type.
 */
package com.torvanex.library_im.message.common;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_im.bean.ChatMessageBean;

public class CommonMessageViewModel extends MvvmBaseListViewModel<CommonMessageModel, ChatMessageBean> {

    public CommonMessageViewModel(Application application) {
        super(application);
    }

    @Override
    public CommonMessageModel getModel() {
        return new CommonMessageModel();
    }

    public void setMessageType(final String messageType) {
        // Only stores the type; the next refresh or page load sends it.
        this.model.messageType = messageType;
    }
}
