/*
 * Lists the packs that can be bought for a type code and pack type, and runs the purchase flow for
 * a tapped pack. The view model fills the list through the ShopListView callbacks. A tap opens the
 * pack dialog, then an optional confirm dialog, then the pay-type dialog, after which the view
 * model creates the order. WeChat and Alipay orders go to PayManager, and their outcome returns as
 * a PayResultEventBus event; other pay types go straight to onPurchaseSuccess. That method either
 * closes this screen or offers to jump to where the pack is used.
 */
package com.torvanex.module_pack.packshoplist;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityShopListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackShopListActivity extends BaseActivity<PackActivityShopListBinding, PackShopListViewModel> implements PackShopListViewModel.ShopListView, OnItemClickListener {
    private PackShopListViewModel viewModel;

    private String packType;
    private String typeCode;
    /**
     * Identifies this screen's payments to PayManager; it is built in preInit from typeCode and
     * packType.
     */
    private String payTag;
    /**
     * Set from the isFinish extra; when true, a successful purchase closes this screen instead of
     * showing the use-now dialog.
     */
    private boolean finishOnSuccess;

    private RvPackShopListAdapter adapter;

    private List<HousePackBean> packList = new ArrayList<>();
    /**
     * Kept on tap because the use-now handler in onPurchaseSuccess reads it after payment.
     */
    private HousePackBean selectedPack;

    @Override
    public int getBindingVariable() {
        return BR.shopModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_shop_list;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            packType = bundle.getString("intent_key_pack_type");
            typeCode = bundle.getString("intentTypeCode");
            finishOnSuccess = bundle.getBoolean("isFinish");
        }

        // For example, typeCode "02" and packType "customerCard" give
        // "PackShopListActivity02customerCard"; a missing extra appears as "null" in the tag.
        payTag = "PackShopListActivity" + typeCode + packType;
    }

    @Override
    public void afterInitView() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectedPack = packList.get(position);

        DialogManager.getInstance().showHousePackDialog(context, selectedPack, LocationCache.getRequestAdCode(), typeCode, new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Type codes starting with "03" skip the region confirmation and go straight to
                // payment.
                if (typeCode.startsWith("03")){
                    startPayment(selectedPack);
                } else {
                    // The confirm dialog shows the card title together with the region name for
                    // the current request ad code.
                    String title = AddressRepository.getRegionName(LocationCache.getRequestAdCode());
                    DialogManager.getInstance().showTwoButtonDialog(context, viewModel.cardTitle.getValue(),title, new DialogClickListener() {
                        @Override
                        public void onClickSubmit() {
                            //购买按钮埋点
                            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_store_detail_pay",selectedPack.packetId,selectedPack.name, Integer.parseInt(selectedPack.price),LocationCache.getRequestAdCode(),typeCode,packType));
                            startPayment(selectedPack);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }

            }
        });
    }

    @Override
    public PackShopListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(PackShopListViewModel.class);
        // Lets the view model call showHousePacks and showError on this activity.
        viewModel.view = this;
        return viewModel;
    }

    public void startPayment(HousePackBean selectedGoodsData) {
        // Shows showPrice and priceConch in the pay dialog; the pay type chosen there drives the
        // order request.
        DialogManager.getInstance().showMessageDialog(context, selectedGoodsData.showPrice, selectedGoodsData.priceConch + "", new PayDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                //购买按钮埋点
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_store_detail_buy",selectedGoodsData.packetId,selectedGoodsData.name, Integer.parseInt(selectedGoodsData.price),LocationCache.getRequestAdCode(),typeCode,packType));

                // The pay type is sent as a string, along with the pack id, request ad code and
                // type code.
                viewModel.createOrder(payType + "",selectedGoodsData.packetId,LocationCache.getRequestAdCode(),typeCode, new PackShopListViewModel.PayOrderCallback(){

                    @Override
                    public void onOrderCreated(CreateOrderAsPayTypeResponse response) {
                        // Pay type 1 goes to WeChat and 2 to Alipay, each tagged with payTag; any
                        // other type needs no external payment step and completes right away.
                        if (payType == 1){
                            PayManager.getInstance().init(PackShopListActivity.this).payWeChat(response.weChartPay,payTag);
                        } else if (payType == 2){
                            PayManager.getInstance().init(PackShopListActivity.this).payAlipay(response.aliPay,payTag);
                        } else {
                            onPurchaseSuccess();
                        }
                    }

                    @Override
                    public void onOrderFailed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
            }
        });
    }

    @Override
    public void showHousePacks(List<HousePackBean> packBeans) {
        // Refills the list the adapter was built on, then redraws it.
        packList.clear();
        packList.addAll(packBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void initData() {
        setTitleText(CategoryNames.getCategoryName(typeCode));

        if (!TextUtils.isEmpty(packType) && !TextUtils.isEmpty(typeCode)){
            if (packType.equals("superUrgentCard")) {
                // postValue updates the LiveData asynchronously, so cardTitle holds this value
                // only after the main thread processes the post.
                viewModel.cardTitle.postValue("超级急招卡");
                binding.tvStsCardName.setText(Html.fromHtml(context.getResources().getString(R.string.pack_buy_super_urgent_top_tips)));
                viewModel.cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_super_urgent_recruit));
            }
            // Card details are updated only when both extras are present, but the pack list below
            // loads either way.
            viewModel.updateCardInfo(packType,typeCode);
        }

        viewModel.loadHousePacks(packType,typeCode);

        //进入页面埋点
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_store_detail",typeCode,packType ,""));
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);

        adapter = new RvPackShopListAdapter(packList);
        binding.listView.setAdapter(adapter);

        // Registered here and unregistered in onDestroy, so pay results reach onbus only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Events are ignored unless BaseApplication.videoSavePath equals this screen's payTag.
        if (!payTag.equals(BaseApplication.videoSavePath)) return ;

        // The result is handled 150 ms later on the main looper, because onbus itself runs on the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    onPurchaseSuccess();
                } else {
                    //进行失败后的操作
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

    private void onPurchaseSuccess() {
        // With finishOnSuccess set, this posts the EventKeyBuyJobsPackageSuccess string event and
        // closes the screen. Otherwise it shows a dialog built from listTitle and the current
        // cardTitle.
        if (finishOnSuccess) {
            ToastUtils.showShort("购买成功");
            EventBus.getDefault().post("EventKeyBuyJobsPackageSuccess");
            finish();
        } else {
            DialogManager.getInstance().showSevenFieldDialog(context, "购买成功", "可在" + viewModel.listTitle + "中使用" + viewModel.cardTitle.getValue(), null, null,
                    "取消", "立即使用", new TitleTipsDialog.TitleTipsListener() {
                @Override
                public void onClickSubmit() {
                    //立即使用埋点
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_store_detail_use",selectedPack.packetId,selectedPack.name, Integer.parseInt(selectedPack.price),LocationCache.getRequestAdCode(),typeCode,packType));

                    // Routes by exact typeCode: "02" goes to housing screens, "01" to recruitment,
                    // "03" to carpool, and any other code to the push manager with typeCode passed
                    // along.
                    if (typeCode.equals("02")){
                        // The customerCard pack opens the ask-rent list, calls
                        // ActivityStack.finishWeakActivities and finishes this screen; other
                        // housing packs open the house main screen at index 4.
                        if (packType.equals("customerCard")){
                            ARouter.getInstance().build("/house/askRentBuyList").navigation();
                            ActivityStack.getInstance().finishWeakActivities();
                            finish();
                        } else {
                            ARouter.getInstance().build("/house/main").withInt("intent_key_house_main_index",4).navigation();
                        }
                    } else if (typeCode.equals("01")){
                        if (packType.equals("downloadResume")){
                            boolean cancelAllOrder = false;
                            // Scans the activity stack for a class name ending in
                            // JobsMainActivity. If one is found, the recruit_index_person event is
                            // posted before jobsMain opens at index 1.
                            for (int i = 0; i< ActivityStack.getInstance().getActivities().size();i++){
                                if (ActivityStack.getInstance().getActivities().get(i).getLocalClassName().endsWith("JobsMainActivity")){
                                    cancelAllOrder = true;
                                    break;
                                }
                            }
                            if (cancelAllOrder)EventBus.getDefault().post("recruit_index_person");
                            ARouter.getInstance().build("/recruit/jobsMain").withInt("intent_key_jobs_main_index",1).navigation();

                        } else {
                            ARouter.getInstance().build("/recruit/workManagement").navigation();
                        }
                    } else if (typeCode.equals("03")){
                        ARouter.getInstance().build("/carpool/carpoolRouterManager").navigation();
                    } else {
                        ARouter.getInstance().build("/common/userCenterPushManager").withString("intentTypeCode",typeCode).navigation();
                    }

                }

                @Override
                public void onClickCancel() {
                }
            }, "#FF4F4E");
        }

    }
}
