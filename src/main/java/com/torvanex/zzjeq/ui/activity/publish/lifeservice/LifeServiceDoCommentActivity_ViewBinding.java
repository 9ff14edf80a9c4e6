package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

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
    private View view2131299883;

    @UiThread
    public LifeServiceDoCommentActivity_ViewBinding(final LifeServiceDoCommentActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleText = Utils.findRequiredViewAsType(source, (2131299887), "field 'tvTitleText'", TextView.class);
        view = Utils.findRequiredView(source, (2131299883), "field 'tvTitleRight' and method 'onInnerClick'");
        target.tvTitleRight = Utils.castView(view, (2131299883), "field 'tvTitleRight'", TextView.class);
        view2131299883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInnerClick(clickedView);
            }
        });
        target.publishTitleHome = Utils.findRequiredViewAsType(source, (2131298086), "field 'publishTitleHome'", PublishTopTitleView.class);
        target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, (2131298379), "field 'rvSeletePhotoView'", RecyclerView.class);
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
