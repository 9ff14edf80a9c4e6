/*
 * Opens a caller-supplied URL with a caller-supplied title in an AgentWeb WebView and lets the
 * page ask the app to move to another screen. initView only builds the two clients. initData then
 * reads the url, title and isShare extras, loads the page and registers ServiceJsInterface as
 * "android". When the page calls toOtherPageForTask, a WebClickJumpBean is posted on EventBus for
 * code "02", "03" or "04", and the screen closes. Pages on the same host as url receive the stored
 * login token in localStorage as they start loading.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import common.util.log.Logger;

import com.google.gson.Gson;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebClickJumpBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class WebServiceActivity extends BaseActivity {
    @BindView(R.id.tvTitleText)
    TextView tvTitleText;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.mAgentWebParent)
    LinearLayout mAgentWebParent;
    private String title;
    private String url;
    private AgentWeb agentWeb;
    private WebView webView;
    /**
     * Only controls whether the right title icon is shown. It is read from the extras, where a
     * missing key gives false.
     */
    private boolean isShare = false;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;

    private void initWebChromeClient() {
        webChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };

    }

    /**
     * WebServiceActivity.this.url is qualified because the parameter is also named url. The token
     * therefore goes only to pages on the starting URL's host, including pages reached later by
     * navigation.
     */
    private void initWebViewClient() {
        webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String host = Uri.parse(url).getHost();
                if (host == null || !host.equals(Uri.parse(WebServiceActivity.this.url).getHost())) {
                    return;
                }
                // Reads the saved app settings row from LitePal. If none exists, the empty default
                // is written.
                List<AppSettingInfoBean> appSettingInfos = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);

                String token = "";
                if (appSettingInfos.size() > 0) {
                    token = appSettingInfos.get(0).token;
                }
                // 页面开始加载时把登录token写入网页的localStorage
                view.evaluateJavascript("window.localStorage.setItem('token','" + token + "');", null);

            }
        };
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_web_service;
    }

    /**
     * Hands the builder the client fields that initView creates. It also sets webView, which
     * initListener later uses.
     */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        url = extras.getString("url");
        title = extras.getString("title");
        isShare = extras.getBoolean("isShare");
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the title bar.
        ivTitleRight.setVisibility(isShare ? View.VISIBLE : View.GONE);
        tvTitleText.setText(title);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(mContext.getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
        webView = agentWeb.getWebCreator().getWebView();
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new ServiceJsInterface(agentWeb, this));
    }

    /**
     * js调用android类
     */
    class ServiceJsInterface {
        public ServiceJsInterface(AgentWeb agent, Context context) {
        }

        /**
         * Parses the page's JSON into WebHandlerBean and acts only on "toOtherPageForTask",
         * passing params.type as the page code. Other method names are ignored.
         */
        @JavascriptInterface
        public void JKEventHandler(final String msg) {
            Logger.debug("AgentWeb===js調用android的方法msg===" + msg);
            WebHandlerBean webHandlerBean = new Gson().fromJson(msg, WebHandlerBean.class);
            String mothedType = webHandlerBean.methodsName;
            switch (mothedType) {
                case "toOtherPageForTask": {
                    String type = webHandlerBean.params.type;
                    jumpToPage(type);
                    Logger.debug("AgentWeb===js調用android的方法mothedType==" + webHandlerBean.methodsName);
                    break;
                }
            }
        }

        @JavascriptInterface
        public void clickOnAndroid(final String msg) {

        }

    }

    /**
     * Each of "02", "03" and "04" posts a WebClickJumpBean carrying the same code, and any other
     * code posts nothing. For example, "03" posts WebClickJumpBean("03") and then closes. finish()
     * runs for every code, so the screen closes even when nothing was posted.
     */
    public void jumpToPage(String pageCode) {
        switch (pageCode) {
            case "02": {
                EventBus.getDefault().post(new WebClickJumpBean("02"));
            }
            break;
            case "03": {
                EventBus.getDefault().post(new WebClickJumpBean("03"));
            }
            break;
            case "04": {
                EventBus.getDefault().post(new WebClickJumpBean("04"));
            }
            break;
        }
        finish();
    }

    /**
     * Depends on webView, which is assigned in initData. Returning true from the long-click
     * listener consumes long presses, so the WebView's own long-press handling never starts.
     */
    @Override
    public void initListener() {
        webView.setLongClickable(true);
        webView.setOnLongClickListener(v -> true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        initWebViewClient();
        initWebChromeClient();
    }

    /**
     * Tears down AgentWeb before super.onDestroy, then clears its disk cache for this context.
     */
    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    public void onInnerClick(View v) {

    }
}
