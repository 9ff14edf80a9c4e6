/*
 * Shows the account-closing web page in an AgentWeb view and lets the page's script open the
 * native CloseUserAccountActivity. initView registers the activity with ActivityStack, builds the
 * two client callbacks before the AgentWeb builder reads them, loads UrlConfig.logoutUrl and
 * exposes a JsBridge to the page under the name "android". initListener uses the webView field
 * that initView sets, so it must run after initView. onDestroy ends the web view's lifecycle and
 * then clears AgentWeb's disk cache.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.activity.usercenter.CloseUserAccountActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 注销账户界面
 *
 */

public class WebCloseAccountActivity extends BaseActivity {
    /**
     * Parent container filled by the ButterKnife binding class; AgentWeb inserts its WebView here
     * in initView.
     */
    @BindView(R.id.mAgentWebParent)
    LinearLayout mAgentWebParent;

    //支持js
    private AgentWeb agentWeb;
    //管理界面生命周期，统一的
    private WebChromeClient webChromeClient;
    //管理界面过程，统一的
    private WebViewClient webViewClient;

    /**
     * Kept so that initListener can change long-press handling on the WebView that AgentWeb
     * created.
     */
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        ActivityStack.getInstance().addWeakActivity(this);
        // Both clients must exist before the builder below, because setWebChromeClient and
        // setWebViewClient read these fields; building them later would pass null.
        initWebViewClient();
        initWebChromeClient();
        // The page fills the parent, the progress bar is colour #424553 at height 1, and go starts
        // loading logoutUrl.
        agentWeb = AgentWeb.with(this)//传入context
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//父容器
                .useDefaultIndicator(Color.parseColor("#424553"), 1)//设置进度条颜色与高度
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.logoutUrl);

        webView = agentWeb.getWebCreator().getWebView();
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even if it is stale, and only goes to the
        // network when no cached copy exists.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存数据

        // The page reaches the bridge as window.android, for example android.JKEventHandler(json).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));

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
            // Page-start events need no handling here, so the override is empty and does not call
            // the base client.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        webView.setLongClickable(true);
        // Returning true consumes the long press, so the WebView shows no selection or context
        // menu.
        webView.setOnLongClickListener(view -> {
            // 屏蔽长按
            return true;
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.web_close_account_activity;
    }

    @Override
    protected void onDestroy() {
        // The web view's lifecycle is ended before the activity's own teardown, and clearing the
        // disk cache afterwards removes the copies that LOAD_CACHE_ELSE_NETWORK would otherwise
        // reuse.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    public void onInnerClick(View view) {

    }

    /**
     * 供页面 js 调用的对象
     */
    class JsBridge {
        /**
         * The arguments are not kept; the bridge reaches the activity through its outer instance.
         */
        public JsBridge(AgentWeb agent, Context context) {
        }

        /**
         * Exposed to page script but performs no action.
         */
        @JavascriptInterface
        public void clickOnAndroid(String methodJson) {
        }

        @JavascriptInterface
        public void JKEventHandler(String methodJson) { //js调用android
            // Runs on the WebView's JavaScript bridge thread, not the UI thread. The JSON is
            // parsed into WebHandlerBean and dispatched on methodsName: {"methodsName":"goLogout"}
            // opens CloseUserAccountActivity, and any other name is ignored. If methodsName is
            // missing it is null, and switching on a null String throws NullPointerException.
            WebHandlerBean webHandlerBean = new Gson().fromJson(methodJson, WebHandlerBean.class);
            String mothedType = webHandlerBean.methodsName; //方法类型
            switch (mothedType) {
                case "goLogout":  //跳转去注销页面
                    openActivity(CloseUserAccountActivity.class);
                    break;
            }
        }
    }
}
