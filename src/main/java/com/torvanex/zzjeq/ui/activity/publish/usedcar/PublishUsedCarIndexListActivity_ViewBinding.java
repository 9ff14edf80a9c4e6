/*
 * Binds three views of PublishUsedCarIndexListActivity and routes taps on the search box and the
 * category button to onInnerClick. unbind clears these fields and click listeners, and may run
 * only once.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishUsedCarIndexListActivity_ViewBinding implements Unbinder {
    private PublishUsedCarIndexListActivity target;

    private View viewTvGoSearch;

    private View viewCategory;

    @UiThread
    public PublishUsedCarIndexListActivity_ViewBinding(PublishUsedCarIndexListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
        target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
        viewTvGoSearch = view;
        // A debouncing listener drops rapid repeat taps before calling onInnerClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onInnerClick(clickView);
            }
        });
        target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        viewCategory = Utils.findRequiredView(source, R.id.category, "method 'onInnerClick'");
        viewCategory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onInnerClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishUsedCarIndexListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoSearch = null;
        target.rvUsedcarList = null;
        target.refreshLayout = null;

        // Removing the listeners keeps the views from holding on to the activity once it is
        // unbound.
        viewTvGoSearch.setOnClickListener(null);
        viewTvGoSearch = null;
        viewCategory.setOnClickListener(null);
        viewCategory = null;
    }
}
