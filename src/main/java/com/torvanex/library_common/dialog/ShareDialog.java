/*
 * Presents a full-width share sheet with four choices, and routes every tap through one onClick
 * that branches on the view id. The two share choices pass the stored request to the shared
 * ShareHelper with first argument "1" and second argument 0 or 1, then fire the optional retry
 * listener. The copy choice only fires the copy listener, and cancel has no action of its own.
 * Whatever was tapped, the dialog then dismisses.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.listener.RetryListener;

/**
 * 拼车分享弹框
 *
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView wechatView, wechatCircleView, copyView, cancelView;
    private ShareResultRequest request;
    private RetryListener shareListener;
    /**
     * Both listeners are optional and set after construction; when one is null its branch skips
     * the callback but the dialog still dismisses.
     */
    private ClickListener copyListener;

    public ShareDialog(Context context, ShareResultRequest request, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.request = request;
    }

    private void initViews() {
        wechatView = findViewById(R.id.tv_share_dialog_wechat);
        wechatCircleView = findViewById(R.id.tv_share_dialog_wechat_circle);
        copyView = findViewById(R.id.tv_share_dialog_copy);
        cancelView = findViewById(R.id.tv_share_dialog_cancle);

        wechatView.setOnClickListener(this);
        wechatCircleView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    public void setCopyListener(ClickListener listener) {
        this.copyListener = listener;
    }

    public void setShareListener(RetryListener listener) {
        this.shareListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_share_dialog_wechat) {
            // The two share branches differ only in the second argument, 0 here and 1 below;
            // shareListener is called after share returns.
            ShareHelper.getInstance().with(context).share("1", 0, request);
            if (shareListener != null) shareListener.onRetry();
        } else if (id == R.id.tv_share_dialog_wechat_circle) {
            ShareHelper.getInstance().with(context).share("1", 1, request);
            if (shareListener != null) shareListener.onRetry();
        } else if (id == R.id.tv_share_dialog_copy) {
            if (copyListener != null) copyListener.onClick();
        }
        // Reached for every id, including cancel, which has no branch of its own.
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_app_share_carpool);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
