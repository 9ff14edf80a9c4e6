/*
 * Binds the list activity's back container, search field, list and refresh layout into its fields,
 * and sends clicks on the search field and the upload view to its onInnerClick. unbind undoes this
 * work once: it nulls the fields and detaches both listeners, and it throws if called again after
 * target has been cleared.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishBuyUserCarListActivity_ViewBinding implements Unbinder {
    private PublishBuyUserCarListActivity target;

    private View viewTvGoSearch;
    private View viewFlUpload;

    @UiThread
    public PublishBuyUserCarListActivity_ViewBinding(final PublishBuyUserCarListActivity target,
                                                     View source) {
        this.target = target;

        View view;
        target.back = Utils.findRequiredViewAsType(source, androidx.camera.view.R.id.back, "field 'back'", LinearLayout.class);
        // The search field is both a bound field and a click source, so the view is found once and
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tvGoSearch, "field 'tvGoSearch' and method 'onInnerClick'");
        target.tvGoSearch = Utils.castView(view, R.id.tvGoSearch, "field 'tvGoSearch'", TextView.class);
        viewTvGoSearch = view;
        // Debounced, so clicks that arrive too soon after a previous one are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onInnerClick(clickView);
            }
        });
        target.rvUserCollectNewsList = Utils.findRequiredViewAsType(source, R.id.rvUserCollectNewsList, "field 'rvUserCollectNewsList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The upload view is not stored on the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.flUpload, "method 'onInnerClick'");
        viewFlUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onInnerClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishBuyUserCarListActivity target = this.target;
        // A second unbind finds target null and fails instead of touching state that is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvGoSearch = null;
        target.rvUserCollectNewsList = null;
        target.refreshLayout = null;

        viewTvGoSearch.setOnClickListener(null);
        viewTvGoSearch = null;
        viewFlUpload.setOnClickListener(null);
        viewFlUpload = null;
    }
}
