/*
 * Shows a one-line tip at the top of a publish screen about free publish counts left or the price
 * to pay, and opens a payment-type dialog. The view starts hidden with placeholder text.
 * setTopTips requests the release state, keeps the response in releaseState and, only when its
 * switchStatus is 1, shows the view and rewrites the text through updateTips. showPayDialog reads
 * that stored response, so it needs a successful setTopTips before it is called. The chosen pay
 * type goes to the listener set with setOnPayDialogClickListener, wrapped in a BasePayRequestBean.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.model.response.CheckReleaseStateResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布页顶部的免费次数与支付提示
 */
public class PublishTopTipsView extends LinearLayout {
    private TextView tipsView;
    private Context context;
    private ACache userCache;
    private Map<String, String> unitMap;
    private CheckReleaseStateResponse releaseState;

    public PublishTopTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // In the layout editor preview this stops before inflation and cache access, so every
        // field stays null there.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.view_publish_top_tips, this, true);
        userCache = ACache.get(context);
        initView();
    }

    private void initView() {
        // Stays hidden until a setTopTips response arrives with switchStatus 1.
        setVisibility(GONE);
        // Keyed by the response's timeCycle ("DAY", "MONTH" or empty); the looked-up value is put
        // in front of the tip text.
        unitMap = new HashMap<>();
        unitMap.put("DAY", "");
        unitMap.put("", "");
        unitMap.put("MONTH", "");
        UserInfoResponse userInfo = (UserInfoResponse) userCache.getAsObject("acache_user_info");
        tipsView = findViewById(R.id.tips_view);
        // The placeholder call passes a free count of 0, so it takes the payment branch of
        // updateTips with price "0".
        updateTips(0, 0, "0", "");
    }

    public void showPayDialog() {

        // The price is divided by 100 before display, while priceConch is shown unchanged.
        // releaseState must already be set by a successful setTopTips.
        DialogManager.getInstance().showMessageDialog(context, DateTimeUtils.divideDecimal(releaseState.price, "100").toString(),
                releaseState.priceConch + "", new PayDialog.OnPayTypeListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // With no listener registered, the selected pay type is dropped; otherwise
                        // it is passed on as a string, e.g. 2 becomes "2".
                        if (payListener != null) {
                            BasePayRequestBean basePayRequestBean = new BasePayRequestBean(payType + "");
                            payListener.onPay(basePayRequestBean);
                        }
                    }
                });
    }

    public interface OnPayClickListener {
        void onPay(BasePayRequestBean type);
    }

    public OnPayClickListener payListener;

    public void setOnPayDialogClickListener(OnPayClickListener listener) {
        payListener = listener;
    }

    public void setTopTips(String code) {
        // Asks for the "releasePost" equity left for the given code and the current request ad
        // code. bindToLifecycle ties the request to the hosting screen, so the context must be a
        // BaseActivity or the cast throws.
        ApiFactory.getBaseApi().selectEquityLeft("releasePost", code, LocationCache.getRequestAdCode()).compose(((BaseActivity) context).bindToLifecycle())
                .compose(RxSchedulers.applySchedulers()).
                subscribe(new DefaultObserver<CheckReleaseStateResponse>() {

                    @Override
                    public void onSuccess(CheckReleaseStateResponse response) {
                        releaseState = response;
                        // The response is stored even when the switch is off, so showPayDialog can
                        // still read the price; only visibility and text are skipped.
                        if (releaseState.switchStatus == 1) {
                            //开关打开时才显示提示
                            setVisibility(VISIBLE);
                            updateTips(response.freeCount, response.priceConch, response.price, response.timeCycle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void updateTips(int freeCount, int priceConch, String price, String timeCycle) {
        String tips = "";
        // 没有免费次数时提示需要支付
        if (freeCount > 0) {
            // A positive freeCount shows the count. Zero or a negative count falls to the payment
            // text.
            tips = unitMap.get(timeCycle) + "" + freeCount + "";
        } else {
            // When no free count is left, the price divided by 100 and the priceConch value are
            // added to the text, e.g. price "800" contributes 8.
            tips = unitMap.get(timeCycle) + "免费发布信息次数使用完毕，再次发布需要支付";
            tips += DateTimeUtils.divideDecimal(price, "100").toString() +
                    "" + priceConch + "";
        }
        // Guards calls made before tipsView has been looked up.
        if (tipsView != null) {
            tipsView.setText(tips);
        }
    }

}
