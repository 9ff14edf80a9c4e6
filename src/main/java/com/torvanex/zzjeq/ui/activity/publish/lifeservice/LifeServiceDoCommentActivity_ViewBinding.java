/*
 * Fills four fields of LifeServiceDoCommentActivity from its layout and sends clicks on the title
 * bar's right-hand text view to onInnerClick, the activity's submit action. unbind reverses both
 * and throws if it is called a second time.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.widget.PublishTopTitleView;

public class LifeServiceDoCommentActivity_ViewBinding implements Unbinder {

    private LifeServiceDoCommentActivity target;
    /**
     * The submit view, kept so unbind can remove its listener, which holds a reference to the
     * activity.
     */
    private View view2131299883;

    @UiThread
    public LifeServiceDoCommentActivity_ViewBinding(final LifeServiceDoCommentActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleText = Utils.findRequiredViewAsType(source, (R.id.tv_title_text), "field 'tvTitleText'", TextView.class);
        // If tv_title_right is missing or is not a TextView, binding fails here with a message
        // that names both the field and the click method.
        view = Utils.findRequiredView(source, (R.id.tv_title_right), "field 'tvTitleRight' and method 'onInnerClick'");
        target.tvTitleRight = Utils.castView(view, (R.id.tv_title_right), "field 'tvTitleRight'", TextView.class);
        view2131299883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.publishTitleHome = Utils.findRequiredViewAsType(source, (R.id.publish_title_home), "field 'publishTitleHome'", PublishTopTitleView.class);
        target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, (R.id.rv_selete_photo_view), "field 'rvSeletePhotoView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeServiceDoCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleText = null;
        target.tvTitleRight = null;
        target.publishTitleHome = null;
        target.rvSeletePhotoView = null;

        view2131299883.setOnClickListener(null);
        view2131299883 = null;
    }
}
