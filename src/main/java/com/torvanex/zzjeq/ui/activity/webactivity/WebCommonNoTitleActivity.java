/*
 * Shows a full-screen AgentWeb page for a URL handed over by route or intent extra, and answers
 * calls the page makes through a JavaScript object named "android". initView creates the two web
 * clients, initData builds AgentWeb with them, loads the URL and registers the bridge, and
 * initListener then uses the WebView that initData stored, so the three must run in that order.
 * onPageStarted records each loaded URL in currentPageUrl, which onResume and the bridge read to
 * decide whether user data and the token go to the page. The bridge reads JSON messages and, by
 * method name, closes the page, routes elsewhere, returns info or the token, or saves an image to
 * external storage.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.WebHandlerBean;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import c.i.a.a;

@Route(path = "/common/commonWebNoTitleAct")
public class WebCommonNoTitleActivity extends BaseActivity {

    /**
     * Bound by WebCommonNoTitleActivity_ViewBinding; AgentWeb inserts its WebView into this
     * container with match-parent size.
     */
    @BindView(R.id.agentWebParent)
    LinearLayout mAgentWebParent;
    /**
     * Filled first by the ARouter injector, then overwritten in initData from the intent extras,
     * so the value loaded is the one initData leaves.
     */
    @Autowired
    String url;

    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;
    private WebView webView;
    private AgentWeb agentWeb;
    private volatile String currentPageUrl;

    /** Only a page of the app's own web server gets the user and the token. */
    private boolean isOwnPage() {
        // Passes the last started URL rather than the url field, so the check follows in-page
        // navigation and redirects.
        return WebCommonActivity.isOwnPage(currentPageUrl);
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
                // Runs for every page start, including links followed after the first load, so the
                // own-page check always sees the page currently loading.
                currentPageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A null or empty title leaves the previous title text in place.
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title))
                    setTitleText(title);
            }
        };
    }

    @Override
    public void initData() {
        // When extras exist but hold no "url" key, getString returns null and replaces the
        // injected value; with no extras at all the injected value stays.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url");
        }
        // webChromeClient and webViewClient must already be built by initView, and go starts
        // loading the URL at once.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
                .useDefaultIndicator(mContext.getResources().getColor(R.color.company_theme_color))// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
        // Stored for initListener; the bridge registered next is reachable from page scripts as
        // window.android.
        webView = agentWeb.getWebCreator().getWebView();
        //AgentWeb注入java对象
        //js调用android的方法
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebCommonNoTitleActivity.WebCommonJsBridge(agentWeb, this));
    }

    @Override
    public void initListener() {
        webView.setLongClickable(true);
        // Returning true consumes the long press, so the WebView's own long-press handling such as
        // text selection or its context menu does not run.
        webView.setOnLongClickListener(view -> {
            return true;
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Creates the clients that initData hands to AgentWeb, so this has to run before initData.
        initWebViewClient();
        initWebChromeClient();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_web_common_no_title;
    }

    @Override
    protected void onDestroy() {
        // AgentWeb is torn down before super.onDestroy while the activity is still intact, and its
        // disk cache is cleared afterwards so nothing cached carries over to the next opening.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    public void onInnerClick(View v) {
        if (v.getId() == R.id.parent) {
            ShareResultRequest shareResultRequest = new ShareResultRequest();
            // Shares the url field, the first URL loaded, not currentPageUrl, so after in-page
            // navigation the poster still points at the starting page.
            shareResultRequest.url = url;
            shareResultRequest.hideBottomHome = true;
            DialogManager.getInstance().showPosterShareDialog(mContext, shareResultRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面时把地区信息传给网页，用户和token只传给应用自己网页服务器上的页面
        HashMap<String, Object> jsonMap = new HashMap<>();
        // Runs on every return to the screen; user and token are added only when logged in and on
        // an own page, while region and regionName are always sent. With no stored settings row
        // the token is just "Bearer " with nothing after it.
        if (UserInfoUtil.isLogin() && isOwnPage()) {
            jsonMap.put("user", UserInfoUtil.getUserInfo());
            List<AppSettingInfoBean> settingInfoBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
            jsonMap.put("token", "Bearer " + (settingInfoBeans.size() > 0 ? settingInfoBeans.get(0).token : ""));
        }
        jsonMap.put("region", LocationCache.getRequestAdCode());
        jsonMap.put("regionName", AddressRepository.getRegionName(LocationCache.getRequestAdCode()));
        // The JSON map goes to the page's getBaseInfo function; the bridge's getBaseInfo case
        // builds the same payload, so changes to one must be mirrored in the other.
        agentWeb.getJsAccessEntrace().quickCallJs("getBaseInfo", JSON.toJSONString(jsonMap));
    }

    class WebCommonJsBridge {

        public WebCommonJsBridge(AgentWeb agentWeb, Context context) {
        }

        @JavascriptInterface
        public void clickOnAndroid(String msg) {
        }

        @JavascriptInterface
        public void JKEventHandler(String msg) {
            a.b("AgentWeb===js调用android的方法msg===" + msg);

            // A methodsName that matches no case falls through the switch and does nothing.
            WebHandlerBean bean = new Gson().fromJson(msg, WebHandlerBean.class);

            switch (bean.methodsName) {
                case "back":
                case "webBack":
                    // Both names close the whole activity rather than going back in the WebView
                    // history.
                    WebCommonNoTitleActivity.this.finish();
                    break;
                case "getBaseInfo":
                    // Same gating and keys as onResume, so a page gets identical data whether it
                    // asks or the screen resumes.
                    HashMap<String, Object> jsonMap = new HashMap<>();
                    if (UserInfoUtil.isLogin() && isOwnPage()) {
                        jsonMap.put("user", UserInfoUtil.getUserInfo());
                        List<AppSettingInfoBean> liveListBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                        jsonMap.put("token", "Bearer " + (liveListBeans.size() > 0 ? liveListBeans.get(0).token : ""));
                    }
                    jsonMap.put("region", LocationCache.getRequestAdCode());
                    jsonMap.put("regionName", AddressRepository.getRegionName(LocationCache.getRequestAdCode()));
                    agentWeb.getJsAccessEntrace().quickCallJs("getBaseInfo", JSON.toJSONString(jsonMap));
                    break;
                case "getToken":
                    // When either condition fails nothing is sent, so the page gets no getToken
                    // callback at all.
                    if (UserInfoUtil.isLogin() && isOwnPage()) {
                        List<AppSettingInfoBean> liveListBeans = LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class);
                        String token = "Bearer " + (liveListBeans.size() > 0 ? liveListBeans.get(0).token : "");
                        agentWeb.getJsAccessEntrace().quickCallJs("getToken", token);
                        a.b("js调用Android的方法=====" + bean.callBackName);
                    }
                    break;
                case "toTargetPage":
                    // targetUrlType and targetUrl are passed to RouterManager unchecked.
                    RouterManager.getInstance().navigate(bean.params.targetUrlType, bean.params.targetUrl);
                    break;
                case "go":
                    if (TextUtils.isEmpty(bean.params.type)) return;
                    // Type "3" is routed as "2": for type "3" with path "/recruit/resume" this
                    // calls navigate(2, "/recruit/resume") and then posts "recruit_index_person";
                    // a non-numeric type makes Integer.parseInt throw NumberFormatException.
                    if (bean.params.type.equals("3")) {
                        bean.params.type = "2";
                    }
                    RouterManager.getInstance().navigate(Integer.parseInt(bean.params.type), bean.params.path);
                    if ("/recruit/resume".equals(bean.params.path)) {
                        EventBus.getDefault().post("recruit_index_person");
                    }
                    break;
                case "saveToAlbum":
                    //保存到相册
                    if (TextUtils.isEmpty(bean.params.url)) {
                        return;
                    }
                    // Glide's get blocks until the download finishes, so subscribe runs on the io
                    // scheduler and the file is handled back on the main thread.
                    Observable.create(new ObservableOnSubscribe<File>() {
                        @Override
                        public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                            emitter.onNext(Glide.with(mContext)
                                    .download(bean.params.url)
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get());
                            emitter.onComplete();
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    // The folder sits under the external storage root; mkdirs also
                                    // creates any missing parent directories.
                                    File storageDirectory = Environment.getExternalStorageDirectory();
                                    File picturePath = new File(storageDirectory, "your_picture_save_path");
                                    if (!picturePath.exists()) {
                                        // 创建父目录和子目录
                                        picturePath.mkdirs();
                                    }
                                    // The name is the current time in milliseconds followed by
                                    // .jpg.
                                    String fileName = System.currentTimeMillis() + ".jpg";
                                    File saveFile = new File(picturePath, fileName);
                                    copyFile(file, saveFile);
                                    // 更新相册
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(new File(saveFile.getPath())));
                                    // The media scanner broadcast makes the gallery index the new
                                    // file so it shows up in the album.
                                    sendBroadcast(intent);
                                    ToastUtils.showShort("保存成功");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Download failures land here, and in RxJava 2 so does a
                                    // RuntimeException thrown by the success consumer, such as one
                                    // from copyFile; they are only printed and the user sees no
                                    // toast.
                                    throwable.printStackTrace();
                                }
                            });
                    break;
            }
        }

        /**
         * Copies in 1024-byte chunks until read returns -1; FileOutputStream truncates an existing
         * target, any failure is rethrown wrapped in RuntimeException, and the finally block
         * closes whichever streams were opened.
         */
        public void copyFile(File sourceFile, File targetFile) {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(sourceFile);
                outputStream = new FileOutputStream(targetFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
