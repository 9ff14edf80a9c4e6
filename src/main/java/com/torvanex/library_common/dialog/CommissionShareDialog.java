/*
 * Bottom share sheet with four buttons, all routed to one onClick that branches on the view id.
 * The two WeChat buttons first notify the optional share listener, then hand the request given at
 * construction to ShareHelper. The poster button only notifies the optional poster listener. Each
 * tap ends by dismissing the sheet.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.listener.RetryListener;

public class CommissionShareDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView wechatButton;
    private TextView posterButton;
    private TextView wechatCircleButton;
    private TextView cancelButton;
    /**
     * Passed unchanged to ShareHelper by both WeChat branches.
     */
    private ShareResultRequest request;
    /**
     * Optional; when null the poster button only closes the sheet.
     */
    private ClickListener posterListener;
    /**
     * Optional; when null, sharing still runs.
     */
    private RetryListener shareListener;

    public CommissionShareDialog(Context context, ShareResultRequest request, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.request = request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_app_commission_share);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        wechatButton = findViewById(R.id.tv_share_dialog_wechat);
        wechatCircleButton = findViewById(R.id.tv_share_dialog_wechat_circle);
        cancelButton = findViewById(R.id.tv_share_dialog_cancle);
        posterButton = findViewById(R.id.tv_share_dialog_poster);
        posterButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        wechatCircleButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Set before the user taps; ShareHelper is called either way.
     */
    public void setShareListener(RetryListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setPosterListener(ClickListener posterListener) {
        this.posterListener = posterListener;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_share_dialog_wechat) {
            if (shareListener != null) {
                shareListener.onRetry();
            }
            // The two WeChat branches differ only in the second argument to share: 0 here and 1
            // below.
            ShareHelper.getInstance().with(context).share("1", 0, request);
        } else if (i == R.id.tv_share_dialog_wechat_circle) {
            if (shareListener != null) {
                shareListener.onRetry();
            }
            ShareHelper.getInstance().with(context).share("1", 1, request);
        } else if (i == R.id.tv_share_dialog_poster) {
            // No sharing happens in this branch; the listener decides what follows.
            if (posterListener != null) {
                posterListener.onClick();
            }
        } else if (i == R.id.tv_share_dialog_cancle) {
            dismiss();
        }
        // Runs after whichever branch matched, so each button closes the sheet after its action.
        dismiss();
    }
}
