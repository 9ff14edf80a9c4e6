/*
 * Keeps the views of a publish preview screen in step with a LocalPublishPreViewViewModel that
 * holds three MutableLiveData<String> fields. The constructor finds the views through mapBindings
 * and marks everything dirty. setViewModel and the LiveData change callbacks each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the object
 * lock, re-registers observers only for the dirty fields, and writes their values into
 * previewImage, titleView and titleText. Observer slots 0, 1 and 2 must match the cases in
 * onFieldChange, because the slot number is how a change reaches its flag.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.publish.LocalPublishPreViewViewModel;

public class LocalpActivityPublishPreviewBindingImpl extends LocalpActivityPublishPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id go into array slots 4 to 8, and slots 0 to 3 are filled from binding
        // tags, so the array built by mapBindings has 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_common_back, 4);
        sViewsWithIds.put(R.id.tv_common_title_text, 5);
        sViewsWithIds.put(R.id.tv_title_right, 6);
        sViewsWithIds.put(R.id.localp_textview2, 7);
        sViewsWithIds.put(R.id.rv_localp_detail_preview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public LocalpActivityPublishPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LocalpActivityPublishPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, one per LiveData slot used in executeBindings.
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.previewImage.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x10, which still forces a first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x10 alone is enough for a full rebind because it is part of every mask in
            // executeBindings (25, 26 and 28).
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not taken. A value of
        // the wrong type for this id makes the cast throw ClassCastException.
        if (LocalpBindingIds.publishViewModelId == variableId) {
            setViewModel((LocalPublishPreViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LocalPublishPreViewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, so setting a new view model, or null, rereads and
            // rebinds every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(LocalpBindingIds.publishViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is titleText, 1 is
        // avatarUrl and 2 is nickName. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubtitleData((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeContentData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        // Only a change of the LiveData value (dataId) marks the field dirty, and returning true
        // tells the base class a rebind is needed.
        if (fieldId == LocalpBindingIds.dataId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(MutableLiveData<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == LocalpBindingIds.dataId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentData(MutableLiveData<String> ViewModelNickName, int fieldId) {
        if (fieldId == LocalpBindingIds.dataId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets new bits and schedules another pass, instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelAvatarUrl = null;
        com.torvanex.module_localp.publish.LocalPublishPreViewViewModel viewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl1 = null;
        viewModel = this.viewModel;

        // 31 covers every bit, so this block runs on any change. Each inner mask is 0x10 + 0x8
        // plus the field's own bit, e.g. 25 = 0x10 + 0x8 + 0x1 for titleText. If only nickName
        // changed (0x4), only the 28 test passes.
        if ((dirtyFlags & 31L) != 0) {


            if ((dirtyFlags & 25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText1 = viewModel.titleText;
                    }
                    // Registering on every dirty pass moves the slot-0 observer to whichever
                    // LiveData the current view model holds. With a null view model, null is
                    // registered, the old observer is dropped and the view gets a null value.
                    updateLiveDataRegistration(0, viewModelTitleText1);


                if (viewModelTitleText1 != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleText = viewModelTitleText1.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName1 = viewModel.nickName;
                    }
                    updateLiveDataRegistration(2, viewModelNickName1);


                if (viewModelNickName1 != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickName = viewModelNickName1.getValue();
                }
            }
            // avatarUrl is watched in slot 1 with bit 0x2, so it rebinds under mask 26 = 0x10 +
            // 0x8 + 0x2.
            if ((dirtyFlags & 26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl1 = viewModel.avatarUrl;
                    }
                    updateLiveDataRegistration(1, viewModelAvatarUrl1);


                if (viewModelAvatarUrl1 != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrl = viewModelAvatarUrl1.getValue();
                }
            }
        }
        // The view writes repeat the masks of the reads above, so a view is written only when its
        // value was recomputed. Otherwise the local would still be null and would clear the view.
        if ((dirtyFlags & 26L) != 0) {

            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.previewImage, viewModelAvatarUrl);
        }
        if ((dirtyFlags & 28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNickName);
        }
        if ((dirtyFlags & 25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
