/*
 * Binds the activity's views and click handling from a source view: each required view is looked
 * up, cast and stored in the target's field, and six views get a debouncing click listener that
 * forwards to onInnerClick. References to the clickable views are kept so unbind can detach their
 * listeners and null the target's fields. Each binding can be unbound once.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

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

public class PublishUsedChildListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the binding as released.
     */
    private PublishUsedChildListActivity target;

    /**
     * Kept only so unbind can remove the listeners installed on these views.
     */
    private View searchClickView;
    private View cbDropTwoView;
    private View cbDropThreeView;
    private View cbDropFourView;
    private View maskClickView;
    private View resetClickView;

    @UiThread
    public PublishUsedChildListActivity_ViewBinding(com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedChildListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout, so
        // every view listed here must exist.
        view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
        target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
        searchClickView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it
        // re-enables, so a burst of taps reaches onInnerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // For the headers the click is delivered after CompoundButton has toggled the checked
        // state, so onInnerClick sees the new state.
        view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
        target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", CheckBox.class);
        cbDropTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
        target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
        cbDropThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
        target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", CheckBox.class);
        cbDropFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // These three views get fields only, with no click handling.
        target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
        target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
        target.viewContentMaskView = view;
        maskClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // tv_reset_click has no field in the activity, so only its click listener is tracked here.
        view = Utils.findRequiredView(source, R.id.tv_reset_click, "method 'onInnerClick'");
        resetClickView = view;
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
        com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedChildListActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these fields gets null.
        target.tvGoSearch = null;
        target.cbDropTwo = null;
        target.cbDropThree = null;
        target.cbDropFour = null;
        target.llPopdownHome = null;
        target.rvUsedcarList = null;
        target.refreshLayout = null;
        target.viewContentMaskView = null;

        // Listeners are cleared before the references are dropped, so the views stop holding the
        // target through the anonymous listeners.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        cbDropTwoView.setOnClickListener(null);
        cbDropTwoView = null;
        cbDropThreeView.setOnClickListener(null);
        cbDropThreeView = null;
        cbDropFourView.setOnClickListener(null);
        cbDropFourView = null;
        maskClickView.setOnClickListener(null);
        maskClickView = null;
        resetClickView.setOnClickListener(null);
        resetClickView = null;
    }
}
