/*
 * Status view for Gloading pages, inflated into a vertical layout with a loading gif, an icon and
 * message, a title, a tip line and a back button. GlobalAdapter creates or reuses it and calls
 * setStatus, which picks the icon, text and click behaviour for each status code and shows or
 * hides the whole view. Only the failed state makes the central container clickable, which runs
 * the holder's retry task. The back button finishes the hosting Activity in every state.
 */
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

import com.billy.android.loading.Gloading;
import com.torvanex.utils.apputils.AppUtils;
import com.torvanex.utils.apputils.StatusBarUtils;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    /**
     * Custom codes handled beside Gloading's own statuses. STATUS_DETAIL_JOB has no case in
     * setStatus, so 1001 takes the default branch: visible, with the success icon.
     */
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
    /**
     * Last nonzero code given to setFailSatusCode; calls with zero leave it unchanged.
     */
    private int failStatusCode;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        ll_loading_view = findViewById(R.id.ll_global_loading_status_1);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_check_tip = findViewById(R.id.tv_global_loading_status_1);
        tv_title_text = findViewById(R.id.tv_title_text);
        mImageView = findViewById(org.litepal.R.id.image);
        loadingGif = findViewById(R.id.view_global_loading_status_1);
        mTextView = findViewById(butterknife.R.id.text);
        mRetryTask = retryTask;
        // Top padding equal to the status bar height keeps the inflated content, including the
        // back button, clear of the status bar.
        setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }

    @Override
    public void onClick(View view) {
        // The loading container only reaches here after setStatus(Gloading.STATUS_LOAD_FAILED)
        // attaches this listener. Every other status clears it.
        switch (view.getId()) {
            case R.id.ll_global_loading_status_1: {
                // The retry task comes from the holder and may be null, in which case the click
                // does nothing.
                if (mRetryTask != null) {
                    mRetryTask.run();
                }
                break;
            }
            // Casts the constructor's context to Activity, so any other context throws
            // ClassCastException. This listener is set once in the constructor and stays for all
            // statuses.
            case R.id.back:
                ((Activity) mContext).finish();
                break;
            default:
                break;
        }

    }

    /**
     * GlobalAdapter calls this on every getView for a possibly reused view, so the first three
     * lines reset image and text to visible and the gif to gone before each case adjusts them.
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
            // Returns before the shared tail below, so the container listener, the icon, the text
            // and this view's own visibility keep whatever the previous call left.
            case Gloading.STATUS_LOADING:
                a.b("Gloading状态================STATUS_LOADING");
                loadingGif.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
                return;
            case Gloading.STATUS_LOAD_FAILED:
                a.b("Gloading状态================STATUS_LOAD_FAILED");
                visible = true;
                iconResId = R.drawable.status_icon_failed;
                textResId = R.string.status_load_failed;
                clickListener = this;
                // Only an explicit false switches to the no-network icon and text; a null result
                // keeps the generic failure pair. Either way, the container gets this view as its
                // click listener.
                Boolean isConn = AppUtils.isNetworkConnected(getContext());
                if (isConn != null && !isConn) {
                    a.b("Gloading状态================no_network");
                    iconResId = R.drawable.status_icon_no_network;
                    textResId = R.string.status_no_network;
                }
                break;
            case Gloading.STATUS_EMPTY_DATA:
                a.b("Gloading状态================STATUS_EMPTY_DATA");
                visible = true;
                iconResId = R.drawable.status_icon_empty;
                textResId = R.string.status_empty_data;
                break;
            // The only case that hides the whole view, because visible is false.
            case Gloading.STATUS_LOAD_SUCCESS:
                a.b("Gloading状态================STATUS_LOAD_SUCCESS");
                visible = false;
                iconResId = R.drawable.status_icon_success;
                textResId = R.string.status_success;
                break;

            case STATUS_DETAIL_LOSE://详情失效
                tv_title_text.setText("已失效");
                a.b("Gloading状态================STATUS_DETAIL_LOSE");
                visible = true;
                iconResId = R.drawable.status_icon_lose;
                textResId = R.string.status_detail_lose;
                loadingGif.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                break;
            case STATUS_DETAIL_COMPANY:
                a.b("Gloading状态================STATUS_CHECKING");
                tv_title_text.setText("企业详情");
                visible = true;
                iconResId = R.drawable.status_icon_empty;
                textResId = R.string.status_checking;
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
                iconResId = R.drawable.status_icon_empty;
                textResId = R.string.status_pending_review;
                tv_check_tip.setText("您先看看其他信息吧");
                tv_check_tip.setVisibility(View.VISIBLE);
                loadingGif.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                break;
            // Unknown codes such as 1001 or 12345 show the success icon and text but keep the view
            // visible, unlike STATUS_LOAD_SUCCESS.
            default:
                visible = true;
                iconResId = R.drawable.status_icon_success;
                textResId = R.string.status_success;
                break;
        }
        // Shared tail: a null listener here removes any retry listener left from an earlier failed
        // state.
        ll_loading_view.setOnClickListener(clickListener);
        mImageView.setImageResource(iconResId);
        mTextView.setText(textResId);
        a.b("Gloading状态================show=====" + visible);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFailSatusCode(int failSatusCode) {

        // Zero means no code, so the 0 the adapter passes for a missing bean keeps the earlier
        // value.
        if (failSatusCode != 0) {
            this.failStatusCode = failSatusCode;
        }
    }

    public void setMsgViewVisibility(boolean visibility) {

    }
}
