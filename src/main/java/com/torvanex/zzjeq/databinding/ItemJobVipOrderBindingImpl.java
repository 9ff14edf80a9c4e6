/*
 * Fills a VIP order row from its PackOrderListBean. setItem stores the bean and sets the single
 * dirty bit, and executeBindings copies subject, order number, pay time and the formatted amount
 * into the four texts. No field is observed, so a bean changed after binding shows only after the
 * next setItem or invalidateAll.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

/**
 * Binds item.subject, orderNumber, payTime and payAmount (in hundredths) to the row's texts.
 */
public class ItemJobVipOrderBindingImpl extends ItemJobVipOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_amount_text, 1);
        sViewsWithIds.put(R.id.order_number_text, 2);
        sViewsWithIds.put(R.id.order_subject, 3);
        sViewsWithIds.put(R.id.order_time_text, 4);
    }
    /**
     * The root LinearLayout, slot 0 of the mapBindings array; here it is used only to clear its
     * binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJobVipOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJobVipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use and covers both "item changed" and "full rebind".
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 0 is the one this row accepts; any other id returns false.
        if (0 == variableId) {
            setItem((com.torvanex.module_pack.bean.PackOrderListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.torvanex.module_pack.bean.PackOrderListBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the bean is a plain object with no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before mItem is read, and the bean is read once into a local.
            mDirtyFlags = 0;
        }
        com.torvanex.module_pack.bean.PackOrderListBean item = mItem;
        // With no item the method returns early, and the four texts keep whatever they showed
        // before.
        if (item == null) return;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSubject, item.subject);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, item.orderNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, item.payTime);
        // A null payAmount leaves the amount text empty; otherwise the text is ¥ followed by
        // formatQuotient of the amount with "100".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountText, item.payAmount == null ? "" : "¥" + com.torvanex.library_base.util.FormatUtils.formatQuotient(item.payAmount, "100"));
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
