/*
 * Wires a NewUserCenterFragment to the views of its layout using ButterKnife's runtime helpers.
 * The constructor looks up each required view under a source view and stores most of them in the
 * fragment's fields. It attaches a debouncing click listener to every clickable view, and each
 * listener forwards to the fragment's single onInnerClick(View) handler. The binding keeps its own
 * reference to each clickable view so that unbind() can later detach those listeners and null the
 * fragment's fields. The constructor runs once on the UI thread, and unbind() may run at most once
 * after it.
 */
package com.torvanex.zzjeq.ui.fragment.usercenterfragment;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can release everything bound here with one unbind() call; the
 * object holds state only between construction and that call.
 */
public class NewUserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It stays non-null from construction until unbind(), which reads a
   * null value here as a sign of a second call.
   */
  private NewUserCenterFragment target;

  /**
   * Holds the same view as target.ivUserHead. The binding needs its own copy because unbind()
   * nulls the fragment's field before it detaches this view's listener.
   */
  private View ivUserHeadView;

  private View ivUserSettingView;

  private View userSignView;

  private View myHomeView;

  private View mySignView;

  private View myJobWantView;

  private View aiserviceView;

  private View cooperationView;

  private View feedbookView;

  private View qualificationView;

  private View packShopView;

  private View orderView;

  /**
   * Like the fields above, this one is kept only so that unbind() can reach the view again to
   * clear its click listener.
   */
  private View useRecordView;

  // Views bound only for their click handler, named after their layout ids
  private View clickView2131298942;

  private View clickView2131298943;

  private View clickView2131298947;

  private View clickView2131297784;

  private View clickView2131297782;

  private View clickView2131297783;

  private View clickView2131299954;

  private View clickView2131299956;

  private View clickView2131299927;

  private View clickView2131298945;

  private View clickView2131297178;

  private View clickView2131299964;

  private View clickView2131299950;

  @UiThread
  public NewUserCenterFragment_ViewBinding(NewUserCenterFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each lookup. No listener reads it, so reassigning it is
    // harmless; the listeners capture only the effectively final target parameter.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onInnerClick'");
    // castView checks the found view against ImageView and throws an IllegalStateException naming
    // the field if the layout puts another widget type at this id. A layout change then fails here
    // rather than at first use.
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener calls doClick only while a flag shared by all such listeners is
    // set. It clears the flag on each click and posts a task to set it again. A fast double tap,
    // or a tap on a second bound view before that task runs, is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls the same handler and passes itself, so
        // onInnerClick must tell the entries apart from v. Adding a clickable view here means
        // handling it there too. The listener captures the fragment, so the view keeps the
        // fragment reachable until unbind() clears the listener.
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_setting, "field 'ivUserSetting' and method 'onInnerClick'");
    target.ivUserSetting = Utils.castView(view, R.id.iv_user_setting, "field 'ivUserSetting'", ImageView.class);
    ivUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // findRequiredViewAsType finds and casts in one call. These views get no listener, so unbind()
    // only nulls their fields and the binding keeps no separate reference to them.
    target.tvUserNicname = Utils.findRequiredViewAsType(source, R.id.tv_user_nicname, "field 'tvUserNicname'", TextView.class);
    target.authIsSign = Utils.findRequiredViewAsType(source, R.id.auth_is_sign, "field 'authIsSign'", ImageView.class);
    target.driverIsSign = Utils.findRequiredViewAsType(source, R.id.driver_is_sign, "field 'driverIsSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sign_view, "field 'tv_user_sign_view' and method 'onInnerClick'");
    target.tv_user_sign_view = Utils.castView(view, R.id.tv_user_sign_view, "field 'tv_user_sign_view'", TextView.class);
    userSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_my_home, "field 'tvUsercenterMyHome' and method 'onInnerClick'");
    target.tvUsercenterMyHome = Utils.castView(view, R.id.tv_usercenter_my_home, "field 'tvUsercenterMyHome'", TextView.class);
    myHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_my_sign, "field 'tvUsercenterMySign' and method 'onInnerClick'");
    target.tvUsercenterMySign = Utils.castView(view, R.id.tv_usercenter_my_sign, "field 'tvUsercenterMySign'", TextView.class);
    mySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_my_job_want, "field 'tvUsercenterMyJobWant' and method 'onInnerClick'");
    target.tvUsercenterMyJobWant = Utils.castView(view, R.id.tv_usercenter_my_job_want, "field 'tvUsercenterMyJobWant'", TextView.class);
    myJobWantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_aiservice, "field 'tvUsercenterAiservice' and method 'onInnerClick'");
    target.tvUsercenterAiservice = Utils.castView(view, R.id.tv_usercenter_aiservice, "field 'tvUsercenterAiservice'", TextView.class);
    aiserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_cooperation, "field 'tvUsercenterCooperation' and method 'onInnerClick'");
    target.tvUsercenterCooperation = Utils.castView(view, R.id.tv_usercenter_cooperation, "field 'tvUsercenterCooperation'", TextView.class);
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_feedbook, "field 'tvUsercenterFeedbook' and method 'onInnerClick'");
    target.tvUsercenterFeedbook = Utils.castView(view, R.id.tv_usercenter_feedbook, "field 'tvUsercenterFeedbook'", TextView.class);
    feedbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_qualification, "field 'tvUsercenterQualification' and method 'onInnerClick'");
    target.tvUsercenterQualification = Utils.castView(view, R.id.tv_usercenter_qualification, "field 'tvUsercenterQualification'", TextView.class);
    qualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Display-only text views: looked up and cast, with no click handler and no reference kept by
    // the binding.
    target.tv_usercenter_wallet_num = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_wallet_num, "field 'tv_usercenter_wallet_num'", TextView.class);
    target.tv_usercenter_ebei_count = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_ebei_count, "field 'tv_usercenter_ebei_count'", TextView.class);
    target.tv_usercenter_integral_count = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_integral_count, "field 'tv_usercenter_integral_count'", TextView.class);
    target.tv_usercenter_telephone = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_telephone, "field 'tv_usercenter_telephone'", TextView.class);
    // Clickable entries resume after the four display-only views, in the same pattern: find, cast
    // into the fragment field, remember in the binding, attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_usercenter_pack_shop, "field 'tvUsercenterPackShop' and method 'onInnerClick'");
    target.tvUsercenterPackShop = Utils.castView(view, R.id.tv_usercenter_pack_shop, "field 'tvUsercenterPackShop'", TextView.class);
    packShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_order, "field 'tvUsercenterOrder' and method 'onInnerClick'");
    target.tvUsercenterOrder = Utils.castView(view, R.id.tv_usercenter_order, "field 'tvUsercenterOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercenter_use_record, "field 'tvUsercenterUseRecord' and method 'onInnerClick'");
    target.tvUsercenterUseRecord = Utils.castView(view, R.id.tv_usercenter_use_record, "field 'tvUsercenterUseRecord'", TextView.class);
    useRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The title bar and scroll container are bound without listeners; the fragment can reach them
    // through its fields until unbind().
    target.tvUserTitleName = Utils.findRequiredViewAsType(source, R.id.tv_user_title_name, "field 'tvUserTitleName'", TextView.class);
    target.rlUserTitle = Utils.findRequiredViewAsType(source, R.id.rl_user_title, "field 'rlUserTitle'", RelativeLayout.class);
    target.nsUserScroller = Utils.findRequiredViewAsType(source, R.id.ns_user_scroller, "field 'nsUserScroller'", NestedScrollView.class);
    // From here on, views are bound only for their click. The lookup still fails if the id is
    // absent, but nothing is cast and no fragment field is set. The binding's own field is the
    // only reference unbind() has to these views.
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_2, "method 'onInnerClick'");
    clickView2131298942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_3, "method 'onInnerClick'");
    clickView2131298943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_5, "method 'onInnerClick'");
    clickView2131298947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // No cast is done for click-only views, so any View subclass placed at these ll_ and view_ ids
    // is accepted.
    view = Utils.findRequiredView(source, R.id.ll_new_user_center_3, "method 'onInnerClick'");
    clickView2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_user_center_1, "method 'onInnerClick'");
    clickView2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_user_center_2, "method 'onInnerClick'");
    clickView2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_7, "method 'onInnerClick'");
    clickView2131299954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_8, "method 'onInnerClick'");
    clickView2131299956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Follows the same click-only pattern and forwards to onInnerClick like every other entry.
    view = Utils.findRequiredView(source, R.id.tv_user_pay_pack, "method 'onInnerClick'");
    clickView2131299927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_4, "method 'onInnerClick'");
    clickView2131298945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_new_user_center_1, "method 'onInnerClick'");
    clickView2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_9, "method 'onInnerClick'");
    clickView2131299964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Last binding. Each lookup is independent, so the order here only decides which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.tv_new_user_center_6, "method 'onInnerClick'");
    clickView2131299950 = view;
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
    // Copied into a local first so that the fragment can still be reached after this.target is
    // nulled below.
    NewUserCenterFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that the guard above trips on any later call.
    this.target = null;

    // Dropping the fragment's view references lets the view tree be collected while the fragment
    // object lives on; code reading these fields after this point gets null.
    target.ivUserHead = null;
    target.ivUserSetting = null;
    target.tvUserNicname = null;
    target.authIsSign = null;
    target.driverIsSign = null;
    target.tv_user_sign_view = null;
    target.tvUsercenterMyHome = null;
    target.tvUsercenterMySign = null;
    target.tvUsercenterMyJobWant = null;
    target.tvUsercenterAiservice = null;
    target.tvUsercenterCooperation = null;
    target.tvUsercenterFeedbook = null;
    target.tvUsercenterQualification = null;
    target.tv_usercenter_wallet_num = null;
    target.tv_usercenter_ebei_count = null;
    target.tv_usercenter_integral_count = null;
    target.tv_usercenter_telephone = null;
    target.tvUsercenterPackShop = null;
    target.tvUsercenterOrder = null;
    target.tvUsercenterUseRecord = null;
    target.tvUserTitleName = null;
    target.rlUserTitle = null;
    target.nsUserScroller = null;

    // These fields are still set because only the fragment's fields were nulled above. Clearing
    // each listener breaks the chain from the view, through the listener's captured target, back
    // to the fragment. Nulling the field then drops the binding's own hold on the view.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    ivUserSettingView.setOnClickListener(null);
    ivUserSettingView = null;
    userSignView.setOnClickListener(null);
    userSignView = null;
    myHomeView.setOnClickListener(null);
    myHomeView = null;
    mySignView.setOnClickListener(null);
    mySignView = null;
    myJobWantView.setOnClickListener(null);
    myJobWantView = null;
    aiserviceView.setOnClickListener(null);
    aiserviceView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    feedbookView.setOnClickListener(null);
    feedbookView = null;
    qualificationView.setOnClickListener(null);
    qualificationView = null;
    packShopView.setOnClickListener(null);
    packShopView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    useRecordView.setOnClickListener(null);
    useRecordView = null;
    // Click-only views get the same two steps; the listener is the only thing the binding attached
    // to them.
    clickView2131298942.setOnClickListener(null);
    clickView2131298942 = null;
    clickView2131298943.setOnClickListener(null);
    clickView2131298943 = null;
    clickView2131298947.setOnClickListener(null);
    clickView2131298947 = null;
    clickView2131297784.setOnClickListener(null);
    clickView2131297784 = null;
    clickView2131297782.setOnClickListener(null);
    clickView2131297782 = null;
    clickView2131297783.setOnClickListener(null);
    clickView2131297783 = null;
    clickView2131299954.setOnClickListener(null);
    clickView2131299954 = null;
    clickView2131299956.setOnClickListener(null);
    clickView2131299956 = null;
    clickView2131299927.setOnClickListener(null);
    clickView2131299927 = null;
    clickView2131298945.setOnClickListener(null);
    clickView2131298945 = null;
    clickView2131297178.setOnClickListener(null);
    clickView2131297178 = null;
    clickView2131299964.setOnClickListener(null);
    clickView2131299964 = null;
    // Last pair. After this the binding holds no view or fragment references and cannot be used
    // again.
    clickView2131299950.setOnClickListener(null);
    clickView2131299950 = null;
  }
}
