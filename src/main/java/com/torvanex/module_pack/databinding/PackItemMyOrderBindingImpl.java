/*
 * Binds an OrderItemViewModel to an order row. Seven plain string fields are copied into text
 * views, and remarkLabel and remarkView are hidden when remarkText is empty. The fields are read
 * once per bind, not observed, so later changes inside the model appear only after setViewModel or
 * invalidateAll. Bit 0x1 marks a new view model, bit 0x2 a full refresh, and executeBindings takes
 * and clears both under the object's lock.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

public class PackItemMyOrderBindingImpl extends PackItemMyOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression fill slots 9 to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_view11, 9);
        sViewsWithIds.put(R.id.house_textview37, 10);
        sViewsWithIds.put(R.id.house_textview54, 11);
        sViewsWithIds.put(R.id.house_textview56, 12);
        sViewsWithIds.put(R.id.house_textview60, 13);
    }
    /**
     * Starting at -1 makes hasPendingBindings true until the first bind; the constructor's
     * invalidateAll then sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;

    public PackItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots: 0 to 8 for the root and the tagged text views, and 9 to 13 for the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PackItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing in this row is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.aView.setTag(null);
        this.cView.setTag(null);
        this.dView.setTag(null);
        this.eView.setTag(null);
        this.remarkLabel.setTag(null);
        this.remarkView.setTag(null);
        this.bView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.gView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the mask 0x3 in executeBindings accepts either bit, so this
                // alone rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Only orderItemViewModel is accepted; other ids return false.
        if (BR.orderItemViewModel == variableId) {
            setViewModel((com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is enough to rewrite all nine view properties, since every value comes from
            // the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits atomically, so a setViewModel during the write sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelA = null;
        java.lang.String viewModelB = null;
        java.lang.String viewModelC = null;
        java.lang.String viewModelD = null;
        java.lang.String viewModelE = null;
        java.lang.String viewModelG = null;
        java.lang.String viewModelRemarkText = null;
        int remarkVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every string stays null. remarkText then counts as empty, so
            // both remark views are hidden.
            if (viewModel != null) {
                viewModelD = viewModel.payModeName;
                viewModelE = viewModel.payAmountText;
                viewModelB = viewModel.typeName;
                viewModelA = viewModel.orderNo;
                viewModelG = viewModel.payTime;
                viewModelRemarkText = viewModel.remarkText;
                viewModelC = viewModel.subject;
            }
            // read android.text.TextUtils.isEmpty(viewModel.remarkText)
            boolean viewModelRemarkTextEmpty = android.text.TextUtils.isEmpty(viewModelRemarkText);
            // isEmpty is true for null and for "". For example, "" gives GONE, while any non-empty
            // remark leaves remarkVisibility at 0, which equals View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRemarkTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read android.text.TextUtils.isEmpty(viewModel.remarkText) ? View.GONE : View.VISIBLE
            if (viewModelRemarkTextEmpty) {
                remarkVisibility = android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine writes share one mask, because each value depends only on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aView, viewModelA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cView, viewModelC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dView, viewModelD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eView, viewModelE);
            // Label and text share one visibility, so the label never shows without a remark.
            this.remarkLabel.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, viewModelRemarkText);
            this.remarkView.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bView, viewModelB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gView, viewModelG);
        }
    }
}
