/*
 * Connects ten fields of LifeServiceReplyDetailActivity to views in its layout and sends clicks on
 * the send button to onInnerClick, whose switch acts on that button's id. The source view must
 * hold every listed id with the matching widget type, or the constructor throws naming the field.
 * unbind nulls those fields, detaches the one listener, and may be called only once.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.widget.ninegridview.NineGridView;

public class LifeServiceReplyDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here to catch a repeated call.
     */
    private LifeServiceReplyDetailActivity target;
    /**
     * The send button, kept apart from the activity field so unbind can still remove its listener
     * after that field has been nulled.
     */
    private View view2131296455;

    @UiThread
    public LifeServiceReplyDetailActivity_ViewBinding(final LifeServiceReplyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivLifeserviceReplyRvHead = Utils.findRequiredViewAsType(source, (R.id.iv_lifeservice_reply_rv_head), "field 'ivLifeserviceReplyRvHead'", ImageView.class);
        target.tvLifeserviceReplyRvNicname = Utils.findRequiredViewAsType(source, (R.id.tv_lifeservice_reply_rv_nicname), "field 'tvLifeserviceReplyRvNicname'", TextView.class);
        target.tvLifeserviceReplyRvPublishTime = Utils.findRequiredViewAsType(source, (R.id.tv_lifeservice_reply_rv_publish_time), "field 'tvLifeserviceReplyRvPublishTime'", TextView.class);
        target.tvLifeserviceReplyRvTextContent = Utils.findRequiredViewAsType(source, (R.id.tv_lifeservice_reply_rv_text_content), "field 'tvLifeserviceReplyRvTextContent'", TextView.class);
        target.rvLifeserviceReplyImages = Utils.findRequiredViewAsType(source, (R.id.rv_lifeservice_reply_images), "field 'rvLifeserviceReplyImages'", NineGridView.class);
        target.rvLifeserviceReplyComments = Utils.findRequiredViewAsType(source, (R.id.rv_lifeservice_reply_comments), "field 'rvLifeserviceReplyComments'", RecyclerView.class);
        target.rlLifeserviceReplyCommentsHome = Utils.findRequiredViewAsType(source, (R.id.rl_lifeservice_reply_comments_home), "field 'rlLifeserviceReplyCommentsHome'", LinearLayout.class);
        target.etLifeserviceDetailReplyContent = Utils.findRequiredViewAsType(source, (R.id.et_lifeservice_detail_reply_content), "field 'etLifeserviceDetailReplyContent'", EditText.class);
        view = Utils.findRequiredView(source, (R.id.btn_lifeservice_detail_do_send_reply), "field 'btnLifeserviceDetailDoSendReply' and method 'onInnerClick'");
        target.btnLifeserviceDetailDoSendReply = Utils.castView(view, (R.id.btn_lifeservice_detail_do_send_reply), "field 'btnLifeserviceDetailDoSendReply'", Button.class);
        view2131296455 = view;
        // Debounced, so a fast double tap on send gives one onInnerClick call instead of two sends
        // of the same reply.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.rlLifeserviceReplayHome = Utils.findRequiredViewAsType(source, (R.id.rl_lifeservice_replay_home), "field 'rlLifeserviceReplayHome'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the guard against a repeated call is
        // set before the activity's fields are nulled through the local.
        LifeServiceReplyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLifeserviceReplyRvHead = null;
        target.tvLifeserviceReplyRvNicname = null;
        target.tvLifeserviceReplyRvPublishTime = null;
        target.tvLifeserviceReplyRvTextContent = null;
        target.rvLifeserviceReplyImages = null;
        target.rvLifeserviceReplyComments = null;
        target.rlLifeserviceReplyCommentsHome = null;
        target.etLifeserviceDetailReplyContent = null;
        target.btnLifeserviceDetailDoSendReply = null;
        target.rlLifeserviceReplayHome = null;

        // Removing the listener frees the view's reference, through the listener, to the activity.
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
    }
}
