/*
 * Hosts the membership page, which combines an AgentWeb web view with a native title bar. onResume
 * loads the VIP URL with the cached region code, and for a logged-in user it asks JobsVipViewModel
 * for the member status; the status callbacks restyle the title bar. loadWebPage creates the web
 * view once, then later either asks the page to reload its data or navigates to a new URL.
 * JsBridge is exposed to the page as "android" and turns JSON messages into screen openings or
 * JavaScript callbacks that carry the stored request header or token, gated by pageUrl.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobvip;

import com.torvanex.zzjeq.R;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.PrefsStore;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.databinding.ActivityJobsNewVipBinding;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.model.response.jobs.JobsMineVipResponse;
import com.torvanex.zzjeq.ui.activity.jobs.JobsPackageMallActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsVipPackerMessageWebActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsVipPackerWebActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobviporder.JobVipOrderActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 我的套餐页面
 */
@Route(path = "/recruit/vip")
public class JobsVipActivity extends BaseActivity<ActivityJobsNewVipBinding, JobsVipViewModel> implements JobsVipViewModel.VipStatusListener {

    private JobsVipViewModel viewModel;
    private AgentWeb agentWeb;

    private WebView webView;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    /**
     * The URL last handed to loadWebPage. loadWebPage compares against it to choose between
     * reloading data and navigating, and onResume checks it before calling reloadData.
     */
    private String currentUrl = "";

    /**
     * Written in onPageStarted on the main thread and read in JsBridge, which the WebView calls on
     * its own background thread; volatile makes the latest value visible there.
     */
    private volatile String pageUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_jobs_new_vip;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public JobsVipViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(JobsVipViewModel.class);
        // Registers this activity as the callback target, so fetchVipStatus results reach
        // onVipStatusSuccess or onVipStatusFail.
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void initView() {
        ActivityStack.getInstance().addWeakActivity(JobsVipActivity.this);
        DisplayUtils.setStatusBarStyle(this, 1, 0);
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void afterInitView() {
        binding.tvVipOrder.setOnClickListener(this::openVipOrder);

        binding.ivBack.setOnClickListener(this::closeActivity);
    }

    @Override
    public void onDestroy() {
        // agentWeb stays null until a page has been loaded, hence the check before ending its
        // lifecycle.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The first time it builds the web view; later it either reloads the
        // page data or, if the region code changed the URL, navigates to the new URL. For example,
        // region A then region B gives a different URL, so loadUrl is called.
        loadWebPage(UrlConfig.vipUrl + "?region=" + LocationCache.getRequestAdCode());
        // Without stored user info, the title shows the generic member-center text, the order
        // button is hidden and no status request is made.
        if (UserInfoUtil.getUserInfo() == null){
            binding.tvTitle.setText("会员中心");
            binding.tvVipOrder.setVisibility(View.GONE);
        } else {
            viewModel.fetchVipStatus(LocationCache.getRequestAdCode());
            // 回到该页面时，刷新界面
            if (currentUrl.contains(UrlConfig.vipUrl)) {
                // For a logged-in user whose loaded URL contains the VIP URL, the bridge is
                // registered again under "android" and the page's reloadData function is called.
                agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, JobsVipActivity.this));
                agentWeb.getJsAccessEntrace().quickCallJs("reloadData");
            }
        }
    }

    private void refreshMessageMark(){
    }
    /**
     * EventBus delivers EventGetMessageMark here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventGetMessageMark eventGetMessageMark){
        refreshMessageMark();
    }

    private void initWebChromeClient() {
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
                // Records the URL of each page that starts loading, including redirects and
                // followed links, for the isVipPage checks in JsBridge.
                pageUrl = url;
            }

        };
    }

    private boolean isVipPage(String url) {
        if (url == null || UrlConfig.vipUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(UrlConfig.vipUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    private void loadWebPage(String url) {
        // On the first call it stores the URL, builds both clients, then creates AgentWeb inside
        // llWebContainer and loads the URL. The clients must exist before createAgentWeb, because
        // they are passed into the builder.
        if (webView == null) {
            currentUrl = url;
            initWebViewClient();
            initWebChromeClient();
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.llWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(context.getResources().getColor(R.color.indicator_default))
                    .setWebChromeClient(webChromeClient)
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(url);
            webView = agentWeb.getWebCreator().getWebView();
            // Exposes JsBridge to the page's JavaScript under the name "android".
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));
            webView.setLongClickable(true);
            // Remote debugging of web contents is turned on only when the app is a debuggable
            // build.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            // The listener returns true, consuming long clicks so the web view's default
            // long-press handling does not run.
            webView.setOnLongClickListener(v -> true);
        } else {
            // For the same URL, the bridge is registered again and the page refreshes itself
            // through reloadData without reloading the document. A different URL, such as one with
            // a new region code, is remembered and navigated to.
            if (currentUrl.equals(url)) {
                agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, JobsVipActivity.this));
                agentWeb.getJsAccessEntrace().quickCallJs("reloadData");
            } else {
                currentUrl = url;
                webView.loadUrl(url);
            }
        }
    }

    class JsBridge {
        public JsBridge(AgentWeb mAgentWeb, Context ctx) {

        }

        // javascript 跳转 字段， @JavascriptInterface为 必须添加的注解
        @JavascriptInterface
        public void JKEventHandler(String json) {
            // 解析JSON
            WebHandlerBean webHandlerBean = new Gson().fromJson(json, WebHandlerBean.class);
            a.d("WebHandlerBean----" + webHandlerBean.methodsName);

            // Dispatches on methodsName from the parsed JSON, and unknown names do nothing.
            // goPacketMall and toBuyPage open the login page instead when no user is logged in.
            // goSwiperList passes params.index to the message page, and toBuyPage passes params.id
            // on as detailBaselineId.
            switch (webHandlerBean.methodsName) {
                case "goPacketMall": // 跳转套餐商城界面
                    if (!UserInfoUtil.isLogin()) {
                        UserInfoUtil.openLoginPage();
                    } else {
                        openActivity(JobsPackageMallActivity.class);
                        a.d("跳转套餐商城界面");
                    }
                    break;
                case "toBuyPage": // 套餐购买界面
                    if (!UserInfoUtil.isLogin()) {
                        UserInfoUtil.openLoginPage();
                    } else {
                        openVipPay(webHandlerBean.params.id);
                        a.d("跳转购买界面套餐id为" + webHandlerBean.params.id);
                    }
                    break;
                case "goAutoRefresh": // 智能刷新界面
                    // Opens the auto-refresh screen by its route path through ARouter rather than
                    // by activity class.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/pack/recruitAutoRefresh").navigation();
                    break;
                case "goSwiperList":
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_key_jobs_vip_index", webHandlerBean.params.index);
                    openActivity(JobsVipPackerMessageWebActivity.class, bundle);
                    break;
                case "goPayRecruitVip":
                    openPackerWebPage();
                    break;
                case "getRequestHeader":
                    // getRequestHeader and getToken answer only while the last started page shares
                    // scheme, host and port with the VIP URL. The header JSON is read from shared
                    // preferences under "request_header_json", defaulting to an empty string.
                    if (!isVipPage(pageUrl)) {
                        break;
                    }
                    PrefsStore store = SharedPrefsStore.getInstance();
                    String headerJson = (String) store.get(BaseApplication.getGlobalContext(), "request_header_json", "");
                    agentWeb.getJsAccessEntrace().quickCallJs("getRequestHeader", headerJson);
                    break;
                case "getToken":
                    if (!isVipPage(pageUrl)) {
                        break;
                    }
                    // Reads the token from the first AppSettingInfoBean stored with appid
                    // "acache_app_setting_id"; when no row exists, the page receives "Bearer "
                    // with nothing after it.
                    List<AppSettingInfoBean> infoBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                    String token = "Bearer " + (infoBeans.size()>0?infoBeans.get(0).token:"");
                    agentWeb.getJsAccessEntrace().quickCallJs("getToken", token);
                    break;
            }


        }

        /**
         * 打开vip购买界面
         */
        private void openPackerWebPage(){
            openActivity(JobsVipPackerWebActivity.class);
        }

        /**
         * 打开vip购买界面
         */
        private void openVipPay(String detailBaselineId) {
            // JobVipPayActivity receives the package id under the key detailBaselineId.
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId", detailBaselineId);

            openActivity(JobVipPayActivity.class, bundle);
        }
    }

    /**
     * 打开订单界面
     *
     * @param view -
     */
    private void openVipOrder(View view) {
        openActivity(JobVipOrderActivity.class);
    }

    /**
     * 关闭当前界面
     *
     * @param view -
     */
    private void closeActivity(View view) {
        finish();
    }


    @Override
    public void onVipStatusSuccess(JobsMineVipResponse jobsMineVipResponse) {
        // Status "3" gives a white bar with a dark back icon and title, dark status bar text, the
        // generic title and no order button. Any other status gives the other colour scheme, light
        // status bar text, the VIP title and a visible order button.
        if (jobsMineVipResponse.status.equals("3")) {
            setStatusBarFontIsDark(this, true);
            binding.tvTitle.setText("会员中心");
            binding.tvVipOrder.setVisibility(View.GONE);

            binding.viewStatusBar.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.rlTitleBar.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.ivBack.setColorFilter(Color.parseColor("#111111"));
            binding.tvTitle.setTextColor(Color.parseColor("#111111"));
        } else {
            setStatusBarFontIsDark(this, false);
            binding.tvTitle.setText("我的VIP会员");
            binding.tvVipOrder.setVisibility(View.VISIBLE);

            binding.viewStatusBar.setBackgroundColor(Color.parseColor("#2A2C31"));
            binding.rlTitleBar.setBackgroundColor(Color.parseColor("#2A2C31"));
            binding.ivBack.setColorFilter(Color.parseColor("#ffffff"));
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onVipStatusFail(int code, String message) {
        // On failure only the title and order button are reset; the bar colours stay as they were.
        binding.tvTitle.setText("会员中心");
        binding.tvVipOrder.setVisibility(View.GONE);
    }
}
