/*
 * Loads one building's detail and a list of similar buildings over the network, and passes the
 * results to the attached ShopNewDetailView. It also toggles the building's collected state,
 * submits a visit reservation and fetches a share QR code. A successful detail load copies the
 * building id, name and region codes into the shared reservation bean and keeps position and
 * coordinates in public fields. loadRecommendList and toggleCollect read that bean, so they depend
 * on a detail load having filled it. Every request registers with this view model through
 * doOnSubscribe(this) and goes through RxUtil's scheduler helper, and results reach the screen
 * only while detailView is set.
 */
package com.torvanex.module_house.detailact;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.ReservationHouseBean;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewHouseDetailViewModel extends BaseViewModel {
    /**
     * Receives loaded data and results. When it is null, callbacks still update this model's
     * fields but show nothing.
     */
    public ShopNewDetailView detailView;
    /**
     * Serves as the reservation form and as the record of the current building. loadHouseDetail
     * fills its id, name and region fields, submitReservation posts the whole object, and
     * toggleCollect and loadRecommendList read from it.
     */
    public ReservationHouseBean reservation;
    public MutableLiveData<Boolean> collectStatus;
    /**
     * Notified with the new collected state only after the server accepts a toggle, so the
     * checkbox follows the server rather than the tap.
     */
    public CollectListener collectListener;
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The consultants' heading and whether the consultant block shows; the layout binds both. */
    public MutableLiveData<String> consultantTitle = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasConsultant = new MutableLiveData<>();

    /**
     * Position text and coordinates of the last successfully loaded building. They keep their
     * defaults until a detail load succeeds.
     */
    public String position;
    public double latitude;
    public double longitude;

    public NewHouseDetailViewModel(@NonNull Application application) {
        super(application);
        collectStatus = new MutableLiveData<>();
        reservation = new ReservationHouseBean();
        // postValue queues the value for the main thread, so observers see false after the
        // constructor returns rather than during it.
        loading.postValue(false);
    }

    /**
     * Turns each response bean into a list item model and hands the whole list to the view in one
     * call. An empty response still produces an empty list and a showItems call.
     */
    private void buildRecommendItems(List<HouseNewListBean> data) {
        ArrayList<HouseNewListItemViewModel> items = new ArrayList<>();
        for (HouseNewListBean item : data) {
            HouseNewListItemViewModel model = new HouseNewListItemViewModel();
            model.baselineId = item.buildingId;
            model.buildingName = item.buildingName;
            // Only the first entry of the comma-separated image string becomes the cover, e.g.
            // "a.jpg,b.jpg" gives "a.jpg". An empty string leaves images unset.
            if (!TextUtils.isEmpty(item.images)) {
                model.images = item.images.split(",")[0];
            }
            // The region name is looked up only when a region code exists. Otherwise regionName
            // keeps its default and is left out of the subtitle.
            if (!TextUtils.isEmpty(item.region))
                model.regionName = AddressRepository.getRegionName(item.region);
            // The subtitle joins the region name and position with " | ", e.g. a region name
            // "Xihu" and position "East Gate" give "Xihu | East Gate". When both are empty, it
            // falls back to the fixed placeholder text.
            List<String> desc = new ArrayList<>();
            if (!TextUtils.isEmpty(model.regionName)) desc.add(model.regionName);
            if (!TextUtils.isEmpty(item.position)) desc.add(item.position);
            if (desc.size() > 0) {
                model.subText = TextUtils.join(" | ", desc);
            } else {
                model.subText = "暂无";
            }
            // Sell states 1, 2 and 3 each pick a badge drawable. Any other value leaves sellColor
            // at its default.
            switch (item.sellState) {
                case 1:
                    model.sellColor = R.drawable.house_index_recommend_forsell_icon;
                    break;
                case 2:
                    model.sellColor = R.drawable.house_index_recommend_selling_icon;
                    break;
                case 3:
                    model.sellColor = R.drawable.house_index_recommend_sellout_icon;
                    break;
            }
            model.price = item.price;
            model.propertyType = item.propertyType;
            items.add(model);
        }
        if (detailView != null) {
            detailView.showItems(items);
        }
    }


    /**
     * isCollected is the state before the tap, and the request asks for the opposite, e.g. true
     * sends addCollect=false and reports false to the listener on success. A failure only toasts
     * the server message and leaves the listener uninformed.
     */
    public void toggleCollect(boolean isCollected) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentId", reservation.buildingId);
        params.put("moduleCode", "0210");
        params.put("addCollect", !isCollected);
        JeqNetworkApi.getService(HouseApi.class)
                .addOrDeleteCollect(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        if (collectListener != null) {
                            collectListener.onCollectChanged(!isCollected);
                        }
                    }
                });
    }

    /**
     * Posts the reservation bean exactly as the form has filled it. On success it shows a toast
     * and asks the view to reset its data. On failure it only toasts the message.
     */
    public void submitReservation() {
        JeqNetworkApi.getService(HouseApi.class)
                .saveVisitorReservation(reservation)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        ToastUtils.showShort("预约看房提交成功。");
                        if (detailView != null) {
                            detailView.onDataReset();
                        }
                    }
                });
    }

    /**
     * showLoading runs before the request and both callbacks call hideLoading, so the indicator is
     * cleared on either outcome.
     */
    public void shareHouse(ShareResultRequest shareRequest) {
        showLoading();
        JeqNetworkApi.getService(ApiService.class)
                .fetchQrCode(shareRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        hideLoading();
                        if (detailView != null) {
                            // The returned string is stored as the QR code URL on the caller's
                            // request object, which then goes to the view. This happens only while
                            // a view is attached.
                            shareRequest.qrCodeUrl = bean;
                            detailView.showShareResult(shareRequest);
                        }
                    }
                });
    }

    /**
     * Calls the base class's requestData before starting the request.
     */
    public void loadHouseDetail(String buildingId) {
        super.requestData();
        JeqNetworkApi.getService(HouseApi.class)
                .getBuildingDetail(buildingId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean bean) {
                        // The reservation fields are filled before the view is notified. Anything
                        // triggered from onDetailLoaded, such as loadRecommendList, then already
                        // sees the region codes.
                        reservation.buildingId = bean.buildingId;
                        reservation.buildingName = bean.buildingName;
                        reservation.region = bean.region;
                        reservation.workRegion = bean.workRegion;
                        // The region name is derived from the region code just copied, not taken
                        // from the response.
                        reservation.regionName = AddressRepository.getRegionName(reservation.region);
                        position = bean.position;
                        latitude = bean.positionLatitude;
                        longitude = bean.positionLongitude;
                        if (detailView != null) {
                            detailView.onDetailLoaded(bean);
                        }
                        // The base class hooks run after the view callback in both branches.
                        onLoadSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (detailView != null) {
                            detailView.onDetailError(code, msg);
                        }
                        onLoadError(code, msg);
                    }
                });
    }

    /**
     * Requests the first page of 20 buildings and passes the current id as existingId. region and
     * workRegion come from the reservation bean, so they stay unset unless loadHouseDetail has
     * succeeded first. A failure runs only the default observer handling and does not update the
     * view.
     */
    public void loadRecommendList(String buildingId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(1));
        params.put("pageSize", String.valueOf(20));
        params.put("existingId", buildingId);
        params.put("indexShow", "2");
        params.put("region", reservation.region);
        params.put("workRegion", reservation.workRegion);
        JeqNetworkApi.getService(HouseApi.class)
                .getBuildingMsgList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        buildRecommendItems(data.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Callback for the outcome of toggleCollect. isChecked is the state the server has just
     * accepted.
     */
    public interface CollectListener {
        void onCollectChanged(boolean isChecked);
    }
}
