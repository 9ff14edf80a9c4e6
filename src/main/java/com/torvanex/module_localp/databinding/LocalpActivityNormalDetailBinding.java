/*
 * Declares the views and view-model slot of the ordinary post detail's data binding.
 * LocalpActivityNormalDetailBindingImpl finds the views at inflation, passes them in and
 * implements setViewModel. The views bound to the title, author, counts, labels, time and avatar
 * are private fields of the Impl, not fields here.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the ordinary post detail: title, author, counts, the content blocks, the recommended posts and the bottom bar.
 */
public abstract class LocalpActivityNormalDetailBinding extends ViewDataBinding {
    /**
     * In the Impl this field is filled from the view with id ll_content_home.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitleReport;

    @NonNull
    public final TextView tvTitleShare;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvRecommend;

    /**
     * The Impl writes the view model's contactLive text into this view.
     */
    @NonNull
    public final TextView tvCallPhone;

    @NonNull
    public final TextView tvLocalDetailChat;

    @NonNull
    public final LinearLayout llBottomNormalShare;

    @Bindable
    protected com.torvanex.module_localp.detail.NormalDetailViewModel mViewModel;

    protected LocalpActivityNormalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TextView tvTitleReport, TextView tvTitleShare, RecyclerView rvContent, RecyclerView rvRecommend, TextView tvCallPhone, TextView tvLocalDetailChat, LinearLayout llBottomNormalShare) {
        // The Impl passes 8 here, one slot per observed LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvTitleReport = tvTitleReport;
        this.tvTitleShare = tvTitleShare;
        this.rvContent = rvContent;
        this.rvRecommend = rvRecommend;
        this.tvCallPhone = tvCallPhone;
        this.tvLocalDetailChat = tvLocalDetailChat;
        this.llBottomNormalShare = llBottomNormalShare;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_localp.detail.NormalDetailViewModel viewModel);
}
