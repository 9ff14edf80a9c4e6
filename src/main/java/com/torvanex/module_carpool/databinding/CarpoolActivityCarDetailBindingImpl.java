/*
 * Binds the car detail screen's layout to typed view references without evaluating any
 * expressions. The static table gives each of 31 view ids a slot from 1 to 31, and slot 0 is the
 * root LinearLayout. The public constructor has mapBindings fill a 32-slot array from that table.
 * The private constructor then hands the slots to the base class in the order its parameters
 * expect. A dirty-flag word, guarded by the instance lock, records whether a rebind is pending.
 * setVariable accepts only the detailViewModel id.
 */
package com.torvanex.module_carpool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;

public class CarpoolActivityCarDetailBindingImpl extends CarpoolActivityCarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its index in the bindings array. Index 0 is reserved for
        // the root, which is why the numbers run from 1 to 31.
        sViewsWithIds.put(R.id.bottom_view, 1);
        sViewsWithIds.put(R.id.img_common_back, 2);
        sViewsWithIds.put(R.id.tv_common_title_text, 3);
        sViewsWithIds.put(R.id.tv_title_report, 4);
        sViewsWithIds.put(R.id.tv_title_share, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_start_city14, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.carpool_imageview6, 10);
        sViewsWithIds.put(R.id.tv_start_city18, 11);
        sViewsWithIds.put(R.id.tv_car_band, 12);
        sViewsWithIds.put(R.id.tv_end_city0, 13);
        sViewsWithIds.put(R.id.tv_car_number, 14);
        sViewsWithIds.put(R.id.carpool_imageview7, 15);
        sViewsWithIds.put(R.id.tv_end_city2, 16);
        sViewsWithIds.put(R.id.tv_people, 17);
        sViewsWithIds.put(R.id.tv_start_city, 18);
        sViewsWithIds.put(R.id.carpool_imageview17, 19);
        sViewsWithIds.put(R.id.tv_end_city, 20);
        sViewsWithIds.put(R.id.carpool_view7, 21);
        sViewsWithIds.put(R.id.carpool_imageview18, 22);
        sViewsWithIds.put(R.id.tv_start_city3, 23);
        sViewsWithIds.put(R.id.carpool_imageview4, 24);
        sViewsWithIds.put(R.id.carpool_imageview5, 25);
        sViewsWithIds.put(R.id.img_out, 26);
        sViewsWithIds.put(R.id.remark_location, 27);
        sViewsWithIds.put(R.id.user_card, 28);
        sViewsWithIds.put(R.id.remark, 29);
        sViewsWithIds.put(R.id.tv_recommend_title, 30);
        sViewsWithIds.put(R.id.rv_recommend_list, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarpoolActivityCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 32 slots. The count must
        // stay above the highest index in sViewsWithIds, or the last view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class constructor, not slot order, so each cast picks
        // the slot recorded for that view's id. The 0 is the number of observable local fields,
        // and there are none.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torvanex.module_carpool.detail.view.CarpoolDetailRemarkView) bindings[29]
            , (com.torvanex.module_carpool.detail.view.CarpoolDetailRemarkView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torvanex.module_carpool.detail.view.CarpoolDetailPeopleCardView) bindings[28]
            );
        // The root layout is always slot 0. Its tag is cleared after mapping has used it to find
        // the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so the root can later be resolved back to this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (value 2), the only flag this class uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // concurrent write of the 64-bit value is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detailViewModel id is accepted. Any other id returns false, which tells the
        // caller this layout declares no such variable.
        if (BR.detailViewModel == variableId) {
            // The cast happens before the call, so an object of another type throws
            // ClassCastException here.
            setViewModel((com.torvanex.module_carpool.detail.car.CarpoolCarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_carpool.detail.car.CarpoolCarDetailViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (a local field count of 0), so
        // no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does. With no binding expressions, the views are
            // left unchanged.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
