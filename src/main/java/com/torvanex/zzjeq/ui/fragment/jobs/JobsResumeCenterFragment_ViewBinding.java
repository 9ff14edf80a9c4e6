/*
 * Connects JobsResumeCenterFragment's annotated view fields and five click targets to an inflated
 * layout. The constructor looks up each view by id, assigns the fields, and installs debounced
 * listeners that forward to onInnerClick; unbind clears the fields and detaches those listeners.
 * rl_ad is not wired here, because the fragment sets its listener itself.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class JobsResumeCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any second unbind call throw.
   */
  private JobsResumeCenterFragment target;

  /**
   * These five views are kept only so that unbind can remove their listeners. Three of them, the
   * apply list, behavior1 and collect rows, have no fragment field at all.
   */
  private View viewIvHead;

  private View viewTvUserJobsMainUserresume;

  private View viewRlJobsMainApplyList;

  private View viewRlJobsMainBehavior1;

  private View viewRlJobsMainCollect;

  /**
   * Binds every view before returning; a missing id or a wrong type throws part way through,
   * leaving the earlier bindings in place.
   */
  @UiThread
  public JobsResumeCenterFragment_ViewBinding(final JobsResumeCenterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the error names the field and method given in this string.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onInnerClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    // Taps on any of the five views are debounced together, and each one forwards the tapped view
    // so that onInnerClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // Display-only views are found and cast in one call, and no reference to them is kept for
    // unbind.
    target.tvUserJobsMainName = Utils.findRequiredViewAsType(source, R.id.tv_user_jobs_main_name, "field 'tvUserJobsMainName'", TextView.class);
    target.tvJobsMainApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_apply_count, "field 'tvJobsMainApplyCount'", TextView.class);
    target.tvJobsMainViewCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_view_count, "field 'tvJobsMainViewCount'", TextView.class);
    target.tvJobsMainCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_jobs_main_collect_count, "field 'tvJobsMainCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_jobs_main_userresume, "field 'tvUserJobsMainUserresume' and method 'onInnerClick'");
    target.tvUserJobsMainUserresume = Utils.castView(view, R.id.tv_user_jobs_main_userresume, "field 'tvUserJobsMainUserresume'", TextView.class);
    viewTvUserJobsMainUserresume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.ivJobsCenterRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_jobs_center_right_icon, "field 'ivJobsCenterRightIcon'", ImageView.class);
    target.llJobsCenterUserResumeItemHome = Utils.findRequiredViewAsType(source, R.id.ll_jobs_center_user_resume_item_home, "field 'llJobsCenterUserResumeItemHome'", LinearLayout.class);
    target.tv_resume_hasresume = Utils.findRequiredViewAsType(source, R.id.tv_resume_hasresume, "field 'tv_resume_hasresume'", TextView.class);
    target.tvResumeStatus = Utils.findRequiredViewAsType(source, R.id.tv_resumestatus, "field 'tvResumeStatus'", TextView.class);
    target.imgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    // Only the method is named because the fragment has no field for this row; the reference is
    // kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_apply_list, "method 'onInnerClick'");
    viewRlJobsMainApplyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_behavior1, "method 'onInnerClick'");
    viewRlJobsMainBehavior1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jobs_main_collect, "method 'onInnerClick'");
    viewRlJobsMainCollect = view;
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
    // Takes target into a local before clearing the field, so the fragment's fields can still be
    // nulled below.
    JobsResumeCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUserJobsMainName = null;
    target.tvJobsMainApplyCount = null;
    target.tvJobsMainViewCount = null;
    target.tvJobsMainCollectCount = null;
    target.tvUserJobsMainUserresume = null;
    target.ivJobsCenterRightIcon = null;
    target.llJobsCenterUserResumeItemHome = null;
    target.tv_resume_hasresume = null;
    target.tvResumeStatus = null;
    target.imgAd = null;
    target.rlAd = null;

    // Each listener captures target, so removing it stops a surviving view from keeping the
    // fragment reachable or forwarding clicks to it.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvUserJobsMainUserresume.setOnClickListener(null);
    viewTvUserJobsMainUserresume = null;
    viewRlJobsMainApplyList.setOnClickListener(null);
    viewRlJobsMainApplyList = null;
    viewRlJobsMainBehavior1.setOnClickListener(null);
    viewRlJobsMainBehavior1 = null;
    viewRlJobsMainCollect.setOnClickListener(null);
    viewRlJobsMainCollect = null;
  }
}
