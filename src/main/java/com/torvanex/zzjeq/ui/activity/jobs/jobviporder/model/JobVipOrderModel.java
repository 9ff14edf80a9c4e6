/*
 * Fetches one page of pay-package orders from PackService and turns raw fields into display
 * strings before handing the page to the base list model. load builds the request from the
 * inherited page number and page size. The observer routes each result to onApiLoadSuccess or
 * onApiLoadFailure, which forward to loadSuccess or loadFail.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobviporder.model;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackOrderListBean;

import java.util.List;

public class JobVipOrderModel extends MvvmBaseListModel<PackOrderListBean> {
    public JobVipOrderModel() {
        super();
    }

    @Override
    protected void load() {
        // Page number and size are sent as strings, and the subscription is passed to this model
        // through doOnSubscribe.
        JeqNetworkApi.getService(PackService.class)
                .getOrderList(pageNumber + "", pageSize + "", "1", "01")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<PackOrderListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<PackOrderListBean> bean) {
                        onApiLoadSuccess(bean.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // The base observer's onFail runs first; the code and message are then
                        // passed on unchanged to loadFail.
                        onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void onApiLoadSuccess(List<PackOrderListBean> data) {
        // data must not be null, because the for-each would throw; each bean is changed in place
        // before loadSuccess receives the same list.
        for (PackOrderListBean bean : data) {
            // Example: orderId 123 gives "订单编号：123", and an expiredDay of "30" becomes "30天".
            bean.orderNumber = "订单编号：" + bean.orderId;
            bean.cityName = AddressRepository.getRegionName(bean.region);
            bean.expiredDay = bean.expiredDay + "天";
            // A payMode that is not a decimal integer makes parseInt throw; values outside 1 to 4
            // leave payName and payPrice untouched.
            int payMode = Integer.parseInt(bean.payMode);
            switch (payMode) {
                // Modes 1 (WeChat) and 2 (Alipay) show ¥ plus payAmount formatted with divisor
                // "100". Mode 3 shows payConch with an e贝 suffix, and mode 4 sets a name but no
                // price.
                case 1:
                    bean.payName = "微信";
                    bean.payPrice = "¥" + FormatUtils.formatQuotient(bean.payAmount, "100");
                    break;
                case 2:
                    bean.payName = "支付宝";
                    bean.payPrice = "¥" + FormatUtils.formatQuotient(bean.payAmount, "100");
                    break;

                case 3:
                    bean.payName = "e贝";
                    bean.payPrice = bean.payConch + "e贝";
                    break;
                case 4:
                    bean.payName = "兑换码";
                    break;

            }
        }
        loadSuccess(data);
    }
}
