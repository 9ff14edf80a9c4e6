/*
 * Action dialog for one comment or reply. Copy puts copyContent on the clipboard as plain text.
 * Delete calls deleteComment or deleteCommentReply for targetId, chosen by isComment. Every click
 * dismisses the dialog at once while the delete request carries on; on success it shows a toast
 * and posts a sticky DeleteCommentOrReplyEvent. hideDelete is fixed at construction and removes
 * the delete option in onCreate.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.DeleteCommentOrReplyEvent;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MessageActionDialog extends Dialog implements View.OnClickListener {

    private TextView copyView;
    private TextView deleteView;
    private Context context;
    private String copyContent;
    private boolean hideDelete;
    private boolean isComment;
    private String targetId;

    public MessageActionDialog(Context context, boolean hideDelete, boolean isComment, String targetId, String copyContent, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.hideDelete = hideDelete;
        this.isComment = isComment;
        this.targetId = targetId;
        this.copyContent = copyContent;
    }

    private void initViews(boolean hideDelete) {
        copyView = findViewById(R.id.dialog_action_layout_copy_text);
        deleteView = findViewById(R.id.dialog_action_layout_delete_text);

        if (hideDelete) {
            // GONE also frees the view's space in the layout, so copy is the only remaining row.
            deleteView.setVisibility(View.GONE);
        }
        copyView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action_layout_copy_text:
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The null label means the clip carries only the text.
                ClipData clipData = ClipData.newPlainText(null, copyContent);
                clipboardManager.setPrimaryClip(clipData);
                break;
            case R.id.dialog_action_layout_delete_text:
                if (isComment) {
                    // No loading transformer and no failure override are used here. The dialog is
                    // already gone when the result arrives, so only the toast and the event report
                    // success.
                    ApiFactory.getBaseApi().deleteComment(targetId).compose(RxSchedulers.applySchedulers())
                            .subscribe(new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    ToastUtils.showToastShort("删除成功");
                                    // A sticky post keeps the last event in EventBus, which also
                                    // delivers it to subscribers that register later.
                                    EventBus.getDefault().postSticky(new DeleteCommentOrReplyEvent());
                                }
                            });
                } else {
                    ApiFactory.getBaseApi().deleteCommentReply(targetId)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    ToastUtils.showToastShort("删除成功");
                                    EventBus.getDefault().postSticky(new DeleteCommentOrReplyEvent());
                                }
                            });
                }
                break;
        }
        // This runs after either branch and for any other id, closing the dialog before a delete
        // request finishes.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_action_layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(hideDelete);

    }
}
