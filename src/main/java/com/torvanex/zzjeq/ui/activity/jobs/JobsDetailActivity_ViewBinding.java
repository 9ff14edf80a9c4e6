/*
 * Binds the job detail screen's layout views into fields of a JobsDetailActivity and routes clicks
 * on nine of those views to its onInnerClick method. The constructor looks up each view in the
 * given source view, stores it on the activity and keeps a private reference to every clickable
 * view. unbind undoes all of this once: it nulls the activity's fields, removes the click
 * listeners and drops the stored views. The constructor must run before unbind.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.MyCollectCheckBox;

/**
 * Holds the link from one activity instance to its views until unbind is called, so there is one
 * instance of this class per binding.
 */
public class JobsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * are already cleared.
   */
  private JobsDetailActivity target;

  /**
   * Each of these view fields is kept only so that unbind can detach its click listener, including
   * views that have no matching field on the activity.
   */
  private View viewTitleReport;

  private View viewTitleShare;

  private View viewUserinfoHome;

  private View viewJobDetailReport;

  private View viewCollectItem;

  private View viewBottomApply;

  /**
   * The call, share and chat views behind this field and the next two are bound for clicks only,
   * so these private fields are their only references.
   */
  private View viewBottomAction;

  private View viewIconAction;

  private View viewBottomSecondAction;

  /**
   * Must run on the UI thread, since it reads and changes views; a missing id or a view of the
   * wrong type makes the lookup throw, and the quoted text names the field or method in that
   * error.
   */
  @UiThread
  public JobsDetailActivity_ViewBinding(final JobsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same view object is stored
    // on the activity, kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_report, "field 'ivTitleReport' and method 'onInnerClick'");
    target.ivTitleReport = Utils.castView(view, R.id.iv_title_report, "field 'ivTitleReport'", ImageView.class);
    viewTitleReport = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onInnerClick cannot run twice for one double tap; onInnerClick receives the clicked view
    // and must tell the views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_share, "field 'ivTitleShare' and method 'onInnerClick'");
    target.ivTitleShare = Utils.castView(view, R.id.iv_title_share, "field 'ivTitleShare'", ImageView.class);
    viewTitleShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // Views that are only displayed get a single typed lookup and no listener.
    target.tvJobDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_title, "field 'tvJobDetailTitle'", TextView.class);
    target.tvJobDetailPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_pay_price, "field 'tvJobDetailPayPrice'", TextView.class);
    target.tvJobDetailWorkname = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_workname, "field 'tvJobDetailWorkname'", TextView.class);
    target.tvJobDetailViews = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_views, "field 'tvJobDetailViews'", TextView.class);
    target.tvJobDetailPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_publish_time, "field 'tvJobDetailPublishTime'", TextView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    target.etvDetailItemInfo = Utils.findRequiredViewAsType(source, R.id.etv_detail_item_info, "field 'etvDetailItemInfo'", TextView.class);
    target.pidItemShopImg = Utils.findRequiredViewAsType(source, R.id.pid_item_shop_img, "field 'pidItemShopImg'", ImageView.class);
    target.tvItemShopName = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_name, "field 'tvItemShopName'", TextView.class);
    target.ivOtherUserAuth = Utils.findRequiredViewAsType(source, R.id.iv_other_user_auth, "field 'ivOtherUserAuth'", ImageView.class);
    target.iv_other_user_vip_icon = Utils.findRequiredViewAsType(source, R.id.iv_other_user_vip_icon, "field 'iv_other_user_vip_icon'", ImageView.class);
    target.tvItemShopPublishNum = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_publish_num, "field 'tvItemShopPublishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo_home, "field 'llUserinfoHome' and method 'onInnerClick'");
    target.llUserinfoHome = Utils.castView(view, R.id.ll_userinfo_home, "field 'llUserinfoHome'", RelativeLayout.class);
    viewUserinfoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_detail_report, "field 'tvJobDetailReport' and method 'onInnerClick'");
    target.tvJobDetailReport = Utils.castView(view, R.id.tv_job_detail_report, "field 'tvJobDetailReport'", TextView.class);
    viewJobDetailReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.rvBottomJobsList = Utils.findRequiredViewAsType(source, R.id.rv_bottom_jobs_list, "field 'rvBottomJobsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_collect_item, "field 'cbCollectItem' and method 'onInnerClick'");
    target.cbCollectItem = Utils.castView(view, R.id.cb_collect_item, "field 'cbCollectItem'", MyCollectCheckBox.class);
    viewCollectItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs_detail_bottom_apply, "field 'tvJobsDetailBottomApply' and method 'onInnerClick'");
    // The apply button is cast to MyCollectCheckBox, the same widget as the collect box, so the
    // layout must declare that widget type for this id or binding fails.
    target.tvJobsDetailBottomApply = Utils.castView(view, R.id.tv_jobs_detail_bottom_apply, "field 'tvJobsDetailBottomApply'", MyCollectCheckBox.class);
    viewBottomApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.tvJobDetailWorkexp = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_workexp, "field 'tvJobDetailWorkexp'", TextView.class);
    target.tvJobDetailEdu = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_edu, "field 'tvJobDetailEdu'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tvRecruitDetailWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_recruit_detail_work_address, "field 'tvRecruitDetailWorkAddress'", TextView.class);
    target.tvItemShopPublishSub = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_publish_sub, "field 'tvItemShopPublishSub'", TextView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.rlCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.rl_company_detail_address, "field 'rlCompanyDetailAddress'", RelativeLayout.class);
    target.nsJobDetail = Utils.findRequiredViewAsType(source, R.id.ns_job_detail, "field 'nsJobDetail'", NestedScrollView.class);
    // Views from here on (but 分享) are looked up by raw numeric id instead of an R constant, so
    // they are tied to that exact resource id.
    target.navLine = Utils.findRequiredView(source, R.id.nav_line, "field 'navLine'");
    // Only a click handler is bound here, so the activity has no field for this view and the
    // lookup text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_jobs_detail_bottom_call, "method 'onInnerClick'");
    viewBottomAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_detail_share, "method 'onInnerClick'");
    viewIconAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs_detail_bottom_chat, "method 'onInnerClick'");
    viewBottomSecondAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  /**
   * Clears every binding made by the constructor; subclasses overriding it must call it, as the
   * CallSuper mark requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobsDetailActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a later call sees the cleared state
    // even if something below fails.
    this.target = null;

    target.back = null;
    target.tvTitleText = null;
    target.ivTitleReport = null;
    target.ivTitleShare = null;
    target.tvJobDetailTitle = null;
    target.tvJobDetailPayPrice = null;
    target.tvJobDetailWorkname = null;
    target.tvJobDetailViews = null;
    target.tvJobDetailPublishTime = null;
    target.rvWelfare = null;
    target.etvDetailItemInfo = null;
    target.pidItemShopImg = null;
    target.tvItemShopName = null;
    target.ivOtherUserAuth = null;
    target.iv_other_user_vip_icon = null;
    target.tvItemShopPublishNum = null;
    target.llUserinfoHome = null;
    target.tvJobDetailReport = null;
    target.rvBottomJobsList = null;
    target.cbCollectItem = null;
    target.tvJobsDetailBottomApply = null;
    target.tvJobDetailWorkexp = null;
    target.tvJobDetailEdu = null;
    target.tv_company_type = null;
    target.tvRecruitDetailWorkAddress = null;
    target.tvItemShopPublishSub = null;
    target.tv_recommend_title = null;
    target.rlCompanyDetailAddress = null;
    target.nsJobDetail = null;
    target.navLine = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    viewTitleReport.setOnClickListener(null);
    viewTitleReport = null;
    viewTitleShare.setOnClickListener(null);
    viewTitleShare = null;
    viewUserinfoHome.setOnClickListener(null);
    viewUserinfoHome = null;
    viewJobDetailReport.setOnClickListener(null);
    viewJobDetailReport = null;
    viewCollectItem.setOnClickListener(null);
    viewCollectItem = null;
    viewBottomApply.setOnClickListener(null);
    viewBottomApply = null;
    viewBottomAction.setOnClickListener(null);
    viewBottomAction = null;
    viewIconAction.setOnClickListener(null);
    viewIconAction = null;
    viewBottomSecondAction.setOnClickListener(null);
    viewBottomSecondAction = null;
  }
}
