package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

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

    private LifeServiceReplyDetailActivity target;
    private View view2131296455;

    @UiThread
    public LifeServiceReplyDetailActivity_ViewBinding(final LifeServiceReplyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivLifeserviceReplyRvHead = Utils.findRequiredViewAsType(source, (2131297380), "field 'ivLifeserviceReplyRvHead'", ImageView.class);
        target.tvLifeserviceReplyRvNicname = Utils.findRequiredViewAsType(source, (2131299457), "field 'tvLifeserviceReplyRvNicname'", TextView.class);
        target.tvLifeserviceReplyRvPublishTime = Utils.findRequiredViewAsType(source, (2131299458), "field 'tvLifeserviceReplyRvPublishTime'", TextView.class);
        target.tvLifeserviceReplyRvTextContent = Utils.findRequiredViewAsType(source, (2131299459), "field 'tvLifeserviceReplyRvTextContent'", TextView.class);
        target.rvLifeserviceReplyImages = Utils.findRequiredViewAsType(source, (2131298336), "field 'rvLifeserviceReplyImages'", NineGridView.class);
        target.rvLifeserviceReplyComments = Utils.findRequiredViewAsType(source, (2131298335), "field 'rvLifeserviceReplyComments'", RecyclerView.class);
        target.rlLifeserviceReplyCommentsHome = Utils.findRequiredViewAsType(source, (2131298202), "field 'rlLifeserviceReplyCommentsHome'", LinearLayout.class);
        target.etLifeserviceDetailReplyContent = Utils.findRequiredViewAsType(source, (2131296716), "field 'etLifeserviceDetailReplyContent'", EditText.class);
        view = Utils.findRequiredView(source, (2131296455), "field 'btnLifeserviceDetailDoSendReply' and method 'onInnerClick'");
        target.btnLifeserviceDetailDoSendReply = Utils.castView(view, (2131296455), "field 'btnLifeserviceDetailDoSendReply'", Button.class);
        view2131296455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.rlLifeserviceReplayHome = Utils.findRequiredViewAsType(source, (2131298201), "field 'rlLifeserviceReplayHome'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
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

        view2131296455.setOnClickListener(null);
        view2131296455 = null;
    }
}
