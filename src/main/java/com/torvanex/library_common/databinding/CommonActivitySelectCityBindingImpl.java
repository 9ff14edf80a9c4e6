/*
 * Binds the city picker layout to CommonSelectCityViewModel. Views are mapped into a nine-slot
 * array. Two LiveData fields are observed as local fields 0 and 1, so setValue on either marks its
 * bits in mDirtyFlags. executeBindings then takes and clears the flags under the lock and
 * refreshes only the views whose expressions use a set bit. Edits in the search box flow back into
 * searchKeyword through an inverse listener. Writing the value back does not loop, because
 * TextViewBindingAdapter.setText skips text that is unchanged.
 */
package com.torvanex.library_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_common.BindingIds;
import com.torvanex.library_common.R;
import com.torvanex.library_common.activity.selectcity.CommonSelectCityViewModel;

/**
 * viewModel.searchKeyword is two-way bound to the search input and shows the clear icon when not
 * empty; viewModel.isSearching shows the results instead of the city list. The clear icon calls
 * clearSearch. Dirty bits: 0x1 isSearching, 0x2 searchKeyword, 0x4 viewModel, 0x8 full rebind.
 */
@SuppressWarnings("unchecked")
public class CommonActivitySelectCityBindingImpl extends CommonActivitySelectCityBinding {
    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions and take array slots 5 to 8; slots 1 to 4 are
        // the tagged views that have expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 5);
        sViewsWithIds.put(R.id.city_list_view, 6);
        sViewsWithIds.put(R.id.overlay_text, 7);
        sViewsWithIds.put(R.id.side_index_bar, 8);
    }
    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the flags with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs on each text change of searchInput and copies the text into searchKeyword. It does
     * nothing while no view model or keyword LiveData is set.
     */
    private final InverseBindingListener searchInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CommonSelectCityViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.searchKeyword != null) {
                viewModel.searchKeyword.setValue(TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };

    public CommonActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine means the root plus the eight views listed in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommonActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are needed for the isSearching and searchKeyword LiveData
        // registrations.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[3]
            , (android.widget.ListView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.torvanex.library_common.widget.ChoseCitySideIndexBar) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the lookup tags once each view has been mapped into the array.
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.clearImage.setTag(null);
        this.listLayout.setTag(null);
        this.cityRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is included in both masks 0xd and 0xe, so a full rebind runs all three blocks of
            // executeBindings.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable; every other id is refused with false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CommonSelectCityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommonSelectCityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model rebinds visibility and text
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (_all) marks anything. Field 0 is isSearching and sets 0x1;
        // field 1, searchKeyword, sets 0x2.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonSelectCityViewModel viewModel = mViewModel;
        // 0xd is 0x1, 0x4 and 0x8 together: a change to isSearching, a new view model, or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> isSearching = viewModel != null ? viewModel.isSearching : null;
            // Moves observation to the current view model's LiveData, or drops it when null, so
            // later setValue calls reach onFieldChange as field 0.
            updateLiveDataRegistration(0, isSearching);
            // A null model or value unboxes to false, which shows the city list and hides the
            // results.
            boolean searching = ViewDataBinding.safeUnbox(isSearching != null ? isSearching.getValue() : null);
            this.listLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
            this.cityRecyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
        }
        // 0xe is 0x2, 0x4 and 0x8 together: a keyword change, a new view model, or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> keyword = viewModel != null ? viewModel.searchKeyword : null;
            updateLiveDataRegistration(1, keyword);
            String text = keyword != null ? keyword.getValue() : null;
            TextViewBindingAdapter.setText(this.searchInput, text);
            // Null or empty text hides the clear icon; for example, "ab" shows it.
            this.clearImage.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
        }
        // The listeners are attached only on a full rebind. The click lambda reads mViewModel at
        // click time, so a later view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputChanged);
            this.clearImage.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.clearSearch();
                }
            });
        }
    }
}
