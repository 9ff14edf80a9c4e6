/*
 * Shows the purchase-record web page inside a LinearLayout through AgentWeb, and exposes a
 * JavaScript bridge named "android" that gives the page the stored login token. initView creates
 * both web clients, loads UrlConfig.vipBuyRecordUrl, then caches the WebView and registers the
 * bridge. initListener dereferences that cached WebView, so it needs initView to have run first.
 * Page requests reach JKEventHandler on the WebView's bridge thread, read the token from LitePal
 * and post the JavaScript call to the UI thread. The call is sent only if the current page still
 * has the configured URL's host and scheme.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.litepal.LitePal;

/*
 * 会员购买记录
 */
public class JobsVipBuyRecordActivity extends BaseActivity {
    @BindView(R.id.jobs_vip_buy_record)
    LinearLayout jobsVipBuyRecord;
    private AgentWeb agentWeb;
    private WebView webView;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    private void initChromeClient() {
        // Only delegates to the base class, so progress handling stays AgentWeb's default.
        webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }

    private void initWebViewClient() {
        // The body is empty, so the base class's onPageStarted is not invoked.
        webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        };
    }

    @Override
    public void initData() {
        setTitleText("购买记录");
    }

    @Override
    public void initListener() {

        webView.setLongClickable(true);
        // Returning true consumes long presses, so the WebView shows no text-selection or context
        // menu.
        webView.setOnLongClickListener(v -> true);
    }

    @Override
    public void initView() {

        // Both clients must exist before the builder below, which receives these fields.
        initWebViewClient();
        initChromeClient();

        // Builder order: parent container with full-size layout params, theme-coloured progress
        // bar, the two clients, then go() starts loading the URL.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(jobsVipBuyRecord, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator(mContext.getResources().getColor(R.color.theme))// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.vipBuyRecordUrl);

        a.b("url============" + UrlConfig.vipBuyRecordUrl);
        webView = agentWeb.getWebCreator().getWebView();
        // Registered under the name "android", so page scripts reach the bridge as
        // android.JKEventHandler(json).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JobsVipBuyRecordJsBridge(agentWeb, this));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public int getLayoutResID() {
        return R.layout.activity_jobs_vip_buy_record;
    }

    @Override
    public void onInnerClick(View view) {
    }

    @Override
    protected void onPause() {
        // agentWeb is assigned only in initView, so these checks skip forwarding if it was never
        // created.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true only when both URLs have the same host and the same scheme, compared ignoring
     * case; ports and paths are not compared. For example, two https URLs whose hosts differ only
     * in letter case match even with different paths. The same host reached over http and over
     * https does not match. A null URL or a page without a host gives false.
     */
    private static boolean isSameOrigin(String pageUrl, String appUrl) {
        if (pageUrl == null || appUrl == null) return false;
        Uri page = Uri.parse(pageUrl);
        Uri app = Uri.parse(appUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(app.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(app.getScheme());
    }

    class JobsVipBuyRecordJsBridge {

        /**
         * The arguments are not stored; the bridge reaches agentWeb and webView through the
         * enclosing activity.
         */
        public JobsVipBuyRecordJsBridge(AgentWeb agentWeb, Context context) {

        }

        @JavascriptInterface
        public void JKEventHandler(String data) {
            // data must be JSON that maps onto WebHandlerBean. If methodsName is missing it stays
            // null, and a switch on a null string throws NullPointerException. Names that match no
            // case do nothing.
            WebHandlerBean webHandlerBean = new Gson().fromJson(data, WebHandlerBean.class);
            switch (webHandlerBean.methodsName) {
                case "getToken":
                    // The token comes from the first AppSettingInfoBean row stored under the fixed
                    // appid key. If there is no row, the token stays empty and the page receives
                    // just "Bearer ".
                    List<AppSettingInfoBean> appSettingInfoBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                    String token = "";
                    if (appSettingInfoBeans.size() > 0) {
                        token = appSettingInfoBeans.get(0).token;
                    }
                    final String token1 = "Bearer " + token;
                    //调用js中的方法
                    runOnUiThread(() -> {
                        // The URL is read when the call runs, so if the page has navigated to
                        // another origin by then, the token is not sent.
                        if (isSameOrigin(webView.getUrl(), UrlConfig.vipBuyRecordUrl)) {
                            agentWeb.getJsAccessEntrace().quickCallJs("getToken", token1);
                        }
                    });
                    break;
            }
        }
    }
}
