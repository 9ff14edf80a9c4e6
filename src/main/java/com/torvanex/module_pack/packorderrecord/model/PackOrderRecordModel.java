/*
 * Fetches one page of pack orders for a member and type code and turns each raw order into display
 * text for a row. load sends the current page number and size to the order-list API. On success,
 * onApiLoadSuccess maps the list and hands it to loadSuccess; on failure, onApiLoadFailure passes
 * the error to loadFail. refresh restarts at page 1, while toNextPage loads with pageNumber as it
 * stands, because this class never advances it.
 */
package com.torvanex.module_pack.packorderrecord.model;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackOrderListBean;
import com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class PackOrderRecordModel extends MvvmBaseModel<List<PackOrderListBean>, ArrayList<OrderItemViewModel>> {

    private String member = "";
    private String typeCode = "";

    public PackOrderRecordModel(String member,String typeCode) {
        super(true, 1);
        this.member = member;
        this.typeCode = typeCode;
    }

    @Override
    public void onApiLoadSuccess(List<PackOrderListBean> bean) {
        ArrayList<OrderItemViewModel> items = new ArrayList<>();
        for (PackOrderListBean b: bean){
            OrderItemViewModel item = new OrderItemViewModel();

            item.orderNo = "订单编号：" + b.orderId;
            // Orders whose type code starts with "01" always show the recruitment label,
            // overriding the category lookup.
            item.typeName = CategoryNames.getCategoryName(b.typeCode);
            if (b.typeCode.startsWith("01")) item.typeName = "求职招聘";
            // Member values other than 1, 2 or 3 leave memberName unset.
            switch (b.member){
                case 1:
                    item.memberName = "会员套餐";
                    break;
                case 2:
                    item.memberName = "商城套餐";
                    break;
                case 3:
                    item.memberName = "零售套餐";
                    break;
            }
            // For example, subject "Gold" with goodsCount 2 gives "Gold（x2）".
            item.subject = b.subject + "（x" + b.goodsCount + "）";
            // payMode must be a numeric string, because Integer.parseInt throws on anything else.
            // Modes 1 and 2 show a ¥ amount built from payAmount and "100", and mode 3 shows
            // payConch with an e贝 suffix. Mode 4 or any unknown mode leaves payAmountText unset.
            switch (Integer.parseInt(b.payMode)){
                case 1:
                    item.payModeName = "微信";
                    item.payAmountText = "¥" + FormatUtils.formatQuotient(b.payAmount,"100");
                    break;
                case 2:
                    item.payModeName = "支付宝";
                    item.payAmountText = "¥" + FormatUtils.formatQuotient(b.payAmount,"100");
                    break;
                case 3:
                    item.payModeName = "e贝";
                    item.payAmountText = b.payConch + "e贝";
                    break;
                case 4:
                    item.payModeName = "兑换码";
                    break;
            }
            item.payTime = b.payTime;

            items.add(item);
        }

        loadSuccess(new ArrayList<>(),items);
    }

    @Override
    protected void load() {
        // Page number and size go to the service as strings; pageNumber and pageSize come from the
        // base model.
        JeqNetworkApi.getService(PackService.class).getOrderList(pageNumber + "",pageSize + "",member,typeCode)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<PackOrderListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<PackOrderListBean> resultBean) {
                        onApiLoadSuccess(resultBean.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Runs the default observer's failure handling before reporting the error
                        // through onApiLoadFailure.
                        super.onFail(code, message);
                        onApiLoadFailure(code,message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMessage) {
        loadFail(errorCode,errorMessage);
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }
}
