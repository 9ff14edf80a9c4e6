/*
 * Binds the ordinary post detail's view model to its views in one direction only. Eight String
 * LiveData fill the title, nickname, views, share count, labels, refresh time, the call-phone
 * button and the avatar. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, points each of the eight slots at the current view
 * model's LiveData and rewrites every view. Nothing writes back to the view model, so no text
 * watcher is attached.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpActivityNormalDetailBindingImpl extends LocalpActivityNormalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the eight views that have ids slots 1 to 8. The private constructor casts them, in
        // this order, into the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_home, 1);
        sViewsWithIds.put(R.id.tv_title_report, 2);
        sViewsWithIds.put(R.id.tv_title_share, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.rv_recommend, 5);
        sViewsWithIds.put(R.id.tv_call_phone, 6);
        sViewsWithIds.put(R.id.tv_local_detail_chat, 7);
        sViewsWithIds.put(R.id.ll_bottom_normal_share, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView nickText;
    @NonNull
    private final android.widget.TextView viewsText;
    @NonNull
    private final android.widget.TextView shareCountText;
    @NonNull
    private final android.widget.TextView labelsText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.ImageView avatarImage;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpActivityNormalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 is the root, slots 1 to 8 are the views with ids, and slots 9 to 15 are
        // the seven id-less views found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LocalpActivityNormalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves LiveData slots 0 to 7 for executeBindings, so any slot index registered there
        // must stay below 8.
        super(bindingComponent, root, 8
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.nickText = (android.widget.TextView) bindings[10];
        this.nickText.setTag(null);
        this.viewsText = (android.widget.TextView) bindings[11];
        this.viewsText.setTag(null);
        this.shareCountText = (android.widget.TextView) bindings[12];
        this.shareCountText.setTag(null);
        this.labelsText = (android.widget.TextView) bindings[13];
        this.labelsText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[14];
        this.timeText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[15];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Starts with every bit set so that the first pass writes all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. A view model of another type passed under this id
        // throws ClassCastException at the cast.
        if (LocalpBindingIds.viewModel == variableId) {
            setViewModel((com.torvanex.module_localp.detail.NormalDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_localp.detail.NormalDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records a view-model swap, and executeBindings redraws all eight views for
            // any nonzero value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData refreshes the whole (small) screen.
        if (fieldId == LocalpBindingIds._all) {
            synchronized (this) {
                // localFieldId is ignored: a change in any one LiveData sets 0x2 and redraws all
                // eight views. For example, when only viewsLive changes, the next pass still
                // rewrites the title and calls loadHeaderImage again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change during the pass raises a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.detail.NormalDetailViewModel value = mViewModel;
        LiveData<String> live0 = value == null ? null : value.titleLive;
        // Each call moves slot observation to the current view model's LiveData or, for a null
        // view model, to nothing. LiveData changes reach onFieldChange only after a lifecycle
        // owner is set.
        updateLiveDataRegistration(0, live0);
        LiveData<String> live1 = value == null ? null : value.nickLive;
        updateLiveDataRegistration(1, live1);
        LiveData<String> live2 = value == null ? null : value.viewsLive;
        updateLiveDataRegistration(2, live2);
        LiveData<String> live3 = value == null ? null : value.shareCountLive;
        updateLiveDataRegistration(3, live3);
        LiveData<String> live4 = value == null ? null : value.labelsLive;
        updateLiveDataRegistration(4, live4);
        LiveData<String> live5 = value == null ? null : value.refreshTimeLive;
        updateLiveDataRegistration(5, live5);
        LiveData<String> live6 = value == null ? null : value.contactLive;
        updateLiveDataRegistration(6, live6);
        LiveData<String> live7 = value == null ? null : value.imageLive;
        updateLiveDataRegistration(7, live7);
        // With a null view model every value is null, so each TextView gets null text and
        // loadHeaderImage receives null.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, live0 == null ? null : live0.getValue());
            TextViewBindingAdapter.setText(this.nickText, live1 == null ? null : live1.getValue());
            TextViewBindingAdapter.setText(this.viewsText, live2 == null ? null : live2.getValue());
            TextViewBindingAdapter.setText(this.shareCountText, live3 == null ? null : live3.getValue());
            TextViewBindingAdapter.setText(this.labelsText, live4 == null ? null : live4.getValue());
            TextViewBindingAdapter.setText(this.timeText, live5 == null ? null : live5.getValue());
            // tvCallPhone is a base-class field, and here it shows contactLive.
            TextViewBindingAdapter.setText(this.tvCallPhone, live6 == null ? null : live6.getValue());
            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.avatarImage, live7 == null ? null : live7.getValue());
        }
    }
}
