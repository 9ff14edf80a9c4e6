/*
 * Wires SaveCompanyActivity's layout into the activity. The constructor looks up each required
 * view under the given root, casts it and stores it in the activity's field. Eight of those views
 * also get a debounced click listener that calls the activity's onInnerClick with the clicked
 * view. unbind undoes this exactly once: it clears every field it set, then detaches the eight
 * listeners through references this binding kept for itself.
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

public class SaveCompanyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private SaveCompanyActivity target;

    /**
     * These are the binding's own references to the eight clickable views. unbind nulls the
     * activity's fields before it detaches listeners, so it needs these copies to reach the views
     * afterwards.
     */
    private View shopLogoImgView;
    private View clearShopLogoView;
    private View shopLicenseView;
    private View clearShopLicenseView;
    private View doCommitView;
    private View companyNatureView;
    private View companyIndustryView;
    private View companyScaleView;

    @UiThread
    public SaveCompanyActivity_ViewBinding(final SaveCompanyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the found View until the view is cast into its
        // field, copied to its holder and given a listener.
        View view;
        // The two radio buttons and their RadioGroup are bound without any listener, so
        // checked-state handling lies outside this binding.
        target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
        target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RadioButton.class);
        target.rgWorkTypeController = Utils.findRequiredViewAsType(source, R.id.rg_work_type_controller, "field 'rgWorkTypeController'", RadioGroup.class);
        target.steCompanyTitle = Utils.findRequiredViewAsType(source, R.id.steCompanyTitle, "field 'steCompanyTitle'", SuperTextEditItem.class);
        target.steCompanyAddress = Utils.findRequiredViewAsType(source, R.id.steCompanyAddress, "field 'steCompanyAddress'", SuperTextEditItem.class);
        target.psdChosePublishArea = Utils.findRequiredViewAsType(source, R.id.psdChosePublishArea, "field 'psdChosePublishArea'", PublishBottomPublisnAreaView.class);
        // The description names both the field and the method, so the error for a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.iv_shop_logo_img, "field 'ivShopLogoImg' and method 'onInnerClick'");
        target.ivShopLogoImg = Utils.castView(view, R.id.iv_shop_logo_img, "field 'ivShopLogoImg'", ImageView.class);
        shopLogoImgView = view;
        // Inside doClick, source is the tapped view and not the constructor's root. Every listener
        // here passes it to the same onInnerClick, so that method has to tell the eight views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_shop_logo, "field 'ivClearShopLogo' and method 'onInnerClick'");
        target.ivClearShopLogo = Utils.castView(view, R.id.iv_clear_shop_logo, "field 'ivClearShopLogo'", ImageView.class);
        clearShopLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_license, "field 'ivShopLicense' and method 'onInnerClick'");
        target.ivShopLicense = Utils.castView(view, R.id.iv_shop_license, "field 'ivShopLicense'", ImageView.class);
        shopLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_shop_license, "field 'ivClearShopLicense' and method 'onInnerClick'");
        target.ivClearShopLicense = Utils.castView(view, R.id.iv_clear_shop_license, "field 'ivClearShopLicense'", ImageView.class);
        clearShopLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        // The list and the description editor get no listener here.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.etCompanyDescription = Utils.findRequiredViewAsType(source, R.id.et_company_description, "field 'etCompanyDescription'", EditText.class);
        // The submit button shares onInnerClick with the image views. The debouncing listener
        // drops a tap that follows another immediately, so one quick double tap does not reach the
        // handler twice.
        view = Utils.findRequiredView(source, R.id.tv_do_commit, "field 'tvDoCommit' and method 'onInnerClick'");
        target.tvDoCommit = Utils.castView(view, R.id.tv_do_commit, "field 'tvDoCommit'", TextView.class);
        doCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        target.tv_company_logo_tips = Utils.findRequiredViewAsType(source, R.id.tv_company_logo_tips, "field 'tv_company_logo_tips'", TextView.class);
        target.tv_company_env_tips = Utils.findRequiredViewAsType(source, R.id.tv_company_env_tips, "field 'tv_company_env_tips'", TextView.class);
        target.tv_description_title = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'tv_description_title'", TextView.class);
        target.tv_company_logo_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_logo_tag, "field 'tv_company_logo_tag'", TextView.class);
        target.tv_company_license_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_license_tag, "field 'tv_company_license_tag'", TextView.class);
        // The three selector items also report through onInnerClick, so the clicked view's id
        // decides what each tap does.
        view = Utils.findRequiredView(source, R.id.psdChoseCompanyNature, "field 'psdChoseCompanyNature' and method 'onInnerClick'");
        target.psdChoseCompanyNature = Utils.castView(view, R.id.psdChoseCompanyNature, "field 'psdChoseCompanyNature'", PublishShowDialogItem.class);
        companyNatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.psdChoseCompanyIndustry, "field 'psdChoseCompanyIndustry' and method 'onInnerClick'");
        target.psdChoseCompanyIndustry = Utils.castView(view, R.id.psdChoseCompanyIndustry, "field 'psdChoseCompanyIndustry'", PublishShowDialogItem.class);
        companyIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.psdChoseCompanyScale, "field 'psdChoseCompanyScale' and method 'onInnerClick'");
        target.psdChoseCompanyScale = Utils.castView(view, R.id.psdChoseCompanyScale, "field 'psdChoseCompanyScale'", PublishShowDialogItem.class);
        companyScaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onInnerClick(source);
            }
        });
        // The two marker views are bound as plain View with no cast, so any view type in the
        // layout is accepted.
        target.mark_company_name_view = Utils.findRequiredView(source, R.id.mark_company_name_view, "field 'mark_company_name_view'");
        target.mark_area_view = Utils.findRequiredView(source, R.id.mark_area_view, "field 'mark_area_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before the field is nulled. The local is used for the
        // clearing, and the nulled field makes any later unbind call throw.
        SaveCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned goes back to null, including those that also carry
        // a listener. After this the activity must not use them.
        target.rbCompany = null;
        target.rbShop = null;
        target.rgWorkTypeController = null;
        target.steCompanyTitle = null;
        target.steCompanyAddress = null;
        target.psdChosePublishArea = null;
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
        target.tv_company_logo_tag = null;
        target.tv_company_license_tag = null;
        target.psdChoseCompanyNature = null;
        target.psdChoseCompanyIndustry = null;
        target.psdChoseCompanyScale = null;
        target.mark_company_name_view = null;
        target.mark_area_view = null;

        // Listeners are removed through the holder fields. Each holder is then nulled, so the
        // binding keeps no view references.
        shopLogoImgView.setOnClickListener(null);
        shopLogoImgView = null;
        clearShopLogoView.setOnClickListener(null);
        clearShopLogoView = null;
        shopLicenseView.setOnClickListener(null);
        shopLicenseView = null;
        clearShopLicenseView.setOnClickListener(null);
        clearShopLicenseView = null;
        doCommitView.setOnClickListener(null);
        doCommitView = null;
        companyNatureView.setOnClickListener(null);
        companyNatureView = null;
        companyIndustryView.setOnClickListener(null);
        companyIndustryView = null;
        companyScaleView.setOnClickListener(null);
        companyScaleView = null;
    }
}
