/*
 * Fetches pages of contact records for the current `typeCode` and sends delete requests to the
 * carpool API. load uses the base class's pageNumber and pageSize with `typeCode`, and that type
 * code must be set before a load. Results pass through onApiLoadSuccess or onApiLoadFailure into
 * the base's loadSuccess or loadFail. Each request is subscribed with doOnSubscribe(this) and
 * switched through RxUtil's scheduler helper, while deleteRecord reports back through
 * RequestCallback.
 */
package com.torvanex.module_carpool.mine.contactrecord;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.HashMap;
import java.util.List;

public class CarpoolContactRecordModel extends MvvmBaseListModel<CarpoolListBean> {
    /**
     * Written by the view model's setTypeCode and read at every load, so a change takes effect on
     * the next request.
     */
    public String typeCode;

    @Override
    protected void load() {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getWindmillRelationList(pageNumber, pageSize, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolListBean>>(){
                    @Override
                    public void onSuccess(JeqListBean<CarpoolListBean> data) {
                        // Only data.list is forwarded, and any other fields of the response are
                        // ignored.
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The default observer failure handling runs first, and then the failure
                        // goes on to the base model.
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    /**
     * Builds the form map: windmillRelationId is added only when recordId is non-empty, and
     * typeCode is always added. Example: ("0303", "42") sends both keys, while ("0304", null) or
     * ("0304", "") sends only typeCode.
     */
    public void deleteRecord(String typeCode, String recordId, @NonNull RequestCallback callback){
        HashMap<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(recordId)) {
            map.put("windmillRelationId", recordId);
        }
        map.put("typeCode", typeCode);
        JeqNetworkApi.getService(CarpoolApi.class)
                .deleteWindmillRelation(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>(){
                    @Override
                    public void onSuccess(String data) {
                        // The response string is discarded, and callers only learn that the
                        // request succeeded.
                        callback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        callback.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<CarpoolListBean> data) {
        loadSuccess(data);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    /**
     * Result of a delete request; onSuccess has no payload.
     */
    public interface RequestCallback{
        void onSuccess();
        void onFailure(int code, String msg);
    }
}
