/*
 * Connects EbeiDetailActivity to its layout. The constructor fills the refresh layout and list
 * fields and forwards taps on the intro view to onInnerClick. unbind undoes this once and throws
 * if called again.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EbeiDetailActivity_ViewBinding implements Unbinder {
    private EbeiDetailActivity target;
    private View viewEbeiIntro;

    @UiThread
    public EbeiDetailActivity_ViewBinding(EbeiDetailActivity ebeiDetailActivity, View view) {
        this.target = ebeiDetailActivity;
        ebeiDetailActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        ebeiDetailActivity.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The intro view has no activity field; this private reference exists so unbind can detach
        // its listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_ebei_intro, "method 'onInnerClick'");
        this.viewEbeiIntro = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                ebeiDetailActivity.onInnerClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EbeiDetailActivity ebeiDetailActivity = this.target;
        // A null target means unbind already ran.
        if (ebeiDetailActivity != null) {
            this.target = null;
            ebeiDetailActivity.refreshLayout = null;
            // Because these fields are cleared here, the activity's error callback checks
            // refreshLayout for null.
            ebeiDetailActivity.rvList = null;
            this.viewEbeiIntro.setOnClickListener(null);
            this.viewEbeiIntro = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
