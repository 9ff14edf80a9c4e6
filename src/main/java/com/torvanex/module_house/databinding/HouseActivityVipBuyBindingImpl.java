/*
 * Binds the VIP purchase layout and keeps three TextViews in step with three string LiveData
 * holders of the view model. mapBindings fills nine slots: the root at 0, five base views at 1 to
 * 5, and the three text views at 6 to 8, which are copied into texts. Flag bits 0 to 2 mark a
 * changed holder, 0x8 a new view model, and 0x10 a full invalidation. executeBindings updates a
 * text slot when its own bit or either broad bit is set.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_vip_buy: the views found by id.
 */
public class HouseActivityVipBuyBindingImpl extends HouseActivityVipBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped to 1 to 5 become base fields. The ids mapped to 6 to 8 have no field and are
        // read by index into texts.
        sViewsWithIds.put(R.id.cb_agreement, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_agreement, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.tv_package_name, 6);
        sViewsWithIds.put(R.id.tv_package_price, 7);
        sViewsWithIds.put(R.id.tv_package_city, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index i holds the view from bindings[6 + i], so texts[0] is the tv_package_name view,
     * texts[1] tv_package_price and texts[2] tv_package_city.
     */
    @NonNull
    private final android.widget.TextView[] texts = new android.widget.TextView[3];

    public HouseActivityVipBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root, five base views and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseActivityVipBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 reserves local field slots 0 to 2, which updateLiveDataRegistration uses for
        // the three holders.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must run before any binding pass, because executeBindings writes through texts.
        for (int i = 0; i < 3; i++) texts[i] = (android.widget.TextView) bindings[6 + i];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4. Because executeBindings tests 0x18 for every slot, this single
                // bit refreshes all three texts.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.vip.HouseVipBuyMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.vip.HouseVipBuyMemberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is bit 3 and is also inside the 0x18 mask, so a new view model rebinds all three
            // texts and re-registers their holders.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0..2: the view model's packageName, priceText and cityName
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the bit matching the slot. For example, a change in slot 1 gives 1L <<
                    // 1 = 0x2, and only text slot 1 sees its mask match.
                    mDirtyFlags |= 1L << localFieldId;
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
        for (int slot = 0; slot < 3; slot++) {
            // Worked example: with dirtyFlags = 0x2, slot 1 tests 0x1A & 0x2 = 0x2 and updates,
            // while slots 0 and 2 test 0x19 and 0x1C against 0x2, get 0 and are skipped.
            if ((dirtyFlags & (0x18L | 1L << slot)) != 0) {
                // With no view model the holder is null, which makes the next call drop any
                // earlier registration for this slot.
                androidx.lifecycle.MutableLiveData<java.lang.String> text = mViewModel == null ? null
                        : slot == 0 ? mViewModel.packageName : slot == 1 ? mViewModel.priceText : mViewModel.cityName;
                // Registering the holder lets its changes reach onFieldChange with this slot
                // index. The data binding library observes LiveData only while a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(slot, text);
                // A null holder or a null value both pass null to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(texts[slot], text != null ? text.getValue() : null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
