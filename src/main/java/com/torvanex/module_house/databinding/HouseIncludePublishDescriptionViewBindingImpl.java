package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BindingVariables;
import com.torvanex.module_house.R;

/**
 * Binding for house_include_publish_description_view: content follows the edit text both ways; the other setters show their value at once.
 */
public class HouseIncludePublishDescriptionViewBindingImpl extends HouseIncludePublishDescriptionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_publish_description, 1);
        sViewsWithIds.put(R.id.tv_publish_description_view_label, 2);
        sViewsWithIds.put(R.id.tv_publish_description_view_tip, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private androidx.databinding.InverseBindingListener mContentEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            setContent(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit));
        }
    };

    public HouseIncludePublishDescriptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishDescriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.content);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String value) {
        contentEdit.setHint(value);
    }

    @Override
    public void setDescHint(@Nullable String value) {
        contentEdit.setHint(value);
    }

    @Override
    public void setLabel(@Nullable String value) {
        labelText.setText(value);
    }

    @Override
    public void setDescLabel(@Nullable String value) {
        labelText.setText(value);
    }

    @Override
    public void setTip(@Nullable String value) {
        tipText.setText(value);
    }

    @Override
    public void setDescriptionMaxLengthTip(@Nullable String value) {
        tipText.setText(value);
    }

    @Override
    public void setWordCount(@Nullable String value) {
        tipText.setText(value);
    }

    @Override
    public void setTextColor(@Nullable Integer value) {
        contentEdit.setTextColor(safeUnbox(value));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BindingVariables.content == variableId) {
            setContent((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, mContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, mContentEditAttrChanged);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
