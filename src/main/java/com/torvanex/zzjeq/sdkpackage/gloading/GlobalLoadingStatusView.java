package com.torvanex.zzjeq.sdkpackage.gloading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.R;

import c.i.a.a;

import com.torvanex.utils.apputils.AppUtils;
import com.torvanex.utils.apputils.StatusBarUtils;

import pl.droidsonroids.gif.GifImageView;

/**
 * Status layer that shows either a loading GIF or an icon with text, plus title and tip texts for
 * the detail and checking states.
 */
@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    public final static int STATUS_DETAIL_JOB = 1001;//职位详情
    public final static int STATUS_DETAIL_LOSE = 50001;//详情失效
    public final static int STATUS_DETAIL_COMPANY = 1002;//企业详情
    public final static int STATUS_CHECKING = 4001;//待审核

    private final ImageView mImageView;
    private final TextView mTextView, tv_check_tip;
    private final GifImageView loadingGif;
    private final Runnable mRetryTask;
    private final ImageView back;
    private final TextView tv_title_text;
    private Context mContext;
    private final LinearLayout ll_loading_view;
    private int failStatusCode;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.mContext = context;
        // Inflates with attach set to true, so the children are added to this view and the
        // findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(2131493938, this, true);
        ll_loading_view = findViewById(2131297659);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_check_tip = findViewById(2131298772);
        tv_title_text = findViewById(2131299887);
        mImageView = findViewById(org.litepal.R.id.image);
        loadingGif = findViewById(2131297799);
        mTextView = findViewById(butterknife.R.id.text);
        mRetryTask = retryTask;
        // Top padding equals the status bar height so the content sits below the status bar.
        setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }

    @Override
    public void onClick(View view) {
        // The loading container only reaches here after setStatus(3) attaches this listener. Every
        // other status clears it.
        switch (view.getId()) {
            case 2131297659: {
                if (mRetryTask != null) {
                    mRetryTask.run();
                }
                break;
            }
            case R.id.back:
                ((Activity) mContext).finish();
                break;
            default:
                break;
        }

    }

    /**
     * Each call first makes the icon and text visible and hides the GIF, so a reused view does not
     * keep the previous state's layout.
     */
    public void setStatus(int status) {
        mImageView.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.VISIBLE);
        loadingGif.setVisibility(View.GONE);
        boolean visible;
        int iconResId;
        // only the load-failed state retries when clicked
        View.OnClickListener clickListener = null;
        int textResId;
        switch (status) {
            // Loading returns early. The listener, icon, text and this view's own visibility stay
            // as the previous status left them.
            case 1: // loading
                a.b("Gloading状态================STATUS_LOADING");
                loadingGif.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
                return;
            case 3: // load failed
                a.b("Gloading状态================STATUS_LOAD_FAILED");
                visible = true;
                iconResId = 2131231921;
                textResId = 2131820858;
                clickListener = this;
                // Only an explicit false switches to the no-network icon and text. A null result
                // keeps the generic failure display.
                Boolean isConn = AppUtils.isNetworkConnected(getContext());
                if (isConn != null && !isConn) {
                    a.b("Gloading状态================no_network");
                    iconResId = 2131232124;
                    textResId = 2131820860;
                }
                break;
            case 4: // empty data
                a.b("Gloading状态================STATUS_EMPTY_DATA");
                visible = true;
                iconResId = 2131231920;
                textResId = 2131820640;
                break;
            case 2: // load success
                a.b("Gloading状态================STATUS_LOAD_SUCCESS");
                // Success hides the whole layer.
                visible = false;
                iconResId = 2131231919;
                textResId = 2131821155;
                break;

            case STATUS_DETAIL_LOSE://详情失效
                // Title and tip texts are set only in the detail and checking cases, and other
                // states do not reset them.
                tv_title_text.setText("已失效");
                a.b("Gloading状态================STATUS_DETAIL_LOSE");
                visible = true;
                iconResId = 2131231918;
                textResId = 2131820859;
                loadingGif.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                break;
            case STATUS_DETAIL_COMPANY:
                a.b("Gloading状态================STATUS_CHECKING");
                tv_title_text.setText("企业详情");
                visible = true;
                iconResId = 2131231920;
                textResId = 2131820641;
                tv_check_tip.setText("快去名企推荐查看优质企业吧");
                tv_check_tip.setVisibility(View.VISIBLE);
                loadingGif.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                break;
            case STATUS_CHECKING://待审核
                a.b("Gloading状态================STATUS_CHECKING");
                tv_title_text.setText("待审核");
                visible = true;
                iconResId = 2131231920;
                textResId = 2131820627;
                tv_check_tip.setText("您先看看其他信息吧");
                tv_check_tip.setVisibility(View.VISIBLE);
                loadingGif.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                break;
            default:
                // Unknown status codes use the success icon and text but keep the layer visible.
                visible = true;
                iconResId = 2131231919;
                textResId = 2131821155;
                break;
        }
        // A null listener here removes any retry handler left from an earlier failed state.
        ll_loading_view.setOnClickListener(clickListener);
        mImageView.setImageResource(iconResId);
        mTextView.setText(textResId);
        a.b("Gloading状态================show=====" + visible);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFailSatusCode(int failSatusCode) {

        // A later call with 0 keeps the last nonzero code.
        if (failSatusCode != 0) {
            this.failStatusCode = failSatusCode;
        }
    }

    public void setMsgViewVisibility(boolean visibility) {

    }
}
