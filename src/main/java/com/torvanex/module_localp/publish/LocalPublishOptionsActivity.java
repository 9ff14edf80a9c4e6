/*
 * Collects the promotion options for a local post before it is paid: area (city or nationwide), an
 * optional commission, an optional package, a topic label, and a contact phone with a verification
 * code. The chosen amounts live in LiveData on the view model, and the observers registered in
 * afterInitView recompute the total through refreshTotalPrice and copy values into publishBean,
 * which arrives in the launch intent. Submitting validates publishBean, asks for a pay mode and
 * creates an order through the view model. onOrderCreated then starts WeChat or Alipay, and a pay
 * result event leads to the success screen. createViewModel and initView must run before
 * afterInitView, which uses the view model and commissionAdapter they create.
 */
package com.torvanex.module_localp.publish;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.manage.CountDownManager;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CommissionPacketList;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.LocalpPackageListBean;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.widget.flowlayout.FlowLayout;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.CommissionBean;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.callback.CommissionCallback;
import com.torvanex.module_localp.callback.CreateOrderCallback;
import com.torvanex.module_localp.callback.TopicCallback;
import com.torvanex.module_localp.databinding.LocalpActivityPublishOptionsBinding;
import com.torvanex.module_localp.publish.adapter.LocalpTopicAdapter;
import com.torvanex.module_localp.publish.adapter.RvLocalpOptionsCommissionAdapter;
import com.torvanex.module_localp.publish.adapter.RvLocalpOptionsPackListAdapter;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;
import com.torvanex.module_localp.store.LocalpPublishValidator;

import java.util.ArrayList;
import java.util.List;

import common.util.log.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Assigned as the view model's title, commission, topic, pay and package listener in
 * createViewModel, so the view model's results come straight back into these methods.
 */
public class LocalPublishOptionsActivity
        extends LocalpPublishMsgBaseActivity<LocalpActivityPublishOptionsBinding, LocalPublishOptionsViewModel>
        implements StringValueListener, CommissionCallback, CreateOrderCallback, TopicCallback,
        LocalPublishOptionsViewModel.PackageListener {

    private LocalpPublishBaseBean publishBean;        // 发布的内容对象
    /**
     * Holds -1 before any package click and after an area change. It stays set after its package
     * is deselected, so the next click on the same row toggles it back.
     */
    int selectedPackIndex = -1;

    private List<LocalpPublishTopicBean> topicList;

    private RvLocalpOptionsCommissionAdapter commissionAdapter;
    /**
     * Starts at 0 because onCommissionLoaded marks the first commission item selected.
     */
    private int selectedCommissionIndex = 0;
    /**
     * Last total in hundredths of a yuan, before the division by 100 that produces the displayed
     * priceText.
     */
    private String priceText;
    /**
     * Latest phone field text, handed to fetchPrice when the code button is tapped.
     */
    private String telephone;

    private LocalPublishOptionsViewModel publishOptionsViewModel;

    /**
     * Observer of selectedDayText, which holds the chosen commission in hundredths of a yuan.
     * Because it also writes that value into commissionAmount, turning the switch off (which sets
     * "0") leaves "0" there until onSubmitClick blanks it for postType 1.
     */
    private void syncCommissionAmount(String value) {
        refreshTotalPrice();
        publishBean.commissionAmount = publishOptionsViewModel.selectedDayText.getValue();
    }

    /**
     * Observer of selectedPriceText, the chosen package price; it only recomputes and logs the
     * total.
     */
    private void logTotalAmount(String value) {
        refreshTotalPrice();
        Logger.debug("localpOptions======" + "发布推广总金额=======" + publishOptionsViewModel.priceText.getValue());
    }

    /**
     * Shown days are the package's show days plus the area's show days, e.g. a 7-day package in a
     * 3-day city area gives 10.
     */
    private void updateShowTimeText(Integer value) {
        publishOptionsViewModel.descText.postValue("本条信息展示时间" + (publishOptionsViewModel.selectedDays.getValue() + publishOptionsViewModel.cityShowDays.getValue()) + "天");
    }

    /**
     * Repeats the sum from updateShowTimeText because either term can change. The welcome hint
     * quotes only the area's own days.
     */
    private void updateShowTimeHint(Integer value) {
        publishOptionsViewModel.descText.postValue("本条信息展示时间" + (publishOptionsViewModel.selectedDays.getValue() + publishOptionsViewModel.cityShowDays.getValue()) + "天");
        publishOptionsViewModel.showTimeText.postValue("欢迎使用乐途，本条信息展示时间" + publishOptionsViewModel.cityShowDays.getValue() + "天");
    }

    /**
     * payMode comes from the pay dialog; onOrderCreated later treats "1" as WeChat and "2" as
     * Alipay.
     */
    private void submitWithPayMode(int payMode) {
        publishBean.payMode = String.valueOf(payMode);
        publishOptionsViewModel.createOrder(publishBean);
    }

    /**
     * Changing area drops any chosen package (packetId, price, days, index) and reloads packages
     * for the new region. The city option uses the cached ad code and the nationwide option uses
     * "0". The area fee goes into selectedTypeText, whose observer recomputes the total.
     */
    private void onAreaChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_area_city) {
            publishBean.packetId = "";
            publishOptionsViewModel.selectedPriceText.setValue("0");
            publishOptionsViewModel.selectedDays.setValue(0);
            selectedPackIndex = -1;
            publishOptionsViewModel.cityShowDays.setValue(PublishData.commissionPacket.cityShowTime);
            publishOptionsViewModel.selectedTypeText.setValue(PublishData.commissionPacket.cityPrice);
            publishBean.region = LocationCache.getRequestAdCode();
            publishOptionsViewModel.loadUrgentCards(publishBean.region);
        } else if (checkedId == R.id.rb_area_all) {
            publishBean.packetId = "";
            publishOptionsViewModel.selectedPriceText.setValue("0");
            publishOptionsViewModel.selectedDays.setValue(0);
            selectedPackIndex = -1;
            publishOptionsViewModel.cityShowDays.setValue(PublishData.commissionPacket.nationShowTime);
            publishOptionsViewModel.selectedTypeText.setValue(PublishData.commissionPacket.nationPrice);
            publishBean.region = "0";
            publishOptionsViewModel.loadUrgentCards(publishBean.region);
        }

        // The button shows the area fee alone, divided by 100 from hundredths of a yuan.
        binding.nextButton.setText(FormatUtils.divideDecimal(publishOptionsViewModel.selectedTypeText.getValue(), "100").toString());
        Logger.debug("localpOptions======" + "区域费用=======" + publishOptionsViewModel.selectedTypeText.getValue());
    }

    private void onPackItemClick(RvLocalpOptionsPackListAdapter adapterSrc, BaseQuickAdapter adapter, View view, int position) {
        // Toggles the clicked package and first clears a different previously chosen one, so at
        // most one stays selected. Example: clicking 0 selects it, clicking 0 again deselects it
        // (the index stays 0), and clicking 2 selects 2 and clears 0.
        LocalpPackageListBean adspaceBean = (LocalpPackageListBean) adapter.getItem(position);
        adspaceBean.isSelect = !adspaceBean.isSelect;
        if (selectedPackIndex != -1 && position != selectedPackIndex) {
            LocalpPackageListBean oldBean = (LocalpPackageListBean) adapter.getItem(selectedPackIndex);
            oldBean.isSelect = false;
        }
        adapterSrc.notifyDataSetChanged();
        // A chosen package waives the area fee, matching refreshTotalPrice, which subtracts
        // selectedTypeText whenever packetId is set. countText says "fee waived" here and "fee
        // included" in the other branch.
        if (adspaceBean.isSelect) {
            publishBean.packetId = adspaceBean.packetId;
            publishOptionsViewModel.selectedPriceText.setValue(adspaceBean.price);   // 选中套餐的费用
            publishOptionsViewModel.selectedDays.setValue(adspaceBean.getEquityTimesAsKey("show"));   // 选中套餐使用的天数
            publishOptionsViewModel.countText.postValue("(已免发布费用" + FormatUtils.divideDecimal(publishOptionsViewModel.selectedTypeText.getValue(), "100").toString() + "元)");
        } else {
            publishBean.packetId = "";
            publishOptionsViewModel.selectedPriceText.setValue("0");
            publishOptionsViewModel.selectedDays.setValue(0);
            publishOptionsViewModel.countText.postValue("(含发布费用" + FormatUtils.divideDecimal(publishOptionsViewModel.selectedTypeText.getValue(), "100").toString() + "元)");
        }
        selectedPackIndex = position;
    }

    // 发布推广点击了佣金规则
    private void showCommissionRuleDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.localp_dialog_commission_rule, null);
        BaseDialog.Builder builder = new CommonBaseDialogFragment.Builder<>(this);
        builder.setGravity(0);
        builder.setContentView(contentView);
        // With cancel and outside touch both off, the agree button is the only way to close this
        // dialog.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setOnClickListener(R.id.btn_agree, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog, View v) {
                baseDialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * customPrice is whole yuan typed into the dialog. Empty or "0" is ignored silently, and only
     * 10 to 200 inclusive is accepted. Example: "50" becomes 5000 hundredths through
     * formatProduct, insertTextView shows 50, and with a unitPrice of 200 headerText becomes 25.
     */
    private void applyCustomCommission(CommissionBean commissionBean, int index, String customPrice) {
        if (TextUtils.isEmpty(customPrice) || "0".equals(customPrice)) {
            return;
        }
        if (Integer.parseInt(customPrice) > 200 || Integer.parseInt(customPrice) < 10) {
            ToastUtils.showShort("自定义佣金范围为10-200元");
            return;
        }
        // commission is the item's shown text, so the custom item now displays the typed amount.
        // titleText keeps the amount so the switch can restore it later.
        commissionBean.commission = customPrice;
        publishOptionsViewModel.titleText.setValue(FormatUtils.formatProduct(customPrice, "100"));
        publishOptionsViewModel.selectedDayText.setValue(FormatUtils.formatProduct(commissionBean.commission, "100"));
        commissionAdapter.notifyItemChanged(index);
        publishOptionsViewModel.headerText.postValue(FormatUtils.divideToInteger(FormatUtils.formatProduct(commissionBean.commission, "100"), publishOptionsViewModel.unitPrice));
        binding.insertTextView.setText(FormatUtils.divideDecimal(publishOptionsViewModel.selectedDayText.getValue(), "100").toString());
        Logger.debug("localpOptions======" + "佣金费用=======" + publishOptionsViewModel.selectedDayText.getValue());
    }

    private void onCommissionRuleClick(View v) {
        showCommissionRuleDialog();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Copies the form into publishBean: hintText becomes the nickname, cityText the phone and
     * noteText the entered code. For postType 1 the commission is blanked because the
     * selectedDayText observer may have written "0" or a template value into it.
     */
    private void onSubmitClick(View v) {
        publishBean.tradeType = "APP";
        publishBean.nickName = publishOptionsViewModel.hintText.getValue();
        publishBean.telephone = publishOptionsViewModel.cityText.getValue();
        publishBean.inputAuthCode = publishOptionsViewModel.noteText.getValue();
        if (publishBean.postType == 1) {
            publishBean.commissionAmount = "";
        }
        if (!LocalpPublishValidator.getInstance().validateBaseInfo(publishBean)) {
            return;
        }
        // The dialog shows the displayed total and passes the chosen pay mode to
        // submitWithPayMode.
        DialogManager.getInstance().showMessageDialog(
                context,
                publishOptionsViewModel.priceText.getValue(),
                null,
                payMode -> submitWithPayMode(payMode));
    }

    /**
     * Keeps at most one label in publishBean. With none stored, the clicked label is taken.
     * Clicking the stored label while its topic is marked isSelect clears it. Any other click
     * replaces it. Always returns true.
     */
    private boolean onLabelTagClick(View view, int position, FlowLayout parent) {
        Logger.debug("initData====clickLabelsCode=====================" + topicList.get(position).labelsCode);
        Logger.debug("initData====clickLabelsText=====================" + topicList.get(position).labelsText);
        if (TextUtils.isEmpty(publishBean.labelsCode)) {
            publishBean.labelsCode = topicList.get(position).labelsCode;
            publishBean.labelsText = topicList.get(position).labelsText;
        } else if (publishBean.labelsCode.equals(topicList.get(position).labelsCode) && topicList.get(position).isSelect) {
            publishBean.labelsCode = "";
            publishBean.labelsText = "";
        } else {
            publishBean.labelsCode = topicList.get(position).labelsCode;
            publishBean.labelsText = topicList.get(position).labelsText;
        }
        return true;
    }

    private void onGetAuthCodeClick(View v) {
        publishOptionsViewModel.fetchPrice(telephone);
    }

    private void onPayAmountChanged(String value) {
        refreshTotalPrice();
        publishBean.commissionAmount = publishOptionsViewModel.selectedDayText.getValue();
        Logger.debug("localpOptions======" + "发布推广总金额=======" + publishOptionsViewModel.priceText.getValue());
    }

    /**
     * Hides nicknameLayout while loading; onCommissionLoaded shows it again.
     */
    @Override
    public void onLoadStart() {
        binding.nicknameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_publish_options;
    }

    @Override
    public LocalPublishOptionsViewModel createViewModel() {
        // The activity serves as every callback of the view model. Listeners set up later use
        // publishOptionsViewModel, so it must exist before afterInitView runs.
        publishOptionsViewModel = new ViewModelProvider(this).get(LocalPublishOptionsViewModel.class);
        publishOptionsViewModel.titleListener = this;
        publishOptionsViewModel.commissionView = this;
        publishOptionsViewModel.topicView = this;
        publishOptionsViewModel.payView = this;
        publishOptionsViewModel.packageListener = this;
        return publishOptionsViewModel;
    }

    @Override
    public void afterInitView() {
        // On sets postType 2 and reapplies the commission; off sets postType 1 and zeroes it.
        // refreshTotalPrice is called again after postType changes because the setValue on
        // selectedDayText already ran its observer's recompute under the old postType.
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (R.id.localp_switch_show_commission == buttonView.getId()) {
                    if (isChecked) {
                        publishOptionsViewModel.canPostFlag.postValue(true);
                        // titleText keeps the last chosen commission, so switching back on
                        // restores it instead of leaving "0".
                        if (!TextUtils.isEmpty(publishOptionsViewModel.titleText.getValue())) {
                            publishOptionsViewModel.selectedDayText.setValue(publishOptionsViewModel.titleText.getValue());
                        }
                        publishBean.commissionAmount = publishOptionsViewModel.selectedDayText.getValue();
                        publishBean.postType = 2;
                        refreshTotalPrice();
                    } else {
                        publishOptionsViewModel.canPostFlag.postValue(false);
                        publishBean.commissionAmount = "";
                        publishOptionsViewModel.selectedDayText.setValue("0");
                        publishBean.postType = 1;
                        refreshTotalPrice();
                    }
                }
            }
        });

        binding.backImage.setOnClickListener(v -> onCommissionRuleClick(v));

        binding.tipsText.setOnClickListener(v -> onBackClick(v));

        binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> onLabelTagClick(view, position, parent));


        // The last item is always the custom entry appended by onCommissionLoaded, which is why
        // several checks compare position with size minus one.
        commissionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the already selected item does nothing, except for the custom item,
                // which is zeroed and reopens the amount dialog.
                if (position == selectedCommissionIndex) {
                    if (position == adapter.getData().size() - 1) {
                        publishOptionsViewModel.headerText.postValue("0");
                        publishOptionsViewModel.titleText.setValue("0");
                        publishOptionsViewModel.selectedDayText.setValue("0");
                        binding.insertTextView.setText("0");
                        showCustomCommissionInput(position);
                    }
                    return;
                } else if (selectedCommissionIndex != -1) {
                    CommissionBean selectedBean = (CommissionBean) adapter.getData().get(selectedCommissionIndex);
                    if (selectedCommissionIndex == adapter.getData().size() - 1) {
                        selectedBean.commission = "自定义";
                    }
                    selectedBean.isSelect = false;
                    commissionAdapter.notifyItemChanged(selectedCommissionIndex);
                }

                CommissionBean clickedBean = (CommissionBean) adapter.getData().get(position);
                // For the custom item all amounts are zero until applyCustomCommission accepts
                // input. For a template item, realPrice in hundredths drives headerText (divided
                // by unitPrice), the commission and the shown amount (divided by 100).
                if (position == adapter.getData().size() - 1) {
                    publishOptionsViewModel.headerText.postValue("0");
                    publishOptionsViewModel.titleText.setValue("0");
                    publishOptionsViewModel.selectedDayText.setValue("0");
                    binding.insertTextView.setText("0");
                    showCustomCommissionInput(position);
                } else {
                    publishOptionsViewModel.headerText.postValue(FormatUtils.divideToInteger(clickedBean.realPrice, publishOptionsViewModel.unitPrice));
                    publishOptionsViewModel.selectedDayText.setValue(clickedBean.realPrice);   // 佣金的实际推广费用
                    publishOptionsViewModel.titleText.setValue(clickedBean.realPrice);
                    Logger.debug("localpOptions======" + "佣金费用=======" + publishOptionsViewModel.selectedDayText.getValue());
                    binding.insertTextView.setText(FormatUtils.divideDecimal(publishOptionsViewModel.selectedDayText.getValue(), "100").toString());   // 展示的金额
                }

                clickedBean.isSelect = !clickedBean.isSelect;
                // Recording the index lets the next tap tell a repeat tap from a new choice.
                selectedCommissionIndex = position;
                commissionAdapter.notifyItemChanged(position);
            }
        });


        View rootView = binding.getRoot();
        View authButton = rootView.findViewById(R.id.btn_get_auth_code);
        authButton.setOnClickListener(v -> onGetAuthCodeClick(v));

        EditText editPhone = rootView.findViewById(R.id.et_publish_telephone);
        // Only non-empty text updates the flags. Exactly 11 characters sets checkedFlag, and
        // matching the signed-in user's phone sets enableFlag and isUserTelephone. Clearing the
        // field keeps the last flags.
        editPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                telephone = editable.toString();
                if (!TextUtils.isEmpty(telephone)) {
                    publishOptionsViewModel.checkedFlag.postValue(telephone.length() == 11);
                    publishOptionsViewModel.enableFlag.postValue(telephone.equals(UserInfoUtil.getUserInfo().telephone));
                    publishBean.isUserTelephone = telephone.equals(UserInfoUtil.getUserInfo().telephone);
                }
            }
        });


        // These observers keep the total, the display texts and publishBean in step whenever the
        // view model values change, including the setValue calls made by this class.
        publishOptionsViewModel.selectedTypeText.observe(this, value -> onPayAmountChanged(value));

        publishOptionsViewModel.selectedDayText.observe(this, value -> syncCommissionAmount(value));

        publishOptionsViewModel.selectedPriceText.observe(this, value -> logTotalAmount(value));

        publishOptionsViewModel.selectedDays.observe(this, value -> updateShowTimeText(value));

        publishOptionsViewModel.cityShowDays.observe(this, value -> updateShowTimeHint(value));

        binding.nextButton.setOnClickListener(v -> onSubmitClick(v));

    }

    @Override
    public void initData() {
        // publishBean comes only from the intent extras under this key, and commission packets
        // load for its postType.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            publishBean = extras.getParcelable("intent_key_localp_publish_bean");
            publishOptionsViewModel.tipText.postValue("发布推广");
            publishOptionsViewModel.loadCommissionPackets(publishBean.postType);
        }

        // Topics already cached in PublishData are copied and shown at once; otherwise they are
        // fetched and arrive in onTopicsLoaded. The single-select limit matches onLabelTagClick
        // keeping one label.
        if (PublishData.topicList != null && PublishData.topicList.size() > 0) {
            Logger.info("localpTopicList============" + new Gson().toJson(PublishData.topicList));
            topicList = new ArrayList<>();
            topicList.addAll(PublishData.topicList);
            binding.topicLayout.setVisibility(View.VISIBLE);
            binding.tagFlowLayout.setAdapter(new LocalpTopicAdapter(context, topicList));
            binding.tagFlowLayout.setMaxSelectCount(1);
        } else {
            publishOptionsViewModel.loadTopics();
        }

        // Packages for the current location load at start; onAreaChecked reloads them when the
        // region changes.
        publishOptionsViewModel.loadUrgentCards(LocationCache.getRequestAdCode());
    }

    public void jumpToPublishSuccess() {
        // Drops the cached content under commissionContentKey and clears the activity stack token
        // before routing to the success screen with postType.
        ACache.get(BaseApplication.getAppContext()).remove(commissionContentKey);
        ActivityStack.getInstance().clearToken();
        ARouter.getInstance()
                .build("/local/localPublishSuccess")
                .withInt("postType", publishBean.postType)
                .navigation();
    }

    @Override
    public void initView() {
        setLoadSir(binding.anonymousLayout);
        ActivityStack.getInstance().addWeakActivity(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        className = getLocalClassName();
        // The guard prevents a second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册EventBus
        }
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        binding.tagsList.setLayoutManager(layoutManager);
        // The adapter must exist here because afterInitView attaches its click listener to it. It
        // starts empty and onCommissionLoaded fills it.
        commissionAdapter = new RvLocalpOptionsCommissionAdapter(new ArrayList<>());
        binding.tagsList.addItemDecoration(new GridManagerSpaceItemDecoration(
                DisplayUtils.dp2px(8), DisplayUtils.dp2px(10), 3));
        binding.tagsList.setAdapter(commissionAdapter);
    }

    @Override
    public void onLoaded(List<LocalpPackageListBean> packageList) {
        // Each load builds a fresh adapter. The click handler receives this adapter so it can
        // refresh the list after toggling.
        RvLocalpOptionsPackListAdapter adapter = new RvLocalpOptionsPackListAdapter();
        binding.previewList.setAdapter(adapter);
        adapter.setList(packageList);
        adapter.setOnItemClickListener((clickedAdapter, view, position)
                -> onPackItemClick(adapter, clickedAdapter, view, position));
    }

    @Override
    public void onTopicsLoaded(List<LocalpPublishTopicBean> topics) {
        // Same setup as the cached-topic branch of initData.
        topicList = new ArrayList<>();
        binding.topicLayout.setVisibility(View.VISIBLE);
        topicList.addAll(topics);
        binding.tagFlowLayout.setAdapter(new LocalpTopicAdapter(context, topicList));
        binding.tagFlowLayout.setMaxSelectCount(1);
    }

    @Override
    protected void preInit() {

    }


    /**
     * Computes the total in hundredths of a yuan into priceText and posts it divided by 100.
     * postType 2 adds the commission, and a chosen package removes the area fee. Example with area
     * 500, commission 1000, package 300: postType 2 gives 1500 without the package and 1300 with
     * it (shown as 15 and 13), while postType 1 gives 500 or 300.
     */
    void refreshTotalPrice() {
        if (publishBean.postType == 2) {
            String basePrice = FormatUtils.addDecimal(publishOptionsViewModel.selectedTypeText.getValue(), publishOptionsViewModel.selectedDayText.getValue());
            String packPrice = FormatUtils.addDecimal(basePrice, publishOptionsViewModel.selectedPriceText.getValue());
            if (!TextUtils.isEmpty(publishBean.packetId)) {
                priceText = FormatUtils.subtractDecimal(packPrice, publishOptionsViewModel.selectedTypeText.getValue());
            } else {
                priceText = basePrice;
            }
            publishOptionsViewModel.priceText.postValue(FormatUtils.divideDecimal(priceText, "100").toString());
        } else {
            priceText = FormatUtils.addDecimal(publishOptionsViewModel.selectedTypeText.getValue(), publishOptionsViewModel.selectedPriceText.getValue());
            if (!TextUtils.isEmpty(publishBean.packetId)) {
                priceText = FormatUtils.subtractDecimal(priceText, publishOptionsViewModel.selectedTypeText.getValue());
            }
            publishOptionsViewModel.priceText.postValue(FormatUtils.divideDecimal(priceText, "100").toString());
        }
    }


    public void showCustomCommissionInput(int position) {
        // Blanks the custom item's text before asking. applyCustomCommission refills it only for
        // an accepted amount; otherwise it stays blank until another item is picked, which
        // restores the placeholder.
        CommissionBean customBean = commissionAdapter.getData().get(position);
        customBean.commission = "";
        DialogManager.getInstance().showActionDialogWithFlag(
                context,
                "请输入推广佣金",
                "",
                "元",
                commission -> applyCustomCommission(customBean, position, commission),
                3,
                true);
    }

    /**
     * Stores the received code in noteText and authCode and clears checkedFlag. It then runs a 60
     * second countdown on the shared CountDownManager that shows the remaining seconds on the
     * button and sets checkedFlag again at the end.
     */
    @Override
    public void onValueSelected(String code) {
        Button authButton = (Button) binding.getRoot().findViewById(R.id.btn_get_auth_code);
        publishOptionsViewModel.checkedFlag.postValue(false);
        publishOptionsViewModel.noteText.postValue(code);
        publishBean.authCode = code;
        CountDownManager manager = CountDownManager.getInstance();
        manager.startCountDown(60);
        manager.setListener(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(Long time) {
                authButton.setText(time + "秒");
            }

            @Override
            public void onComplete() {
                Logger.debug("验证码倒计时========" + "onComplete");
                publishOptionsViewModel.checkedFlag.postValue(true);
                authButton.setText("获取验证码");
            }
        });
    }

    @Override
    public void onCommissionLoaded(CommissionPacketList packetList) {
        binding.insertImgView.setText("人均单价" + FormatUtils.divideDecimal(packetList.unitPrice, "100").toString() + "元");
        FormatUtils.highlightColor(binding.insertImgView,
                FormatUtils.divideDecimal(packetList.unitPrice, "100").toString() + "元/人",
                "#FFFF4F4E");
        if (packetList.commissionTemplateList.size() > 0) {
            List<CommissionBean> commissionData = new ArrayList<>();
            for (String value : packetList.commissionTemplateList) {
                commissionData.add(new CommissionBean("塞" + FormatUtils.divideAndFormat(value, "100") + "元", value));
            }
            commissionData.add(new CommissionBean("自定义", ""));
            commissionData.get(0).isSelect = true;
            commissionAdapter.setList(commissionData);
            publishOptionsViewModel.headerText.postValue(FormatUtils.divideToInteger(packetList.commissionTemplateList.get(0), packetList.unitPrice));
            publishOptionsViewModel.selectedDayText.setValue(packetList.commissionTemplateList.get(0));   // 默认选择第一个佣金金额,显示佣金金额
            publishOptionsViewModel.titleText.setValue(packetList.commissionTemplateList.get(0));
            binding.insertTextView.setText(FormatUtils.divideDecimal(publishOptionsViewModel.selectedDayText.getValue(), "100").toString());   // 默认的佣金金额
        }
        binding.nicknameLayout.setVisibility(View.VISIBLE);
        // The city option is checked before the group listener is attached, so onAreaChecked does
        // not run for this default; the city fee and region are set directly instead.
        binding.radioGroup.check(R.id.rb_area_city);   // 默认选择同城费用
        publishOptionsViewModel.selectedTypeText.setValue(PublishData.commissionPacket.cityPrice);    // 默认选择同城的费用
        publishOptionsViewModel.countText.postValue("(含发布费用" + FormatUtils.divideDecimal(publishOptionsViewModel.selectedTypeText.getValue(), "100").toString() + "元)");
        binding.nextButton.setText(FormatUtils.divideDecimal(publishOptionsViewModel.selectedTypeText.getValue(), "100").toString());
        publishBean.region = LocationCache.getRequestAdCode();
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onAreaChecked(group, checkedId));
    }


    @Override
    public void onOrderCreated(CreateOrderAsPayTypeResponse orderResponse, String payMode) {
        // Only "1" and "2" start a payment; any other mode does nothing.
        if (payMode.equals("1")) {
            PayManager.getInstance().init(this).payWeChat(orderResponse.weChartPay, className);
        } else if (payMode.equals("2")) {
            PayManager.getInstance().init(this).payAlipay(orderResponse.aliPay, className);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
        // The shared countdown outlives this screen, so it must not keep calling back into it.
        CountDownManager.getInstance().setListener(null);
    }

    /**
     * 定义处理接收的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus payResultEventBus) {
        Logger.debug("payResultEventBus======" + "payResultEventBus=======" + className);
        // Events are ignored unless className equals BaseApplication.videoSavePath. Otherwise,
        // after a 150 ms delay on the main thread, success opens the success screen and failure
        // shows a toast.
        if (!className.equals(BaseApplication.videoSavePath)) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (payResultEventBus.isSuccess) {
                    jumpToPublishSuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }

}
