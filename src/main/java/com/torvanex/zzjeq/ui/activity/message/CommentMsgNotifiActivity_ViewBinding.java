/*
 * Wires CommentMsgNotifiActivity's two view fields to their views by id and clears them again on
 * unbind.
 */
package com.torvanex.zzjeq.ui.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentMsgNotifiActivity_ViewBinding implements Unbinder {
    private CommentMsgNotifiActivity target;

    @UiThread
    public CommentMsgNotifiActivity_ViewBinding(CommentMsgNotifiActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view found has
        // another type, so a layout lacking either view fails at bind time.
        target.rvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rvContentList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentMsgNotifiActivity target = this.target;
        // unbind may run only once per binding; a second call throws because the first one nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContentList = null;
        target.refreshLayout = null;
    }
}
