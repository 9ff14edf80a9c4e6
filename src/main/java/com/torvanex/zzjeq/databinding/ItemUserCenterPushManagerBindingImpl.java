/*
 * Binds one PushManageItem to a list row of seventeen views: a cover image, title, description,
 * time, status, category label, tag, two flag icons and seven action views that are shown or
 * hidden per item. setViewModel or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, copies the item's fields into
 * locals and, when bit 0x1 or 0x2 was set, pushes every text, image URL and visibility to the
 * views in one pass. Fields inside the item are not observed, so the row changes only when an item
 * is set again or invalidateAll runs.
 */
package com.torvanex.zzjeq.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.library_common.binding.ImageBindingAdapter;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;

public class ItemUserCenterPushManagerBindingImpl extends ItemUserCenterPushManagerBinding {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mContainer;
    /**
     * Receives the item's categoryName, not its title.
     */
    @NonNull
    private final TextView mLabel;
    /**
     * Driven by the item's urgent value.
     */
    @NonNull
    private final ImageView mIconFirst;
    /**
     * Driven by the item's refresh value.
     */
    @NonNull
    private final ImageView mIconSecond;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 17 views indexed as the layout numbers
     * them, which the private constructor casts and hands out.
     */
    public ItemUserCenterPushManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemUserCenterPushManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout and 1 to 3 are the label and the two icons kept in this
        // class; the other indices go to the parent's named fields. The 0 passed first means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so the views keep no leftover
        // tag values.
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLabel = (TextView) bindings[1];
        this.mLabel.setTag(null);
        this.mIconFirst = (ImageView) bindings[2];
        this.mIconFirst.setTag(null);
        this.mIconSecond = (ImageView) bindings[3];
        this.mIconSecond.setTag(null);
        this.tvEdit.setTag(null);
        this.tvShare.setTag(null);
        this.tvTop.setTag(null);
        this.tvOnline.setTag(null);
        this.tvDelete.setTag(null);
        this.tvOffline.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTag.setTag(null);
        // Stores this binding on the root view so it can be looked up from the row later.
        setRootTag(root);
        // Schedules the first full bind; until then mDirtyFlags keeps its initial value with all
        // bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x2 alone already makes executeBindings rebind every view, so
        // any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id of the viewModel variable. Any other id returns false, and a value that is
        // not a PushManageItem fails the cast with ClassCastException.
        if (82 == variableId) {
            setViewModel((PushManageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PushManageItem ViewModel) {
        // executeBindings reads mViewModel only when it runs, so if several items are set before
        // it runs, only the last one is bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 82, then schedules the rebind; the views change only once
        // executeBindings runs.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setViewModel that arrives
        // during a bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushManageItem viewModel = mViewModel;
        String viewModelImageUrl = null;
        String viewModelTitle = null;
        String viewModelDesc = null;
        String viewModelTime = null;
        String viewModelStatus = null;
        String viewModelLabel = null;
        String viewModelTag = null;
        // These start at 0, which equals View.VISIBLE, but they are applied only inside the same
        // 0x3 check that recomputes them.
        int iconFirstVisibility = 0;
        int iconSecondVisibility = 0;
        int editVisibility = 0;
        int shareVisibility = 0;
        int topVisibility = 0;
        int onlineVisibility = 0;
        int deleteVisibility = 0;
        int offlineVisibility = 0;
        int refreshVisibility = 0;
        int tagVisibility = 0;

        // 0x1 means a new item was set and 0x2 means a full invalidate; either one recomputes
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {
            int viewModelIconFirstState = 0;
            int viewModelIconSecondState = 0;
            boolean viewModelShowEdit = false;
            boolean viewModelShowShare = false;
            boolean viewModelShowTop = false;
            boolean viewModelShowOnline = false;
            boolean viewModelShowDelete = false;
            boolean viewModelShowOffline = false;
            boolean viewModelShowRefresh = false;

                // With a null item every string stays null, every flag false and both icon states
                // 0. All seven actions, both icons and the tag are then hidden, and the texts
                // receive null.
                if (viewModel != null) {
                    viewModelIconSecondState = viewModel.refresh;
                    viewModelShowEdit = viewModel.showEditAction;
                    viewModelShowDelete = viewModel.showDeleteAction;
                    viewModelTime = viewModel.refreshTime;
                    viewModelStatus = viewModel.statusText;
                    viewModelShowRefresh = viewModel.showRefreshAction;
                    viewModelTitle = viewModel.title;
                    viewModelDesc = viewModel.description;
                    viewModelShowOffline = viewModel.showOfflineAction;
                    viewModelShowShare = viewModel.showShare;
                    viewModelTag = viewModel.tag;
                    viewModelShowTop = viewModel.showTop;
                    viewModelIconFirstState = viewModel.urgent;
                    viewModelImageUrl = viewModel.image;
                    viewModelLabel = viewModel.categoryName;
                    viewModelShowOnline = viewModel.showOnlineAction;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowEdit ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowDelete ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowRefresh ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowOffline ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowShare ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowTop ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelShowOnline ? 0x20000L : 0x10000L;
            }
            // an icon is shown only when its state is 1
            boolean iconSecondShown = viewModelIconSecondState == 1;
            // Example: showEditAction true gives VISIBLE; false gives GONE, which also frees the
            // view's layout space.
            editVisibility = viewModelShowEdit ? View.VISIBLE : View.GONE;
            deleteVisibility = viewModelShowDelete ? View.VISIBLE : View.GONE;
            refreshVisibility = viewModelShowRefresh ? View.VISIBLE : View.GONE;
            offlineVisibility = viewModelShowOffline ? View.VISIBLE : View.GONE;
            shareVisibility = viewModelShowShare ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty is true for both null and "", so a tag of null or "" hides tvTag,
            // while "new" shows it.
            boolean tagEmpty = TextUtils.isEmpty(viewModelTag);
            topVisibility = viewModelShowTop ? View.VISIBLE : View.GONE;
            // Example: urgent 1 shows mIconFirst; urgent 0 or 2 hides it.
            boolean iconFirstShown = viewModelIconFirstState == 1;
            onlineVisibility = viewModelShowOnline ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= iconSecondShown ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= iconFirstShown ? 0x8000L : 0x4000L;
            }
            tagVisibility = tagEmpty ? View.GONE : View.VISIBLE;
            iconSecondVisibility = iconSecondShown ? View.VISIBLE : View.GONE;
            iconFirstVisibility = iconFirstShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading goes through the shared ImageBindingAdapter, which receives the URL
            // even when it is null.
            ImageBindingAdapter.loadImage(this.ivCover, viewModelImageUrl);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelDesc);
            TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
            TextViewBindingAdapter.setText(this.mLabel, viewModelLabel);
            this.mIconFirst.setVisibility(iconFirstVisibility);
            this.mIconSecond.setVisibility(iconSecondVisibility);
            this.tvEdit.setVisibility(editVisibility);
            this.tvShare.setVisibility(shareVisibility);
            this.tvTop.setVisibility(topVisibility);
            this.tvOnline.setVisibility(onlineVisibility);
            this.tvDelete.setVisibility(deleteVisibility);
            this.tvOffline.setVisibility(offlineVisibility);
            this.tvRefresh.setVisibility(refreshVisibility);
            this.tvTag.setVisibility(tagVisibility);
            // tvTag gets its text after its visibility, and the text is set even while the view is
            // hidden.
            TextViewBindingAdapter.setText(this.tvTag, viewModelTag);
        }
    }
}
