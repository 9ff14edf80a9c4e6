/*
 * Binds eight LiveData fields of the staff view model onto the avatar, name, region, shop button
 * and three counts. It sends seven tap targets back to the view model through one callback. Views
 * come from a 15-slot array, and each tap target gets a PositionClickListener carrying its
 * position, 1 to 7, which returns in onItemClick. Local ids 0-7 set bits 1<<id, setViewModel sets
 * 0x100 and invalidateAll sets 0x200. Any set bit rebinds all eight values, but listeners are
 * attached only on the full pass.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.listener.PositionClickListener;

/**
 * Binding for house_activity_edit_staff_info: the views found by id; the member's avatar, nickname,
 * region (hidden while regionEmpty), picked shop and three allotment counts; each count's - and +
 * and 保存 call the view model (click positions 1-6: refresh, urgent, release decrease/increase; 7 save).
 */
public class HouseActivityEditStaffInfoBindingImpl extends HouseActivityEditStaffInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the shop button has an id entry; slots 2-14 are mapped without one, which with the
        // root makes 15.
        sViewsWithIds.put(R.id.btn_select_shop, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView regionText;
    /** refresh, urgent and release: the count shown between its - and + */
    @NonNull
    private final android.widget.TextView[] countTexts = new android.widget.TextView[3];
    /** the views tapped: refresh -/+, urgent -/+, release -/+, 保存 */
    @NonNull
    private final android.view.View[] actionViews = new android.view.View[7];

    public HouseActivityEditStaffInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HouseActivityEditStaffInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 8 observed local fields, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        this.regionText = (android.widget.TextView) bindings[4];
        // slots 5-13: each count's row as -, count, +; slot 14 保存
        for (int i = 0; i < 3; i++) {
            // Example for i = 1: slot 8 is the minus (actionViews[2], position 3), slot 9 the
            // count (countTexts[1]) and slot 10 the plus (actionViews[3], position 4).
            actionViews[2 * i] = (View) bindings[5 + 3 * i];
            countTexts[i] = (android.widget.TextView) bindings[6 + 3 * i];
            actionViews[2 * i + 1] = (View) bindings[7 + 3 * i];
        }
        // Slot 14 goes last in actionViews, at index 6.
        actionViews[6] = (View) bindings[14];
        // Clears the tags of slots 2-14. Slot 0 was cleared above, and slot 1, the button with an
        // id, is left as it is.
        for (int i = 2; i < 15; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-pass bit, above the eight field bits and the model bit 0x100.
                mDirtyFlags = 0x200L;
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
        if (BR.editUserStaffInfoViewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.team.HouseEditUserStaffInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseEditUserStaffInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Any nonzero flag rebinds every value, so the model bit needs no mask of its own.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editUserStaffInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-7: nickName, region, shopName, avatar, regionEmpty, refresh, urgent and release totals
        if (localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                // Example: releaseAllotTotal is id 7, so 1L<<7 sets 0x80.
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
            // Takes and clears the flags in one locked step, so later changes get their own pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.team.HouseEditUserStaffInfoViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // With no model, eight nulls are used, so every observer is dropped and the views are
            // cleared.
            androidx.lifecycle.MutableLiveData<?>[] fields = viewModel == null ? new androidx.lifecycle.MutableLiveData<?>[8]
                    : new androidx.lifecycle.MutableLiveData<?>[] {viewModel.nickName, viewModel.region, viewModel.shopName, viewModel.avatar,
                    viewModel.regionEmpty, viewModel.refreshAllotTotal, viewModel.urgentAllotTotal, viewModel.releaseAllotTotal};
            Object[] values = new Object[8];
            for (int i = 0; i < 8; i++) {
                // Index i is the local id here, so this array's order must match the ids that
                // onFieldChange turns into bits.
                updateLiveDataRegistration(i, fields[i]);
                values[i] = fields[i] == null ? null : fields[i].getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, (String) values[0]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, (String) values[1]);
            // safeUnbox turns a null regionEmpty into false, so the region stays visible until the
            // model reports it empty.
            this.regionText.setVisibility(safeUnbox((Boolean) values[4]) ? View.GONE : View.VISIBLE);
            // The shop name is shown on btnSelectShop, the button with an id that the base class
            // holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectShop, (String) values[2]);
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.avatarImage, (String) values[3]);
            for (int i = 0; i < 3; i++) {
                // values 5-7 are cast to String, so each total must hold a String or null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTexts[i], (String) values[5 + i]);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            for (int i = 0; i < 7; i++) {
                // Each full pass sets a new listener whose position is the index plus 1, so the
                // save view at index 6 reports 7.
                this.actionViews[i].setOnClickListener(new PositionClickListener(this, i + 1));
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        com.torvanex.module_house.mine.team.HouseEditUserStaffInfoViewModel viewModel = mViewModel;
        // A tap before any model is set, or after it has been set to null, does nothing.
        if (viewModel == null) {
            return;
        }
        switch (position) {
            case 1: viewModel.decreaseRefreshAllot(); break;
            case 2: viewModel.increaseRefreshAllot(); break;
            case 3: viewModel.decreaseUrgentAllot(); break;
            case 4: viewModel.increaseUrgentAllot(); break;
            case 5: viewModel.decreaseReleaseAllot(); break;
            case 6: viewModel.increaseReleaseAllot(); break;
            // Every position other than 1-6 saves, and the listeners above pass only 7 besides
            // those.
            default: viewModel.saveStaffInfo(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
