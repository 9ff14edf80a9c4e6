/*
 * Binds the new-house search screen to a HouseNewSearchMainViewModel in both directions. Three
 * LiveData fields are observed: keyword, results flag and loading flag, each under its own local
 * field id. A change ORs a bit into mDirtyFlags, and executeBindings later turns the bits into
 * text and visibility updates. Edits in the keyword box flow back into searchKeyword through the
 * inverse listener, and onItemClick calls clearKeyword on the view model. The text watcher and
 * click listener are attached only in a pass that follows invalidateAll.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * This binding is handed to the PositionClickListener created in the constructor as its
 * ItemClickCallback.
 */
public class HouseActivityNewSearchMainBindingImpl extends HouseActivityNewSearchMainBinding implements com.torvanex.module_house.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and mapped to slots 9 to 16. Slots 1 to 8 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_house_normal_home, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_refresh_search_hot, 11);
        sViewsWithIds.put(R.id.tag_hot_group, 12);
        sViewsWithIds.put(R.id.ll_search_log_home, 13);
        sViewsWithIds.put(R.id.tv_log_delete, 14);
        sViewsWithIds.put(R.id.rv_search_log_list, 15);
        sViewsWithIds.put(R.id.tag_hot_search_no_data, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText editKeyword;
    @NonNull
    private final android.widget.ImageView imgClear;
    @NonNull
    private final android.widget.LinearLayout searchNormalLayout;
    @NonNull
    private final android.widget.RelativeLayout searchWord;
    @NonNull
    private final android.widget.LinearLayout tagRefresh;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editKeywordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.searchKeyword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editKeyword);
            // viewModel != null, then viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel
            com.torvanex.module_house.search.newhouse.HouseNewSearchMainViewModel viewModel = mViewModel;
            // viewModel.searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
            viewModelSearchKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchKeywordJavaLangObjectNull) {

                viewModelSearchKeyword = viewModel.searchKeyword;

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {



                    // While that LiveData is observed, this update comes back as bit 0x1, and the
                    // next pass writes the same text back into the box.
                    viewModelSearchKeyword.setValue(callbackArg_0);
                }
            }
        }
    };

    public HouseActivityNewSearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 slots, one more than the highest slot, 16, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HouseActivityNewSearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match registration ids 0, 1 and 2, used for searchKeyword,
        // hasResultsFlag and loadingFlag.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup) bindings[12]
            , (com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that were used to find these views during mapping; setRootTag then ties
        // the root to this binding.
        this.hotSearchLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editKeyword = (android.widget.EditText) bindings[1];
        this.editKeyword.setTag(null);
        this.imgClear = (android.widget.ImageView) bindings[2];
        this.imgClear.setTag(null);
        this.searchNormalLayout = (android.widget.LinearLayout) bindings[3];
        this.searchNormalLayout.setTag(null);
        this.searchWord = (android.widget.RelativeLayout) bindings[5];
        this.searchWord.setTag(null);
        this.searchHistoryLayout.setTag(null);
        this.tagRefresh = (android.widget.LinearLayout) bindings[8];
        this.tagRefresh.setTag(null);
        this.searchLogList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvanex.module_house.listener.PositionClickListener(this, 1);
        // Called last because the scheduled pass reads the view fields and the listener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x19, 0x1a, 0x1c, 0x1f), so the next pass recomputes
                // every view. It is also the only bit that attaches the text watcher and the click
                // listener.
                mDirtyFlags = 0x10L;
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
        // Only BR.searchViewModel is accepted; any other id returns false.
        if (BR.searchViewModel == variableId) {
            setViewModel((com.torvanex.module_house.search.newhouse.HouseNewSearchMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.search.newhouse.HouseNewSearchMainViewModel ViewModel) {
        // A null view model is allowed. Every read in executeBindings then yields null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so all three LiveData fields are re-read
            // and re-registered. It is not in 0x10, so the listeners are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasResultsFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // LiveData changes are reported as BR._all. Any other field id is not tracked and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResultsFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasResultsFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that a change arriving during the view updates sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
        int viewModelLoadingFlagViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasResultsFlag = null;
        boolean viewModelLoadingFlagGetValue = false;
        com.torvanex.module_house.search.newhouse.HouseNewSearchMainViewModel viewModel = mViewModel;
        boolean viewModelSearchKeywordBooleanFalseViewModelLoadingFlagBooleanFalseViewModelSearchKeywordBooleanFalseViewModelHasResultsFlagBooleanFalseViewModelLoadingFlagBooleanTrue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlagImgClearAndroidViewVISIBLEImgClearAndroidViewGONE = 0;
        int searchHistoryLayoutAndroidViewGONESearchHistoryLayoutAndroidViewVISIBLE = 0;
        int imgClearAndroidViewVISIBLEImgClearAndroidViewGONE = 0;
        int viewModelSearchKeywordViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlag = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the keyword bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = ((viewModel != null) ? viewModel.searchKeyword : null);
                    // Points observation id 0 at the current searchKeyword LiveData, replacing any
                    // previous one.
                    updateLiveDataRegistration(0, viewModelSearchKeyword);

                    // read viewModel.searchKeyword.getValue()
                    viewModelSearchKeywordGetValue = ((viewModelSearchKeyword != null) ? viewModelSearchKeyword.getValue() : null);


                    // read TextUtils.isEmpty(viewModel.searchKeyword.getValue())
                    viewModelSearchKeywordBooleanFalseViewModelLoadingFlagBooleanFalseViewModelSearchKeywordBooleanFalseViewModelHasResultsFlagBooleanFalseViewModelLoadingFlagBooleanTrue = android.text.TextUtils.isEmpty(viewModelSearchKeywordGetValue);
                // The long-named boolean holds TextUtils.isEmpty of the keyword, which is true for
                // null or empty text. For example, keyword "ab" gives false: bits 0x200 and 0x800
                // are set in the local copy, and below, imgClear and searchWord become VISIBLE
                // while searchNormalLayout becomes GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSearchKeywordBooleanFalseViewModelLoadingFlagBooleanFalseViewModelSearchKeywordBooleanFalseViewModelHasResultsFlagBooleanFalseViewModelLoadingFlagBooleanTrue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.searchKeyword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelSearchKeywordViewVISIBLEViewGONE = ((viewModelSearchKeywordBooleanFalseViewModelLoadingFlagBooleanFalseViewModelSearchKeywordBooleanFalseViewModelHasResultsFlagBooleanFalseViewModelLoadingFlagBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.searchKeyword.getValue()) ? View.VISIBLE : View.GONE
                    imgClearAndroidViewVISIBLEImgClearAndroidViewGONE = ((viewModelSearchKeywordBooleanFalseViewModelLoadingFlagBooleanFalseViewModelSearchKeywordBooleanFalseViewModelHasResultsFlagBooleanFalseViewModelLoadingFlagBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a is the results bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.hasResultsFlag
                    viewModelHasResultsFlag = ((viewModel != null) ? viewModel.hasResultsFlag : null);
                    updateLiveDataRegistration(1, viewModelHasResultsFlag);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasResultsFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlag = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasResultsFlag != null) ? viewModelHasResultsFlag.getValue() : null));
                // safeUnbox maps a null flag to false. True shows searchLogList and hides
                // searchHistoryLayout; false does the reverse, so exactly one of the two is
                // visible.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlag) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasResultsFlag.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlagImgClearAndroidViewVISIBLEImgClearAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasResultsFlag.getValue()) ? View.GONE : View.VISIBLE
                    searchHistoryLayoutAndroidViewGONESearchHistoryLayoutAndroidViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1c is the loading bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = ((viewModel != null) ? viewModel.loadingFlag : null);
                    updateLiveDataRegistration(2, viewModelLoadingFlag);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                    viewModelLoadingFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelLoadingFlag != null) ? viewModelLoadingFlag.getValue() : null));
                // A null or false loading flag gives GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoadingFlagGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.loadingFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingFlagViewVISIBLEViewGONE = ((viewModelLoadingFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        // hotSearchLayout and tagRefresh share the loading value, so they always show or hide
        // together.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.hotSearchLayout.setVisibility(viewModelLoadingFlagViewVISIBLEViewGONE);
            this.tagRefresh.setVisibility(viewModelLoadingFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.searchHistoryLayout.setVisibility(searchHistoryLayoutAndroidViewGONESearchHistoryLayoutAndroidViewVISIBLE);
            this.searchLogList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsFlagImgClearAndroidViewVISIBLEImgClearAndroidViewGONE);
        }
        // Example: a keyword edit sets only 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only this block runs.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editKeyword, viewModelSearchKeywordGetValue);
            this.imgClear.setVisibility(viewModelSearchKeywordViewVISIBLEViewGONE);
            this.searchNormalLayout.setVisibility(imgClearAndroidViewVISIBLEImgClearAndroidViewGONE);
            this.searchWord.setVisibility(viewModelSearchKeywordViewVISIBLEViewGONE);
        }
        // 0x10 comes only from invalidateAll. This block runs after construction and after any
        // later invalidateAll call, but not after setViewModel or a LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Installs editKeywordandroidTextAttrChanged as the after-change hook, with no
            // before-change or on-change hooks. Each text change then pushes the text into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editKeywordandroidTextAttrChanged);
            this.imgClear.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvanex.module_house.search.newhouse.HouseNewSearchMainViewModel viewModel = mViewModel;



        // The position and view arguments are not read. Whenever this callback runs, it calls
        // clearKeyword only if a view model is set; otherwise it does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.clearKeyword()
            viewModel.clearKeyword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.hasResultsFlag
        flag 2 (0x4L): viewModel.loadingFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
