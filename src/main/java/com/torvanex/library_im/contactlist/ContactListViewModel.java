package com.torvanex.library_im.contactlist;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_im.bean.ChatContactBean;

/**
 * Passes the fragment's calls and callbacks through to ContactListModel.
 */
public class ContactListViewModel extends MvvmBaseListViewModel<ContactListModel,ChatContactBean> {

    public ContactListViewModel(Application application) {
        super(application);
    }

    @Override
    public ContactListModel getModel() {
        return new ContactListModel();
    }

    public void checkMarkStatus(ContactListModel.MarkStatusCallback callback) {
        model.fetchMarkStatus(callback);
    }

    public void markAllRead(ContactListModel.ActionCallback callback) {
        // The loading indicator is hidden on both success and failure before the caller is
        // notified, so it never stays up.
        showLoading();
        model.readAllMessages(new ContactListModel.ActionCallback() {
            @Override
            public void onMarkedRead() {
                hideLoading();
                callback.onMarkedRead();
            }

            @Override
            public void onMarkReadFailed(int code, String msg) {
                hideLoading();
                callback.onMarkReadFailed(code, msg);
            }
        });
    }

    public void loadMessageMarks(ContactListModel.MessageMarkCallback callback) {
        model.fetchMessageMark(callback);
    }

    /**
     * This must run before any load, because the model picks the contact scope and the read-all
     * scope from typeCode.
     */
    public void setTypeCode(String typeCode) {
        model.typeCode = typeCode;
    }
}
