/*
 * Exposes the car manager screen's views as typed public fields. The constructor receives five
 * views in a fixed order from its subclass and keeps the brand row, number row and right-hand
 * title text.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;

public abstract class CarpoolActivityCarManagerBinding extends ViewDataBinding {
    @NonNull
    public final PublishCommonItemViewNoDivider carBankItem;
    @NonNull
    public final PublishCommonItemViewNoDivider carNumberItem;
    @NonNull
    public final TextView titleRightText;

    protected CarpoolActivityCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView imgCommonBack,
                                               PublishCommonItemViewNoDivider commonCarBrand,
                                               PublishCommonItemViewNoDivider commonCarNumber,
                                               TextView tvCommonTitleText,
                                               TextView tvTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The commonCarBrand argument becomes carBankItem, so callers reach the brand row through
        // that field name.
        this.carBankItem = commonCarBrand;
        this.carNumberItem = commonCarNumber;
        this.titleRightText = tvTitleRight;
    }
}
