/*
 * Concrete binding for the picture-selection publish screen. mapBindings fills a thirteen-slot
 * array using the static id table. The private constructor casts those slots into the base
 * constructor's order, keeps the root LinearLayout from slot 0 and requests an initial bind. The
 * only variable, selectPictureViewModel, reaches setViewModel through setVariable, but
 * setViewModel neither stores it nor marks anything dirty, so executeBindings only resets the
 * dirty word.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureViewModel;

public class HouseActivityPublishSelectPictureBindingImpl extends HouseActivityPublishSelectPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids fill slots 1 to 12. For example, update_view_house_video
        // goes to bindings[11], which the constructor passes as houseVideoUpdate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_home, 1);
        sViewsWithIds.put(R.id.img_common_back, 2);
        sViewsWithIds.put(R.id.tv_common_title_text, 3);
        sViewsWithIds.put(R.id.house_textview, 4);
        sViewsWithIds.put(R.id.house_textview2, 5);
        sViewsWithIds.put(R.id.tv_upload_img_tips, 6);
        sViewsWithIds.put(R.id.update_view_images, 7);
        sViewsWithIds.put(R.id.tv_house_type_title, 8);
        sViewsWithIds.put(R.id.update_view_house_type, 9);
        sViewsWithIds.put(R.id.tv_house_video_title, 10);
        sViewsWithIds.put(R.id.update_view_house_video, 11);
        sViewsWithIds.put(R.id.btn_upload_complete, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HouseActivityPublishSelectPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HouseActivityPublishSelectPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast index must match the table, so bindings[12] is the
        // complete-button text and bindings[7] is the images upload area.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.torvanex.library_common.widget.updateview.CommonUpdateView) bindings[9]
            , (com.torvanex.library_common.widget.updateview.CommonUpdateView) bindings[11]
            , (com.torvanex.library_common.widget.updateview.CommonUpdateView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending; requestRebind then schedules
                // executeBindings, which resets the word to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the layout has no such
        // variable. Passing a value of another type for this id throws ClassCastException at the
        // cast.
        if (BR.selectPictureViewModel == variableId) {
            setViewModel((PublishHouseSelectPictureViewModel) variable);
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

    public void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureViewModel ViewModel) {
        // nothing in this layout is bound to the view model
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
