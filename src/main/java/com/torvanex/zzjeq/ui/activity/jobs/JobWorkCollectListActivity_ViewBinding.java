/*
 * Connects JobWorkCollectListActivity's view fields to the views found in a source layout, and
 * routes clicks on the title button, the select-all row and the delete button to onInnerClick. The
 * constructor does all the lookups and listener setup at once. unbind reverses them by nulling the
 * activity's fields and detaching the three listeners whose views it kept. Every lookup uses the
 * required variants, so a missing id or a wrong view type fails during construction rather than
 * later.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class JobWorkCollectListActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private JobWorkCollectListActivity target;

    /**
     * Held only so unbind can detach this view's click listener.
     */
    private View view2131299883;

    private View view2131298769;

    private View view2131298834;

    @UiThread
    public JobWorkCollectListActivity_ViewBinding(final JobWorkCollectListActivity target,
                                                  View source) {
        this.target = target;

        View view;
        // Only the list is looked up without a click handler, since row taps go through the
        // adapter.
        target.rvUserCollectRecruitList =
                Utils.findRequiredViewAsType(source, R.id.rvUserCollectRecruitList, "field 'rvUserCollectRecruitList'",
                        RecyclerView.class);
        // The view is fetched once and reused for both the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method " +
                "'onInnerClick'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'",
                TextView.class);
        view2131299883 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // toggle edit mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.ivCollectImg = Utils.findRequiredViewAsType(source, R.id.ivCollectImg, "field 'ivCollectImg'",
                ImageView.class);
        target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tvCheckAll, "field 'tvCheckAll'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCheckAllHome, "field 'tvCheckAllHome' and method " +
                "'onInnerClick'");
        target.tvCheckAllHome = Utils.castView(view, R.id.tvCheckAllHome, "field 'tvCheckAllHome'",
                LinearLayout.class);
        view2131298769 = view;
        // Debounced like the title button, so a fast double tap does not flip select-all twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.ll_bottom_edit_home = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit_home,
                "field 'll_bottom_edit_home'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvDelCollect, "field 'tvDelCollect' and method " +
                "'onInnerClick'");
        target.tvDelCollect = Utils.castView(view, R.id.tvDelCollect, "field 'tvDelCollect'",
                TextView.class);
        view2131298834 = view;
        // Debounced too, so a double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobWorkCollectListActivity target = this.target;
        // A second call to unbind throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvUserCollectRecruitList = null;
        target.tv_title_right = null;
        target.ivCollectImg = null;
        target.tvCheckAll = null;
        target.tvCheckAllHome = null;
        target.ll_bottom_edit_home = null;
        target.tvDelCollect = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        view2131299883.setOnClickListener(null);
        view2131299883 = null;
        view2131298769.setOnClickListener(null);
        view2131298769 = null;
        view2131298834.setOnClickListener(null);
        view2131298834 = null;
    }
}
