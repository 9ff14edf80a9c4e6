/*
 * Attaches AboutUsActivity to its inflated layout. The constructor looks up each required view by
 * id, stores the TextViews into the activity's fields, and gives six views a click listener that
 * forwards to onInnerClick. Each clickable view is also kept in a private field so unbind can
 * detach its listener later. unbind runs once after the constructor; it nulls the activity fields
 * and listeners, and a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the sign that the bindings are
     * still live.
     */
    private AboutUsActivity target;

    /**
     * These fields are held only so unbind can remove the listeners added below. The last two hold
     * buttons that have no activity field at all.
     */
    private View viewGoGongsijieshao;
    private View viewGoDisclaimer;
    private View viewAboutUsPrivacy;
    private View viewAboutUsService;
    private View viewPrivacy;
    private View viewUserAgreement;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity aboutUsActivity, View view) {
        this.target = aboutUsActivity;
        // findRequiredView fails with an error naming this description if the layout lacks the id.
        // A renamed layout id therefore breaks the screen at bind time rather than leaving a null
        // field.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_go_gongsijieshao, "field 'tvGoGongsijieshao' and method 'onInnerClick'");
        aboutUsActivity.tvGoGongsijieshao = Utils.castView(findRequiredView, R.id.tv_go_gongsijieshao, "field 'tvGoGongsijieshao'", TextView.class);
        this.viewGoGongsijieshao = findRequiredView;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // released, then calls doClick with the tapped view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutUsActivity.onInnerClick(view);
            }
        });
        // The version label needs a field but no listener, so it is found and cast in one call.
        aboutUsActivity.tv_user_setting_version = Utils.findRequiredViewAsType(view, R.id.tv_user_setting_version, "field 'tv_user_setting_version'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_go_disclaimer, "field 'tvGoDisclaimer' and method 'onInnerClick'");
        aboutUsActivity.tvGoDisclaimer = Utils.castView(findRequiredView2, R.id.tv_go_disclaimer, "field 'tvGoDisclaimer'", TextView.class);
        this.viewGoDisclaimer = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutUsActivity.onInnerClick(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_about_us_service, "field 'tvAboutUsService' and method 'onInnerClick'");
        aboutUsActivity.tvAboutUsService = Utils.castView(findRequiredView3, R.id.tv_about_us_service, "field 'tvAboutUsService'", TextView.class);
        this.viewAboutUsService = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutUsActivity.onInnerClick(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_about_us_privacy, "field 'tvAboutUsPrivacy' and method 'onInnerClick'");
        aboutUsActivity.tvAboutUsPrivacy = Utils.castView(findRequiredView4, R.id.tv_about_us_privacy, "field 'tvAboutUsPrivacy'", TextView.class);
        this.viewAboutUsPrivacy = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutUsActivity.onInnerClick(view);
            }
        });
        // No activity field takes this view; it is found only to receive the listener, so the
        // lookup description names just the method.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_privacy, "method 'onInnerClick'");
        this.viewPrivacy = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutUsActivity.onInnerClick(view);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.btn_user_agreement, "method 'onInnerClick'");
        this.viewUserAgreement = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutUsActivity.onInnerClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading target once into a local lets the null check and the clearing act on the same
        // reference.
        AboutUsActivity aboutUsActivity = this.target;
        if (aboutUsActivity != null) {
            this.target = null;
            aboutUsActivity.tvGoGongsijieshao = null;
            aboutUsActivity.tv_user_setting_version = null;
            aboutUsActivity.tvGoDisclaimer = null;
            aboutUsActivity.tvAboutUsService = null;
            aboutUsActivity.tvAboutUsPrivacy = null;
            // Listeners are removed before the references are dropped, so a view that outlives the
            // activity no longer calls back into it.
            this.viewGoGongsijieshao.setOnClickListener(null);
            this.viewGoGongsijieshao = null;
            this.viewGoDisclaimer.setOnClickListener(null);
            this.viewGoDisclaimer = null;
            this.viewAboutUsService.setOnClickListener(null);
            this.viewAboutUsService = null;
            this.viewAboutUsPrivacy.setOnClickListener(null);
            this.viewAboutUsPrivacy = null;
            this.viewPrivacy.setOnClickListener(null);
            this.viewPrivacy = null;
            this.viewUserAgreement.setOnClickListener(null);
            this.viewUserAgreement = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
