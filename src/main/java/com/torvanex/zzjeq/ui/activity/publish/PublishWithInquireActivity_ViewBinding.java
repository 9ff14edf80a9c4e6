/*
 * Wires PublishWithInquireActivity's view fields and click handling to an inflated layout, and
 * undoes that wiring later. The constructor looks up each required view by id in source and stores
 * it on the target activity. For three views it also installs a debounced click listener that
 * forwards to target.onInnerClick. unbind must come after construction and may run only once: it
 * clears the activity's fields, detaches the three listeners and drops the held views.
 */
package com.torvanex.zzjeq.ui.activity.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.flowlayout.TagFlowLayout;

public class PublishWithInquireActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null here as a second call.
     */
    private PublishWithInquireActivity target;

    /**
     * The three clickable views are held here so unbind can still reach them after it has nulled
     * the activity's fields; innerClickView has no activity field at all.
     */
    private View titlePublishView;
    private View goPublishView;
    private View innerClickView;

    @UiThread
    public PublishWithInquireActivity_ViewBinding(final PublishWithInquireActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws an exception naming the field when the id is absent from
        // source or the view has another type, so a layout change fails at bind time rather than
        // as a null later.
        target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_seletePhotoView, "field 'rvSeletePhotoView'", RecyclerView.class);
        // One lookup serves both the field and the click binding, so the same View instance is
        // cast, stored and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_title_publish, "field 'iv_title_publish' and method 'onInnerClick'");
        target.iv_title_publish = Utils.castView(view, R.id.iv_title_publish, "field 'iv_title_publish'", ImageView.class);
        titlePublishView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks before doClick runs, so
        // onInnerClick is not entered twice for one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.rl_publish_house_chose_fabu_type = Utils.findRequiredViewAsType(source, R.id.rl_publish_house_chose_fabu_type, "field 'rl_publish_house_chose_fabu_type'", RelativeLayout.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        target.tv_publish_chose_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_chose_type, "field 'tv_publish_chose_type'", TextView.class);
        target.tv_inquire_friend_tips_content = Utils.findRequiredViewAsType(source, R.id.tv_inquire_friend_tips_content, "field 'tv_inquire_friend_tips_content'", TextView.class);
        target.et_fabu_info_text = Utils.findRequiredViewAsType(source, R.id.et_fabu_info_text, "field 'et_fabu_info_text'", EditText.class);
        target.view_onepx_divider = Utils.findRequiredView(source, R.id.view_onepx_divider, "field 'view_onepx_divider'");
        view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btn_go_publsh' and method 'onInnerClick'");
        target.btn_go_publsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btn_go_publsh'", Button.class);
        goPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
        target.flowlayout_home = Utils.findRequiredViewAsType(source, R.id.flowlayout_home, "field 'flowlayout_home'", LinearLayout.class);
        // This view is bound for clicks alone; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ste_publish_with_inquire_1, "method 'onInnerClick'");
        innerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PublishWithInquireActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means a repeated unbind hits the exception above
        // instead of nulling fields twice.
        this.target = null;

        target.rvSeletePhotoView = null;
        target.iv_title_publish = null;
        target.rl_publish_house_chose_fabu_type = null;
        target.tv_title_text = null;
        target.tv_publish_chose_type = null;
        target.tv_inquire_friend_tips_content = null;
        target.et_fabu_info_text = null;
        target.view_onepx_divider = null;
        target.btn_go_publsh = null;
        target.id_flowlayout = null;
        target.flowlayout_home = null;

        // The listeners capture the final target parameter, so detaching them stops the views from
        // keeping the activity reachable after unbinding.
        titlePublishView.setOnClickListener(null);
        titlePublishView = null;
        goPublishView.setOnClickListener(null);
        goPublishView = null;
        innerClickView.setOnClickListener(null);
        innerClickView = null;
    }
}
