/*
 * Binds the fragment's view fields from the inflated layout and sends clicks on the location
 * label, mask and camera icon to onInnerClick. The constructor looks up each required view,
 * failing if one is missing, and keeps the three clickable views so unbind can detach their
 * listeners. unbind clears the fragment's fields and those listeners, and may run only once per
 * binding.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllInquireListFragment_ViewBinding implements Unbinder {

    private AllInquireListFragment target;
    private View locationView;
    private View maskView;
    private View cameraView;

    @UiThread
    public AllInquireListFragment_ViewBinding(AllInquireListFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.torvanex.library_network.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // findRequiredView throws if the id is missing from source; the description string names
        // the field and the method for that error message.
        View view2 = Utils.findRequiredView(source, com.torvanex.library_network.R.id.tv_location, "field 'tv_location' and method 'onInnerClick'");
        target.tv_location = Utils.castView(view2, com.torvanex.library_network.R.id.tv_location, "field 'tv_location'", TextView.class);
        locationView = view2;
        // The debouncing listener ignores taps that arrive in quick succession, so a rapid double
        // tap reaches onInnerClick only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onInnerClick(p);
            }
        }
        );
        target.rl_title_home = Utils.findRequiredViewAsType(source, R.id.rl_title_home, "field 'rl_title_home'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, com.torvanex.library_network.R.id.viewContentMaskView, "field 'viewContentMaskView' and method 'onInnerClick'");
        target.viewContentMaskView = view3;
        maskView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onInnerClick(p);
            }
        }
        );
        View view4 = Utils.findRequiredView(source, com.torvanex.library_network.R.id.iv_show_camera_dialog, "field 'iv_show_camera_dialog' and method 'onInnerClick'");
        target.iv_show_camera_dialog = Utils.castView(view4, com.torvanex.library_network.R.id.iv_show_camera_dialog, "field 'iv_show_camera_dialog'", ImageView.class);
        cameraView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onInnerClick(p);
            }
        }
        );

    }

    @Override
    @CallSuper
    public void unbind() {
        AllInquireListFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refreshLayout = null;
            target.tv_location = null;
            target.rl_title_home = null;
            target.viewContentMaskView = null;
            target.iv_show_camera_dialog = null;
            // Listeners are removed before the references are dropped, because each anonymous
            // listener holds the fragment.
            this.locationView.setOnClickListener(null);
            this.locationView = null;
            this.maskView.setOnClickListener(null);
            this.maskView = null;
            this.cameraView.setOnClickListener(null);
            this.cameraView = null;
        }
    }
}
