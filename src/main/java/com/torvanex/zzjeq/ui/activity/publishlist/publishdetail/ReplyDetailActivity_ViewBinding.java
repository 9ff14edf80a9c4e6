/*
 * Looks up the three views that ReplyDetailActivity annotates with @BindView inside the source
 * view and stores them in its fields. unbind sets those fields back to null. A second call to
 * unbind throws, because target is already null by then.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class ReplyDetailActivity_ViewBinding implements Unbinder {
    private ReplyDetailActivity target;

    @UiThread
    public ReplyDetailActivity_ViewBinding(ReplyDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws as soon as an id is missing from source, which leaves the fields
        // after it unset.
        target.tvItemLoveRvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_item_love_rv_text_content, "field 'tvItemLoveRvTextContent'", TextView.class);
        target.tvCommentsCoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_comments_cout_title, "field 'tvCommentsCoutTitle'", TextView.class);
        target.rvInquireDetailCommentList = Utils.findRequiredViewAsType(source, R.id.rv_inquire_detail_comment_list, "field 'rvInquireDetailCommentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyDetailActivity target = this.target;
        // This check is reached on a second unbind call, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvItemLoveRvTextContent = null;
        target.tvCommentsCoutTitle = null;
        target.rvInquireDetailCommentList = null;

    }
}
