/*
 * Connects the search screen's text box to the view model's keyword, in both directions. The
 * constructor maps nine views and queues a full bind. After that, setViewModel and changes to
 * keyword each set a dirty bit and ask for a rebind. executeBindings reads and clears those bits
 * under a lock, then copies keyword into the box. The watcher that sends typing back into keyword
 * is attached only on the full pass that invalidateAll starts.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_ask_rent_buy_search_list: the views found by id.
 */
public class HouseActivityAskRentBuySearchListBindingImpl extends HouseActivityAskRentBuySearchListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these eight
        // plus the root make the nine slots the constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.fm, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.history_recycler, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
        sViewsWithIds.put(R.id.search_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes each edit of searchEdit into viewModel.keyword, whose change starts the screen's search.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuySearchListViewModel viewModel = HouseActivityAskRentBuySearchListBindingImpl.this.viewModel;
            // If either the model or its keyword is null, the typed text is dropped rather than
            // stored.
            if (viewModel != null && viewModel.keyword != null) {
                // Writing keyword makes its observer set bit 0x4 and rebind, which puts the same
                // text back into the box. TextViewBindingAdapter.setText skips unchanged text, so
                // this round trip does not loop.
                viewModel.keyword.setValue(callbackArg_0);
            }
        }
    };

    public HouseActivityAskRentBuySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array: slot 0 holds the root and slots 1-8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseActivityAskRentBuySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only keyword is observed, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the text and the watcher are set even before any view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-pass bit and the mask in
                // executeBindings already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the askRentBuySearchList id is accepted; any other id returns false and changes
        // nothing.
        if (BR.askRentBuySearchList == variableId) {
            setViewModel((com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuySearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuySearchListViewModel viewModel) {
        // The model is stored before the bit is set, so the rebind scheduled below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.askRentBuySearchList);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.keyword
        if (localFieldId == 0 && fieldId == BR._all) {
            // Returns true so the base class schedules a rebind; any other field or id returns
            // false and is ignored.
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
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during the bind
            // then sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuySearchListViewModel viewModel = this.viewModel;
        // 0x7 = keyword (0x4) | viewModel (0x1) | all (0x2): the box shows viewModel.keyword
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = viewModel != null ? viewModel.keyword : null;
            // Moves the id 0 observer to the current model's keyword and drops any observer on an
            // earlier model's keyword; passing null only unregisters.
            updateLiveDataRegistration(0, viewModelKeyword);
            // With no model, no keyword or no value, null clears the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyword != null ? viewModelKeyword.getValue() : null);
        }
        // on invalidateAll only: the box's edits go back to viewModel.keyword
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: invalidateAll leaves 0x2, and 0x2 & 0x7 is nonzero, so the text binds and
            // the watcher is attached here. A later setViewModel sets only 0x1, which rebinds the
            // text but keeps the watcher; the watcher reads this.viewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
