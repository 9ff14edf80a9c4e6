/*
 * Shows one news item in an AgentWeb-hosted WebView and lets the user collect or share it.
 * initView reads the newsDetailId extra, builds the two custom clients, loads the news detail URL
 * with that id appended, and registers NewsJsInterface under the name "android". initData then
 * fetches the item over the API, and its success callback fills indexItem and shareRequest. The
 * collect checkbox, the share icon and the page's JavaScript handler all read those two fields, so
 * until the fetch succeeds, collecting only unchecks the box and the share icon does nothing. When
 * a page on the news host starts loading, the stored login token is written into its localStorage.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.google.gson.Gson;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.model.request.AddCollectRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import org.litepal.LitePal;

/**
 * 资讯详情页面
 */

public class WebNewsDetailActivity extends BaseActivity {
    @BindView(R.id.mAgentWebParent)
    LinearLayout mAgentWebParent;
    @BindView(R.id.tvTitleText)
    TextView tvTitleText;
    @BindView(R.id.cb_news_detail_shoucang)
    CheckBox cbNewsDetailShoucang;
    @BindView(R.id.iv_news_detail_share)
    ImageView ivNewsDetailShare;
    /**
     * Null until loadNewsDetail succeeds. toggleCollect treats null as nothing to collect, and its
     * isCollect flag is the state the checkbox is reset to.
     */
    private IndexItemResponse indexItem;
    private String newsDetailId;
    /**
     * Built only in loadNewsDetail's success callback, so the share icon ignores taps while it is
     * null.
     */
    private ShareResultRequest shareRequest;
    private AgentWeb agentWeb;
    private WebView webView;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;

    /**
     * Only passes progress on to AgentWeb's base client. initView calls this before building the
     * AgentWeb, so the field is set when it is handed to the builder.
     */
    private void initWebChromeClient() {
        webChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };

    }

    /**
     * onPageStarted runs on every page start, including later navigation. Only a URL whose host
     * equals the host of UrlConfig.newsDetailUrl gets the token; a URL with no host returns early.
     */
    private void initWebViewClient() {
        webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String host = Uri.parse(url).getHost();
                if (host == null || !host.equals(Uri.parse(UrlConfig.newsDetailUrl).getHost())) {
                    return;
                }
                // Reads the saved app settings row from the LitePal database. If no row exists,
                // the empty default is written instead.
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


    /**
     * Fetches the item for newsDetailId through the base API with the shared scheduler transform.
     * Only onSuccess is overridden, so after a failed fetch indexItem and shareRequest stay null.
     */
    private void loadNewsDetail() {
        ApiFactory.getBaseApi()
                .getNewsDetail(newsDetailId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {

                    @Override
                    public void onSuccess(IndexItemResponse indexItemResponse) {
                        indexItem = indexItemResponse;
                        // Tags the item with a fixed type code and copies newsId into baselineId,
                        // on the same object the response delivered.
                        indexItem.typeCode = "10086";
                        indexItem.baselineId = indexItemResponse.newsId;
                        // The checkbox starts from the server's collect flag, which toggleCollect
                        // later flips.
                        cbNewsDetailShoucang.setChecked(indexItem.isCollect);
                        // The share data is rebuilt on each successful load: the news id becomes
                        // parentId and the content becomes the description. The url is set last
                        // because buildShareUrl receives the already filled request along with
                        // typeCode "13".
                        shareRequest = new ShareResultRequest();
                        shareRequest.cutPrice = "";
                        shareRequest.parentId = indexItem.newsId;
                        shareRequest.title = indexItem.title;
                        shareRequest.typeCode = "13";
                        shareRequest.shareType = "资讯";
                        shareRequest.description = indexItem.content;
                        shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest, shareRequest.typeCode);
                    }
                });
    }

    /**
     * position is the share way chosen inside the web page. It is passed to ShareHelper together
     * with a fixed first argument and the current shareRequest.
     */
    private void shareNews(int position) {
        ShareHelper.getInstance().with(mContext).share("1", position, shareRequest);
    }


    /**
     * js调用android类
     */
    class NewsJsInterface {
        public NewsJsInterface(AgentWeb agent, Context context) {
        }

        /**
         * The page calls this with a JSON string, which is parsed into WebHandlerBean and
         * dispatched on methodsName. Only "shareForCommon" is handled, with params.shareWay as the
         * share position; any other name does nothing.
         */
        @JavascriptInterface
        public void JKEventHandler(final String mothedJson) {
            Logger.debug("AgentWeb===js調用android的方法mothedJson==" + mothedJson);
            WebHandlerBean webHandlerBean = new Gson().fromJson(mothedJson, WebHandlerBean.class);
            String mothedType = webHandlerBean.methodsName;
            switch (mothedType) {
                case "shareForCommon": {
                    int shareWay = webHandlerBean.params.shareWay;
                    shareNews(shareWay);
                    break;
                }
            }
        }

        @JavascriptInterface
        public void clickOnAndroid(final String msg) {

        }

    }

    /**
     * Sends the opposite of the current collect state and makes the box unclickable until the call
     * ends, so a second tap cannot send a duplicate request. The indexItem parameter shadows the
     * field, and the listener passes the field, so setting isCollect here updates the object the
     * activity keeps.
     */
    public void toggleCollect(final CheckBox cbCollect, IndexItemResponse indexItem) {
        if (indexItem == null) {
            // The CheckBox has already toggled itself on the tap, so without a loaded item it is
            // forced back to unchecked.
            cbCollect.setChecked(false);
            return;
        }
        cbCollect.setClickable(false);
        final AddCollectRequest request = new AddCollectRequest();
        request.parentId = newsDetailId;
        request.moduleCode = "13";
        request.addCollect = !indexItem.isCollect;
        ApiFactory.getBaseApi().addOrDeleteCollect(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Checked before isCollect is overwritten, so the toast matches the action
                        // just done. For example, if isCollect was true, the cancel message is
                        // shown.
                        if (indexItem.isCollect) {
                            ToastUtils.showToastShort("取消收藏");
                        } else {
                            ToastUtils.showToastShort("收藏成功");
                        }
                        indexItem.isCollect = request.addCollect;
                        cbCollect.setChecked(indexItem.isCollect);
                        cbCollect.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the tap's own toggle by restoring the last known state.
                        cbCollect.setChecked(indexItem.isCollect);
                        cbCollect.setClickable(true);
                    }
                });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_web_news_detail;
    }

    @Override
    public void initData() {
        loadNewsDetail();
    }

    /**
     * Uses webView, so initView must already have run. The long-click listener returns true, which
     * consumes long presses before the WebView's own long-press handling starts.
     */
    @Override
    public void initListener() {
        webView.setLongClickable(true);
        webView.setOnLongClickListener(v -> true);
        //收藏
        cbNewsDetailShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect(cbNewsDetailShoucang, indexItem);
            }
        });
    }

    /**
     * Builds both clients first because the AgentWeb builder takes the fields as they are at this
     * moment. The page URL is newsDetailUrl with the raw id appended.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        initWebViewClient();
        initWebChromeClient();
        Bundle extras = getIntent().getExtras();
        newsDetailId = extras.getString("newsDetailId");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(mContext.getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.newsDetailUrl + newsDetailId);
        webView = agentWeb.getWebCreator().getWebView();
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new NewsJsInterface(agentWeb, this));
    }

    /**
     * Tears down AgentWeb's lifecycle before super.onDestroy, then clears AgentWeb's disk cache
     * for this context.
     */
    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    @OnClick({R.id.iv_news_detail_share})
    public void onInnerClick(View v) {
        // 详情数据未加载完成时没有可分享的内容
        if (v.getId() == R.id.iv_news_detail_share && shareRequest != null) {
            // Sets hideBottomHome on the shared request object before the poster dialog reads it.
            // The flag stays set for later shares started from the web page.
            shareRequest.hideBottomHome = true;
            DialogManager.getInstance()
                    .showPosterShareDialog(mContext, shareRequest).show();
        }
    }
}
