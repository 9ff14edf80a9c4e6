/*
 * Binds four String variables to a ConstraintLayout that holds a subtitle view, an
 * EditTextWithScrollView and a remark text view. Each setter sets its own dirty bit
 * (descriptionHint 0x1, subtitle 0x2, description 0x4, remark 0x8) and requests a rebind, and
 * invalidateAll sets 0x10 for a full pass. executeBindings tests each view against its variable's
 * bit ORed with 0x10. Description and remark are two-way: watchers added on the full pass call
 * inverse listeners, which push the views' text back through setDescription and setRemark.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseIncludePublishRentBuyDescriptionViewBindingImpl extends HouseIncludePublishRentBuyDescriptionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view is found by id and put in slot 4. Slots 1 to 3 are the tagged subtitle,
        // description and remark views and slot 0 is the root, which gives the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.house_textview2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    // writes the edited text back into description
    private androidx.databinding.InverseBindingListener mDescriptionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of description
            //         is setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            HouseIncludePublishRentBuyDescriptionViewBindingImpl binding = HouseIncludePublishRentBuyDescriptionViewBindingImpl.this;
            // localize variables for thread safety
            // description
            java.lang.String description = binding.description;
            if (binding != null) {
                binding.setDescription(callbackArg_0);
            }
        }
    };
    // writes the edited text back into remark
    private androidx.databinding.InverseBindingListener mRemarkViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of remark
            //         is setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkView);
            HouseIncludePublishRentBuyDescriptionViewBindingImpl binding = HouseIncludePublishRentBuyDescriptionViewBindingImpl.this;
            // localize variables for thread safety
            // remark
            java.lang.String remark = binding.remark;
            if (binding != null) {
                binding.setRemark(callbackArg_0);
            }
        }
    };

    // setters
    @Override
    public void setDescription(@Nullable java.lang.String DescriptionValue) {
        // An equal value, null included, returns without flagging or notifying. This also ends the
        // loop when the inverse listener writes back text the view already shows.
        if (java.util.Objects.equals(this.description, DescriptionValue)) {
            return;
        }
        this.description = DescriptionValue;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x14, so only the text of descriptionEdit is
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setDescriptionHint(@Nullable java.lang.String DescriptionHintValue) {
        if (java.util.Objects.equals(this.descriptionHint, DescriptionHintValue)) {
            return;
        }
        this.descriptionHint = DescriptionHintValue;
        synchronized(this) {
            // Bit 0x1 affects only the hint, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.descriptionHint);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String SubtitleValue) {
        if (java.util.Objects.equals(this.subtitle, SubtitleValue)) {
            return;
        }
        this.subtitle = SubtitleValue;
        synchronized(this) {
            // Bit 0x2 reaches subtitleView through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable java.lang.String RemarkValue) {
        if (java.util.Objects.equals(this.remark, RemarkValue)) {
            return;
        }
        this.remark = RemarkValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each generic variable id to its typed setter. A value that is not a String fails
        // the cast with ClassCastException, and an unknown id returns false.
        if (BR.descriptionHint == variableId) {
            setDescriptionHint((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HouseIncludePublishRentBuyDescriptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishRentBuyDescriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvanex.library_common.widget.EditTextWithScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views. The view in slot 4 was found
        // by id, so it is not touched.
        this.descriptionEdit.setTag(null);
        this.subtitleView.setTag(null);
        this.remarkView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This queues a full rebind, so the first pass fills every view and attaches both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask in executeBindings includes it.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during
            // binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // descriptionHint
        java.lang.String descriptionHint = HouseIncludePublishRentBuyDescriptionViewBindingImpl.this.descriptionHint;
        // subtitle
        java.lang.String subtitle = HouseIncludePublishRentBuyDescriptionViewBindingImpl.this.subtitle;
        // description
        java.lang.String description = HouseIncludePublishRentBuyDescriptionViewBindingImpl.this.description;
        // remark
        java.lang.String remark = HouseIncludePublishRentBuyDescriptionViewBindingImpl.this.remark;

        // Example: after setSubtitle("A") and setRemark("B"), the snapshot is 0x2|0x8 = 0xA. Masks
        // 0x12 and 0x18 match, while 0x11, 0x14 and 0x10 do not, so the hint, the description text
        // and the watchers are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            this.descriptionEdit.setHint(descriptionHint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, description);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both watchers are attached only on a full rebind, so changes to the variables never
            // reattach them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mDescriptionEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRemarkViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, remark);
        }
    }
}
