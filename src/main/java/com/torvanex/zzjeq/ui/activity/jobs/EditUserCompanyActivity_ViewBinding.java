/*
 * Connects the company profile editing screen to its layout. The constructor finds each required
 * view in source, casts it to the type of the matching activity field and stores it there. Eight
 * of those views also get debouncing click listeners that forward to the activity's single
 * onInnerClick, which must tell them apart by id. unbind runs once, nulling all twenty-four
 * activity fields and detaching the eight listeners, and calling it again throws.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.PublishBottomPublisnAreaView;
import com.torvanex.zzjeq.widget.PublishShowDialogItem;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

public class EditUserCompanyActivity_ViewBinding implements Unbinder {
  private EditUserCompanyActivity target;

  /**
   * Each of these eight fields keeps a clickable view so unbind can remove its listener. They are
   * filled in the constructor because the local view is reused for every lookup.
   */
  private View ivShopLogoImgView;

  private View ivClearShopLogoView;

  private View ivShopLicenseView;

  private View ivClearShopLicenseView;

  private View tvDoCommitView;

  private View psdChoseCompanyNatureView;

  private View psdChoseCompanyIndustryView;

  private View psdChoseCompanyScaleView;

  /**
   * Any missing id, or a view of the wrong type, stops binding with an exception whose message
   * names the field from the quoted description. So the layout must contain every id below with a
   * matching type.
   */
  @UiThread
  public EditUserCompanyActivity_ViewBinding(final EditUserCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one call, with no listener attached.
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RadioButton.class);
    target.rgWorkTypeController = Utils.findRequiredViewAsType(source, R.id.rg_work_type_controller, "field 'rgWorkTypeController'", RadioGroup.class);
    target.steCompanyTitle = Utils.findRequiredViewAsType(source, R.id.ste_company_title, "field 'steCompanyTitle'", SuperTextEditItem.class);
    target.psdChosePublishArea = Utils.findRequiredViewAsType(source, R.id.psd_chose_publish_area, "field 'psdChosePublishArea'", PublishBottomPublisnAreaView.class);
    target.steCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ste_company_address, "field 'steCompanyAddress'", SuperTextEditItem.class);
    // Views that are both a field and a click target are looked up untyped first, then cast. The
    // untyped view is the one that gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_shop_logo_img, "field 'ivShopLogoImg' and method 'onInnerClick'");
    target.ivShopLogoImg = Utils.castView(view, R.id.iv_shop_logo_img, "field 'ivShopLogoImg'", ImageView.class);
    ivShopLogoImgView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, which keeps a fast double tap from calling onInnerClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_shop_logo, "field 'ivClearShopLogo' and method 'onInnerClick'");
    target.ivClearShopLogo = Utils.castView(view, R.id.iv_clear_shop_logo, "field 'ivClearShopLogo'", ImageView.class);
    ivClearShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_license, "field 'ivShopLicense' and method 'onInnerClick'");
    target.ivShopLicense = Utils.castView(view, R.id.iv_shop_license, "field 'ivShopLicense'", ImageView.class);
    ivShopLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_shop_license, "field 'ivClearShopLicense' and method 'onInnerClick'");
    target.ivClearShopLicense = Utils.castView(view, R.id.iv_clear_shop_license, "field 'ivClearShopLicense'", ImageView.class);
    ivClearShopLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etCompanyDescription = Utils.findRequiredViewAsType(source, R.id.et_company_description, "field 'etCompanyDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_do_commit, "field 'tvDoCommit' and method 'onInnerClick'");
    target.tvDoCommit = Utils.castView(view, R.id.tv_do_commit, "field 'tvDoCommit'", TextView.class);
    tvDoCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tv_company_logo_tips = Utils.findRequiredViewAsType(source, R.id.tv_company_logo_tips, "field 'tv_company_logo_tips'", TextView.class);
    target.tv_company_env_tips = Utils.findRequiredViewAsType(source, R.id.tv_company_env_tips, "field 'tv_company_env_tips'", TextView.class);
    target.tv_description_title = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'tv_description_title'", TextView.class);
    // The three PublishShowDialogItem views are bound like the image views above: each fills a
    // field and forwards its clicks to onInnerClick.
    view = Utils.findRequiredView(source, R.id.psd_chose_company_nature, "field 'psdChoseCompanyNature' and method 'onInnerClick'");
    target.psdChoseCompanyNature = Utils.castView(view, R.id.psd_chose_company_nature, "field 'psdChoseCompanyNature'", PublishShowDialogItem.class);
    psdChoseCompanyNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.psd_chose_company_industry, "field 'psdChoseCompanyIndustry' and method 'onInnerClick'");
    target.psdChoseCompanyIndustry = Utils.castView(view, R.id.psd_chose_company_industry, "field 'psdChoseCompanyIndustry'", PublishShowDialogItem.class);
    psdChoseCompanyIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.psd_chose_company_scale, "field 'psdChoseCompanyScale' and method 'onInnerClick'");
    target.psdChoseCompanyScale = Utils.castView(view, R.id.psd_chose_company_scale, "field 'psdChoseCompanyScale'", PublishShowDialogItem.class);
    psdChoseCompanyScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tv_company_logo_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_logo_tag, "field 'tv_company_logo_tag'", TextView.class);
    target.tv_company_license_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_license_tag, "field 'tv_company_license_tag'", TextView.class);
    // These three are kept as plain View, so findRequiredView is enough and no cast is made.
    target.mark_sign_mark_view = Utils.findRequiredView(source, R.id.mark_sign_mark_view, "field 'mark_sign_mark_view'");
    target.mark_area_view = Utils.findRequiredView(source, R.id.mark_area_view, "field 'mark_area_view'");
    target.mark_sign_logo_photo = Utils.findRequiredView(source, R.id.mark_sign_logo_photo, "field 'mark_sign_logo_photo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserCompanyActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws here instead of writing
    // to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views, covering all
    // sixteen plain fields and the eight clickable ones.
    target.rbCompany = null;
    target.rbShop = null;
    target.rgWorkTypeController = null;
    target.steCompanyTitle = null;
    target.psdChosePublishArea = null;
    target.steCompanyAddress = null;
    target.ivShopLogoImg = null;
    target.ivClearShopLogo = null;
    target.ivShopLicense = null;
    target.ivClearShopLicense = null;
    target.rvList = null;
    target.etCompanyDescription = null;
    target.tvDoCommit = null;
    target.tv_company_logo_tips = null;
    target.tv_company_env_tips = null;
    target.tv_description_title = null;
    target.psdChoseCompanyNature = null;
    target.psdChoseCompanyIndustry = null;
    target.psdChoseCompanyScale = null;
    target.tv_company_logo_tag = null;
    target.tv_company_license_tag = null;
    target.mark_sign_mark_view = null;
    target.mark_area_view = null;
    target.mark_sign_logo_photo = null;

    // Listeners are removed through the saved views, not the activity's fields, which were nulled
    // just above. Each listener captures target, so leaving it attached would keep the activity
    // reachable from those views.
    ivShopLogoImgView.setOnClickListener(null);
    ivShopLogoImgView = null;
    ivClearShopLogoView.setOnClickListener(null);
    ivClearShopLogoView = null;
    ivShopLicenseView.setOnClickListener(null);
    ivShopLicenseView = null;
    ivClearShopLicenseView.setOnClickListener(null);
    ivClearShopLicenseView = null;
    tvDoCommitView.setOnClickListener(null);
    tvDoCommitView = null;
    psdChoseCompanyNatureView.setOnClickListener(null);
    psdChoseCompanyNatureView = null;
    psdChoseCompanyIndustryView.setOnClickListener(null);
    psdChoseCompanyIndustryView = null;
    psdChoseCompanyScaleView.setOnClickListener(null);
    psdChoseCompanyScaleView = null;
  }
}
