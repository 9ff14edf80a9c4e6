/*
 * Binds the VIP prerogative layout and keeps a page indicator text in step with the view model.
 * mapBindings fills a five-slot array: slots 1 to 3 become the public views and slot 4 becomes a
 * private TextView. Setting the view model, invalidating, or a change to the observed
 * pageIndicator LiveData each sets a dirty bit. Any of these leads to executeBindings, which reads
 * the current string and writes it to that TextView.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_vip_prerogative: the views found by id.
 */
public class HouseActivityVipPrerogativeBindingImpl extends HouseActivityVipPrerogativeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.touch_overlay, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        // The page indicator text view takes slot 4 but is not passed to the base class; only
        // executeBindings writes to it.
        sViewsWithIds.put(R.id.tv_page_indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HouseActivityVipPrerogativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseActivityVipPrerogativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings uses for the pageIndicator LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. Bit 0x2 is set by setViewModel and bit 0x1 by
                // a pageIndicator change.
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
        if (BR.vipPrerogative == variableId) {
            setViewModel((com.torvanex.module_house.vip.HouseVipPrerogativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.vip.HouseVipPrerogativeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipPrerogative);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is the view model's pageIndicator
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the indicator bit. Returning true tells the base class that a
                    // rebind is needed.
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
        java.lang.String pageIndicator = null;
        // Any of the three bits leads to a refresh. For example, flags of 0x1 from a new indicator
        // value give 0x1 & 0x7 = 0x1, so the text is set again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> indicator = mViewModel != null ? mViewModel.pageIndicator : null;
            // Moves the slot-0 observation to the current LiveData, so a later value change
            // reaches onFieldChange. A null LiveData leaves the slot without an observer.
            updateLiveDataRegistration(0, indicator);
            if (indicator != null) {
                pageIndicator = indicator.getValue();
            }
            // When the view model, the LiveData or its value is missing, a null string is passed
            // to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pageIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
