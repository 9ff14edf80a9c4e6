/*
 * Connects UserCollectActivity's annotated fields to views found by id in the given root view, and
 * sends clicks on the title-right, check-all and delete views to onInnerClick through debouncing
 * listeners. The three clickable views are also kept here so unbind can detach their listeners.
 * unbind nulls every bound field and works once: a second call throws because target is already
 * null.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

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

public class UserCollectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value marks the bindings as cleared.
     */
    private UserCollectActivity target;
    /**
     * Held only so unbind can remove the click listeners it set on these views.
     */
    private View titleRightView;
    private View checkAllHomeView;
    private View delCollectView;

    @UiThread
    public UserCollectActivity_ViewBinding(UserCollectActivity userCollectActivity, View view) {
        this.target = userCollectActivity;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type; the quoted text names the field in that error.
        userCollectActivity.rvUserCollectNewsList = Utils.findRequiredViewAsType(view, R.id.rv_user_collect_news_list, "field 'rvUserCollectNewsList'", RecyclerView.class);
        View titleRight = Utils.findRequiredView(view, R.id.tv_title_right, "field 'tv_title_right' and method 'onInnerClick'");
        userCollectActivity.tv_title_right = Utils.castView(titleRight, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        this.titleRightView = titleRight;
        // DebouncingOnClickListener ignores a click that arrives right after another, so rapid
        // taps reach onInnerClick only once.
        titleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userCollectActivity.onInnerClick(v);
            }
        });
        userCollectActivity.ivCollectImg = Utils.findRequiredViewAsType(view, R.id.iv_collect_img, "field 'ivCollectImg'", ImageView.class);
        userCollectActivity.tvCheckAll = Utils.findRequiredViewAsType(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
        // The check-all row is clickable as a whole; onInnerClick tells it apart from the other
        // two views by its id.
        View checkAllHome = Utils.findRequiredView(view, R.id.tv_check_all_home, "field 'tvCheckAllHome' and method 'onInnerClick'");
        userCollectActivity.tvCheckAllHome = Utils.castView(checkAllHome, R.id.tv_check_all_home, "field 'tvCheckAllHome'", LinearLayout.class);
        this.checkAllHomeView = checkAllHome;
        checkAllHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userCollectActivity.onInnerClick(v);
            }
        });
        userCollectActivity.ll_bottom_edit_home = Utils.findRequiredViewAsType(view, R.id.ll_bottom_edit_home, "field 'll_bottom_edit_home'", LinearLayout.class);
        View delCollect = Utils.findRequiredView(view, R.id.tv_del_collect, "field 'tvDelCollect' and method 'onInnerClick'");
        userCollectActivity.tvDelCollect = Utils.castView(delCollect, R.id.tv_del_collect, "field 'tvDelCollect'", TextView.class);
        this.delCollectView = delCollect;
        delCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                userCollectActivity.onInnerClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCollectActivity userCollectActivity = this.target;
        if (userCollectActivity == null) {
            // Guards against a second unbind, which would otherwise dereference views already set
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        userCollectActivity.rvUserCollectNewsList = null;
        userCollectActivity.tv_title_right = null;
        userCollectActivity.ivCollectImg = null;
        userCollectActivity.tvCheckAll = null;
        userCollectActivity.tvCheckAllHome = null;
        userCollectActivity.ll_bottom_edit_home = null;
        userCollectActivity.tvDelCollect = null;
        // Removing the listeners drops their references to the activity held by these views.
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.checkAllHomeView.setOnClickListener(null);
        this.checkAllHomeView = null;
        this.delCollectView.setOnClickListener(null);
        this.delCollectView = null;
    }
}
