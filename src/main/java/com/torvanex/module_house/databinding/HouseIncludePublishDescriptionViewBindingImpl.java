/*
 * Binds the description block and keeps its five strings in step with its views. Each setter
 * ignores an equal value; otherwise it stores the value, sets its own dirty bit (content 0x1, hint
 * 0x2, label 0x4, tip 0x8, word count 0x10), notifies listeners and requests a rebind, while
 * invalidateAll sets 0x20. executeBindings takes and clears the bits, attaches the text watcher
 * when 0x20 is set, and on any bit writes all four texts and the hint. Typed text returns through
 * contentEditTextAttrChanged into setContent.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_include_publish_description_view: the views found by id, and Content, Hint, Label, Tip, WordCount shown in them.
 */
public class HouseIncludePublishDescriptionViewBindingImpl extends HouseIncludePublishDescriptionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor, with slot 2 being the
        // EditText.
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.content_edit, 2);
        sViewsWithIds.put(R.id.word_count_text, 3);
        sViewsWithIds.put(R.id.tip_text, 4);
    }
    // writes the edited text back, so the form's two-way binding hears it
    private final androidx.databinding.InverseBindingListener contentEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and passes it to setContent, where an equal value
            // stops at once, so writing content into the input during a rebind does not loop.
            setContent(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit));
        }
    };

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseIncludePublishDescriptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishDescriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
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
                // 0x20 sits one above the five variable bits and replaces every flag.
                // executeBindings still rewrites all the views, because it tests for any nonzero
                // flag.
                mDirtyFlags = 0x20L;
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
        // Variable ids and setters differ in name: descriptionHint goes to setHint, title to
        // setLabel, remark to setTip and subtitle to setWordCount. A value of the wrong type, such
        // as an Integer for content, throws ClassCastException.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.descriptionHint == variableId) {
            setHint((String) variable);
        }
        else if (BR.title == variableId) {
            setLabel((String) variable);
        }
        else if (BR.remark == variableId) {
            setTip((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setWordCount((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        // Objects.equals treats two nulls as equal, so repeating null, or the text the watcher
        // just read, causes no notification or rebind.
        if (java.util.Objects.equals(this.mContent, content)) {
            return;
        }
        this.mContent = content;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings reading and zeroing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        if (java.util.Objects.equals(this.mHint, hint)) {
            return;
        }
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionHint);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        if (java.util.Objects.equals(this.mLabel, label)) {
            return;
        }
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTip(@Nullable String tip) {
        if (java.util.Objects.equals(this.mTip, tip)) {
            return;
        }
        this.mTip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public void setWordCount(@Nullable String wordCount) {
        if (java.util.Objects.equals(this.mWordCount, wordCount)) {
            return;
        }
        this.mWordCount = wordCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so this pass writes one consistent set of values even if a setter
        // runs meanwhile.
        String content = mContent;
        String hint = mHint;
        String label = mLabel;
        String tip = mTip;
        String wordCount = mWordCount;
        if ((dirtyFlags & 0x20L) != 0) {
            // Installs only the after-change listener, leaving the before-change and on-change
            // slots null. This happens only on the 0x20 bit, so setting a variable alone does not
            // install it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditTextAttrChanged);
        }
        // Any bit rewrites all five values, not only the one that changed; a null string is passed
        // on as null and shows as empty text.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label == null ? null : label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, content == null ? null : content);
            // The hint goes straight to the EditText rather than through the adapter, so it is set
            // again on every pass.
            this.contentEdit.setHint(hint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountText, wordCount == null ? null : wordCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tip == null ? null : tip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
