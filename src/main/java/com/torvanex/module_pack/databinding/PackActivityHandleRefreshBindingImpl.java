/*
 * Builds on the abstract handle refresh binding. The constructor maps the inflated layout into an
 * eleven-slot array, hands slots 1 to 8 to the base class, and keeps the root, the member row and
 * the row's label. setViewModel and every observed LiveData change set the single dirty bit and
 * lead to a rebind. executeBindings then clears the bit, re-registers each LiveData, and copies
 * its current value into its view.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.handlerefresh.PackHandleRefreshViewModel;

/**
 * Shows the view model's six texts (price, the three count rows, the note and the amount to pay),
 * the member row's label, and the member row as actionEnabled says. Each LiveData is observed in
 * its own slot, 0 to 7; any change rebinds them all.
 */
public class PackActivityHandleRefreshBindingImpl extends PackActivityHandleRefreshBinding {

    /**
     * Maps each id'd view to its index in the bindings array; these indexes must match the casts
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_free, 2);
        sViewsWithIds.put(R.id.tv_member_equity, 3);
        sViewsWithIds.put(R.id.tv_account_equity, 4);
        sViewsWithIds.put(R.id.tv_usage_note, 5);
        sViewsWithIds.put(R.id.tv_pay_hint, 6);
        sViewsWithIds.put(R.id.btn_refresh, 7);
        sViewsWithIds.put(R.id.btn_buy_pack, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final TextView mboundView10;
    // 0x1 view model or a text changed
    private long mDirtyFlags = -1;

    public PackActivityHandleRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the eight id'd views at 1 to 8, and the member row and its
        // label at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PackActivityHandleRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed slots, one for each LiveData that executeBindings registers: 0 to 6 for the
        // texts, 7 for actionEnabled. Adding another observed LiveData needs this count raised.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags = -1, have already run by this point. This
        // call therefore leaves the flag at 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers every change, because executeBindings rebinds all views whatever
            // changed.
            mDirtyFlags = 0x1L;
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
        // Only BR.viewModel (1) is accepted; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PackHandleRefreshViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PackHandleRefreshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property, then asks for a rebind. The views update
        // when that rebind runs, not within this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report a change with field id 0, which equals BR._all, so every
        // observed text or flag change marks the binding dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before any value is read, so a change that arrives mid-bind sets the bit
            // again and triggers a further pass.
            mDirtyFlags = 0;
        }
        PackHandleRefreshViewModel viewModel = mViewModel;
        // Index i ties together the view, its LiveData and its observer slot. For example, i = 1
        // puts primaryLabel into tvFree and observes it in slot 1, so both arrays must keep the
        // same order.
        TextView[] views = {tvPrice, tvFree, tvMemberEquity, tvAccountEquity, tvUsageNote, tvPayHint, mboundView10};
        // Without a view model the array holds seven nulls, so each slot is unregistered and each
        // text is set to null.
        LiveData<?>[] texts = viewModel == null ? new LiveData<?>[views.length] : new LiveData<?>[] {viewModel.priceText,
                viewModel.primaryLabel, viewModel.secondaryLabel, viewModel.tertiaryLabel, viewModel.usageNote, viewModel.payHint,
                viewModel.actionText};
        for (int i = 0; i < views.length; i++) {
            updateLiveDataRegistration(i, texts[i]);
            // A LiveData with no value yet gives null text. Any non-null value must be a
            // CharSequence, or the cast throws.
            TextViewBindingAdapter.setText(views[i], texts[i] == null ? null : (CharSequence) texts[i].getValue());
        }
        LiveData<Boolean> actionEnabled = viewModel == null ? null : viewModel.actionEnabled;
        updateLiveDataRegistration(7, actionEnabled);
        // safeUnbox turns a null value into false, so the row shows only for a Boolean true. A
        // null LiveData, a null value or false all give GONE.
        mboundView9.setVisibility(actionEnabled != null && safeUnbox(actionEnabled.getValue()) ? View.VISIBLE : View.GONE);
    }
}
