/*
 * Looks up every view the recruitment publishing screen needs in the inflated source view, casts
 * each to its widget type and stores it in a field of the target activity. Eight of these views
 * also get a debounced click listener that forwards to target.onInnerClick, so one handler has to
 * tell them apart by view id. The same eight views are kept in this binder's own fields, because
 * unbind needs them to detach the listeners after it has cleared the activity's fields. The
 * constructor binds everything in one pass, and unbind may be called only once after that.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_common.widget.CommonPushAreaView;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.PublishBottomOnlyPhoneAuthView;
import com.torvanex.zzjeq.widget.PublishForRecruitPayItemView;
import com.torvanex.zzjeq.widget.PublishShowDialogItem;
import com.torvanex.zzjeq.widget.SuperTextEditItem;
import com.torvanex.zzjeq.widget.TopReleaseEquityDetailView;

public class NewPublishWithRecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and treats null as the sign
   * that the bindings are already cleared.
   */
  private NewPublishWithRecruitmentActivity target;

  /**
   * This field and the view fields after it hold only the clickable views, so unbind can remove
   * their listeners without looking the views up again.
   */
  private View viewPsdChoseWorkType;

  private View viewPsdChoseWelfare;

  private View viewPsdChoseEdu;

  private View viewPsdChoseWorkExp;

  private View viewPsdChosePublishArea;

  private View viewTvChoseWorkAddress;

  private View viewTvDoPublish;

  private View viewIvGoCompanySign;

  /**
   * Each lookup throws if its id is missing from source, and the quoted description is used only
   * in that error message. The first missing or wrongly typed view stops the constructor, and any
   * fields already assigned on target stay assigned.
   */
  @UiThread
  public NewPublishWithRecruitmentActivity_ViewBinding(NewPublishWithRecruitmentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.psd_chose_work_type, "field 'psdChoseWorkType' and method 'onInnerClick'");
    // castView checks the found view against PublishShowDialogItem and throws a similar
    // descriptive error if the layout declares a different type.
    target.psdChoseWorkType = Utils.castView(view, R.id.psd_chose_work_type, "field 'psdChoseWorkType'", PublishShowDialogItem.class);
    viewPsdChoseWorkType = view;
    // The listener captures the constructor's target parameter rather than this.target, so clicks
    // keep reaching the activity until unbind removes the listener. DebouncingOnClickListener
    // suppresses rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference in this binder.
    target.top_rev = Utils.findRequiredViewAsType(source, R.id.top_rev, "field 'top_rev'", TopReleaseEquityDetailView.class);
    target.steWorkForPayQuanzhi = Utils.findRequiredViewAsType(source, R.id.ste_work_for_pay_quanzhi, "field 'steWorkForPayQuanzhi'", PublishForRecruitPayItemView.class);
    view = Utils.findRequiredView(source, R.id.psd_chose_welfare, "field 'psdChoseWelfare' and method 'onInnerClick'");
    target.psdChoseWelfare = Utils.castView(view, R.id.psd_chose_welfare, "field 'psdChoseWelfare'", PublishShowDialogItem.class);
    viewPsdChoseWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.psd_chose_edu, "field 'psdChoseEdu' and method 'onInnerClick'");
    target.psdChoseEdu = Utils.castView(view, R.id.psd_chose_edu, "field 'psdChoseEdu'", PublishShowDialogItem.class);
    viewPsdChoseEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.psd_chose_work_exp, "field 'psdChoseWorkExp' and method 'onInnerClick'");
    target.psdChoseWorkExp = Utils.castView(view, R.id.psd_chose_work_exp, "field 'psdChoseWorkExp'", PublishShowDialogItem.class);
    viewPsdChoseWorkExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.steLeftText = Utils.findRequiredViewAsType(source, R.id.ste_left_text, "field 'steLeftText'", TextView.class);
    target.steLeftTag = Utils.findRequiredViewAsType(source, R.id.ste_left_tag, "field 'steLeftTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.psd_chose_publish_area, "field 'psdChosePublishArea' and method 'onInnerClick'");
    // Wired for clicks like the dialog items above, but cast to CommonPushAreaView, so the layout
    // must declare that type for psd_chose_publish_area.
    target.psdChosePublishArea = Utils.castView(view, R.id.psd_chose_publish_area, "field 'psdChosePublishArea'", CommonPushAreaView.class);
    viewPsdChosePublishArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.psdPhoneNum = Utils.findRequiredViewAsType(source, R.id.psd_phone_num, "field 'psdPhoneNum'", PublishBottomOnlyPhoneAuthView.class);
    target.workAddressTv = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chose_work_address, "field 'tv_chose_work_address' and method 'onInnerClick'");
    // tv_chose_work_address is clickable, while workAddressTv, bound just above, is looked up
    // without a listener.
    target.tv_chose_work_address = Utils.castView(view, R.id.tv_chose_work_address, "field 'tv_chose_work_address'", TextView.class);
    viewTvChoseWorkAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.workTypeLeftText = Utils.findRequiredViewAsType(source, R.id.work_type_left_text, "field 'workTypeLeftText'", TextView.class);
    target.tv_recruit_description_length = Utils.findRequiredViewAsType(source, R.id.tv_recruit_description_length, "field 'tv_recruit_description_length'", TextView.class);
    target.et_work_description = Utils.findRequiredViewAsType(source, R.id.et_work_description, "field 'et_work_description'", EditText.class);
    target.et_title_text = Utils.findRequiredViewAsType(source, R.id.et_title_text, "field 'et_title_text'", EditText.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RadioButton.class);
    target.rgCompanyTypeController = Utils.findRequiredViewAsType(source, R.id.rg_company_type_controller, "field 'rgCompanyTypeController'", RadioGroup.class);
    target.stePublishCompanyName = Utils.findRequiredViewAsType(source, R.id.ste_publish_company_name, "field 'stePublishCompanyName'", SuperTextEditItem.class);
    view = Utils.findRequiredView(source, R.id.iv_go_company_sign, "field 'ivGoCompanySign' and method 'onInnerClick'");
    target.ivGoCompanySign = Utils.castView(view, R.id.iv_go_company_sign, "field 'ivGoCompanySign'", ImageView.class);
    viewIvGoCompanySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The publish button goes to the same onInnerClick as the chooser items, so that method must
    // distinguish them by view id.
    view = Utils.findRequiredView(source, R.id.tv_do_publish, "field 'tvDoPublish' and method 'onInnerClick'");
    target.tvDoPublish = Utils.castView(view, R.id.tv_do_publish, "field 'tvDoPublish'", TextView.class);
    viewTvDoPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.ll_company_home = Utils.findRequiredViewAsType(source, R.id.ll_company_home, "field 'll_company_home'", LinearLayout.class);
    target.ste_publish_recruit_people = Utils.findRequiredViewAsType(source, R.id.ste_publish_recruit_people, "field 'ste_publish_recruit_people'", SuperTextEditItem.class);
    target.ll_publish_recruit_company_sign_home = Utils.findRequiredViewAsType(source, R.id.ll_publish_recruit_company_sign_home, "field 'll_publish_recruit_company_sign_home'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPublishWithRecruitmentActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after the binder
    // has dropped its own reference.
    this.target = null;

    // Every field assigned in the constructor is reset here, so code that reads these fields on
    // the activity after unbind sees null.
    target.psdChoseWorkType = null;
    target.top_rev = null;
    target.steWorkForPayQuanzhi = null;
    target.psdChoseWelfare = null;
    target.psdChoseEdu = null;
    target.psdChoseWorkExp = null;
    target.steLeftText = null;
    target.steLeftTag = null;
    target.psdChosePublishArea = null;
    target.psdPhoneNum = null;
    target.workAddressTv = null;
    target.tv_chose_work_address = null;
    target.workTypeLeftText = null;
    target.tv_recruit_description_length = null;
    target.et_work_description = null;
    target.et_title_text = null;
    target.rbCompany = null;
    target.rbShop = null;
    target.rgCompanyTypeController = null;
    target.stePublishCompanyName = null;
    target.ivGoCompanySign = null;
    target.tvDoPublish = null;
    target.ll_company_home = null;
    target.ste_publish_recruit_people = null;
    target.ll_publish_recruit_company_sign_home = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener's captured target. This has to happen before the field is nulled, because the field
    // is the binder's only handle on the view.
    viewPsdChoseWorkType.setOnClickListener(null);
    viewPsdChoseWorkType = null;
    viewPsdChoseWelfare.setOnClickListener(null);
    viewPsdChoseWelfare = null;
    viewPsdChoseEdu.setOnClickListener(null);
    viewPsdChoseEdu = null;
    viewPsdChoseWorkExp.setOnClickListener(null);
    viewPsdChoseWorkExp = null;
    viewPsdChosePublishArea.setOnClickListener(null);
    viewPsdChosePublishArea = null;
    viewTvChoseWorkAddress.setOnClickListener(null);
    viewTvChoseWorkAddress = null;
    viewIvGoCompanySign.setOnClickListener(null);
    viewIvGoCompanySign = null;
    viewTvDoPublish.setOnClickListener(null);
    viewTvDoPublish = null;
  }
}
