/*
 * Binds the realtor search layout to a HouseRealtorSearchListViewModel in both directions. The
 * keyword LiveData fills the search box, typing writes back to keyword, and a tap on the clear
 * mark calls clearKeyword. Bit 0 of mDirtyFlags marks a keyword change, bit 1 a new view model and
 * bit 2 a full invalidation. Any bit refreshes the box text, but only bit 2, which the constructor
 * sets, attaches the text watcher and the click listener. Both listeners read mViewModel when they
 * fire, so they follow a later setViewModel without being attached again.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_realtor_search_list: the views found by id; the search box shows and
 * takes keyword (two-way), and its clear mark calls clearKeyword.
 */
public class HouseActivityRealtorSearchListBindingImpl extends HouseActivityRealtorSearchListBinding implements com.torvanex.module_house.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1-5 hold views reached by id. Slots 6 and 7, the box and its clear mark, are
        // mapped without an entry here.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.clear_log_button, 2);
        sViewsWithIds.put(R.id.result_recycler_view, 3);
        sViewsWithIds.put(R.id.search_log_layout, 4);
        sViewsWithIds.put(R.id.search_log_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The search box whose text mirrors keyword.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * The clear mark; its only binding is the click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change. With no view model, or with a null keyword, the typed text
        // is dropped.
        @Override
        public void onChange() {
            // writes the typed words back to viewModel.keyword, which the screen searches on
            com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.keyword != null) {
                viewModel.keyword.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6));
            }
        }
    };

    public HouseActivityRealtorSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the five id-mapped views, then the box and the clear mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the keyword LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvanex.module_house.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 refreshes the text, and it is the only condition under which the listeners
                // are attached.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel viewModel) {
        // The new model sets bit 1, which refreshes the box from that model's keyword without
        // re-attaching the listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local id 0: keyword
        if (localFieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel viewModel = mViewModel;
        // Any bit refreshes the text and moves the keyword registration to the current model.
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<String> keyword = viewModel == null ? null : viewModel.keyword;
            updateLiveDataRegistration(0, keyword);
            // A null view model or keyword clears the box. setText leaves the box alone when its
            // text already matches, so text typed and written back to keyword does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, keyword == null ? null : keyword.getValue());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three nulls add no before, on or after callbacks; only the inverse listener is
            // told of each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickView) {
        // Reads the current model at tap time; with none set, the tap does nothing.
        com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearKeyword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
