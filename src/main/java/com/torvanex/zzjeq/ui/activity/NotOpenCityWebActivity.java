/*
 * Loads UrlConfig.unopenedUrl in an AgentWeb view filling webContainer and lets the page ask to
 * move to city selection. initView builds the client objects and WebView and registers JsBridge as
 * the JavaScript object "android"; it must run before initListener, which uses webView. When the
 * page sends a toRegionPage message, the bridge opens ChoseCityActivity1 with the cached
 * location's district and region code and closes this screen. onDestroy stops AgentWeb and clears
 * its disk cache.
 */
package com.torvanex.zzjeq.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ScreenUtils2;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class NotOpenCityWebActivity extends BaseActivity {

    private AgentWeb agentWeb;
    private WebView webView;
    private WebViewClient webViewClient;
    private WebChromeClient chromeClient;
    /**
     * Parent for the AgentWeb view, found in initView.
     */
    LinearLayout webContainer;

    /**
     * Receives calls from page script under the name "android".
     */
    class JsBridge {

        /**
         * The arguments are not stored.
         */
        public JsBridge(AgentWeb agent, Context context) {

        }

        /**
         * Expects a JSON string that Gson maps to WebHandlerBean; any other methodsName is
         * ignored. Android runs JavascriptInterface methods on a background thread, not the UI
         * thread.
         */
        @JavascriptInterface
        public void JKEventHandler(String jstr) {
            WebHandlerBean msg = new Gson().fromJson(jstr, WebHandlerBean.class);
            //判断用户接口内调用的方法是否为定义的方法
            if ("toRegionPage".equals(msg.methodsName)) {
                AddressBean addressBean = new AddressBean();
                addressBean.setRegionname(LocationCache.getRequestLocation().district);
                addressBean.setRegioncode(LocationCache.getRequestLocation().currentAdCode);

                Bundle b = new Bundle();
                // The address reaches the city picker under the key "city_address".
                b.putSerializable("city_address", addressBean);
                openActivity(ChoseCityActivity1.class, b);
                finish();
            }
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_no_open_city;
    }



    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // AgentWeb is destroyed before super.onDestroy, and its disk cache is cleared after.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    public void initListener() {
        webView.setLongClickable(true);
        // Returning true consumes long presses, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener(v -> {
            /**
             * webview长按事件
             */
            return true;
        });

    }


    private void initWebViewClient() {
        webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                /**
                 * 页面开始加载 在这里可以处理相应的动作比如 开启加载框
                 */
            }

        };
    }

    private void initChromeClient() {
        chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }


        };
    }

    @Override
    public void initView() {
        ScreenUtils2.setStatusBarStyle(this, 1, 0);
        setStatusBarFontIsDark(NotOpenCityWebActivity.this, false);
        // Clients are built before the AgentWeb builder receives them.
        initWebViewClient();
        initChromeClient();
        webContainer = findViewById(R.id.webContainer);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(mContext.getResources().getColor(R.color.main_theme_color))// 设置精度提示进度条颜色
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.unopenedUrl);

        webView = agentWeb.getWebCreator().getWebView();
        WebSettings settings = webView.getSettings();
        // Cached copies are used when present, even if expired, and the network only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        settings.setBuiltInZoomControls(false);

        // The name "android" must match what the page script calls.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));

    }


    @Override
    public void onInnerClick(View view) {
    }
}
