/*
 * Binds one task-list row layout to a LocalpTaskBean. The constructor captures the ten views found
 * by mapBindings. setTaskBean and invalidateAll set dirty bits and request a rebind.
 * executeBindings then snapshots and clears those bits under the object lock, reads the bean's
 * fields, and pushes text, an image URL and three visibility values to the views; a null bean
 * leaves its values null or zero. mDirtyFlags is the only shared state, and it is guarded by
 * synchronized blocks so a setter on one thread and a bind on another cannot lose a change.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;

public class LocalpItemTaskListViewBindingImpl extends LocalpItemTaskListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 9 of the bindings array is reserved for the view with id rv_list, which the
        // constructor hands to the superclass as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpItemTaskListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, indices 0 to 9, one slot per view the layout
        // binds or names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LocalpItemTaskListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange always returning false because the bean's fields are read directly.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags the data binding layout processing put on each bound view; note that
        // bindings[6] and bindings[7] are stored as mboundView7 and mboundView8.
        this.listLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[7];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.movementMethodTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is scheduled only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 (invalidate everything) and replaces the initial -1 that marked every
            // bit dirty; executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the taskBean variable id is accepted; any other id returns false so the caller
        // knows this layout has no such variable, and a value of another type fails the cast.
        if (LocalpBindingIds.taskBean == variableId) {
            setTaskBean((com.torvanex.module_localp.bean.LocalpTaskBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskBean(@Nullable com.torvanex.module_localp.bean.LocalpTaskBean TaskBean) {
        this.mTaskBean = TaskBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed; requestRebind only schedules work, and the views
            // change later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.taskBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so a setter that runs during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskBeanImages = null;
        int taskBeanIsValidEqualTwoViewVisibleViewGoneCastInt2 = 0;
        java.lang.String taskBeanTaskHelpText = null;
        int taskBeanIsValidEqualOneViewVisibleViewGoneCastInt0 = 0;
        int getCommissionTextIfViewGoneViewVisible = 0;
        boolean taskBeanIsValidEqualTwoInt2 = false;
        java.lang.String taskBeanAllCommissionText = null;
        java.lang.String taskBeanGetCommissionText = null;
        boolean taskBeanIsValidEqualOneInt1 = false;
        java.lang.String taskBeanTitle = null;
        boolean getCommissionTextIfEmptyJavaLangStringStringGetCommissionText = false;
        int taskBeanIsValid = 0;

        com.torvanex.module_localp.bean.LocalpTaskBean taskBean = mTaskBean;

        // Either a new bean (0x1) or a full invalidation (0x2) recomputes every value; with a null
        // bean the strings stay null and isValid stays 0, so both status views resolve to GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskBean != null) {
                    // read taskBean.images
                    taskBeanImages = taskBean.images;
                    // read taskBean.taskHelpText
                    taskBeanTaskHelpText = taskBean.taskHelpText;
                    // read taskBean.isValid
                    taskBeanIsValid = taskBean.isValid;
                    // read taskBean.title
                    taskBeanTitle = taskBean.title;
                    // read taskBean.getCommissionText
                    taskBeanGetCommissionText = taskBean.getCommissionText;
                    // read taskBean.allCommissionText
                    taskBeanAllCommissionText = taskBean.allCommissionText;
                }


                // read taskBean.isValid == 2
                taskBeanIsValidEqualTwoInt2 = (taskBeanIsValid) == (2);
                // read taskBean.isValid == 1
                taskBeanIsValidEqualOneInt1 = (taskBeanIsValid) == (1);
            // The bits 0x4 to 0x80 are added only to the local copy and record which side of each
            // condition was taken; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskBeanIsValidEqualTwoInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskBeanIsValidEqualOneInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(taskBean.getCommissionText)
                getCommissionTextIfEmptyJavaLangStringStringGetCommissionText = android.text.TextUtils.isEmpty(taskBeanGetCommissionText);
            if((dirtyFlags & 0x3L) != 0) {
                if(getCommissionTextIfEmptyJavaLangStringStringGetCommissionText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read taskBean.isValid == 1 ? 0 : 8
                taskBeanIsValidEqualOneViewVisibleViewGoneCastInt0 = ((taskBeanIsValidEqualOneInt1) ? (0) : (8));
                // read taskBean.isValid == 2 ? 0 : 8
                taskBeanIsValidEqualTwoViewVisibleViewGoneCastInt2 = ((taskBeanIsValidEqualTwoInt2) ? (0) : (8));
                // read TextUtils.isEmpty(taskBean.getCommissionText) ? 8 : 0
                getCommissionTextIfViewGoneViewVisible = ((getCommissionTextIfEmptyJavaLangStringStringGetCommissionText) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility uses the View constants 0 (VISIBLE) and 8 (GONE): isValid 2 shows
            // listLayout and hides mboundView8, isValid 1 does the reverse, and any other value
            // hides both; mboundView7 is hidden whenever getCommissionText is null or empty.
            this.listLayout.setVisibility(taskBeanIsValidEqualTwoViewVisibleViewGoneCastInt2);
            // The image goes through the shared ImageBindingAdapter helper with the raw images
            // string, which is null when the bean is null.
            com.torvanex.library_common.binding.ImageBindingAdapter.loadImage(this.mboundView1, taskBeanImages);
            this.mboundView7.setVisibility(getCommissionTextIfViewGoneViewVisible);
            this.mboundView8.setVisibility(taskBeanIsValidEqualOneViewVisibleViewGoneCastInt0);
            // The texts map as follows: titleText gets allCommissionText, movementMethodTextView
            // gets getCommissionText, startTimeTextView gets taskHelpText and timeTextView gets
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskBeanAllCommissionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movementMethodTextView, taskBeanGetCommissionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, taskBeanTaskHelpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, taskBeanTitle);
        }
    }

}
