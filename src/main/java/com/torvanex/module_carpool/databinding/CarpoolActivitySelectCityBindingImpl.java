/*
 * Binds a city-selection screen to a CarpoolSelectCityViewModel. The isSearching LiveData switches
 * between a container and a RecyclerView. searchKeyword is mirrored into an EditText in both
 * directions, and an ImageView shows only while the keyword is non-empty. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits and updates just the views whose masks match. Clicks on the ImageView go through a
 * ClickListener that holds this binding as its ItemClickCallback.
 */
package com.torvanex.module_carpool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.BindingVariable;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.click.ClickListener;
import com.torvanex.module_carpool.selectcity.CarpoolSelectCityViewModel;

@SuppressWarnings("unchecked")
public class CarpoolActivitySelectCityBindingImpl extends CarpoolActivitySelectCityBinding implements ClickListener.ItemClickCallback {

    /**
     * Null because the layout pulls in no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns views that are found by id to slots 5 to 9 of the bindings array; slots 0 to 4 hold
     * the root and the four views the expressions write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.fl_root_home, 6);
        sViewsWithIds.put(R.id.lv_chose_city_list, 7);
        sViewsWithIds.put(R.id.cp_overlay, 8);
        sViewsWithIds.put(R.id.cp_side_index_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to imageView on full rebinds; it is given this
     * binding as its ItemClickCallback together with the id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // pending rebind bits, all set until the first bind
    private long mDirtyFlags = -1L;

    public CarpoolActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 10 entries, slots 0 to 9, which
        // the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarpoolActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks isSearching and slot 1 tracks
        // searchKeyword, matching the ids used in executeBindings and onFieldChange. Each
        // bindings[i] cast must fit the view at that slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (com.torvanex.library_common.widget.ChoseCitySideIndexBar) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags only served to locate these views for mapBindings, so they are cleared once the
        // references are held.
        this.searchInput.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        // Schedules the first bind, replacing the initial -1 flags with the single full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so it
                // alone forces a full rebind, including the text watcher and click listener that
                // no other bit installs.
                mDirtyFlags = 8L;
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (BindingVariable.viewModel == variableId) {
            setViewModel((CarpoolSelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarpoolSelectCityViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the next executeBindings reads it; 0x4
        // sits in both 0xd and 0xe, so registrations, visibility and text are all redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariable.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isSearching, 1 for
        // searchKeyword; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateBoolean, int fieldId) {
        // Only a whole-value change (BindingVariable.all) dirties bit 0x1; returning true lets the
        // base class schedule the rebind.
        if (fieldId == BindingVariable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SearchTextLiveDataString, int fieldId) {
        // Same rule as onStateChanged, but it marks bit 0x2, which only the keyword mask 0xe
        // contains.
        if (fieldId == BindingVariable.all) {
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
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateIsSearchingGoneViewVISIBLEViewGONE = 0;
        boolean viewModelSearchKeywordJavaLangStringViewModelSearchKeywordGetLengthInt0 = false;
        com.torvanex.module_carpool.selectcity.CarpoolSelectCityViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchKeywordGetValueJavaLangString = null;
        boolean viewModelStateIsSearching = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
        int viewModelSearchKeywordJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelStateGetValueJavaLangBoolean = null;
        int viewModelStateIsSearchingViewVISIBLEViewGONE = 0;
        int viewModelStateIsSearchingGetLengthInt0InViewModelSearchKeywordGetValueJavaLangString = 0;

        // 0xf is the union of the four input bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. A keyword change alone (0x2) fails this test, so isSearching
            // keeps its false default here but is never applied to the views.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelState = viewModel.isSearching;
                    }
                    // Registers slot 0 on the current LiveData; with no view model a null is
                    // passed, which drops the observer.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        viewModelStateGetValueJavaLangBoolean = viewModelState.getValue();
                    }

                    // safeUnbox turns a null value into false. Example: true gives recyclerView
                    // VISIBLE and relativeContainer GONE, while false or null gives the reverse.
                    viewModelStateIsSearching = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValueJavaLangBoolean);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateIsSearching) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    viewModelStateIsSearchingViewVISIBLEViewGONE = ((viewModelStateIsSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelStateIsSearchingGoneViewVISIBLEViewGONE = ((viewModelStateIsSearching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe = 0x8 | 0x4 | 0x2: a full rebind, a new view model or a keyword change.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        viewModelSearchKeyword = viewModel.searchKeyword;
                    }
                    updateLiveDataRegistration(1, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        viewModelSearchKeywordGetValueJavaLangString = viewModelSearchKeyword.getValue();
                    }
                    viewModelStateIsSearchingGetLengthInt0InViewModelSearchKeywordGetValueJavaLangString = ((viewModelSearchKeywordGetValueJavaLangString) != null ? (viewModelSearchKeywordGetValueJavaLangString.length()) : (0));


                    // A null keyword counts as length 0. Example: "ab" gives 2 > 0, so the flag is
                    // true; null or "" gives false.
                    viewModelSearchKeywordJavaLangStringViewModelSearchKeywordGetLengthInt0 = (viewModelStateIsSearchingGetLengthInt0InViewModelSearchKeywordGetValueJavaLangString) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSearchKeywordJavaLangStringViewModelSearchKeywordGetLengthInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the clear button is only shown while there is a keyword
                    viewModelSearchKeywordJavaLangStringViewGONEViewVISIBLE = ((viewModelSearchKeywordJavaLangStringViewModelSearchKeywordGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so echoing back the value the
            // inverse listener just stored does not reset the EditText or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeywordGetValueJavaLangString);

            this.imageView.setVisibility(viewModelSearchKeywordJavaLangStringViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x8, so the watcher and click listener are attached on full
        // rebinds, not after each keyword or state change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The last argument is the inverse listener; every text change in searchInput calls
            // its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrTextChanged);
            this.imageView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // while searching the result list replaces the city container
            this.relativeContainer.setVisibility(viewModelStateIsSearchingGoneViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelStateIsSearchingViewVISIBLEViewGONE);
        }
    }
    /**
     * Position and view are ignored; with no view model bound the click does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        com.torvanex.module_carpool.selectcity.CarpoolSelectCityViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearSearch();
        }
    }
    // writes the edited text back into viewModel.searchKeyword
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If mViewModel or its searchKeyword is null the edit is dropped. Otherwise setValue
            // stores it, which fires slot 1, sets bit 0x2 and schedules a rebind that writes the
            // same text back without effect.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.torvanex.module_carpool.selectcity.CarpoolSelectCityViewModel viewModel = mViewModel;
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKeyword = viewModel.searchKeyword;

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    viewModelSearchKeyword.setValue(callbackArg_0);
                }
            }
        }
    };
}
