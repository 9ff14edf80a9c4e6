/*
 * Two-way binds a search-keyword screen to a HouseOtherHouseSearchKeyViewModel. executeBindings
 * reads the view model's keyword and hasHotTags LiveData. It writes the keyword into the input,
 * shows the clear button only when the keyword is non-empty, and shows searchLogLayout only when
 * hasHotTags is true. Edits in the input flow back through searchInputListener into
 * keyword.setValue. That change re-enters through onFieldChange and marks the keyword bit dirty,
 * so the next rebind re-reads it. A tap on the clear button goes through PositionClickListener to
 * onItemClick, which calls clearKeyword. Every path records its work as bits in mDirtyFlags, which
 * executeBindings consumes under the object's lock.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.listener.PositionClickListener;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyViewModel;

public class HouseActivityOtherHouseSearchKeyBindingImpl extends HouseActivityOtherHouseSearchKeyBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 4 to 10. Slots 0 to 3 (root, input, clear button, search-log
        // layout) have no entry here, so mapBindings must find them by their binding tags, and the
        // array is sized 11.
        sViewsWithIds.put(R.id.ll_search_house_normal_home, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_refresh_search_hot, 6);
        sViewsWithIds.put(R.id.tag_hot_group, 7);
        sViewsWithIds.put(R.id.ll_search_log_home, 8);
        sViewsWithIds.put(R.id.tv_log_delete, 9);
        sViewsWithIds.put(R.id.rv_search_log_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    // writes the edited text back into viewModel.keyword
    private androidx.databinding.InverseBindingListener searchInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            java.lang.String viewModelKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            HouseOtherHouseSearchKeyViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or a null keyword LiveData the typed text is dropped and
            // nothing is written.
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.keyword;
                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    // setValue runs on the caller's thread. MutableLiveData requires the main
                    // thread for setValue, which holds for a text-watcher callback.
                    viewModelKeyword.setValue(viewModelKeywordGetValue);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public HouseActivityOtherHouseSearchKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HouseActivityOtherHouseSearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 (hasHotTags) and 1 (keyword). These numbers must
        // match the ids given to updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.searchInput.setTag(null);
        this.searchLogLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xd and 0xe masks in executeBindings, so a full
                // rebind re-reads both LiveData values and is also the only case that attaches the
                // text watcher and click listener.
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
        if (BR.searchKeyViewModel == variableId) {
            setViewModel((HouseOtherHouseSearchKeyViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller this binding did not take that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HouseOtherHouseSearchKeyViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next rebind re-read both LiveData fields and move the observers
            // onto the new model's LiveData. Passing null detaches them, hides both dependent
            // views and clears the input text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchKeyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasHotTags LiveData registered in executeBindings. The cast relies
                // on that slot only ever holding that field.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHotTags, int fieldId) {
        // Only a change of the LiveData's own value (BR.liveData) counts. Any other fieldId
        // returns false and leaves the flags as they are.
        if (fieldId == BR.liveData) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives mid-rebind
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasHotTags = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasHotTags1 = null;
        int viewModelHasHotTagsLiveDataVIEWGONEViewModelHasHotTags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotTags = false;
        com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyViewModel viewModel = mViewModel;
        int textUtilsIsEmptyViewModelKeywordLiveDataViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyViewModelKeywordLiveData = false;
        java.lang.String viewModelKeywordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

        // Mask 0xd is 0x1, 0x4 or 0x8, so a keyword-only change (0x2) skips this block. For
        // example, typing sets 0x2 via onSearchTextChanged, and then 0x2 & 0xd is 0 and the
        // hot-tag visibility is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasHotTags
                    viewModelHasHotTags1 = viewModel.hasHotTags;
                }
                // Re-registering on every pass replaces the slot-0 observer, so a new view model's
                // LiveData is watched and the old one is released.
                updateLiveDataRegistration(0, viewModelHasHotTags1);

                if (viewModelHasHotTags1 != null) {
                    // read viewModel.hasHotTags.getValue()
                    viewModelHasHotTags = viewModelHasHotTags1.getValue();
                }

                // read safeUnbox(viewModel.hasHotTags.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotTags = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasHotTags);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotTags) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(viewModel.hasHotTags.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasHotTagsLiveDataVIEWGONEViewModelHasHotTags = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotTags) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0xe is 0x2, 0x4 or 0x8, so a hasHotTags-only change (0x1) leaves the input text and
        // clear button alone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateLiveDataRegistration(1, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordValue = viewModelKeyword.getValue();
                }

                // read android.text.TextUtils.isEmpty(viewModel.keyword.getValue())
                textUtilsIsEmptyViewModelKeywordLiveData = android.text.TextUtils.isEmpty(viewModelKeywordValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(textUtilsIsEmptyViewModelKeywordLiveData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read android.text.TextUtils.isEmpty(viewModel.keyword.getValue()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelKeywordLiveDataViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelKeywordLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter's setText leaves the view alone when the text already matches. Without
            // that, the value just written back by searchInputListener would reset the cursor or
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordValue);
            this.clearButton.setVisibility(textUtilsIsEmptyViewModelKeywordLiveDataViewGONEViewVISIBLE);
        }
        // The watcher and the click listener are attached only on a full rebind, so later
        // view-model or data changes never add duplicate watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputListener);
            this.clearButton.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value computed in the 0xd block above, which runs under the same mask, so
            // it is never stale here.
            this.searchLogLayout.setVisibility(viewModelHasHotTagsLiveDataVIEWGONEViewModelHasHotTags);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position1, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        HouseOtherHouseSearchKeyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.clearKeyword();
        }
    }
}
