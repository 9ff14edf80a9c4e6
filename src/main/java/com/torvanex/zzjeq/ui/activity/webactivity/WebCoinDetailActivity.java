/*
 * Shows the points-detail page at UrlConfig.signDetailsUrl in AgentWeb and answers the page's
 * "getToken" request with the stored login token as a Bearer value. The WebViewClient records each
 * started URL in currentUrl. When the bridge receives getToken on its own thread, it checks that
 * URL with isTrustedPage and replies only if the host equals the host of signDetailsUrl. onDestroy
 * ends the web lifecycle and clears AgentWeb's disk cache.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import c.i.a.a;

import com.google.gson.Gson;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.litepal.LitePal;

/**
 * 邑金币-明细
 *
 */

public class WebCoinDetailActivity extends BaseActivity {
    @BindView(R.id.mAgentWebParent)
    LinearLayout mAgentWebParent;

    //支持js
    private AgentWeb agentWeb;
    //管理界面生命周期，统一的
    private WebChromeClient webChromeClient;
    //管理界面过程，统一的
    private WebViewClient webViewClient;

    private WebView webView;
    /**
     * Written on the UI thread by onPageStarted and read on the bridge thread, so it is volatile.
     * It is null until the first page starts, and isTrustedPage returns false in that state, so an
     * early getToken gets no reply.
     */
    private volatile String currentUrl;

    /** Only the points page's own host gets the login token. */
    private boolean isTrustedPage() {
        // The field is copied to a local so the null check and the parse see the same value, even
        // if onPageStarted replaces it in between.
        String url = currentUrl;
        // Only hosts are compared, with case-sensitive TextUtils.equals. Scheme, port and path may
        // differ, and two null hosts count as equal.
        return url != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(UrlConfig.signDetailsUrl).getHost());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setTitleText("积分明细");
        initWebViewClient();
        initWebChromeClient();
        // Loads signDetailsUrl with a progress bar coloured from R.color.color_def at AgentWeb's
        // default height.
        agentWeb = AgentWeb.with(this)//传入context
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//父容器
                .useDefaultIndicator(mContext.getResources().getColor(R.color.color_def))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.signDetailsUrl);

        webView = agentWeb.getWebCreator().getWebView();
        // The page reaches this bridge as window.android.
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
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for each navigation, including redirects, so currentUrl follows the page
                // that is calling the bridge.
                currentUrl = url;
            }

        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        webView.setLongClickable(true);
        // Consuming the long press hides the WebView's selection and context menu.
        webView.setOnLongClickListener(view -> {
            return true;
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.web_coin_detail_activity;
    }

    @Override
    protected void onDestroy() {
        // Ends the web lifecycle before the activity's teardown, then clears AgentWeb's cached
        // files.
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
         * The arguments are not kept; the outer activity supplies agentWeb and isTrustedPage.
         */
        public JsBridge(AgentWeb agent, Context context) {
        }


        @JavascriptInterface
        public void clickOnAndroid(String methodJson) {
        }

        @JavascriptInterface
        public void JKEventHandler(String methodJson) {
            a.b("js调用Android的方法mothedJson=======" + methodJson);
            // A payload without methodsName leaves it null, and the switch below then throws
            // NullPointerException.
            WebHandlerBean webHandlerBean = new Gson().fromJson(methodJson, WebHandlerBean.class);
            a.b("js调用Android的方法=====" + webHandlerBean.toString());
            switch (webHandlerBean.methodsName) {
                case "getToken":
                    // A page on another host gets no reply at all, not an empty token.
                    if (!isTrustedPage()) break;
                    List<AppSettingInfoBean> list = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                    // Reads the LitePal rows whose appid is "acache_app_setting_id" and takes the
                    // first row's token. A token abc becomes "Bearer abc"; with no row the value
                    // is "Bearer " followed by nothing.
                    String tokenType = "Bearer " + (list.size() > 0 ? list.get(0).token : "");
                    // Calls the page's global getToken function with the Bearer string as its
                    // argument.
                    agentWeb.getJsAccessEntrace().quickCallJs("getToken", tokenType);
                    break;
            }
        }
    }
}
