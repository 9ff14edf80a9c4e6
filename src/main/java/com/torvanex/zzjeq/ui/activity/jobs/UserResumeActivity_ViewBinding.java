/*
 * Fills UserResumeActivity's view fields from an inflated layout and hooks up click handling, then
 * undoes both in unbind. The constructor resolves each id under the given root and stores typed
 * views in the activity. Every view that gets a listener is also remembered in a private holder.
 * unbind clears the activity fields first and then uses those holders to detach the listeners. The
 * constructor runs on the UI thread, and the target field doubles as the flag that allows only one
 * unbind.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

/**
 * Binds UserResumeActivity's layout views to its fields and sends clicks on nine views to
 * onInnerClick.
 */
public class UserResumeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. unbind checks it first, so a repeated call fails before touching
     * anything.
     */
    private UserResumeActivity target;

    /**
     * Listener holders kept for unbind. Six of them have no matching field in the activity.
     */
    private View titleRightView;
    private View showResumeView;
    private View hideResumeView;
    private View resumeDownLoadView;
    private View resumeDetailCallView;
    private View resumePreviewBtnView;
    private View resumeDownloadBtnView;
    private View chatLayoutView;
    private View chatTextView;

    @UiThread
    public UserResumeActivity_ViewBinding(final UserResumeActivity target, View source) {
        this.target = target;

        // Scratch variable for views that need a listener. It is overwritten for each one, which
        // is why every such view is also copied into its holder field.
        View view;
        target.ivUserResumeHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_user_resume_head_img, "field 'ivUserResumeHeadImg'", ImageView.class);
        target.tvUserResumeName = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_name, "field 'tvUserResumeName'", TextView.class);
        // The right-hand title text shares onInnerClick with the other clickable views, so that
        // handler has to branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onInnerClick'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        titleRightView = view;
        // Within doClick, source is the tapped view and shadows the constructor's root parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        target.tvUserResumeGender = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_gender, "field 'tvUserResumeGender'", TextView.class);
        target.tvUserResumeAgeInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_age_info, "field 'tvUserResumeAgeInfo'", TextView.class);
        // Both radio buttons get click listeners, not a checked-change listener on the group. A
        // tap therefore reaches onInnerClick even when the tapped button is already checked.
        view = Utils.findRequiredView(source, R.id.rb_show_resume, "field 'rbShowResume' and method 'onInnerClick'");
        target.rbShowResume = Utils.castView(view, R.id.rb_show_resume, "field 'rbShowResume'", RadioButton.class);
        showResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_hide_resume, "field 'rbHideResume' and method 'onInnerClick'");
        target.rbHideResume = Utils.castView(view, R.id.rb_hide_resume, "field 'rbHideResume'", RadioButton.class);
        hideResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        // The group itself gets no listener.
        target.rgJobsResumeStatus = Utils.findRequiredViewAsType(source, R.id.rg_jobs_resume_status, "field 'rgJobsResumeStatus'", RadioGroup.class);
        target.tvUserResumePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_phone_num, "field 'tvUserResumePhoneNum'", TextView.class);
        target.tvUserResumeJobwantedWork = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_jobwanted_work, "field 'tvUserResumeJobwantedWork'", TextView.class);
        target.tvUserResumeJobwantedAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_jobwanted_address, "field 'tvUserResumeJobwantedAddress'", TextView.class);
        target.tvUserResumeSelfInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_self_info, "field 'tvUserResumeSelfInfo'", TextView.class);
        target.jobsResumeDetailDownloadLayout = Utils.findRequiredViewAsType(source, R.id.jobs_resume_detail_download_layout, "field 'jobsResumeDetailDownloadLayout'", LinearLayout.class);
        target.jobsResumeDetailPhoneLayout = Utils.findRequiredViewAsType(source, R.id.jobs_resume_detail_phone_layout, "field 'jobsResumeDetailPhoneLayout'", LinearLayout.class);
        target.jobResumeDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.job_resume_detail_bottom_layout, "field 'jobResumeDetailBottomLayout'", RelativeLayout.class);
        // The bottom line view is bound as a plain View with no cast, so any view type is
        // accepted.
        target.jobResumeDetailBottomLineView = Utils.findRequiredView(source, R.id.job_resume_detail_bottom_line_view, "field 'jobResumeDetailBottomLineView'");
        target.userResumeDetailBackLayout = Utils.findRequiredViewAsType(source, R.id.user_resume_detail_back_layout, "field 'userResumeDetailBackLayout'", LinearLayout.class);
        target.ll_noenable_home = Utils.findRequiredViewAsType(source, R.id.ll_noenable_home, "field 'll_noenable_home'", LinearLayout.class);
        target.tvUserResumeSelfNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_resume_self_no_info, "field 'tvUserResumeSelfNoInfo'", TextView.class);
        // None of the fields bound since the last listener gets a click handler.
        target.jobs_resume_account_close = Utils.findRequiredViewAsType(source, R.id.jobs_resume_account_close, "field 'jobs_resume_account_close'", TextView.class);
        // These six views are bound only for their click. The activity has no field for them, so
        // this binding's own reference is the only one unbind can use to detach the listener.
        view = Utils.findRequiredView(source, R.id.rlJobsResumeDownLoad, "method 'onInnerClick'");
        resumeDownLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        // As with the fields above, the debouncing listener drops a tap that follows another
        // immediately.
        view = Utils.findRequiredView(source, R.id.jobsResumeDetailPhoneCallBtn, "method 'onInnerClick'");
        resumeDetailCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.jobs_resume_preview_btn, "method 'onInnerClick'");
        resumePreviewBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.jobsResumeDetailDownloadBtn, "method 'onInnerClick'");
        resumeDownloadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        // llChat and tvChat each get their own listener. If one lies inside the other in the
        // layout, a tap on the inner clickable view is consumed by the inner listener only.
        view = Utils.findRequiredView(source, R.id.llChat, "method 'onInnerClick'");
        chatLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChat, "method 'onInnerClick'");
        chatTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserResumeActivity target = this.target;
        // A repeated unbind throws here, before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 20 fields the constructor assigned are reset, so the activity keeps no view
        // references from this layout.
        target.ivUserResumeHeadImg = null;
        target.tvUserResumeName = null;
        target.tv_title_right = null;
        target.tvUserResumeGender = null;
        target.tvUserResumeAgeInfo = null;
        target.rbShowResume = null;
        target.rbHideResume = null;
        target.rgJobsResumeStatus = null;
        target.tvUserResumePhoneNum = null;
        target.tvUserResumeJobwantedWork = null;
        target.tvUserResumeJobwantedAddress = null;
        target.tvUserResumeSelfInfo = null;
        target.jobsResumeDetailDownloadLayout = null;
        target.jobsResumeDetailPhoneLayout = null;
        target.jobResumeDetailBottomLayout = null;
        target.jobResumeDetailBottomLineView = null;
        target.userResumeDetailBackLayout = null;
        target.ll_noenable_home = null;
        target.tvUserResumeSelfNoInfo = null;
        target.jobs_resume_account_close = null;

        // Listeners come off all nine views, including those with no activity field, and each
        // holder is then dropped.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        showResumeView.setOnClickListener(null);
        showResumeView = null;
        hideResumeView.setOnClickListener(null);
        hideResumeView = null;
        resumeDownLoadView.setOnClickListener(null);
        resumeDownLoadView = null;
        resumeDetailCallView.setOnClickListener(null);
        resumeDetailCallView = null;
        resumePreviewBtnView.setOnClickListener(null);
        resumePreviewBtnView = null;
        resumeDownloadBtnView.setOnClickListener(null);
        resumeDownloadBtnView = null;
        chatLayoutView.setOnClickListener(null);
        chatLayoutView = null;
        chatTextView.setOnClickListener(null);
        chatTextView = null;
    }
}
