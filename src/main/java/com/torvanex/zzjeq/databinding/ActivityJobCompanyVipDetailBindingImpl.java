/*
 * Maps 17 view slots: slot 0 is the root, slots 1 to 13 are the views with ids, and slots 14 to 16
 * are the name, tags and mark texts. Changes are kept as bits in mDirtyFlags: bits 0 to 2 for the
 * three observed LiveData, bit 3 (0x8) for a new view model and bit 4 (0x10) for invalidateAll.
 * executeBindings takes the bits, rebinds only the views whose mask they hit, and re-registers the
 * LiveData it read, so later changes come back through onFieldChange.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

/**
 * Binding of a member company's page: the header's name, tags (nature·scale·industry) and 已认证 mark
 * (shown while authenticated) follow the view model (variable id 58); the page sets its other views.
 */
public class ActivityJobCompanyVipDetailBindingImpl extends ActivityJobCompanyVipDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings returns; the constructor casts
        // the slots in this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.favorite_button, 6);
        sViewsWithIds.put(R.id.tab_container, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.logo_image, 12);
        sViewsWithIds.put(R.id.error_view, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    public ActivityJobCompanyVipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, 13 id views and 3 bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityJobCompanyVipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field slots, one per observed LiveData, which matches the range
        // onFieldChange accepts.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag these views carry; setRootTag below then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // Sets bit 4 and requests a rebind, so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 on its own hits all three masks in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id is refused with false and leaves the binding unchanged.
        if (58 == variableId) {
            setViewModel((com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 3 is in every mask, so a new view model, or null, rebinds all three views.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-2: companyName, companyTags, authenticated
        if (localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, a companyTags change arrives as local id 1 and sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailViewModel viewModel = this.viewModel;
        // 0x19 is bits 0, 3 and 4. With only 0x2 set, as after a tags change, this check and the
        // 0x1c check are skipped and only the tags text is set.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<String> companyName = viewModel == null ? null : viewModel.companyName;
            // Observes the LiveData under local id 0, or drops the observation when it is null.
            updateLiveDataRegistration(0, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, companyName == null ? null : companyName.getValue());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.MutableLiveData<String> companyTags = viewModel == null ? null : viewModel.companyTags;
            updateLiveDataRegistration(1, companyTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, companyTags == null ? null : companyTags.getValue());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> authenticated = viewModel == null ? null : viewModel.authenticated;
            updateLiveDataRegistration(2, authenticated);
            // A null view model or a null value unboxes to false, so the mark stays hidden unless
            // authenticated holds true.
            this.mboundView16.setVisibility(safeUnbox(authenticated == null ? null : authenticated.getValue()) ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
