/*
 * Renders one CommissionRecordBean into a row: imageUrl goes to the avatar through
 * loadHeaderImage, and nickName, createTime and showAmount go to three text views. The bean's
 * fields are plain reads, not observed. The row updates only when setCommissionRecord or
 * invalidateAll sets a dirty bit and executeBindings runs, so changing a field on the same bean
 * afterwards does not redraw it on its own.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.CommissionRecordBean;

public class LocalpItemDetailCommissionListViewBindingImpl extends LocalpItemDetailCommissionListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views take slots 5 and 6. Slots 0 to 4 are the root and the four bound
        // views, found by binding tag.
        sViewsWithIds.put(R.id.localp_textview6, 5);
        sViewsWithIds.put(R.id.localp_textview7, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LocalpItemDetailCommissionListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocalpItemDetailCommissionListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slot 5 goes to the parameter tvBalanceDesc
        // and slot 6 to the divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.nickNameText.setTag(null);
        this.createTimeText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass writes all four views even with no record set, passing null to each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only commissionRecord is accepted. A different id returns false and leaves the record
        // unchanged.
        if (LocalpBindingIds.commissionRecord == variableId) {
            setCommissionRecord((CommissionRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommissionRecord(@Nullable CommissionRecordBean CommissionRecord) {
        this.commissionRecord = CommissionRecord;
        synchronized(this) {
            // 0x1 falls under the 0x3 mask, so the next pass rewrites all four views from the new
            // record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.commissionRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change marks this row
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.bean.CommissionRecordBean commissionRecord = this.commissionRecord;
        java.lang.String commissionRecordNickName = null;
        java.lang.String commissionRecordShowAmount = null;
        java.lang.String commissionRecordCreateTime = null;
        java.lang.String commissionRecordImageUrl = null;

        // 0x3 covers both the record bit and invalidate-all, so either one refreshes every view
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commissionRecord != null) {
                    // read commissionRecord.nickName
                    commissionRecordNickName = commissionRecord.nickName;
                    // read commissionRecord.showAmount
                    commissionRecordShowAmount = commissionRecord.showAmount;
                    // read commissionRecord.createTime
                    commissionRecordCreateTime = commissionRecord.createTime;
                    // read commissionRecord.imageUrl
                    commissionRecordImageUrl = commissionRecord.imageUrl;
                }
        }
        // For example, setCommissionRecord(null) sets 0x1 and the reads are skipped, so all four
        // setters receive null and the texts from an earlier record are not kept.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.avatarImage, commissionRecordImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, commissionRecordNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, commissionRecordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, commissionRecordShowAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: commissionRecord
        0x2L: invalidate all
    */
}
