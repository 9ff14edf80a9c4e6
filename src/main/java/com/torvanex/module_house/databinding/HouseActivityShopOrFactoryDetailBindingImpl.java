/*
 * Binds two texts on the detail page to LiveData in ShopOrFactoryDetailViewModel: recommendText to
 * recommendHeader and moreInfoText to moreRecommendButton. Each LiveData is registered as a local
 * field, with ids 0 and 1. A change in either one sets its own bit in mDirtyFlags, so the next
 * pass rewrites only that view. Bit 0x4 marks a new view model and 0x8 a full rebind, and both
 * refresh both texts.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_shop_or_factory_detail: the views found by id; the recommendation
 * header's and its more button's words (recommendText, moreInfoText) follow the view model.
 */
public class HouseActivityShopOrFactoryDetailBindingImpl extends HouseActivityShopOrFactoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_container, 1);
        sViewsWithIds.put(R.id.house_type_text, 2);
        sViewsWithIds.put(R.id.position_text, 3);
        sViewsWithIds.put(R.id.address_text, 4);
        // The publisher card is found by house_publisher_view, not by an id matching its field
        // name.
        sViewsWithIds.put(R.id.house_publisher_view, 5);
        sViewsWithIds.put(R.id.recommend_layout, 6);
        sViewsWithIds.put(R.id.recommend_header, 7);
        sViewsWithIds.put(R.id.recommend_recycler_view, 8);
        sViewsWithIds.put(R.id.more_recommend_button, 9);
        sViewsWithIds.put(R.id.bottom_share_button, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HouseActivityShopOrFactoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HouseActivityShopOrFactoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 leaves room for both LiveData registrations.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. 0x8 is part of both masks in executeBindings, so
                // both texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.detailact.ShopOrFactoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.detailact.ShopOrFactoryDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model rereads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0 and 1: recommendText, moreInfoText
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                // Id 0 maps to bit 0x1 and id 1 to bit 0x2. For example, a moreInfoText change (id
                // 1) gives 1 << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.detailact.ShopOrFactoryDetailViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8. With only 0x2 dirty, 0x2 & 0xd is 0, so the header keeps its
        // text, while 0x2 & 0xe is 0x2 and only the button is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<String> recommendText = viewModel == null ? null : viewModel.recommendText;
            // Observes the current LiveData under id 0 and replaces any earlier registration, so
            // updates from an old model stop arriving.
            updateLiveDataRegistration(0, recommendText);
            // A null model or value sets the text to null, which clears the header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendHeader, recommendText == null ? null : recommendText.getValue());
        }
        // 0xe is 0x2 | 0x4 | 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<String> moreInfoText = viewModel == null ? null : viewModel.moreInfoText;
            updateLiveDataRegistration(1, moreInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreRecommendButton, moreInfoText == null ? null : moreInfoText.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
