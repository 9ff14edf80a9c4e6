/*
 * Connects the transfer activity to its layout. The constructor finds each required view, fills
 * the activity's bound fields and gives five views a debouncing click listener that forwards to
 * onInnerClick; unbind undoes all of this.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

public class PublishWithTransferActivity_ViewBinding implements Unbinder {
    private PublishWithTransferActivity target;

    /**
     * Clicked views are kept so unbind can detach their listeners. Space and price have no
     * activity field here because the activity looks those rows up itself in initView.
     */
    private View publishButtonView;
    private View typeLayoutView;
    private View locationView;
    private View spaceView;
    private View priceView;

    @UiThread
    public PublishWithTransferActivity_ViewBinding(final PublishWithTransferActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with the given description when the id is missing from source, so
        // every bound id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");
        target.btnGoPublsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
        publishButtonView = view;
        // Every listener forwards to the same onInnerClick, which tells the views apart by id;
        // DebouncingOnClickListener drops taps that repeat before it resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });

        target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_seletePhotoView, "field 'rvSeletePhotoView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_publish_shop_chose_fabu_type, "field 'rl_publish_shop_chose_fabu_type' and method 'onInnerClick'");
        target.rl_publish_shop_chose_fabu_type = Utils.castView(view, R.id.rl_publish_shop_chose_fabu_type, "field 'rl_publish_shop_chose_fabu_type'", RelativeLayout.class);
        typeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });

        target.tv_publish_chose_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_chose_type, "field 'tv_publish_chose_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ste_publish_shop_location, "field 'ste_publish_shop_location' and method 'onInnerClick'");
        target.ste_publish_shop_location = Utils.castView(view, R.id.ste_publish_shop_location, "field 'ste_publish_shop_location'", SuperTextEditItem.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        // Only the click is bound for the area and price rows.
        view = Utils.findRequiredView(source, R.id.cv_edit_space, "method 'onInnerClick'");
        spaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_edit_price, "method 'onInnerClick'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already cleared and throws.
        PublishWithTransferActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnGoPublsh = null;
        target.rvSeletePhotoView = null;
        target.rl_publish_shop_chose_fabu_type = null;
        target.tv_publish_chose_type = null;
        target.ste_publish_shop_location = null;
        // Listeners are removed so these views no longer call into the activity after unbind.
        publishButtonView.setOnClickListener(null);
        publishButtonView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        spaceView.setOnClickListener(null);
        spaceView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }
}
