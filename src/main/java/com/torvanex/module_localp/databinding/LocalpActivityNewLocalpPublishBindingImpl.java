/*
 * Binds the promotion editor's view model to its views: the title EditText shows title, titleText
 * shows pageTitle, and the id-less countText shows wordCountText. Setters and LiveData callbacks
 * only mark mDirtyFlags and request a rebind. executeBindings then re-registers the three LiveData
 * slots and writes all three views. Typing flows back through titleEditWatcher into the view
 * model's title.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpActivityNewLocalpPublishBindingImpl extends LocalpActivityNewLocalpPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order matters here: slot 3 (tv_localp_publish_agreement) becomes the base field
        // title, and slot 4 (tv_localp_publish_tips) becomes mustSeeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.localp_publish_back, 1);
        sViewsWithIds.put(R.id.tv_common_title_text, 2);
        sViewsWithIds.put(R.id.tv_localp_publish_agreement, 3);
        sViewsWithIds.put(R.id.tv_localp_publish_tips, 4);
        sViewsWithIds.put(R.id.rv_publish_list, 5);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_text, 6);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_img, 7);
        sViewsWithIds.put(R.id.tv_localp_publish_insert_video, 8);
        sViewsWithIds.put(R.id.tv_localp_publish_preview, 9);
        sViewsWithIds.put(R.id.tv_localp_publish_next, 10);
    }
    // views
    @NonNull
    private final android.widget.EditText titleEdit;
    @NonNull
    private final android.widget.TextView countText;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into titleEdit is stored in viewModel.title.
            if (mViewModel != null && mViewModel.title != null) {
                // mViewModel.title is the view model's LiveData, not this binding's title
                // TextView. With no view model or no title LiveData, the typed text is not stored.
                mViewModel.title.setValue(TextViewBindingAdapter.getTextString(titleEdit));
            }
        }
    };

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpActivityNewLocalpPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 is the root, slots 1 to 10 are the views with ids, and slots 11
        // (titleEdit) and 12 (countText) are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LocalpActivityNewLocalpPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the LiveData slots used in executeBindings: 0 for title, 1 for pageTitle and
        // 2 for wordCountText.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[11];
        this.titleEdit.setTag(null);
        this.countText = (android.widget.TextView) bindings[12];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false.
        if (LocalpBindingIds.viewModel == variableId) {
            setViewModel((com.torvanex.module_localp.publish.NewLocalPublishViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_localp.publish.NewLocalPublishViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps -1L while a full bind is still pending, so setting the view model right
            // after construction still attaches the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData refreshes the whole (small) screen.
        if (fieldId == LocalpBindingIds._all) {
            // localFieldId is ignored, so a change in any of the three LiveData sets 0x2.
            // Returning true has the base class schedule a rebind.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change arriving mid-pass raises
            // a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.publish.NewLocalPublishViewModel value = mViewModel;
        LiveData<String> live0 = value == null ? null : value.title;
        // A null view model registers null, which leaves the slot unobserved. LiveData changes
        // reach onFieldChange only once a lifecycle owner is set.
        updateLiveDataRegistration(0, live0);
        LiveData<String> live1 = value == null ? null : value.pageTitle;
        updateLiveDataRegistration(1, live1);
        LiveData<String> live2 = value == null ? null : value.wordCountText;
        updateLiveDataRegistration(2, live2);
        if (dirtyFlags != 0) {
            // When the user's own edit comes back through title, TextViewBindingAdapter.setText
            // sees equal contents and leaves the field and cursor as they are.
            TextViewBindingAdapter.setText(this.titleEdit, live0 == null ? null : live0.getValue());
            TextViewBindingAdapter.setText(this.titleText, live1 == null ? null : live1.getValue());
            TextViewBindingAdapter.setText(this.countText, live2 == null ? null : live2.getValue());
        }
        // The watcher is attached only on a full bind. It reads mViewModel each time it fires, so
        // a later view-model swap needs no new watcher.
        if (dirtyFlags == -1L) {
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleEditWatcher);
        }
    }
}
