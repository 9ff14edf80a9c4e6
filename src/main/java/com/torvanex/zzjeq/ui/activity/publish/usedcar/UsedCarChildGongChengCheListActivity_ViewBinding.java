/*
 * Connects UsedCarChildGongChengCheListActivity to its layout. The constructor finds each required
 * view in source, casts it into the matching activity field, and attaches a debouncing click
 * listener that forwards to onInnerClick. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners; tv_reset is bound only for its click and has no
 * activity field. unbind nulls every activity field and listener reference, and it can run only
 * once.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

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

public class UsedCarChildGongChengCheListActivity_ViewBinding implements Unbinder {
    private UsedCarChildGongChengCheListActivity target;

    /**
     * Held only so unbind can remove the click listeners; each is the same view object stored in
     * the matching activity field, except resetView.
     */
    private View goSearchView;
    private View dropOneView;
    private View dropThreeView;
    private View dropFourView;
    private View maskView;
    private View resetView;

    /**
     * source must contain every id looked up here; Utils.findRequiredView fails with the quoted
     * description when one is missing.
     */
    @UiThread
    public UsedCarChildGongChengCheListActivity_ViewBinding(final UsedCarChildGongChengCheListActivity target,
                                                            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
        target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
        goSearchView = view;
        // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
        // rapid double tap reaches onInnerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_one, "field 'cbDropOne' and method 'onInnerClick'");
        target.cbDropOne = Utils.castView(view, R.id.cb_drop_one, "field 'cbDropOne'", CheckBox.class);
        dropOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
        target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
        dropThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
        target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", CheckBox.class);
        dropFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // These three views get no listener, so no extra reference is kept for them.
        target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
        target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rv_usedcar_list, "field 'rvUsedcarList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
        // The mask is used as a plain View, so no cast is needed.
        target.viewContentMaskView = view;
        maskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });
        // Reset has no field in the activity; only its click is wired.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onInnerClick'");
        resetView = view;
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
        // Reading target and then clearing it makes a second call fail with IllegalStateException
        // instead of touching released views.
        UsedCarChildGongChengCheListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity holds no view references, and any later use of these fields in
        // it sees null.
        target.tvGoSearch = null;
        target.cbDropOne = null;
        target.cbDropThree = null;
        target.cbDropFour = null;
        target.llPopdownHome = null;
        target.rvUsedcarList = null;
        target.refreshLayout = null;
        target.viewContentMaskView = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        goSearchView.setOnClickListener(null);
        goSearchView = null;
        dropOneView.setOnClickListener(null);
        dropOneView = null;
        dropThreeView.setOnClickListener(null);
        dropThreeView = null;
        dropFourView.setOnClickListener(null);
        dropFourView = null;
        maskView.setOnClickListener(null);
        maskView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
