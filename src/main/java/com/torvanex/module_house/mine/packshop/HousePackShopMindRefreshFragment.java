/*
 * Lists refresh-card packages and runs their purchase. lazyLoad asks the view model for the list,
 * and results reach the RefreshCallback methods because getViewModel sets this fragment as its
 * listener. showHousePacks fills display fields on each bean before refreshing the adapter. A tap
 * chains three dialogs (package details, a region confirmation, then payment type), after which
 * createOrder either starts a WeChat or Alipay payment tagged with pageTag or shows the success
 * dialog directly. External payment outcomes return as PayResultEventBus events, so the fragment
 * registers with EventBus in initView and unregisters in onDestroy.
 */
package com.torvanex.module_house.mine.packshop;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.dialog.adapter.RvHousePackAdapter;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseFragmentPackShopMindRefreshBinding;
import com.torvanex.module_house.mine.packshop.viewmodel.HousePackShopMindRefreshViewModel;
import com.torvanex.module_pack.callback2.PayOrderCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 套餐商店 : 刷新卡
 */
public class HousePackShopMindRefreshFragment extends BaseFragment<HouseFragmentPackShopMindRefreshBinding, HousePackShopMindRefreshViewModel>
        implements HousePackShopMindRefreshViewModel.RefreshCallback {

    private HousePackShopMindRefreshViewModel viewModel;
    private RvHousePackAdapter adapter;

    /**
     * The same list instance is handed to the adapter and indexed by item clicks, so it is
     * refilled in place rather than replaced, and a click position maps straight onto it.
     */
    List<HousePackBean> housePacks = new ArrayList<>();
    /**
     * Set once in initParameters, then passed to PayManager with each external payment and
     * compared in onbus to decide whether this fragment handles a payment result.
     */
    private String pageTag;

    @Override
    public HousePackShopMindRefreshViewModel getViewModel() {
        // Storing this fragment as the listener is the route by which onError and onListLoaded get
        // called.
        viewModel = new ViewModelProvider(this).get(HousePackShopMindRefreshViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_pack_shop_mind_refresh;
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null) {
            getArguments().getString("type");
        }
        pageTag = "HousePackShopMindRefreshFragment";
    }

    @Override
    protected void initView(View view) {
        adapter = new RvHousePackAdapter(housePacks);
        viewDataBing.recyclerView.setAdapter(adapter);
        // Pairs with the unregister in onDestroy; without this registration onbus never receives
        // payment results.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HousePackBean bean = housePacks.get(position);
                // LocationCache.getRequestAdCode() is read again here, in the confirmation text
                // and in createOrder, rather than captured once.
                DialogManager.getInstance().showHousePackDialog(mContext, bean,
                        LocationCache.getRequestAdCode(),
                        "02",
                        new HousePackDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        String adName = AddressRepository.getRegionName(LocationCache.getRequestAdCode());
                        // adName is highlighted in "#FF4F4E" inside the message; only the submit
                        // button moves on to payment.
                        DialogManager.getInstance().showMultiFieldDialog(mContext, "该刷新卡仅可在" + adName + "使用\n确认购买？",
                                adName, "#FF4F4E",
                                "取消", "确定", new DialogClickListener() {
                                    @Override
                                    public void onClickSubmit() {
                                        showPayDialog(bean);
                                    }

                                    @Override
                                    public void onClickCancel() {

                                    }
                                }, "#FF4F4E");


                    }
                });

            }
        });
    }

    @Override
    protected void lazyLoad() {
        //请求套餐列表
        viewModel.loadRefreshPosts();
    }

    @Override
    public void reload() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onListLoaded(List<HousePackBean> mData) {
        showHousePacks(mData);
    }

    public void showHousePacks(List<HousePackBean> mData) {
        // Null and empty lists both show the llContent placeholder and hide the title and list;
        // housePacks is left untouched, so older items stay in it while hidden.
        if (mData == null || mData.size() < 1) {
            //套餐数目小于1，不展示套餐
            viewDataBing.titleText.setVisibility(View.GONE);
            viewDataBing.llContent.setVisibility(View.VISIBLE);
            viewDataBing.recyclerView.setVisibility(View.GONE);
            return;
        }
        viewDataBing.titleText.setVisibility(View.VISIBLE);
        viewDataBing.llContent.setVisibility(View.GONE);
        viewDataBing.recyclerView.setVisibility(View.VISIBLE);
        // A priceConch of 50 gives subText "使用50e贝支付"; showOriginalPrice is filled only when
        // originalPrice differs from price, while showPrice is set for every bean, and
        // showPayDialog later depends on it.
        for (HousePackBean bean : mData) {
            bean.subText = "使用" + bean.priceConch + "e贝支付";
            if (!bean.originalPrice.equals(bean.price)) {
                // 和原价不相同，需要展示原价
                bean.isShowOriginalPrice = true;
                bean.showOriginalPrice = "¥" +
                        FormatUtils.formatQuotient(bean.originalPrice, "100");
            }
            bean.showPrice = FormatUtils.formatQuotient(String.valueOf(bean.price), "100");
        }
        // clear and addAll keep the same list object the adapter was built with;
        // notifyDataSetChanged then redraws every row.
        housePacks.clear();
        housePacks.addAll(mData);
        adapter.notifyDataSetChanged();
    }

    public void showPayDialog(HousePackBean bean) {
        // The chosen payType goes to createOrder as a string and also selects the branch taken in
        // onSuccess.
        DialogManager.getInstance().showMessageDialog(mContext, bean.showPrice, bean.priceConch + "", new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                viewModel.createOrder(String.valueOf(payType), bean.packetId, LocationCache.getRequestAdCode(), "02", new PayOrderCallback() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        // payType 1 starts WeChat pay with response.weChartPay and 2 starts Alipay
                        // with response.aliPay, both tagged with pageTag; any other value shows
                        // the success dialog at once, with no external payment step.
                        if (payType == 1) {
                            PayManager.getInstance().init(getActivity()).payWeChat(response.weChartPay, pageTag);
                        } else if (payType == 2) {
                            PayManager.getInstance().init(getActivity()).payAlipay(response.aliPay, pageTag);
                        } else {

                            showPurchaseSuccessDialog();

                        }
                    }
                });

            }
        });
    }

    /**
     * 订阅：支付结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {

        // Both shop fragments subscribe to this event type; only the one whose pageTag equals
        // BaseApplication.videoSavePath reacts.
        if (!pageTag.equals(BaseApplication.videoSavePath)) {// 不是指定页面通知发布的，则不予处理。
            return;
        }

        // Delivery is on the main thread, so this Handler uses the main looper; success or failure
        // is acted on 150 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    showPurchaseSuccessDialog();
                } else {
                    ToastUtils.showShort("支付失败");
                }

            }
        }, 150);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showPurchaseSuccessDialog() {
        // Choosing "立即使用" finishes the host activity through getActivity(); cancel takes no
        // further action.
        DialogManager.getInstance().showSevenFieldDialog(mContext, "购买成功", "可在房屋管理中使用刷新卡",
                null, null, "取消", "立即使用",
                new TitleTipsDialog.TitleTipsListener() {
                    @Override
                    public void onClickSubmit() {
                        getActivity().finish();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                }, "#FF4F4E");
    }

}
