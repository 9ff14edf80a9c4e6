/*
 * Shows the membership-package web page for the user's region, and turns requests from that page
 * into navigation, token delivery and package payment. initView reads the cached request location
 * and registers the activity with ActivityStack. It then loads UrlConfig.packageUrl with the
 * location's currentAdCode as the region, caches the WebView and adds the "android" JavaScript
 * bridge. Bridge calls arrive on the WebView's bridge thread, and token and payment-dialog work is
 * posted to the UI thread. A chosen payment method goes through requestOrderPay, which creates an
 * order and starts a WeChat or Alipay payment, or finishes at once for any other mode.
 * PayResultEventBus events are handled in onbus.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.model.request.JobsSmartRefreshRequest;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.PaymentMethodDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/*
 * 会员套餐
 */
@Route(path = "/recruit/selectVipPack")
public class JobsVipPackerWebActivity extends BaseActivity {
    @BindView(R.id.jobs_vip_packer)
    LinearLayout jobsVipPacker;
    private AgentWeb agentWeb;
    private WebView webView;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    /**
     * Read once in initView; its currentAdCode becomes the region parameter of the page URL.
     */
    private LocationInfoBean location;

    private void initChromeClient() {
        webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }

    private void initWebViewClient() {
        webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        };
    }

    //请求订单支付
    public void requestOrderPay(final JobsSmartRefreshRequest request) {
        // bindToLifecycle ties the order request to the activity's lifecycle, so the subscription
        // ends with the activity and no payment step starts after that.
        ApiFactory.getRecruitApi().createPacketOrder(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.<CreateOrderAsPayTypeResponse>applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        // payMode is the payType chosen in the payment dialog. "1" passes
                        // response.weChartPay to PayManager and "2" passes response.aliPay. Any
                        // other value is handled as already paid: a toast, an EventGetMessageMark
                        // post and finish, with no payment SDK step.
                        if ("1".equals(request.payMode)) {//微信
                            // PayManager is initialised with this activity before each payment.
                            // The outcome is not handled in this callback; onbus reacts to
                            // PayResultEventBus events.
                            PayManager.getInstance().initWithActivity(JobsVipPackerWebActivity.this)
                                    .payWithWechat(response.weChartPay);
                        } else if ("2".equals(request.payMode)) {//支付宝
                            PayManager.getInstance().initWithActivity(JobsVipPackerWebActivity.this)
                                    .payWithAlipay(response.aliPay);
                        } else {
                            ToastUtils.showToastShort("支付完成");
                            EventBus.getDefault().post(new EventGetMessageMark());
                            JobsVipPackerWebActivity.this.finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only DefaultObserver's base handling; the screen stays open
                        // and no event is posted.
                        super.onError(e);

                    }
                });
    }

    @Override
    public void initData() {
        setTitleText("会员服务");
    }

    @Override
    public void initListener() {

        webView.setLongClickable(true);
        webView.setOnLongClickListener(v -> true);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        initWebViewClient();
        initChromeClient();
        // Read before the builder, because the URL passed to go() dereferences it.
        location = LocationCache.getRequestLocation();
        ActivityStack.getInstance().addWeakActivity(this);

        // Example: if currentAdCode is 123456, the page loads packageUrl followed by
        // "?region=123456".
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(jobsVipPacker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator(mContext.getResources().getColor(R.color.theme))// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.packageUrl + "?region=" + location.currentAdCode);

        a.b("url============" + UrlConfig.packageUrl + "?region=" + location.currentAdCode);
        webView = agentWeb.getWebCreator().getWebView();
        // The bridge receives this activity so that a payment selection can call requestOrderPay
        // on it.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JobsVipPackerWebJsBridge(agentWeb, this, this));
    }


    @Override
    protected void onDestroy() {
        // AgentWeb is destroyed before super.onDestroy, and its disk cache is cleared afterwards.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);//清除缓存
    }

    /**
     * 支付结果的反馈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus payResultEventBus) {
        // Runs on the main thread for each PayResultEventBus received. payType "3" adds only an
        // extra log line; every event is then judged by isSuccess alone.
        if ("3".equals(payResultEventBus.payType)) {
            a.b("微信支付结果发送的eventbus===" + payResultEventBus);
        }
        a.b("支付宝微信支付结果发送的eventbus===" + payResultEventBus);
        // Success repeats the direct-payment steps of requestOrderPay: toast, EventGetMessageMark
        // post, finish. Failure shows a toast and leaves the screen open.
        if (payResultEventBus.isSuccess) {
            ToastUtils.showToastShort("支付完成");
            EventBus.getDefault().post(new EventGetMessageMark());
            this.finish();
        } else {
            ToastUtils.showToastShort("支付失败");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_jobs_vip_packer;
    }

    @Override
    public void onInnerClick(View view) {
    }

    /**
     * Same rule as in JobsVipBuyRecordActivity: true only for matching host and scheme, ignoring
     * case. Null URLs or a page without a host give false.
     */
    private static boolean isSameOrigin(String pageUrl, String appUrl) {
        if (pageUrl == null || appUrl == null) return false;
        Uri page = Uri.parse(pageUrl);
        Uri app = Uri.parse(appUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(app.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(app.getScheme());
    }

    class JobsVipPackerWebJsBridge {
        /**
         * Only the activity is kept. The agentWeb and context arguments are ignored, and agentWeb
         * and webView are reached through the outer instance.
         */
        private JobsVipPackerWebActivity activity;

        public JobsVipPackerWebJsBridge(AgentWeb agentWeb, Context context, JobsVipPackerWebActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void JKEventHandler(String data) {
            // Declared final because the payRecruitVip runnable reads it later on the UI thread.
            final WebHandlerBean webHandlerBean = new Gson().fromJson(data, WebHandlerBean.class);
            switch (webHandlerBean.methodsName) {
                case "purchaseAgreement":
                    openCommonWebActivity("聚E起APP平台产品购买使用协议", UrlConfig.purchaseAgreementUrl, false);//协议跳转
                    break;
                case "getToken":
                    // Same token lookup as the purchase-record page: first row for the fixed
                    // appid, or an empty token, giving "Bearer " alone.
                    List<AppSettingInfoBean> appSettingInfoBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                    String token = "";
                    if (appSettingInfoBeans.size() > 0) {
                        token = appSettingInfoBeans.get(0).token;
                    }
                    final String token1 = "Bearer " + token;
                    //调用js中的方法
                    runOnUiThread(() -> {
                        // The token is sent only while the shown page has the host and scheme of
                        // packageUrl.
                        if (isSameOrigin(webView.getUrl(), UrlConfig.packageUrl)) {
                            agentWeb.getJsAccessEntrace().quickCallJs("getToken", token1);
                        }
                    });
                    break;
                case "goSwiperList":
                    // The page's params.index is passed under the key that
                    // JobsVipPackerMessageWebActivity reads, so that page opens at the same
                    // package.
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("intent_key_jobs_vip_index", webHandlerBean.params.index);//跳转会员专属特权
                    openActivity(JobsVipPackerMessageWebActivity.class, mBundle);
                    break;
                case "toBuyPage"://前往购买页面
                    // When userIsLogin(false) returns false, the return skips navigation and the
                    // log line below.
                    if (!userIsLogin(false))
                        return;
                    // params.id travels to JobVipPayActivity as "detailBaselineId".
                    openPayActivity(webHandlerBean.params.id);
                    a.d("跳转购买界面套餐id为" + webHandlerBean.params.id);
                    break;

                case "goPacketMall"://跳转套餐商城页面
                    if (!userIsLogin(false))
                        return;
                    a.d("跳转套餐商城界面");
                    openActivity(JobsPackageMallActivity.class);
                    break;
                case "payRecruitVip":
                    a.d("购买套餐ID" + webHandlerBean.params.price);
                    // The dialog is built on the UI thread. The bean's price, ePrice and name
                    // become the dialog's price, original price and content text, and packetId is
                    // carried into the order request.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPayDialog(webHandlerBean.params.price, webHandlerBean.params.ePrice, webHandlerBean.params.name, webHandlerBean.params.packetId);
                        }
                    });
                    break;
            }
        }

        //跳转支付页面
        private void openPayActivity(String id) {
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId", id);
            openActivity(JobVipPayActivity.class, bundle);
        }

        private void showPayDialog(String price, String originPrice, String content, String packetId) {
            // The click listener is attached before showPayDetail fills in the price texts.
            PaymentMethodDialog paymentDialog = DialogHelper.getInstance().showPaymentDialog(mContext);
            paymentDialog.setOnJobsPayDialogClickListener(new PaymentMethodDialog.OnPayClickListener() {
                @Override
                public void onPayClick(final BasePayRequestBean basePayRequestBean) {
                    a.b("点击了去支付支付类型========" + basePayRequestBean.payType);
                    // Each pay click builds a new request: packetId from the page, payMode from
                    // the dialog's payType and tradeType fixed to "APP". The payType therefore
                    // decides which branch requestOrderPay takes.
                    JobsSmartRefreshRequest jobsSmartRefreshRequest = new JobsSmartRefreshRequest();
                    jobsSmartRefreshRequest.packetId = packetId;
                    jobsSmartRefreshRequest.payMode = basePayRequestBean.payType;
                    jobsSmartRefreshRequest.tradeType = "APP";
                    activity.requestOrderPay(jobsSmartRefreshRequest);//请求订单

                }
            });
            paymentDialog.showPayDetail(price, originPrice, content);
        }
    }

}
