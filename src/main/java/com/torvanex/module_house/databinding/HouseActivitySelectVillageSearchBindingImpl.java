/*
 * Each source of change sets its own dirty bit: the keyword LiveData bit 0, a new model bit 1,
 * invalidateAll bit 2, and the noResult LiveData bit 3. executeBindings takes the bits under the
 * lock and tests masks, so each view is refreshed only when something it reads has changed. The
 * text watcher is attached only on the invalidate pass.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_select_village_search: the views found by id, and the view model's keyword
 * bound both ways to the search input, and its no-result state to the no-result notice.
 */
public class HouseActivitySelectVillageSearchBindingImpl extends HouseActivitySelectVillageSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 match the casts in the private constructor; the notice at index 5 is
        // found by its binding tag instead.
        sViewsWithIds.put(R.id.left_text, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.right_text, 3);
        sViewsWithIds.put(R.id.result_list, 4);
    }
    // writes the typed text back into viewModel.keyword
    private final androidx.databinding.InverseBindingListener searchEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit once the watcher is attached; with no model, the text is dropped.
        // getKeyword() is called without a null check, so it must return a non-null LiveData
        // whenever a model is set.
        @Override
        public void onChange() {
            com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getKeyword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit));
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private and found by tag; its visibility is the only thing the noResult value drives.
     */
    @NonNull
    private final android.widget.TextView noResultText;

    public HouseActivitySelectVillageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four ids and the notice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HouseActivitySelectVillageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for keyword and 1 for noResult.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultText = (android.widget.TextView) bindings[5];
        this.noResultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks (0x7 and 0xe) and the watcher test, so the first
                // pass updates the input and the notice and attaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Only BR.selectVillageSearchViewModel is accepted; other ids return false.
        if (BR.selectVillageSearchViewModel == variableId) {
            setViewModel((com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 lies in both 0x7 and 0xe, so a new model refreshes the input and the notice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectVillageSearchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (keyword) sets bit 0, which is only in 0x7; slot 1 (noResult) sets bit 3 (0x8),
        // which is only in 0xe. For example, a noResult change gives flags 0x8. Since 0x8 & 0x7 is
        // 0, the input is left alone, and since 0x8 & 0xe is 0x8, only the notice updates.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << (localFieldId == 0 ? 0 : 3);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock lets a change made during the pass set fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<String> keyword = viewModel != null ? viewModel.getKeyword() : null;
            // Observes the current keyword LiveData and drops a replaced one; a null model
            // registers null.
            updateLiveDataRegistration(0, keyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, keyword != null ? keyword.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> noResult = viewModel != null ? viewModel.getNoResult() : null;
            updateLiveDataRegistration(1, noResult);
            // safeUnbox turns a null Boolean into false, so a missing model or value hides the
            // notice with GONE rather than INVISIBLE.
            this.noResultText.setVisibility(safeUnbox(noResult != null ? noResult.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the pass that carries bit 2 (0x4) attaches the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
