/*
 * Shows the business cooperation page at UrlConfig.businessUrl in AgentWeb and answers its calls
 * through a JavaScript object named "android". initView builds both clients and AgentWeb, loads
 * that URL, stores the WebView and registers the bridge, so it must run before initListener, which
 * uses the WebView. onPageStarted keeps the latest URL in currentUrl, and isTrustedPage compares
 * it with businessUrl before the bridge hands out the token. The bridge opens the city picker,
 * shows a thank-you dialog that closes the page, returns the stored request header JSON and
 * returns the token, while onbus sends a chosen region to the page.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import c.i.a.a;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.module_pack.bean.TestBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class WebCooperationActivity extends BaseActivity {

    /**
     * Bound by WebCooperationActivity_ViewBinding; AgentWeb places its WebView inside this
     * container.
     */
    @BindView(R.id.agentWebParent)
    LinearLayout mAgentWebParent;

    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;
    private WebView webView;
    private AgentWeb agentWeb;
    /**
     * Volatile because onPageStarted writes it on the UI thread while bridge methods read it on
     * the WebView's background thread; null before the first page start, which makes isTrustedPage
     * return false.
     */
    private volatile String currentUrl;

    /**
     * Compares only scheme and host with businessUrl; port and path are ignored. A page on the
     * same host and scheme at any path passes, while the same host over http when businessUrl is
     * https fails.
     */
    private boolean isTrustedPage() {
        String url = currentUrl;
        if (url == null) return false;
        Uri page = Uri.parse(url);
        // businessUrl is parsed again on each call, so the check always follows the current
        // UrlConfig value.
        Uri base = Uri.parse(UrlConfig.businessUrl);
        return page.getHost() != null && page.getHost().equals(base.getHost())
                && page.getScheme() != null && page.getScheme().equals(base.getScheme());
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
                // Records every page start, so the check in getToken applies to whatever page is
                // loading now, not only to the first URL.
                currentUrl = url;
            }
        };
    }

    /**
     * Left empty: this screen reads no intent extras and does all its setup in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        webView.setLongClickable(true);
        // Returning true consumes the long press, so the WebView's own selection or context menu
        // does not appear.
        webView.setOnLongClickListener(view -> {
            return true;
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        initWebViewClient();
        initWebChromeClient();
        // The clients are created just above because AgentWeb takes them here; loading always
        // starts at businessUrl.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
                .useDefaultIndicator(Color.parseColor("#424553"), 1)// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.businessUrl);
        webView = agentWeb.getWebCreator().getWebView();
        //AgentWeb注入java对象
        //js调用android的方法
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebCooperationActivity.CooperationJsBridge(agentWeb, this));
        a.b("requestHeaderJson========" +(String) SharedPrefsStore.getInstance().get(
                BaseApplication.getGlobalContext(), "request_header_json", ""));
    }

    @Override
    protected void onDestroy() {
        // AgentWeb is destroyed before super.onDestroy, and its disk cache is wiped afterwards.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    public void onInnerClick(View v) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_web_cooperation;
    }

    /**
     * Delivered on the main thread; passes the region name and region code as two arguments to the
     * page's openRegion function, skipping a null bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CommonSelectCityBusBean bean) {
        if (bean != null){
            //返回省市区的regioncode
            agentWeb.getJsAccessEntrace().quickCallJs("openRegion", bean.addressBean.getRegionname(),bean.addressBean.getRegioncode());
        }
    }


    class CooperationJsBridge {

        public CooperationJsBridge(AgentWeb agentWeb, Context context) {
        }

        @JavascriptInterface
        public void clickOnAndroid(String msg) {
        }

        @JavascriptInterface
        public void JKEventHandler(String msg) {
            WebHandlerBean bean = new Gson().fromJson(msg, WebHandlerBean.class);
            switch (bean.methodsName) {
                case "openRegion":
                    //选择城市
                    ARouter.getInstance().build("/commonCity/selectCity").navigation();
                    break;
                case "setBusinessSuccess":
                    // Empty title and cancel text; confirming closes this activity, cancelling
                    // leaves the page open.
                    DialogHelper.getInstance().showAlertDialog(mContext, "", "感谢您的申请，客服人员将尽快致电您，请您保持电话畅通", "",null,  new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                case "getRequestHeader":
                    // Reads the string stored under "request_header_json", with "" when nothing is
                    // stored, and sends it to the page's getRequestHeader function unchanged.
                    String requestHeaderJson = (String) SharedPrefsStore.getInstance().get(
                            BaseApplication.getGlobalContext(), "request_header_json", "");
                    agentWeb.getJsAccessEntrace().quickCallJs("getRequestHeader", requestHeaderJson);
                    TestBean testBean = new TestBean("参数1","参数2",requestHeaderJson);
                    a.b("js调用Android的方法=====testBean==========" + new Gson().toJson(testBean));

                    a.b("js调用Android的方法=====AppConst==========[{\n" +
                            "\t\"isRecommend\": \"1\",\n" +
                            "\t\"name\": \"推荐\",\n" +
                            "\t\"alias\": \"推荐\",\n" +
                            "\t\"type\": \"index\",\n" +
                            "\t\"region\": \"0\",\n" +
                            "\t\"layoutId\": 1,\n" +
                            "\t\"sortWeight\": 1,\n" +
                            "\t\"typeCode\": [\"0201\", \"0202\", \"0401\", \"0102\", \"0702\", \"0601\", \"0701\", \"0101\", \"0203\", \"0204\", \"0402\", \"0602\"]\n" +
                            "}, {\n" +
                            "\t\"isRecommend\": \"0\",\n" +
                            "\t\"name\": \"房屋租售\",\n" +
                            "\t\"alias\": \"房屋租售\",\n" +
                            "\t\"type\": \"index\",\n" +
                            "\t\"region\": \"0\",\n" +
                            "\t\"layoutId\": 7,\n" +
                            "\t\"sortWeight\": 1,\n" +
                            "\t\"typeCode\": [\"0201\", \"0202\", \"0203\", \"0204\"]\n" +
                            "}, {\n" +
                            "\t\"isRecommend\": \"0\",\n" +
                            "\t\"name\": \"求职招聘\",\n" +
                            "\t\"alias\": \"求职招聘\",\n" +
                            "\t\"type\": \"index\",\n" +
                            "\t\"region\": \"0\",\n" +
                            "\t\"layoutId\": 2,\n" +
                            "\t\"sortWeight\": 4,\n" +
                            "\t\"typeCode\": [\"0101\", \"0102\"]\n" +
                            "}, {\n" +
                            "\t\"isRecommend\": \"0\",\n" +
                            "\t\"name\": \"二手交易\",\n" +
                            "\t\"alias\": \"二手交易\",\n" +
                            "\t\"type\": \"index\",\n" +
                            "\t\"region\": \"0\",\n" +
                            "\t\"layoutId\": 4,\n" +
                            "\t\"sortWeight\": 4,\n" +
                            "\t\"typeCode\": [\"0401\", \"0402\"]\n" +
                            "}, {\n" +
                            "\t\"isRecommend\": \"0\",\n" +
                            "\t\"name\": \"二手车\",\n" +
                            "\t\"alias\": \"二手车\",\n" +
                            "\t\"type\": \"index\",\n" +
                            "\t\"region\": \"0\",\n" +
                            "\t\"layoutId\": 5,\n" +
                            "\t\"sortWeight\": 5,\n" +
                            "\t\"typeCode\": [\"0601\", \"0602\"]\n" +
                            "}, {\n" +
                            "\t\"isRecommend\": \"0\",\n" +
                            "\t\"name\": \"店铺转让\",\n" +
                            "\t\"alias\": \"店铺转让\",\n" +
                            "\t\"type\": \"index\",\n" +
                            "\t\"region\": \"0\",\n" +
                            "\t\"layoutId\": 6,\n" +
                            "\t\"sortWeight\": 6,\n" +
                            "\t\"typeCode\": [\"0701\", \"0702\"]\n" +
                            "}]");
                    a.b("js调用Android的方法=====" + bean.callBackName + "==========" + requestHeaderJson);
                    break;
                case "getToken":
                    // Pages off the businessUrl scheme and host get no reply; no login check is
                    // made, and with no stored settings row the token is just "Bearer ".
                    if (!isTrustedPage()) break;
                    List<AppSettingInfoBean> liveListBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                    String token = "Bearer " + (liveListBeans.size() > 0 ? liveListBeans.get(0).token : "");
                    agentWeb.getJsAccessEntrace().quickCallJs("getToken", token);
                    a.b("js调用Android的方法=====" + bean.callBackName);
                    break;
            }
        }
    }
}
