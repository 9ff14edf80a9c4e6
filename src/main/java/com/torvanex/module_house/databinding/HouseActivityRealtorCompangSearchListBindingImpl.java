/*
 * Concrete binding for the realtor-company search screen. It keeps the search box, the icon next
 * to it and the empty-result view in step with a view model's searchKeyword and showEmpty
 * LiveData. Flag bits record what changed: the keyword, the empty flag, a new view model, or a
 * full invalidation. setViewModel, onFieldChange and invalidateAll set those bits, and
 * executeBindings consumes them. Text typed into the box flows back through searchEditListener
 * into searchKeyword, and a tap on the icon reaches onItemClick, which calls the view model's
 * clearKeyword.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.R;
import com.torvanex.module_house.listener.PositionClickListener;

public class HouseActivityRealtorCompangSearchListBindingImpl extends HouseActivityRealtorCompangSearchListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (the search box, the icon and the empty view) carry bindings and are absent
        // from this table. The constructor still reads them from the bindings array and clears
        // their tags.
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.fl_load_home, 5);
        sViewsWithIds.put(R.id.ll_search_log_home, 6);
        sViewsWithIds.put(R.id.tv_log_clear, 7);
        sViewsWithIds.put(R.id.rv_search_log_list, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown while showEmpty is true and hidden otherwise; executeBindings sets this.
     */
    @NonNull
    private final LinearLayout emptyLayout;
    /**
     * Created once in the constructor and attached to the icon only when the full-invalidation bit
     * 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    /**
     * Starts at -1, with every bit dirty, until the first executeBindings. The meaning of each bit
     * is listed at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // writes the edited text back into viewModel.searchKeyword
    private androidx.databinding.InverseBindingListener searchEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change once executeBindings has installed this listener on the
            // box, and reads the box's current text as a String.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel
            com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListViewModel viewModel = HouseActivityRealtorCompangSearchListBindingImpl.this.viewModel;
            // viewModel.searchKeyword != null
            boolean searchKeywordNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;



            // While the view model or its searchKeyword is null, the typed text is not stored
            // anywhere.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelSearchKeyword = viewModel.searchKeyword;

                searchKeywordNotNull = (viewModelSearchKeyword) != (null);
                if (searchKeywordNotNull) {




                    // With a lifecycle owner set, this write reaches the observer registered in
                    // executeBindings. That marks bit 0x1 through onFieldChange, and the rebind
                    // that follows writes the same value back to the box.
                    viewModelSearchKeyword.setValue(text);
                }
            }
        }
    };
    // 0x1L; viewModel.searchKeyword
    private static final int VIEW_MODEL_SEARCH_KEYWORD = 0;
    // 0x2L; viewModel.showEmpty
    private static final int VIEW_MODEL_SHOW_EMPTY = 1;

    public HouseActivityRealtorCompangSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the three bound views and the six views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorCompangSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields, indexed by VIEW_MODEL_SEARCH_KEYWORD (0) and
        // VIEW_MODEL_SHOW_EMPTY (1).
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.searchEdit.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // The 1 is the position handed back to onItemClick, which ignores it. The listener is
        // built before invalidateAll, so it exists when the first full bind attaches it.
        clearClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, so the next bind reads both LiveData
                // values. It is also the only bit that reattaches the text watcher and the click
                // listener.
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
        // Only companySearchViewModel is accepted, and any other id returns false. A value of
        // another type throws ClassCastException.
        if (com.torvanex.module_house.BR.companySearchViewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in both 0xd and 0xe. The next bind therefore rereads searchKeyword
     * and showEmpty from the new object and moves the LiveData observers to it. With null, the
     * observers are removed, the box receives null text, and both the icon and the empty view
     * become GONE.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells any property callbacks registered on this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.torvanex.module_house.BR.companySearchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration.
        // Returning true triggers a rebind, and false leaves the views untouched.
        switch (localFieldId) {
            case VIEW_MODEL_SEARCH_KEYWORD :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case VIEW_MODEL_SHOW_EMPTY :
                return onSearchLogVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword, int fieldId) {
        // Only a change reported with field id BR.allFields marks the keyword bit 0x1 and returns
        // true. Any other id returns false.
        if (fieldId == com.torvanex.module_house.BR.allFields) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onSearchLogVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> showEmpty, int fieldId) {
        // Same rule for the empty flag: BR.allFields marks bit 0x2, and any other id is ignored.
        if (fieldId == com.torvanex.module_house.BR.allFields) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being set then marks a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchKeywordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
        java.lang.Boolean viewModelShowEmptyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmpty = null;
        int searchKeywordLength = 0;
        int searchButtonVisibility = 0;
        int emptyLayoutVisibility = 0;
        java.lang.String searchKeywordString = null;
        boolean hasSearchKeyword = false;
        boolean searchKeywordValueNotNull = false;
        boolean showEmpty = false;


        // 0xf covers bits 0 to 3, which are all the inputs that can change a view.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the keyword (0x1) plus the view model (0x4) plus full invalidation (0x8).
                // This section runs for any of those, but not for a change to showEmpty alone
                // (0x2).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchKeyword
                            viewModelSearchKeyword = viewModel.searchKeyword;
                        }
                        // Registers an observer on the current keyword LiveData in slot 0,
                        // replacing any earlier one. Passing null removes it.
                        updateLiveDataRegistration(VIEW_MODEL_SEARCH_KEYWORD, viewModelSearchKeyword);


                        if (viewModelSearchKeyword != null) {
                            // read viewModel.searchKeyword.getValue()
                            viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                        }


                        // Example: the keyword "abc" has length 3, so the icon is VISIBLE. A null
                        // value or "" gives length 0, and the icon is GONE.
                        searchKeywordValueNotNull = (viewModelSearchKeywordGetValue) != (null);
                        if (searchKeywordValueNotNull) {


                            searchKeywordString = viewModelSearchKeywordGetValue.toString();

                            searchKeywordLength = searchKeywordString.length();
                        }

                        hasSearchKeyword = (searchKeywordLength) > (0);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(hasSearchKeyword) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        searchButtonVisibility = ((hasSearchKeyword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0xe is the empty flag (0x2) plus the view model (0x4) plus full invalidation
                // (0x8); a change to the keyword alone skips this section.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showEmpty
                            viewModelShowEmpty = viewModel.showEmpty;
                        }
                        // Registers an observer on showEmpty in slot 1, replacing any earlier one.
                        // Passing null removes it.
                        updateLiveDataRegistration(VIEW_MODEL_SHOW_EMPTY, viewModelShowEmpty);


                        if (viewModelShowEmpty != null) {
                            // read viewModel.showEmpty.getValue()
                            viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // LiveData or value hides the empty view.
                        showEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(showEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        emptyLayoutVisibility = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The text and the icon visibility are written only when the keyword section ran. A pass
        // for showEmpty alone never overwrites them with the default values.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchKeywordGetValue);
            this.searchButton.setVisibility(searchButtonVisibility);
        }
        // The watcher and the click listener are installed only on full invalidation, not on every
        // keyword change. Only the inverse listener is supplied, and the three plain text
        // callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditListener);
            this.searchButton.setOnClickListener(clearClickListener);
        }
        // Uses the same mask as the showEmpty section, so emptyLayoutVisibility here is always the
        // value computed there.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }
    /**
     * The click callback this binding gives clearClickListener. Position and view are ignored, and
     * nothing happens while no view model is set.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListViewModel viewModel = this.viewModel;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.clearKeyword();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.searchKeyword empty
        flag 5 (0x20L): viewModel.searchKeyword not empty
        flag 6 (0x40L): viewModel.showEmpty false
        flag 7 (0x80L): viewModel.showEmpty true
    flag mapping end*/
}
