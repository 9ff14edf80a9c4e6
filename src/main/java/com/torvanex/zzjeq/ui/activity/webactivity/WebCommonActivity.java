/*
 * Generic H5 screen reached through the ARouter path "/common/commonWebAct". It reads url, title
 * and isShare from the launch extras, loads url in AgentWeb, and lets page script close the
 * screen, jump to other app pages, route elsewhere or fetch the saved request headers. initView
 * only builds the two clients, so initData must run after it: the AgentWeb builder in initData
 * reads those clients, and initListener needs the webView that initData sets. On each page start
 * the WebViewClient records currentPageUrl and writes the stored token into localStorage.
 * isOwnPage gates both that write and the header reply, so they reach only pages whose scheme,
 * host and port match ServerConfig.getWebViewUrl().
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.router.RouterManager;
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

/**
 * 公共的 作为跳转H5页 使用
 *
 */
@Route(path = "/common/commonWebAct")
public class WebCommonActivity extends BaseActivity {
    @BindView(R.id.mAgentWebParent)
    LinearLayout mAgentWebParent;
    @BindView(R.id.tvTitleText)
    TextView tvTitleText;
    @BindView(R.id.ivTitleRight)
    ImageView ivTitleRight;

    //支持js
    private AgentWeb agentWeb;
    //管理界面生命周期，统一的
    private WebChromeClient webChromeClient;
    //管理界面过程，统一的
    private WebViewClient webViewClient;

    private WebView webView;
    /**
     * Written on the UI thread by onPageStarted and read on the bridge thread by JKEventHandler,
     * so it is volatile.
     */
    private volatile String currentPageUrl;
    /**
     * Filled by ARouter's injector from the Intent extras and read again in initData.
     */
    @Autowired
    String url;
    @Autowired
    String title;
    @Autowired
    boolean isShare=false;

    @Override
    public int getLayoutResID() {
        return R.layout.web_common_activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Only the clients are built here; the page itself is loaded in initData.
        initWebViewClient();
        initWebChromeClient();
    }

    /**
     * 接收路由的参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // Without extras the injected values are kept. With extras, an absent "url" or "title"
        // becomes null and an absent "isShare" becomes false.
        Bundle extras = this.getIntent().getExtras();
        if (extras!=null){
            url = extras.getString("url");//地址
            title = extras.getString("title");
            isShare = extras.getBoolean("isShare");//是否分享
            a.b("WebCommonActivity==url======"+url);
        }
        if (isShare){
            ivTitleRight.setVisibility(View.VISIBLE);
        }else {
            ivTitleRight.setVisibility(View.GONE);
        }

        // A null title leaves the title bar empty.
        tvTitleText.setText(title);
        // Loads url with a progress bar coloured from R.color.color_def.
        agentWeb = AgentWeb.with(this)//传入context
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//父容器
                .useDefaultIndicator(mContext.getResources().getColor(R.color.color_def))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);

        webView = agentWeb.getWebCreator().getWebView();
        // The page reaches this bridge as window.android.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));
        // JavaScript and DOM storage are required for the localStorage write in onPageStarted and
        // for the page's bridge calls.
        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);//设置WebView可以使用JavaScript
        webSettings.setDomStorageEnabled(true);//开启DOM storage
        webSettings.setSupportZoom(false);//设置WebView是否支持缩放
        //设置WebView是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);//开启H5（APPCache）缓存功能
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
                // The URL is recorded before the isOwnPage check, so a foreign page also replaces
                // it. Otherwise a getRequestHeader call from that page would be judged against the
                // previous own page.
                currentPageUrl = url;
                // 只把 token 写入应用自己网页服务器上的页面
                if (!isOwnPage(url)) {
                    return;
                }
                // Reads the LitePal rows whose appid is "acache_app_setting_id" and takes the
                // first row's token.
                List<AppSettingInfoBean> list = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                // With no row the token is empty. The next statement runs
                // window.localStorage.setItem('token', token) in the page, with a null callback,
                // so no result is awaited; a token abc is stored under key 'token' as abc.
                String token = list.size() > 0 ? list.get(0).token : "";
                // 把 token 写入页面的 localStorage
                view.evaluateJavascript("window.localStorage.setItem('token','"+token+"');", null);
            }
        };
    }

    /** Only pages of the app's own web server (ServerConfig's web view address) get the token and the headers. */
    static boolean isOwnPage(String pageUrl) {
        // A null URL is never treated as an own page.
        if (pageUrl == null) return false;
        Uri page = Uri.parse(pageUrl);
        Uri own = Uri.parse(ServerConfig.getWebViewUrl());
        // Host and scheme are compared ignoring case. Ports must match exactly, and getPort
        // returns -1 when no port is written, so a page with an explicit :443 does not match an
        // own address with no port, while :8080 against no port fails too.
        return page.getHost() != null && page.getHost().equalsIgnoreCase(own.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(own.getScheme())
                && page.getPort() == own.getPort();
    }

    @Override
    public void initListener() {
        webView.setLongClickable(true);
        // Consuming the long press hides the WebView's selection and context menu.
        webView.setOnLongClickListener(view -> {
            // 屏蔽长按
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the web lifecycle before the activity's teardown, then clears AgentWeb's cached
        // files.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }


    /**
     * The binding class routes ivTitleRight clicks here; only that id has a case.
     */
    @OnClick({R.id.ivTitleRight,})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.ivTitleRight://更多
                goShare();
                break;

        }
    }

    private void goShare() {
        // Shares the launch url field, not currentPageUrl, so the shared link stays the same after
        // in-page navigation.
        ShareResultRequest shareRequest = new ShareResultRequest();
        shareRequest.url = url;
        shareRequest.hideBottomHome = true;//隐藏返回首页
        DialogManager.getInstance()
                .showShareDialog(mContext, shareRequest);
    }

    /**
     * 跳转到任务对应的app其他页面，并关闭当前页
     */
    public void jumpToOtherPage(String type) {
        // Types "02", "03" and "04" post a WebClickJumpBean on the default EventBus for
        // subscribers elsewhere. Any other type posts nothing, and the screen is closed in every
        // case: "03" posts and closes, while "01" only closes. A null type throws
        // NullPointerException in the switch.
        switch (type) {
            case "02":
            case "03":
            case "04":
                EventBus.getDefault().post(new WebClickJumpBean(type));
                break;
        }
        finish();
    }

    /**
     * 供页面 js 调用的对象
     */
    class JsBridge {
        /**
         * The arguments are not kept; the outer activity supplies agentWeb, currentPageUrl and the
         * navigation methods.
         */
        public JsBridge(AgentWeb agent, Context context) {
        }

        @JavascriptInterface
        public void clickOnAndroid(String methodJson) {
        }

        @JavascriptInterface
        public void JKEventHandler(String methodJson) { //js调用android
            a.b("AgentWeb===js調用android的方法msg===" + methodJson);
            // Runs on the bridge thread. A payload without methodsName leaves it null, and the
            // switch below then throws. The toOtherPageForTask and toTargetPage cases also read
            // params, so those payloads need a params object.
            WebHandlerBean webHandlerBean = new Gson().fromJson(methodJson, WebHandlerBean.class);
            switch (webHandlerBean.methodsName) {
                case "webBack":
                    finish();
                    break;
                case "toOtherPageForTask": //跳转app
                    jumpToOtherPage(webHandlerBean.params.type);
                    a.b("AgentWeb===js調用android的方法mothedType==" + webHandlerBean.methodsName);
                    break;
                case "toTargetPage":
                    // RouterManager picks the destination from targetUrlType and targetUrl.
                    RouterManager.getInstance().navigate(webHandlerBean.params.targetUrlType, webHandlerBean.params.targetUrl);
                    break;
                case "getRequestHeader":
                    // Pages that fail isOwnPage get no reply at all.
                    if (!isOwnPage(currentPageUrl)) break;
                    // Reads the JSON saved under "request_header_json", defaulting to an empty
                    // string, and passes it to the page's global getRequestHeader function.
                    String request_header_json = (String) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), "request_header_json", "");
                    agentWeb.getJsAccessEntrace().quickCallJs("getRequestHeader", request_header_json);
                    break;
            }
        }
    }
}
