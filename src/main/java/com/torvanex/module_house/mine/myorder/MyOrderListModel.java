/*
 * Loads pages of the user's orders and maps each order into display strings: the order number, the
 * package label, the name with its count, and the payment name and price by payment mode. Each
 * request sends pageNumber and pageSize as strings, with the last two arguments fixed. refresh
 * resets to page 1; toNextPage reloads with the current pageNumber.
 */
package com.torvanex.module_house.mine.myorder;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseMyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListModel extends MvvmBaseModel<List<HouseMyOrderBean>, ArrayList<HouseMyOrderItemViewModel>> {

    public MyOrderListModel() {
        super(true, 1);
    }

    @Override
    protected void load() {
        JeqNetworkApi.getService(HouseApi.class)
                .getOrderList(String.valueOf(pageNumber),String.valueOf(pageSize),"02","")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseMyOrderBean>>(){
                    @Override
                    public void onSuccess(JeqListBean<HouseMyOrderBean> response) {
                        // response.list must be non-null, because onApiLoadSuccess iterates it
                        // directly.
                        onApiLoadSuccess(response.list);
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        onApiLoadFailure(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseMyOrderBean> response) {
        ArrayList<HouseMyOrderItemViewModel> orderItemViewModels = new ArrayList<>();

        for (HouseMyOrderBean item : response){
            HouseMyOrderItemViewModel itemViewModel = new HouseMyOrderItemViewModel();
            itemViewModel.orderNumber = "订单编号："+item.orderId;


            // Member values 1, 2 and 3 pick one of three package labels. Any other value leaves
            // orderType null.
            switch (item.member){
                case 1:
                    itemViewModel.orderType = "会员套餐";
                    break;
                case 2:
                    itemViewModel.orderType = "商城套餐";
                    break;
                case 3:
                    itemViewModel.orderType = "零售套餐";
                    break;
            }

            // For example, subject "A" and goodsCount 2 give "A（x2）", with full-width brackets.
            itemViewModel.orderName = item.subject+"（x"+item.goodsCount+"）";



            // payMode: 1 WeChat, 2 Alipay, 3 e-shell, 4 redeem code
            switch (Integer.parseInt(item.payMode)){
                // payMode must be a non-null decimal string, or parseInt throws. For 1 and 2 the
                // price is FormatUtils' formatted quotient of payAmount over 100, prefixed with ¥.
                case 1:
                    itemViewModel.payName = "微信";
                    itemViewModel.payPrice = "¥"+ FormatUtils.formatQuotient(item.payAmount, "100");
                    break;
                case 2:
                    itemViewModel.payName = "支付宝";
                    itemViewModel.payPrice = "¥"+ FormatUtils.formatQuotient(item.payAmount, "100");
                    break;
                case 3:
                    itemViewModel.payName = "e贝";
                    // Mode 3 shows payConch followed by the e贝 unit. Mode 4 sets only payName, so
                    // payPrice stays null.
                    itemViewModel.payPrice = item.payConch+"e贝";
                    break;
                case 4:
                    itemViewModel.payName = "兑换码";
                    break;
            }
            itemViewModel.payTime = item.payTime;

            orderItemViewModels.add(itemViewModel);

        }

        // Only the mapped items carry data; the raw-data argument is a new empty list, not the
        // response.
        loadSuccess(new ArrayList<>(), orderItemViewModels);

    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMsg) {
        loadFail(errorCode, errorMsg);
    }

    @Override
    public void refresh() {
        // Going back to page 1 before loading makes a refresh always fetch the first page.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }
}
