/*
 * Shows a tip at the top of a publish page about publish rights left. When the typeCode attribute
 * is "0102", construction requests the equity for the current ad code. The response then picks one
 * message in priority order: free count, account rights, member rights, and otherwise the price to
 * pay. The response kept in equityInfo backs getPayAmount and getPayConch, so those need a
 * finished load. Any other type code loads nothing and leaves the layout's text.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.util.log.Logger;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.ReleaseEquityResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;

/**
 * 发布页顶部的发布权益提示
 * <p>
 * 根据接口返回，依次显示免费次数、账户发布权限、会员发布权限，都用完时显示需要支付的金额<br>
 */
public class TopReleaseEquityDetailView extends LinearLayout {
    private TextView tipsView;
    private Context context;
    private ReleaseEquityResponse equityInfo;
    /**
     * Count templates take one %s. priceTemplate takes the amount as argument 1 and the conch
     * count as argument 2.
     */
    private String freeTemplate = "易邻通为您提供招聘服务，本月还可免费发布%s条。";
    private String priceTemplate = "本月免费发布次数已用完，继续发布本条信息需支付%1$s元或者%2$se贝。";
    private String accountTemplate = "您本月的免费发布权限已用完，还有%s条发布权限可用。";
    private String memberTemplate = "您本月的免费发布权限已用完，还有%s条会员发布权限可用。";
    /**
     * Set on every successful load; it is true only when the payment branch was taken.
     */
    private boolean isPriceMode;

    public TopReleaseEquityDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_top_release_deatial_tips, this, true);
        initView(context.obtainStyledAttributes(attrs, R.styleable.TopReleaseEquityDetailView));
    }

    public String getPayAmount() {
        // The price is divided by 100 and formatted by divideFormatted, e.g. 1500 gives 15.
        return DateTimeUtils.divideFormatted(String.valueOf(equityInfo.price), "100");
    }

    public String getPayConch() {
        return String.valueOf(equityInfo.priceConch);
    }

    private void initView(TypedArray ta) {
        tipsView = findViewById(R.id.release_equity_tips_view);
        // Index 0 of the TopReleaseEquityDetailView styleable array holds the type code.
        String typeCode = ta.getString(0);
        ta.recycle();
        if ("0102".equals(typeCode)) {
            loadEquity(LocationCache.getRequestLocation().currentAdCode);
        }
    }

    private void loadEquity(String adCode) {
        // Queries "releasePost" for type "0102" with an empty third argument. The request is bound
        // to the host's lifecycle, so the context must be a BaseActivity.
        ApiFactory.getRecruitApi().getEquityLeftByBaseline(adCode, "releasePost", "", "0102")
                .compose(((BaseActivity) context).bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<ReleaseEquityResponse>() {
                    @Override
                    public void onSuccess(ReleaseEquityResponse response) {
                        equityInfo = response;
                        Logger.log("");
                        // The first positive count wins. For example, free 0, account 2 and member
                        // 5 shows the account message with 2, and the member count is not shown.
                        if (response.freeCount > 0) {
                            //还有免费发布次数
                            tipsView.setText(String.format(freeTemplate, String.valueOf(response.freeCount)));
                            isPriceMode = false;
                        } else if (response.accountEquityCount > 0) {
                            //没有免费次数了，显示账户发布权限
                            tipsView.setText(String.format(accountTemplate, String.valueOf(response.accountEquityCount)));
                            isPriceMode = false;
                        } else if (response.memberEquityCount > 0) {
                            //显示会员发布权限
                            tipsView.setText(String.format(memberTemplate, String.valueOf(response.memberEquityCount)));
                            isPriceMode = false;
                        } else {
                            //权益都已用完，需要支付
                            tipsView.setText(String.format(priceTemplate,
                                    DateTimeUtils.divideFormatted(String.valueOf(response.price), "100"),
                                    String.valueOf(response.priceConch)));
                            isPriceMode = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to DefaultObserver's own error handling; the text and
                        // equityInfo stay unchanged.
                        super.onError(e);
                    }
                });
    }
}
