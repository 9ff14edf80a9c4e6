/*
 * Connects the commission publish layout to a CommissionLocalPublishViewModel. The view model's
 * two String LiveData are observed: hintLiveData is shown in titleText, titleLiveData is shown in
 * inputEdit, and text typed in inputEdit flows back into titleLiveData through textWatcher.
 * Setters and LiveData callbacks only record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and refreshes just the views they cover. Until
 * setViewModel supplies a model, typed text is not stored anywhere.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.publish.CommissionLocalPublishViewModel;

/**
 * Binding for the commission publish screen. inputEdit and viewModel.titleLiveData are bound both ways,
 * and viewModel.hintLiveData goes one way into titleText. Dirty bits: 0x1 hint changed, 0x2 title changed,
 * 0x4 view model replaced, 0x8 full refresh.
 */
public class LocalpActivityPublishCommissionBindingImpl extends LocalpActivityPublishCommissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the 12-slot array that mapBindings fills. Indexes 3 to
        // 11 go to the superclass fields; indexes 0 to 2 are the views this class writes to and
        // have no entry here.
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
            // Text typed into inputEdit is stored in viewModel.titleLiveData. Nothing is written when the
            // view model or its title is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel
            CommissionLocalPublishViewModel viewModel = mViewModel;
            // viewModel.titleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.titleLiveData;
                if (viewModelTitle != null) {
                    // setValue changes the LiveData at once, and its observer then marks the title
                    // bit. The resulting setText on inputEdit finds the same text and leaves the
                    // view alone, so typing does not loop.
                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    public LocalpActivityPublishCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocalpActivityPublishCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two LiveData registered in
        // executeBindings. Each cast must match the view type at that index, or construction
        // throws ClassCastException.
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
        // Schedules the first pass, which fills both views from the view model and attaches
        // textWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 passes both the 0xd and the 0xe masks, so a full
                // pass also covers any bits it replaces.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any queued change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mViewModel unchanged.
        if (LocalpBindingIds.viewModel == variableId) {
            setViewModel((CommissionLocalPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommissionLocalPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both masks, so both LiveData are re-read and re-registered on the new
            // model. It misses 0x8, so the watcher is not reattached; none is needed, because the
            // watcher reads mViewModel on every change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LocalpBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is viewModel.hintLiveData, 1 is
        // viewModel.titleLiveData.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDescChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (hintLiveData) changed: sets the hint bit and returns true so that a rebind follows.
     * Any other fieldId returns false, and nothing is redrawn.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == LocalpBindingIds.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (titleLiveData) changed: same rule, using the title bit.
     */
    private boolean onDescChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == LocalpBindingIds.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // this pass therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        CommissionLocalPublishViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // Example: a title-only change gives 0x2. Since 0x2 & 0xd is 0, the hint is skipped; since
        // 0x2 & 0xe is 2, the title is re-read and inputEdit is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintLiveData
                    viewModelHint = viewModel.hintLiveData;
                }
                // With no view model this passes null, which drops the observer held for slot 0,
                // so a previous model's hint no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hintLiveData.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitle = viewModel.titleLiveData;
                }
                // Same re-registration for slot 1, so only the current model's title is observed.
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title is passed to setText as is. The adapter skips the write when the text
            // already matches, which keeps the two-way binding from echoing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh attaches the watcher, and the invalidateAll call in the
            // constructor guarantees that one happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHintGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintLiveData
        flag 1 (0x2L): viewModel.titleLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
