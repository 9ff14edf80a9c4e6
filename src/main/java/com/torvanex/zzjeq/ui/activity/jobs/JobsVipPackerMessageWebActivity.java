/*
 * Shows the membership-privilege web page through AgentWeb, opened at the package index passed in
 * the launching intent. initView reads the index from the intent extras and appends it as an index
 * query parameter to UrlConfig.vipExclusiveUrl. It then caches the WebView and registers a
 * JavaScript bridge named "android". initListener uses that cached WebView, so it needs initView
 * first. On destroy, AgentWeb's lifecycle is ended and its disk cache is cleared.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import c.i.a.a;

import com.google.gson.Gson;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/*
 * 会员特权
 */
public class JobsVipPackerMessageWebActivity extends BaseActivity {
    @BindView(R.id.jobs_vip_packer_message)
    LinearLayout jobsVipPackerMessage;
    private AgentWeb agentWeb;
    private WebView webView;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    /**
     * Stays 0 when the activity starts without extras, or when the key is absent, so the page then
     * receives index=0.
     */
    private int index;//显示套餐索引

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

    @Override
    public void initData() {
        setTitleText("会员专属特权");
    }

    @Override
    public void initListener() {

        // Returning true consumes long presses, so no selection or context menu appears.
        webView.setLongClickable(true);
        webView.setOnLongClickListener(v -> true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {

        initWebViewClient();
        initChromeClient();

        // JobsVipPackerWebActivity puts this key when its page sends goSwiperList.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            index = extras.getInt("intent_key_jobs_vip_index");
        }
        // Example: with index 2, the loaded address is vipExclusiveUrl followed by "?index=2". The
        // same string is logged below.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(jobsVipPackerMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator(mContext.getResources().getColor(R.color.theme))// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.vipExclusiveUrl + "?index=" + index);

        a.b("url============" + UrlConfig.vipExclusiveUrl + "?index=" + index);
        webView = agentWeb.getWebCreator().getWebView();
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JobsVipPackerMessageJsBridge(agentWeb, this));
    }


    @Override
    protected void onDestroy() {
        // AgentWeb's web view is torn down before the base activity's onDestroy.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        // Runs after super.onDestroy and clears AgentWeb's disk cache every time this screen is
        // destroyed.
        AgentWebConfig.clearDiskCache(this);//清除缓存
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_jobs_vip_packer_message;
    }

    @Override
    public void onInnerClick(View view) {
    }

    class JobsVipPackerMessageJsBridge {

        public JobsVipPackerMessageJsBridge(AgentWeb agentWeb, Context context) {

        }

        @JavascriptInterface
        public void JKEventHandler(String data) {
            WebHandlerBean webHandlerBean = new Gson().fromJson(data, WebHandlerBean.class);
        }
    }
}
