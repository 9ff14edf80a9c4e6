/*
 * Connects JobsRecruitCenterFragment's view fields and click handling to an inflated layout. The
 * constructor looks up each required view by id in source and stores it in the matching fragment
 * field. For each clickable view it installs a debounced listener that forwards the click to
 * target.onInnerClick, and it keeps its own reference to that view; some clickable views get only
 * a listener and no fragment field. unbind undoes both steps: it clears the fragment's fields,
 * then removes every listener and drops the kept references. The constructor runs on the UI thread
 * against a fully inflated hierarchy, and unbind may run only once after it.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

/**
 * Holds the fragment until unbind. As an Unbinder it is kept by whoever binds the views, who
 * releases it by calling unbind when those views go away.
 */
public class JobsRecruitCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private JobsRecruitCenterFragment target;

  /**
   * Each view* field keeps one view that received a click listener, so that unbind can remove that
   * listener later. There are nineteen of them, one per setOnClickListener call in the
   * constructor.
   */
  private View viewIvHead;

  private View viewTvUserJobsMainName;

  private View viewTvRecruitGoCompanyAuth;

  private View viewTvRecruitCompanyChecking;

  /**
   * From rl_jobs_main_work_list on, the clicked views have no field on the fragment, so these
   * references are the only place the binding keeps them.
   */
  private View viewRlJobsMainWorkList;

  private View viewRlJobsMainReceiveResume;

  private View viewRlJobsMainDownloadResume;

  private View viewRlJobsMainLikemeList;

  private View viewTvUserJobsMainLogout;

  private View viewBtnConfirm;

  private View viewTvUserJobsMainSigninfo;

  private View viewTvUserJobsMainSettings;

  private View viewTvRecruitGoLookVipSign;

  private View viewBtnAutoRefreshGoOpen;

  private View viewTvJobsMainStore;

  private View viewActionTopRightAuthEdit;

  private View viewTvJobsMainPurchased;

  private View viewTvJobsMainRecord;

  private View viewTvJobsMainOrder;

  /**
   * Binds every view before returning. If a required id is missing or a view has the wrong type,
   * this throws part way through, and the fields and listeners set before that point stay in place
   * on target.
   */
  @UiThread
  public JobsRecruitCenterFragment_ViewBinding(final JobsRecruitCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id. The description string names
    // the field and the method in that error, so the message points at the member that needs the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onInnerClick'");
    // castView checks that the found view is an ImageView before assigning it, and fails with a
    // similar descriptive error otherwise. The same view object then serves as both the field and
    // the click source.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Kept so that unbind can clear this view's listener; the local variable is reused for each of
    // the following views.
    viewIvHead = view;
    // DebouncingOnClickListener drops further taps until the main thread re-enables it. That gate is
    // shared by all debounced views, so a quick double tap across two of these views triggers only
    // one onInnerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onInnerClick with the tapped
        // view as p0. That view, not the listener, identifies which control was pressed.
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_jobs_main_name, "field 'tvUserJobsMainName' and method 'onInnerClick'");
    target.tvUserJobsMainName = Utils.castView(view, R.id.tv_user_jobs_main_name, "field 'tvUserJobsMainName'", TextView.class);
    viewTvUserJobsMainName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // Views that only need a field and no listener are found and cast in one call, and no
    // reference to them is kept here.
    target.tvJobsMainWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_work_count, "field 'tvJobsMainWorkCount'", TextView.class);
    target.tvJobsMainReceiveResumeCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_receive_resume_count, "field 'tvJobsMainReceiveResumeCount'", TextView.class);
    target.iv_jobs_main_receive_resume_marker = Utils.findRequiredViewAsType(source, R.id.iv_jobs_main_receive_resume_marker, "field 'iv_jobs_main_receive_resume_marker'", ImageView.class);
    target.tvJobsMainDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_download_count, "field 'tvJobsMainDownloadCount'", TextView.class);
    target.tvJobsMainLikemeCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_likeme_count, "field 'tvJobsMainLikemeCount'", TextView.class);
    target.tvCompanySignStatusText = Utils.findRequiredViewAsType(source, R.id.tv_company_sign_status_text, "field 'tvCompanySignStatusText'", TextView.class);
    target.tv_recruit_user_center_vip_tips = Utils.findRequiredViewAsType(source, R.id.tv_recruit_user_center_vip_tips, "field 'tv_recruit_user_center_vip_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recruit_go_company_auth, "field 'tv_recruit_go_company_auth' and method 'onInnerClick'");
    target.tv_recruit_go_company_auth = Utils.castView(view, R.id.tv_recruit_go_company_auth, "field 'tv_recruit_go_company_auth'", TextView.class);
    viewTvRecruitGoCompanyAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit_company_checking, "field 'tv_recruit_company_checking' and method 'onInnerClick'");
    target.tv_recruit_company_checking = Utils.castView(view, R.id.tv_recruit_company_checking, "field 'tv_recruit_company_checking'", TextView.class);
    viewTvRecruitCompanyChecking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The display-only views from here to tvAutoRefreshStatusOff get nothing from unbind except
    // having their fragment field nulled.
    target.iv_job_recruit_checked = Utils.findRequiredViewAsType(source, R.id.iv_job_recruit_checked, "field 'iv_job_recruit_checked'", ImageView.class);
    target.ivUserJobsMainGosign = Utils.findRequiredViewAsType(source, R.id.iv_user_jobs_main_gosign, "field 'ivUserJobsMainGosign'", ImageView.class);
    target.ll_jobs_user_center_vip_home = Utils.findRequiredViewAsType(source, R.id.ll_jobs_user_center_vip_home, "field 'll_jobs_user_center_vip_home'", LinearLayout.class);
    target.iv_buy_vip = Utils.findRequiredViewAsType(source, R.id.iv_buy_vip, "field 'iv_buy_vip'", ImageView.class);
    target.tvAutoRefreshStatusNO = Utils.findRequiredViewAsType(source, R.id.tv_auto_refresh_status_NO, "field 'tvAutoRefreshStatusNO'", TextView.class);
    target.tvAutoRefreshStatusOff = Utils.findRequiredViewAsType(source, R.id.tv_auto_refresh_status_off, "field 'tvAutoRefreshStatusOff'", TextView.class);
    // The description mentions only the method because the fragment has no field for this row; the
    // view is stored in viewRlJobsMainWorkList solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_work_list, "method 'onInnerClick'");
    viewRlJobsMainWorkList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_receive_resume, "method 'onInnerClick'");
    viewRlJobsMainReceiveResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_download_resume, "method 'onInnerClick'");
    viewRlJobsMainDownloadResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_likeme_list, "method 'onInnerClick'");
    viewRlJobsMainLikemeList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_jobs_main_logout, "method 'onInnerClick'");
    viewTvUserJobsMainLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // To add another clickable view, add a view* field, a lookup-and-listener block like this one,
    // and the matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onInnerClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_jobs_main_signinfo, "method 'onInnerClick'");
    viewTvUserJobsMainSigninfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_jobs_main_settings, "method 'onInnerClick'");
    viewTvUserJobsMainSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit_go_look_vip_sign, "method 'onInnerClick'");
    viewTvRecruitGoLookVipSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto_refresh_go_open, "method 'onInnerClick'");
    viewBtnAutoRefreshGoOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs_main_store, "method 'onInnerClick'");
    viewTvJobsMainStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_top_right_auth_edit, "method 'onInnerClick'");
    viewActionTopRightAuthEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs_main_purchased, "method 'onInnerClick'");
    viewTvJobsMainPurchased = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs_main_record, "method 'onInnerClick'");
    viewTvJobsMainRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs_main_order, "method 'onInnerClick'");
    viewTvJobsMainOrder = view;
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
    // Reads target into a local before clearing the field. The fragment's fields can still be
    // reached below, while the binding already reports itself as cleared.
    JobsRecruitCenterFragment target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's bound fields are null, so fragment code that runs later must not
    // use them without a check.
    target.ivHead = null;
    target.tvUserJobsMainName = null;
    target.tvJobsMainWorkCount = null;
    target.tvJobsMainReceiveResumeCount = null;
    target.iv_jobs_main_receive_resume_marker = null;
    target.tvJobsMainDownloadCount = null;
    target.tvJobsMainLikemeCount = null;
    target.tvCompanySignStatusText = null;
    target.tv_recruit_user_center_vip_tips = null;
    target.tv_recruit_go_company_auth = null;
    target.tv_recruit_company_checking = null;
    target.iv_job_recruit_checked = null;
    target.ivUserJobsMainGosign = null;
    target.ll_jobs_user_center_vip_home = null;
    target.iv_buy_vip = null;
    target.tvAutoRefreshStatusNO = null;
    target.tvAutoRefreshStatusOff = null;

    // Removing the listener matters because each anonymous listener captures target. A view that
    // outlives this binding would otherwise keep the fragment reachable and still forward clicks
    // to it.
    viewIvHead.setOnClickListener(null);
    // Dropping the reference lets the view be collected together with its hierarchy.
    viewIvHead = null;
    viewTvUserJobsMainName.setOnClickListener(null);
    viewTvUserJobsMainName = null;
    viewTvRecruitGoCompanyAuth.setOnClickListener(null);
    viewTvRecruitGoCompanyAuth = null;
    viewTvRecruitCompanyChecking.setOnClickListener(null);
    viewTvRecruitCompanyChecking = null;
    viewRlJobsMainWorkList.setOnClickListener(null);
    viewRlJobsMainWorkList = null;
    viewRlJobsMainReceiveResume.setOnClickListener(null);
    viewRlJobsMainReceiveResume = null;
    viewRlJobsMainDownloadResume.setOnClickListener(null);
    viewRlJobsMainDownloadResume = null;
    viewRlJobsMainLikemeList.setOnClickListener(null);
    viewRlJobsMainLikemeList = null;
    viewTvUserJobsMainLogout.setOnClickListener(null);
    viewTvUserJobsMainLogout = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvUserJobsMainSigninfo.setOnClickListener(null);
    viewTvUserJobsMainSigninfo = null;
    viewTvUserJobsMainSettings.setOnClickListener(null);
    viewTvUserJobsMainSettings = null;
    viewTvRecruitGoLookVipSign.setOnClickListener(null);
    viewTvRecruitGoLookVipSign = null;
    viewBtnAutoRefreshGoOpen.setOnClickListener(null);
    viewBtnAutoRefreshGoOpen = null;
    viewTvJobsMainStore.setOnClickListener(null);
    viewTvJobsMainStore = null;
    viewActionTopRightAuthEdit.setOnClickListener(null);
    viewActionTopRightAuthEdit = null;
    viewTvJobsMainPurchased.setOnClickListener(null);
    viewTvJobsMainPurchased = null;
    viewTvJobsMainRecord.setOnClickListener(null);
    viewTvJobsMainRecord = null;
    // Last of the nineteen clear-and-null pairs. They follow the constructor's order, but nothing
    // depends on that order.
    viewTvJobsMainOrder.setOnClickListener(null);
    viewTvJobsMainOrder = null;
  }
}
