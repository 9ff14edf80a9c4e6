/*
 * Shows the user's online job posts grouped by region, a daily auto-refresh switch, and a way to
 * buy refresh cards. On start it asks the view model for the list and for the switch state, and
 * the results come back through the RecruitView methods, which update the header and the adapter.
 * Tapping a row's pay control fetches that region's packs. RefreshPackCallback and
 * PackSelectCallback then lead back into showPayDialog, which chains the confirm, payment-method
 * and order-creation steps. WeChat and Alipay payments report back later through a
 * PayResultEventBus event, which reloads the list on success.
 */
package com.torvanex.module_pack.recruitautorefresh;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.AutoRefreshUseTipsDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.bean.RecruitAutoRefreshListBean;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.databinding.PackActivityRecruitAutoRefreshBinding;
import com.torvanex.module_pack.recruitautorefresh.RecruitAutoRefreshViewModel.RecruitView;
import com.torvanex.module_pack.recruitautorefresh.RecruitAutoRefreshViewModel.SwitchCallback;
import com.torvanex.module_pack.recruitautorefresh.adapter.RecruitAutoRefreshAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘自动刷新
 */
@Route(path = "/pack/recruitAutoRefresh")
public class RecruitAutoRefreshActivity extends BaseActivity<PackActivityRecruitAutoRefreshBinding, RecruitAutoRefreshViewModel>
        implements RecruitView, OnItemChildClickListener {
    /**
     * The header and empty views are inflated once in initView and given to the adapter; the
     * switch, tips icon, title and release button are looked up inside them.
     */
    private View emptyView;
    private View headerView;
    private TextView headerTitle; // 头部标题（无数据时隐藏）
    private Switch autoSwitch; // 自动刷新开关
    private ImageView tipsIcon; // 刷新卡说明图标
    private TextView releaseButton; // 发布按钮（空布局中）
    /**
     * The same instance that createViewModel returns, kept with its concrete type so the activity
     * can call its load and payment methods.
     */
    private RecruitAutoRefreshViewModel autoRefreshViewModel;

    private RecruitAutoRefreshAdapter adapter;

    /**
     * Set in preInit and passed to PayManager with each WeChat or Alipay payment; onbus compares
     * it before reacting to a payment result.
     */
    private String pageTag;

    /**
     * A failed list load is handled like an empty list: the header title is hidden and nested
     * scrolling is turned off.
     */
    @Override
    public void onLoadFailed(int code, String message) {
        headerTitle.setVisibility(View.INVISIBLE);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onAutoStatusLoaded(String status) {
        // Only the exact string "1" turns the switch on; null, empty or any other value shows it
        // as off.
        if (TextUtils.isEmpty(status) || !status.equals("1")) {
            autoSwitch.setChecked(false);
        } else {
            autoSwitch.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_recruit_auto_refresh;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void preInit() {
        pageTag = "RecruitAutoRefreshActivity";
    }

    /**
     * Wires listeners onto views found in initView, so those fields must already be set. The
     * switch uses a click listener rather than a checked-change listener, so setChecked calls made
     * from network callbacks never start another request.
     */
    @Override
    public void afterInitView() {
        // 【基础】注册 RecyclerView 子项点击事件（子项中的控件）
        adapter.setOnItemChildClickListener(this);

        // 【交互】绑定开关点击事件
        autoSwitch.setOnClickListener(view -> toggleAutoRefresh(view));
        // 【交互】信息图标点击事件
        tipsIcon.setOnClickListener(view -> showRefreshCardInfo(view));
        // 【交互】发布职位
        releaseButton.setOnClickListener(view -> ARouter.getInstance().build("/recruit/recruitPushJob").navigation());
    }

    @Override
    public RecruitAutoRefreshViewModel createViewModel() {
        // ViewModelProvider returns the same model for this activity across configuration changes;
        // view is pointed at this activity so the model's network callbacks reach the RecruitView
        // methods.
        RecruitAutoRefreshViewModel model = new ViewModelProvider(this).get(RecruitAutoRefreshViewModel.class);
        autoRefreshViewModel = model;
        model.view = this;
        return model;
    }

    @Override
    public void initData() {
        // 拉取招聘列表和开关状态
        autoRefreshViewModel.loadRecruitList();
        // The two requests run independently: the list result drives the header and rows, and the
        // status result drives only the switch.
        autoRefreshViewModel.loadAutoRefreshStatus();
    }

    @Override
    public void initView() {
        // 基础
        setTitleText("自动刷新");
        setStatusBarFontIsDark(this, true);

        // The adapter must exist before initEmptyView and initHeaderView, which attach their
        // inflated views to it.
        adapter = new RecruitAutoRefreshAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 空布局、头布局
        initEmptyView();
        initHeaderView();

        // Looked up only after both layouts are inflated, since the header holds the switch, icon
        // and title and the empty layout holds the release button.
        autoSwitch = headerView.findViewById(R.id.switch_recruit_auto);
        tipsIcon = headerView.findViewById(R.id.img_recruit_auto_tips);
        headerTitle = headerView.findViewById(R.id.tv_auto_header_title);
        releaseButton = emptyView.findViewById(R.id.tv_auto_release_btn);

        headerTitle.setVisibility(View.INVISIBLE); // 默认无列表，隐藏头部

        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 重要：退出界面之前反注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // The event is handled only when BaseApplication.videoSavePath equals pageTag; with any
        // other value this page ignores it.
        if (pageTag.equals(BaseApplication.videoSavePath)) {
            // 支付结果回调 延迟150毫秒弹出 交互
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On success the list is fetched again so the rows reflect the purchase.
                    if (event.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        autoRefreshViewModel.loadRecruitList();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }

    /********************************初始化 空布局 & 头布局*******************************/
    private void initEmptyView() {
        // Inflated with a null parent, so the adapter supplies the layout params when it shows the
        // view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.pack_view_recruit_auto_refresh_empty, null, false);
        adapter.setEmptyView(emptyView);
    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.pack_view_recruit_auto_refresh_header, null, false);
        adapter.addHeaderView(headerView);
        // Keeps the header visible while the empty view is shown, so the switch stays reachable
        // when there are no posts.
        adapter.setHeaderWithEmptyEnable(true);
    }
    /********************************初始化 空布局 & 头布局*******************************/

    /**************************************************************
     * 切换自动刷新开关
     **************************************************************/
    private void toggleAutoRefresh(View view) {
        // CompoundButton.performClick toggles the switch before the click listener runs, so
        // checked is already the state the user asked for.
        boolean checked = autoSwitch.isChecked();
        // Sends "1" to turn auto-refresh on and "0" to turn it off.
        autoRefreshViewModel.setAutoRefresh(checked ? "1" : "0", new SwitchCallback() {
            @Override
            public void onSwitchSuccess() {
                autoSwitch.setChecked(checked);
            }

            @Override
            public void onSwitchFail(int code, String message) {
                // Any failure puts the switch back to its previous state; for example, a tap from
                // off to on that fails sets it off again.
                autoSwitch.setChecked(!checked);
                // Code 11001 opens the buy-card prompt, and 11004 asks the user to publish a post
                // first; any other code shows the server's message.
                if (code == 11001) {
                    // 没有刷新卡
                    showNoRefreshCardDialog();
                } else if (code == 11004) {
                    ToastUtils.showShort("您无已上线职位，请先发布职位");
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    /**************************************************************
     * 显示刷新卡使用说明
     **************************************************************/
    private void showRefreshCardInfo(View view) {
        DialogManager.getInstance().showLoadingDialog(context);
    }

    /**************************************************************
     * 获取刷新卡列表
     **************************************************************/
    private void loadHousePacks(String region) {
        // A new RefreshPackCallback carries this activity and the region, so the later pack choice
        // and payment stay tied to that region.
        autoRefreshViewModel.loadHousePacks(region, new RefreshPackCallback(this, region));
    }

    /********************************弹出支付对话框*******************************/
    final void showPayDialog(String region, HousePackBean pack) {
        // Each step opens the next only from its confirm callback: the pack dialog, then a
        // two-button dialog naming the city, then the payment-method dialog, then order creation.
        DialogManager.getInstance().showHousePackDialog(context, pack, region, "01", new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                AddressBean address = AddressRepository.findCityByCode(region);
                // Falls back to an empty city name when the region code is not found.
                String cityName = "";
                if (address != null) {
                    cityName = address.getRegionname();
                }
                DialogManager.getInstance().showTwoButtonDialog(context, "刷新卡", cityName, new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        // The price is passed through FormatUtils.formatQuotient with "100" for
                        // display, together with the pack's priceConch value.
                        DialogManager.getInstance().showMessageDialog(context, FormatUtils.formatQuotient(pack.price, "100"), pack.priceConch, new PayDialog.OnPayTypeListener() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                // 创建订单
                                autoRefreshViewModel.createPayOrder(region, String.valueOf(payType), pack.packetId, new PayOrderCallback() {
                                    @Override
                                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                                        // Types 1 and 2 hand the order's payload to PayManager
                                        // together with pageTag, and their outcome arrives later
                                        // in onbus. Any other type is treated as already paid, so
                                        // success is shown and the list is reloaded here.
                                        if (payType == 1) {
                                            // 微信支付
                                            PayManager.getInstance().init(RecruitAutoRefreshActivity.this).payWeChat(response.weChartPay, pageTag);
                                        } else if (payType == 2) {
                                            // 支付宝支付
                                            PayManager.getInstance().init(RecruitAutoRefreshActivity.this).payAlipay(response.aliPay, pageTag);
                                        } else {
                                            ToastUtils.showShort("支付成功");
                                            autoRefreshViewModel.loadRecruitList();
                                        }
                                    }

                                    @Override
                                    public void onFail(String message) {

                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onClickCancel() {
                    }
                });
            }
        });
    }
    /********************************弹出支付对话框*******************************/

    /********************************弹出没有刷新卡对话框*******************************/
    private void showNoRefreshCardDialog() {
        // Submitting fetches packs for the cached request area code rather than for a row's
        // region.
        DialogManager.getInstance().showInfoDialog(context, "温馨提示", "您当前无刷新卡次数，请购买[刷新卡]后再开启每日刷新", "[刷新卡]", "#FE9C01", "购买刷新卡", new AutoRefreshUseTipsDialog.OnSubmitListener() {
            @Override
            public void onClickSubmit() {
                // 弹出购买刷新卡对话框
                loadHousePacks(LocationCache.getRequestAdCode());
            }
        });
    }
    /********************************弹出没有刷新卡对话框*******************************/

    /****************************显示已经发布的招聘列表******************************/
    @Override
    public void onPackListLoaded(List<RecruitAutoRefreshListBean> list) {
        // An empty list hides the header title and turns off nested scrolling; the adapter then
        // shows the empty view with the header above it.
        if (list.size() < 1) {
            headerTitle.setVisibility(View.INVISIBLE);
            binding.recyclerView.setNestedScrollingEnabled(false);
        } else {
            headerTitle.setVisibility(View.VISIBLE);
            binding.recyclerView.setNestedScrollingEnabled(true);
        }
        // Data is replaced rather than appended: clearing it first means a reload after payment
        // does not duplicate rows.
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }
    /****************************显示已经发布的招聘列表******************************/

    /****************************适配器 子项点击事件*******************************/
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the pay control in a row reacts, and that row's region decides which area's refresh
        // cards are offered.
        if (view.getId() == R.id.tv_section_pay) {
            RecruitAutoRefreshListBean recruitAutoRefreshListBean = (RecruitAutoRefreshListBean) this.adapter.getData().get(position);
            loadHousePacks(recruitAutoRefreshListBean.region);
        }
    }
    /****************************适配器 子项点击事件*******************************/
}
