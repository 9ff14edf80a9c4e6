/*
 * Binds the normal publish layout to a NormalLocalPublishViewModel. titleLiveData fills inputEdit
 * and receives what the user types, through textWatcher. tipLiveData fills titleText and is read
 * only. Changes from the setter and from both LiveData observers are collected as bits in
 * mDirtyFlags. executeBindings then applies them in one pass, touching only the views those bits
 * cover. The slot order is the reverse of the commission binding: here slot 0 and bit 0x1 belong
 * to the title.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.publish.NormalLocalPublishViewModel;

/**
 * Binding for the normal publish screen. inputEdit and viewModel.titleLiveData are bound both ways, and
 * viewModel.tipLiveData goes one way into titleText. Dirty bits: 0x1 title changed, 0x2 hint changed, 0x4
 * view model replaced, 0x8 full refresh.
 */
public class LocalpActivityPublishNormalBindingImpl extends LocalpActivityPublishNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives indexes 3 to 11 of the bindings array to the views passed to the superclass.
        // Indexes 0 to 2, the bound views, need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.localp_publish_back, 3);
        sViewsWithIds.put(R.id.tv_common_title_text, 4);
        sViewsWithIds.put(R.id.tv_localp_publish_next, 5);
        sViewsWithIds.put(R.id.tv_localp_publish_tips, 6);
        sViewsWithIds.put(R.id.rv_publish_list, 7);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_text, 8);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_img, 9);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_video, 10);
        sViewsWithIds.put(R.id.tv_localp_publish_preview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText inputEdit;
    @NonNull
    private final android.widget.TextView titleText;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Keeps viewModel.titleLiveData in step with what the user types. The write is skipped when
            // the view model or its title is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel
            NormalLocalPublishViewModel viewModel = mViewModel;
            // viewModel.titleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.titleLiveData;
                if (viewModelTitle != null) {
                    // The write is synchronous. The title observer then sets 0x1, and the
                    // following setText on inputEdit sees identical text and does nothing.
                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    public LocalpActivityPublishNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, indexed 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocalpActivityPublishNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one each for titleLiveData and tipLiveData. The casts rely on the
        // layout having these view types at these indexes.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Triggers the initial full pass, which sets both texts and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. That is harmless, because 0x8 satisfies every mask
                // used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work until executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only LocalpBindingIds.normalViewModel is accepted; any other id returns false and
        // changes nothing.
        if (LocalpBindingIds.normalViewModel == variableId) {
            setViewModel((NormalLocalPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NormalLocalPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 satisfies both 0xd and 0xe, so both LiveData are re-read and re-observed on the
            // new model. The watcher is kept, because it looks up mViewModel each time it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LocalpBindingIds.normalViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.titleLiveData and slot 1 is viewModel.tipLiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDescChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 1 (tipLiveData) changed: sets 0x2 and asks for a rebind, but only for
     * LocalpBindingIds.text; any other fieldId is ignored.
     */
    private boolean onDescChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == LocalpBindingIds.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 (titleLiveData) changed: sets 0x1 under the same fieldId rule.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == LocalpBindingIds.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and reset atomically, so updates that arrive mid-pass are
            // kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        NormalLocalPublishViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // Example: typing sets 0x1. 0x1 & 0xd is 1, so the title is re-read and inputEdit is
        // reset; 0x1 & 0xe is 0, so tipLiveData and titleText are left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitle = viewModel.titleLiveData;
                }
                // A null view model passes null here, which unregisters slot 0 from any earlier
                // title LiveData.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipLiveData
                    viewModelHint = viewModel.tipLiveData;
                }
                // The same applies to slot 1 and the tip LiveData.
                updateLiveDataRegistration(1, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.tipLiveData.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Equal text is skipped by the adapter, which is what stops the watcher from feeding
            // its own value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null tip value is passed through unchanged to titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHintGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.tipLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
