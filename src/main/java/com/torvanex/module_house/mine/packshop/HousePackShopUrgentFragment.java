/*
 * Lists urgent-card packages and runs their purchase, mirroring the refresh-card fragment with
 * different views and a different loader. lazyLoad calls loadUrgentCards, and results come back
 * through the UrgentCallback methods because getViewModel registers this fragment as the listener.
 * showHousePacks derives display text on each bean and refreshes packList. A tap leads through the
 * pack dialog, a region confirmation and the payment-type dialog to createOrder, which either
 * hands off to WeChat or Alipay tagged with pageTag or shows success directly. The fragment is
 * registered with EventBus from initView until onDestroy so onbus can receive the external payment
 * result.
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
import com.torvanex.module_house.databinding.HouseFragmentPackShopUrgentBinding;
import com.torvanex.module_house.mine.packshop.viewmodel.HousePackShopUrgentViewModel;
import com.torvanex.module_pack.callback2.PayOrderCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 套餐商店 : 加急卡
 */
public class HousePackShopUrgentFragment extends BaseFragment<HouseFragmentPackShopUrgentBinding, HousePackShopUrgentViewModel>
        implements HousePackShopUrgentViewModel.UrgentCallback {

    private HousePackShopUrgentViewModel viewModel;
    private RvHousePackAdapter adapter;
    /**
     * Shared with the adapter and indexed by click position, so it must be refilled in place to
     * stay aligned with the rows shown.
     */
    List<HousePackBean> housePacks = new ArrayList<>();
    /**
     * Fixed in initParameters; it tags outgoing payments and is the key onbus compares against to
     * claim a payment result.
     */
    private String pageTag;

    @Override
    public HousePackShopUrgentViewModel getViewModel() {
        // Setting the listener here is the route by which onError and onListLoaded get called.
        viewModel = new ViewModelProvider(this).get(HousePackShopUrgentViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_pack_shop_urgent;
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null) {
            getArguments().getString("type");
        }
        pageTag = "HousePackShopUrgentFragment";
    }

    @Override
    protected void initView(View view) {
        adapter = new RvHousePackAdapter(housePacks);
        viewDataBing.packList.setAdapter(adapter);
        // Balanced by the unregister in onDestroy; without it onbus never sees payment results.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HousePackBean bean = housePacks.get(position);
                // The region code is read from LocationCache at each step (this dialog, the
                // confirmation text and createOrder), not captured once.
                DialogManager.getInstance().showHousePackDialog(mContext, bean,
                        LocationCache.getRequestAdCode(),
                        "02",
                        new HousePackDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                String adName = AddressRepository.getRegionName(LocationCache.getRequestAdCode());
                                // The region name is highlighted in "#FF4F4E"; submitting opens
                                // payment for the same bean that was tapped.
                                DialogManager.getInstance().showMultiFieldDialog(mContext, "该加急卡仅可在" + adName + "使用\n确认购买？",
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
        viewModel.loadUrgentCards();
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
        // Null or empty input switches to packDefaultLayout and hides the title and list,
        // returning before housePacks is touched, so earlier items remain in it while hidden.
        if (mData == null || mData.size() < 1) {
            //套餐数目小于1，不展示套餐
            viewDataBing.packTitle.setVisibility(View.GONE);
            viewDataBing.packDefaultLayout.setVisibility(View.VISIBLE);
            viewDataBing.packList.setVisibility(View.GONE);
            return;
        }
        viewDataBing.packTitle.setVisibility(View.VISIBLE);
        viewDataBing.packDefaultLayout.setVisibility(View.GONE);
        viewDataBing.packList.setVisibility(View.VISIBLE);
        // For priceConch 30, subText becomes "使用30e贝支付"; the original price is formatted and
        // flagged only when it differs from price, and showPrice is always filled because
        // showPayDialog reads it.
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
        // Refilling keeps the list object the adapter was built with; notifyDataSetChanged then
        // redraws all rows.
        housePacks.clear();
        housePacks.addAll(mData);
        adapter.notifyDataSetChanged();
    }

    public void showPayDialog(HousePackBean bean) {
        // The payType chosen here is sent to createOrder as a string and, as an int, decides the
        // branch in onSuccess.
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
                        // 1 pays through WeChat with response.weChartPay and 2 through Alipay with
                        // response.aliPay, each carrying pageTag; any other payType skips external
                        // payment and shows the success dialog straight away.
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

        // Both shop fragments are subscribed to PayResultEventBus; this check lets only the
        // fragment whose pageTag equals BaseApplication.videoSavePath handle the event.
        if (!pageTag.equals(BaseApplication.videoSavePath)) {// 不是指定页面通知发布的，则不予处理。
            return;
        }

        // Running on the main thread, the no-argument Handler binds the main looper, and the
        // outcome is shown 150 ms after the event arrives.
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
        // "立即使用" finishes the host activity via getActivity(); cancel does nothing more.
        DialogManager.getInstance().showSevenFieldDialog(mContext, "购买成功", "可在房屋管理中使用加急卡",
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
