/*
 * Binds an edit-message screen's views to an EditLocalMessageViewModel whose three
 * MutableLiveData<String> fields drive three text views. A change reaches the views in one of two
 * ways: setViewModel, or a LiveData observer calling onFieldChange. Each ORs one bit into
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views whose bits are set. Two views are two-way: inverse
 * listeners copy user edits of contentEdit into titleLive and of titleText into submitText. The
 * text watchers that feed those listeners are attached only when the invalidate-all bit is set,
 * which the constructor always does.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.publish.EditLocalMessageViewModel;

public class LocalpActivityEditMessageBindingImpl extends LocalpActivityEditMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to their slot in the
        // bindings array, slots 4 to 11. Slots 0 to 3 hold the expression-bound views, which
        // mapBindings locates through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.localp_publish_back, 4);
        sViewsWithIds.put(R.id.tv_localp_publish_next, 5);
        sViewsWithIds.put(R.id.tv_localp_publish_tips, 6);
        sViewsWithIds.put(R.id.rv_publish_list, 7);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_text, 8);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_img, 9);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_video, 10);
        sViewsWithIds.put(R.id.tv_localp_publish_preview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.TextView tipsText;

    public LocalpActivityEditMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slots 0 to 3 for tagged views plus slots 4 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocalpActivityEditMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tells the base class how many LiveData observer slots to keep, matching slots 0 to 2
        // used by updateLiveDataRegistration in executeBindings. bindings[1] is the one tagged
        // view handed to the superclass; it is cleared below as the inherited titleText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate bound views during mapBindings, so each is cleared once
        // its view is captured.
        this.rootLayout.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[2];
        this.contentEdit.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[3];
        this.tipsText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Seeds the first full bind, replacing the all-ones initial value of mDirtyFlags with the
        // single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces any pending bits with 0x10. Every mask in
        // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10) contains 0x10, so the next pass refreshes
        // all three texts and reattaches both text watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a change has not yet been consumed by executeBindings; the read
        // takes the same monitor the setters and observer callbacks write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the messageViewModel id is accepted; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (LocalpBindingIds.messageViewModel == variableId) {
            setViewModel((EditLocalMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditLocalMessageViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that bit triggers reads the new
        // model. A null model makes executeBindings drop all three observers and set the texts to
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners of this binding's own observable property;
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(LocalpBindingIds.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 hintLive, 1 submitText,
        // 2 titleLive. A true return marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onTipsChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, hintLive. Only the LiveData value property sets bit 0x1, which reaches
     * tipsText through mask 0x19; any other property id returns false.
     */
    private boolean onTipsChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, submitText, setting bit 0x2, which reaches titleText through mask 0x1a.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitText, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, titleLive, setting bit 0x4, which reaches contentEdit through mask 0x1c.
     */
    private boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitTextGetValue = null;
        java.lang.String viewModelTitleLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitText = null;
        java.lang.String viewModelHintLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLive = null;
        EditLocalMessageViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = invalidate-all 0x10 | new model 0x8 | hintLive value 0x1. For example, a
            // hintLive update sets only 0x1, so 0x19 matches but 0x1a and 0x1c do not, and only
            // tipsText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hintLive
                        viewModelHintLive = viewModel.hintLive;
                    }
                    // Registering again each pass moves the slot 0 observer from any previous
                    // LiveData to the current one. A null model passes null here, which leaves
                    // slot 0 without an observer.
                    updateLiveDataRegistration(0, viewModelHintLive);


                    if (viewModelHintLive != null) {
                        // read viewModel.hintLive.getValue()
                        viewModelHintLiveGetValue = viewModelHintLive.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: re-reads submitText, which feeds titleText.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.submitText;
                    }
                    updateLiveDataRegistration(1, viewModelSubmitText);


                    if (viewModelSubmitText != null) {
                        // read viewModel.submitText.getValue()
                        viewModelSubmitTextGetValue = viewModelSubmitText.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: re-reads titleLive, which feeds contentEdit.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.titleLive
                        viewModelTitleLive = viewModel.titleLive;
                    }
                    updateLiveDataRegistration(2, viewModelTitleLive);


                    if (viewModelTitleLive != null) {
                        // read viewModel.titleLive.getValue()
                        viewModelTitleLiveGetValue = viewModelTitleLive.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so a null model, null LiveData or null value writes null
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelTitleLiveGetValue);
        }
        // Watchers are attached only on invalidate-all, not on a new model; the listeners read
        // mViewModel each time they fire, so they follow later setViewModel calls.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelHintLiveGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubmitTextGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse half of contentEdit's binding: the current text is written into titleLive. That
        // setValue fires the slot 2 observer, sets bit 0x4 and schedules a pass that sets
        // contentEdit's text from titleLive again.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleLive.getValue()
            //         is viewModel.titleLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            EditLocalMessageViewModel viewModel = mViewModel;
            // viewModel.titleLive != null
            boolean viewModelTitleLiveJavaLangObjectNull = false;
            // viewModel.titleLive
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel was read once into a local, so both null checks and the write act on the
            // same model even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model or no titleLive the edit goes nowhere and the view keeps the typed
            // text.
            if (viewModelJavaLangObjectNull) {


                viewModelTitleLive = viewModel.titleLive;

                viewModelTitleLiveJavaLangObjectNull = (viewModelTitleLive) != (null);
                if (viewModelTitleLiveJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; the text watcher calls
                    // this listener from the EditText's change callbacks.
                    viewModelTitleLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for titleText: its text is written into submitText, which sets bit 0x2 through
     * slot 1 and rebinds titleText.
     */
    private InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitText.getValue()
            //         is viewModel.submitText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            EditLocalMessageViewModel viewModel = mViewModel;
            // viewModel.submitText != null
            boolean viewModelSubmitTextJavaLangObjectNull = false;
            // viewModel.submitText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubmitText = viewModel.submitText;

                viewModelSubmitTextJavaLangObjectNull = (viewModelSubmitText) != (null);
                if (viewModelSubmitTextJavaLangObjectNull) {




                    viewModelSubmitText.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintLive
        flag 1 (0x2L): viewModel.submitText
        flag 2 (0x4L): viewModel.titleLive
        flag 3 (0x8L): messageViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
