/*
 * Holds the list model, passes the selected type code to it and wraps record deletion with a
 * loading indicator. Paging and dataList come from MvvmBaseListViewModel.
 */
package com.torvanex.module_carpool.mine.contactrecord;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_carpool.bean.CarpoolListBean;

public class CarpoolContactRecordViewModel extends MvvmBaseListViewModel<CarpoolContactRecordModel, CarpoolListBean> {
    public CarpoolContactRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public CarpoolContactRecordModel getModel() {
        // Returns a new model on each call; setTypeCode and deleteRecord work on the base class's
        // `model` field.
        return new CarpoolContactRecordModel();
    }

    public void setTypeCode(String typeCode){
        model.typeCode = typeCode;
    }

    public void deleteRecord(String typeCode, String recordId, @NonNull CarpoolContactRecordModel.RequestCallback callback){
        // The loading indicator is shown before the request, and both callbacks hide it before
        // forwarding, so it is cleared on success and on failure alike.
        showLoading();
        model.deleteRecord(typeCode, recordId, new CarpoolContactRecordModel.RequestCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                callback.onFailure(code, msg);
            }
        });
    }
}
