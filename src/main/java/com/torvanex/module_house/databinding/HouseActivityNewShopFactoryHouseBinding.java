/*
 * Holds typed references to the views of a shop and factory publishing form for a subclass that
 * inflates and maps the layout. The subclass passes the views into the constructor, which stores
 * them in final fields so callers reach the header, container, form rows, tag grid, submit text
 * and update view directly. Included sub-layouts (auth code, description, detail address,
 * nickname, phone, title) are exposed as their own binding objects, not as raw views. A
 * NewPublishShopAndFactoryViewModel field is declared bindable for the layout's expressions, but
 * this class has no setter for it.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.torvanex.module_house.publish.newpublish.NewPublishShopAndFactoryViewModel;

public abstract class HouseActivityNewShopFactoryHouseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    /**
     * Each include is its own binding, so its inner views are reached through this object's
     * fields, for example authCodeView's own fields, not through this class.
     */
    @NonNull
    public final HouseIncludeAuthCodeViewBinding authCodeView;
    @NonNull
    public final HouseIncludePublishDescriptionViewBinding descriptionView;
    @NonNull
    public final HouseIncludePublishDetailAddressViewBinding detailAddressView;
    @NonNull
    public final HouseIncludePublishNicnameViewBinding nicknameView;
    @NonNull
    public final HouseIncludePublishPhoneViewBinding phoneView;
    @NonNull
    public final HouseIncludePublishTitleViewBinding titleView;
    /**
     * The four rows share one widget type and differ only by which layout slot the subclass passes
     * in, so the field name is the only thing telling price, area, floor and year apart.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider priceItem;
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider areaItem;
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider floorItem;
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider yearItem;
    @NonNull
    public final com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView tagGridView;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final com.torvanex.library_common.widget.updateview.CommonUpdateView updateView;
    @Bindable
    protected NewPublishShopAndFactoryViewModel mViewModel;

    /**
     * _localFieldCount is forwarded untouched to ViewDataBinding and sets how many observed-field
     * slots the subclass may register. Each final field is assigned exactly once here, and none
     * can change after construction.
     */
    protected HouseActivityNewShopFactoryHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText, android.widget.FrameLayout containerLayout, android.widget.TextView addHouseTypeText, android.widget.TextView cancelEditHouseText, HouseIncludeAuthCodeViewBinding authCodeView, HouseIncludePublishDescriptionViewBinding descriptionView, HouseIncludePublishDetailAddressViewBinding detailAddressView, HouseIncludePublishNicnameViewBinding nicknameView, HouseIncludePublishPhoneViewBinding phoneView, HouseIncludePublishTitleViewBinding titleView, com.torvanex.library_common.widget.PublishCommonItemViewNoDivider priceItem, com.torvanex.library_common.widget.PublishCommonItemViewNoDivider areaItem, com.torvanex.library_common.widget.PublishCommonItemViewNoDivider floorItem, com.torvanex.library_common.widget.PublishCommonItemViewNoDivider yearItem, com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView tagGridView, android.widget.TextView submitText, com.torvanex.library_common.widget.updateview.CommonUpdateView updateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.containerLayout = containerLayout;
        this.authCodeView = authCodeView;
        this.descriptionView = descriptionView;
        this.detailAddressView = detailAddressView;
        this.nicknameView = nicknameView;
        this.phoneView = phoneView;
        this.titleView = titleView;
        this.priceItem = priceItem;
        this.areaItem = areaItem;
        this.floorItem = floorItem;
        this.yearItem = yearItem;
        this.tagGridView = tagGridView;
        this.submitText = submitText;
        this.updateView = updateView;
    }
}
