/*
 * Lets the user change three server base URLs and keeps them in shared preferences under three
 * keys. apply() copies each non-empty URL into a pair of ServerConfig fields, or puts back the
 * pair's defaults when the URL is empty. The confirm button checks each URL with HttpUrl.parse,
 * then stores all three, applies them and closes the screen. restore() sends the stored values
 * through the same apply(), so a later start gets what was last confirmed.
 */
package com.torvanex.zzjeq.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.torvanex.app.utils.ToastUtils;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import okhttp3.HttpUrl;

/**
 * The server setting: the base URL of the app's requests, of its data requests and of its web
 * pages. Confirm stores them and points ServerConfig at them, when each is empty or a URL; restore()
 * applies the stored ones at start.
 */
public class URLSettingActivity extends BaseActivity {
    /**
     * Preference keys for the three URLs. An empty stored string, which is also the default
     * restore() reads, means "use the defaults".
     */
    private static final String KEY_BASE_URL = "setting_base_url";
    private static final String KEY_DATA_URL = "setting_data_url";
    private static final String KEY_WEB_URL = "setting_web_url";
    /**
     * These hold the ServerConfig values from when this class was first initialized. apply() only
     * runs after that, so they keep the values from before any apply() and can bring them back.
     */
    private static final String DEFAULT_URL1 = ServerConfig.url1;
    private static final String DEFAULT_URL2 = ServerConfig.url2;
    private static final String DEFAULT_DATA_URL1 = ServerConfig.dataUrl1;
    private static final String DEFAULT_DATA_URL2 = ServerConfig.dataUrl2;
    private static final String DEFAULT_LOCAL_URL1 = ServerConfig.localUrl1;
    private static final String DEFAULT_WEB_VIEW_URL2 = ServerConfig.webViewUrl2;

    @BindView(R.id.et_8801_url)
    EditText et8801Url;
    @BindView(R.id.et_8802_url)
    EditText et8802Url;
    @BindView(R.id.et_8804_url)
    EditText et8804Url;
    @BindView(R.id.btn_confirm_change)
    Button btnConfirmChange;

    /**
     * Points ServerConfig at the stored URLs, when some have been stored.
     */
    public static void restore(Context context) {
        // The stored values are read as Object and cast to String; onInnerClick always stores
        // Strings. A key that was never set gives "", so apply() falls back to the defaults.
        apply((String) SharedPrefsStore.getInstance().get(context, KEY_BASE_URL, ""),
                (String) SharedPrefsStore.getInstance().get(context, KEY_DATA_URL, ""),
                (String) SharedPrefsStore.getInstance().get(context, KEY_WEB_URL, ""));
    }

    private static void apply(String baseUrl, String dataUrl, String webUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            ServerConfig.url1 = baseUrl;
            ServerConfig.url2 = baseUrl;
        } else {
            ServerConfig.url1 = DEFAULT_URL1;
            ServerConfig.url2 = DEFAULT_URL2;
        }
        if (!TextUtils.isEmpty(dataUrl)) {
            ServerConfig.dataUrl1 = dataUrl;
            ServerConfig.dataUrl2 = dataUrl;
        } else {
            ServerConfig.dataUrl1 = DEFAULT_DATA_URL1;
            ServerConfig.dataUrl2 = DEFAULT_DATA_URL2;
        }
        if (!TextUtils.isEmpty(webUrl)) {
            ServerConfig.localUrl1 = webUrl;
            ServerConfig.webViewUrl2 = webUrl;
        } else {
            ServerConfig.localUrl1 = DEFAULT_LOCAL_URL1;
            ServerConfig.webViewUrl2 = DEFAULT_WEB_VIEW_URL2;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_url_setting;
    }

    @Override
    public void initView() {
        setTitleText("服务器设置");
        // The fields start from ServerConfig's current values, so confirming without edits stores
        // what is already in use.
        et8801Url.setText(ServerConfig.getBaseUrl());
        et8802Url.setText(ServerConfig.getDataUrl());
        et8804Url.setText(ServerConfig.getWebViewUrl());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onInnerClick(View v) {
        if (v.getId() == R.id.btn_confirm_change) {
            String baseUrl = et8801Url.getText().toString().trim();
            String dataUrl = et8802Url.getText().toString().trim();
            String webUrl = et8804Url.getText().toString().trim();
            // an address the requests can't be built on would stop the app at every start
            for (String url : new String[]{baseUrl, dataUrl, webUrl}) {
                if (!TextUtils.isEmpty(url) && HttpUrl.parse(url) == null) {
                    ToastUtils.showToastShort("请输入正确的服务器地址：" + url);
                    return;
                }
            }
            // The trimmed text is stored before apply(), so restore() at the next start sees the
            // same three values. Empty strings are stored too, which keeps the defaults next time.
            SharedPrefsStore.getInstance().put(mContext, KEY_BASE_URL, baseUrl);
            SharedPrefsStore.getInstance().put(mContext, KEY_DATA_URL, dataUrl);
            SharedPrefsStore.getInstance().put(mContext, KEY_WEB_URL, webUrl);
            apply(baseUrl, dataUrl, webUrl);
            finish();
        }
    }
}
