/*
 * Connects the activity to its layout by looking up each required view in source and storing it in
 * the activity's field. Five views get debounced click listeners that all call onInnerClick, which
 * tells them apart by view id. References to those clickable views are kept here so unbind can
 * detach their listeners. unbind clears the activity's fields and the target, and may run only
 * once.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.view.View;
import android.widget.CheckBox;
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

public class PublishTransferShengyiChildListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private PublishTransferShengyiChildListActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view2131298939;
    private View view2131296526;
    private View view2131296524;
    private View view2131300049;
    private View view2131298869;

    @UiThread
    public PublishTransferShengyiChildListActivity_ViewBinding(final PublishTransferShengyiChildListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
        target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
        view2131298939 = view;
        // DebouncingOnClickListener drops repeat clicks in the same frame, so one tap calls
        // onInnerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
        target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
        view2131296526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
        target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", CheckBox.class);
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // These three views only fill fields and get no click listener.
        target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
        target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
        // The mask field is declared as View, so no cast is needed.
        target.viewContentMaskView = view;
        view2131300049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // ll_clean_btn has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ll_clean_btn, "method 'onInnerClick'");
        view2131298869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishTransferShengyiChildListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call fail the check above.
        this.target = null;

        target.tvGoSearch = null;
        target.cbDropThree = null;
        target.cbDropFour = null;
        target.llPopdownHome = null;
        target.rvUsedcarList = null;
        target.refreshLayout = null;
        target.viewContentMaskView = null;

        // Removing the listeners drops the views' references to listeners that capture the
        // activity, so the views no longer keep the activity reachable.
        view2131298939.setOnClickListener(null);
        view2131298939 = null;
        view2131296526.setOnClickListener(null);
        view2131296526 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        view2131300049.setOnClickListener(null);
        view2131300049 = null;
        view2131298869.setOnClickListener(null);
        view2131298869 = null;
    }
}
