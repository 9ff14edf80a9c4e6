/*
 * Promotes one of the user's published items by spending the remaining package count, so the
 * request always carries pay type "1". The remaining count comes from the intent, and the item
 * arrives as a UserPublishResponse event that sets parentId, moduleCode and publishContent. The
 * plus and minus buttons move the count in tvBuyCount in steps of 1000, up to the remaining count.
 * The push button copies that count into the content and the request before submitPushRequest
 * posts the order; on success the screen posts a RefreshOrPushEvent and closes.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.google.gson.Gson;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.bean.RefreshOrPushEvent;
import com.torvanex.zzjeq.model.request.DoFastPushRequest;
import com.torvanex.zzjeq.model.request.RefreshPublishMsgContent;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.UserPublishResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalPushServiceSettingActivity extends BaseActivity {

    @BindView(R.id.tv_show_push_area)
    TextView tvShowPushArea;
    @BindView(R.id.ll_chose_area_home)
    LinearLayout llChoseAreaHome;
    @BindView(R.id.tv_show_push_content)
    TextView tvShowPushContent;
    @BindView(R.id.ll_chose_push_content_home)
    LinearLayout llChosePushContentHome;
    @BindView(R.id.btn_do_push_action)
    Button btnDoPushAction;
    @BindView(R.id.btn_sub_num)
    Button btnSubNum;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.btn_add_num)
    Button btnAddNum;
    @BindView(R.id.tv_has_push_package_count)
    TextView tvHasPushPackageCount;

    /**
     * Created in initData; payType stays "1" because nothing in this class changes it.
     */
    private DoFastPushRequest pushRequest;
    /**
     * Remaining package count from the caller. It is shown with trailing decimal zeros stripped
     * and parsed as a number when the plus button is used.
     */
    private String maxPushCount;
    /**
     * Scratch value re-read from tvBuyCount on each click; the TextView holds the current count.
     */
    private int chosenPushCount;
    /**
     * Null until a UserPublishResponse event arrives; the push button refuses to submit while it
     * is null.
     */
    private RefreshPublishMsgContent publishContent;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_push_service_setting;
    }


    /**
     * Stops with a toast at the first of region, payType and useCount that equals ""; since
     * payType is "1" from initData, only region and useCount can stop it here.
     */
    private void submitPushRequest(final DoFastPushRequest doFastPushRequest) {
        a.b("doFastPushRequest=======" + doFastPushRequest.toString());
        if ("".equals(doFastPushRequest.region)) {
            ToastUtils.showToastShort("请选择推送区域。");
            return;
        }
        if ("".equals(doFastPushRequest.payType)) {
            ToastUtils.showToastShort("请选择支付方式。");
            return;
        }
        if ("".equals(doFastPushRequest.useCount)) {
            ToastUtils.showToastShort("请选择推送人数。");
            return;
        }
        ApiFactory.getBaseApi().createSpareOrder(doFastPushRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this, "操作中.."))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    // No payment step follows: success shows a toast, tells subscribers to refresh
                    // through RefreshOrPushEvent and closes the screen.
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse createOrderAsPayTypeResponse) {
                        ToastUtils.showToastShort("推广成功");
                        EventBus.getDefault().post(new RefreshOrPushEvent());
                        finish();
                    }
                });
    }

    /**
     * Colours only backString; for "(套餐剩余", "3000" and "人次)" the span covers characters 5 to 9.
     */
    public void setColorSpan(TextView textView, String preString, String backString, String backStrings, int colorId) {
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorId));
        SpannableString ss = new SpannableString(preString + backString + backStrings);
        ss.setSpan(greenSpan, preString.length(), (preString + backString).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Needs intent extras, otherwise getExtras returns null and the first call fails. pushRequest
     * is created here, so the clicks and events that write to it depend on initData having run.
     */
    @Override
    public void initData() {
        maxPushCount = getIntent().getExtras().getString("intent_key_push_or_refresh_buy_count");
        setColorSpan(tvHasPushPackageCount, "(套餐剩余", DateTimeUtils.stripDecimalZeros(maxPushCount), "人次)", R.color.app_base_color);
        pushRequest = new DoFastPushRequest();
        pushRequest.payType = "1";//只有使用套餐一个选项
        pushRequest.userId = userInfo.userId;
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleText("推广设置");
    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_chose_area_home://选择推送区域
                DialogHelper.getInstance().loadAddressData().showAddressPicker(mContext, "请选择推广地区", new DialogHelper.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String regionPath) {
                        tvShowPushArea.setText(province);
                        pushRequest.region = regionPath;
                    }
                });
                break;
            case R.id.ll_chose_push_content_home://选择推送内容
                // Push content is set only through the UserPublishResponse handler below.
                openActivity(ChosePushContentListActivity.class);
                break;
            case R.id.btn_sub_num://减少推送人数
                chosenPushCount = Integer.parseInt(tvBuyCount.getText().toString().trim());
                // Applies only at 1000 or more, so 1000 goes to 0 and 500 stays 500; this screen
                // has no price label to update.
                if (chosenPushCount >= 1000) {
                    chosenPushCount = chosenPushCount - 1000;
                    tvBuyCount.setText(String.valueOf(chosenPushCount));
                }
                break;
            case R.id.btn_add_num://增加推送人数
                // Raises the count by 1000 only while the result stays within maxPushCount.
                chosenPushCount = Integer.parseInt(tvBuyCount.getText().toString().trim());
                // Double.parseDouble accepts a decimal count such as "2500.00", which
                // Integer.parseInt would reject. With that value, 2000 + 1000 = 3000 is over 2500,
                // so the count stays at 2000.
                if (chosenPushCount + 1000 <= Double.parseDouble(maxPushCount)) {
                    chosenPushCount = chosenPushCount + 1000;
                    tvBuyCount.setText(String.valueOf(chosenPushCount));
                }
                break;
            case R.id.btn_do_push_action://开始推广
                if (publishContent == null) {
                    ToastUtils.showToastShort("请选择推送内容。");
                    return;
                }
                // The count is taken from the text rather than chosenPushCount, so the value shown
                // in tvBuyCount is used even if plus and minus were never pressed.
                publishContent.pushCount = tvBuyCount.getText().toString().trim();
                a.b("content.pushCount=======" + publishContent.pushCount);
                pushRequest.content = new Gson().toJson(publishContent);
                // useCount mirrors pushCount, so the request and the serialized content carry the
                // same count.
                pushRequest.useCount = String.valueOf(publishContent.pushCount);
                submitPushRequest(pushRequest);
                break;
        }

    }

    /**
     * Each new event replaces the earlier choice by overwriting parentId, moduleCode and
     * publishContent, while the count already in tvBuyCount is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(UserPublishResponse response) {
        a.b("选择的推送的条目标题===" + response.title);
        pushRequest.parentId = response.baselineId;
        pushRequest.moduleCode = response.typeCode;
        publishContent = new RefreshPublishMsgContent(response.title, response.describe, response.images);
        tvShowPushContent.setText(response.title);
    }


}
