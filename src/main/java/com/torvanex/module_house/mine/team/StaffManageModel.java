/*
 * Drives the staff-management list and the member actions around it. load() picks one of two paged
 * list endpoints by the hasHouse flag. Its result goes through onApiLoadSuccess, which stamps each
 * item with that flag and a label before loadSuccess hands both lists on. setHasHouse and refresh
 * reset the page to 1 and call load(), while each other public method fires one request and
 * reports back only through its listener or a toast. Every request passes this model to
 * doOnSubscribe, so each subscription's Disposable is handed to the model.
 */
package com.torvanex.module_house.mine.team;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.bean.HouseStaffManageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffManageModel extends MvvmBaseModel<List<HouseStaffManageBean>, ArrayList<HouseStaffManageBean>> {

    /**
     * Selects which list load() fetches and which label onApiLoadSuccess writes; it starts true,
     * so the first load uses getAgentList.
     */
    private boolean hasHouse = true;
    /**
     * Fixed at construction and read only by getUserRealtorCompanyInfo.
     */
    private String realtorId;

    /**
     * 构造函数
     */
    public StaffManageModel(String realtorId) {
        super(false);
        this.realtorId = realtorId;
    }

    /**
     * 审核成员
     */
    public void approveMember(String userId, int state, OnJoinResultListener onJoinResultListener) {
        // Only userId is put in the deleteAgent request; state is not part of it and is handed
        // back unchanged to the listener on success, so the caller decides what it means. On
        // failure the server message is shown as a toast and the listener is not called.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        JeqNetworkApi.getService(HouseApi.class).deleteAgent(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String msg) {
                        // Runs the base observer's failure handling first, then shows the server's
                        // message.
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // A null listener is allowed; the success is then dropped.
                        if (onJoinResultListener != null) {
                            onJoinResultListener.onJoinResult(state);
                        }
                    }
                });
    }

    /**
     * 根据手机号邀请人员
     */
    public void inviteByTelephone(String telephone) {
        // The outcome is shown only as a toast: on success a fixed message saying the member must
        // still confirm, on failure the server message.
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        JeqNetworkApi.getService(HouseApi.class).inviteAgentByTelephone(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showShort("邀请成功，等待成员确认");
                    }
                });
    }

    /**
     * 获取邀请代理人公司名称
     */
    public void getCompanyName(OnCompanyNameListener onCompanyNameListener) {
        // The string returned by the inviteAgentByWeChat request is passed to the listener as the
        // company name; nothing is cached, so each call makes a new request.
        JeqNetworkApi.getService(HouseApi.class).inviteAgentByWeChat()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (onCompanyNameListener != null) {
                            onCompanyNameListener.onCompanyName(result);
                        }
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseStaffManageBean> dataList) {
        // Both lists hold the same item objects, so the flag and label written here are visible
        // through dataList too. For example, with hasHouse false every item gets isChecked false
        // and the label 申请加入.
        ArrayList<HouseStaffManageBean> dataForAdapter = new ArrayList<>();
        for (HouseStaffManageBean item : dataList) {
            item.isChecked = hasHouse;
            if (item.isChecked) {
                item.shopName = "拥有房源:";
            } else {
                item.shopName = "申请加入";
            }
            dataForAdapter.add(item);
        }
        // The raw list and the adapter list go together; an empty page still reaches loadSuccess,
        // as two empty lists.
        loadSuccess(dataList, dataForAdapter);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMsg) {
    }

    @Override
    public void toNextPage() {
    }

    /**
     * 设置员工种类
     */
    public void setHasHouse(boolean hasHouse) {
        this.hasHouse = hasHouse;
        // Switching lists restarts from page 1 so the new list is not asked for at the old page
        // number; after reading page 3 of the staff list, setHasHouse(false) requests page 1 of
        // the unchecked list.
        pageNumber = 1;
        load();
    }

    /**
     * 更新员工状态
     */
    public void updateStaffState(String id, int state, int position, OnStaffStateChangedListener onStaffStateChangedListener) {
        // The map is typed Object so state stays an int in the request; on success the listener
        // gets back the row position the caller passed, so the caller can update that row.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("state", state);
        JeqNetworkApi.getService(HouseApi.class).checkAgent(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (onStaffStateChangedListener != null) {
                            onStaffStateChangedListener.onStateChanged(position);
                        }
                    }
                });
    }

    /**
     * 获取用户中介公司信息
     */
    public void getUserRealtorCompanyInfo(OnCompanyInfoListener onCompanyInfoListener) {
        // Failures are ignored entirely here: no toast, no base handling, and the listener is
        // never called.
        JeqNetworkApi.getService(HouseApi.class).getCompanyShopDetail(realtorId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseRealtorCompanyResponse>() {

                    @Override
                    public void onSuccess(HouseRealtorCompanyResponse result) {
                        if (onCompanyInfoListener != null) {
                            onCompanyInfoListener.onCompanyInfo(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected void load() {
        // pageNumber and pageSize come from the base model; both branches route results the same
        // way and differ only in the endpoint hasHouse selects.
        if (hasHouse) {
            JeqNetworkApi.getService(HouseApi.class).getAgentList(pageNumber, pageSize)
                    .doOnSubscribe(this)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new DefaultObserver<JeqListBean<HouseStaffManageBean>>() {
                        @Override
                        public void onSuccess(JeqListBean<HouseStaffManageBean> houseStaffManageBeanJeqListBean) {
                            // Only the list field of the page wrapper is used.
                            onApiLoadSuccess(houseStaffManageBeanJeqListBean.list);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            onApiLoadFailure(code, msg);
                        }
                    });
        } else {
            JeqNetworkApi.getService(HouseApi.class).getAgentNotCheckList(pageNumber, pageSize)
                    .doOnSubscribe(this)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new DefaultObserver<JeqListBean<HouseStaffManageBean>>() {
                        @Override
                        public void onSuccess(JeqListBean<HouseStaffManageBean> houseStaffManageBeanJeqListBean) {
                            onApiLoadSuccess(houseStaffManageBeanJeqListBean.list);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            onApiLoadFailure(code, msg);
                        }
                    });
        }
    }

    /**
     * 刷新列表
     */
    @Override
    public void refresh() {
        // Same reset as setHasHouse, but the current list kind is kept.
        pageNumber = 1;
        load();
    }

    /**
     * 加入结果回调
     */
    public interface OnJoinResultListener {
        void onJoinResult(int state);
    }

    /**
     * 公司名称回调
     */
    public interface OnCompanyNameListener {
        void onCompanyName(String companyName);
    }

    /**
     * 员工状态改变回调
     */
    public interface OnStaffStateChangedListener {
        void onStateChanged(int position);
    }

    /**
     * 公司信息回调
     */
    public interface OnCompanyInfoListener {
        void onCompanyInfo(HouseRealtorCompanyResponse realtorCompanyResponse);
    }

}
