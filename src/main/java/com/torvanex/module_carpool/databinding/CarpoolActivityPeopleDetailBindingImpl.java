/*
 * Maps the people-detail layout's 28 views into the fields of CarpoolActivityPeopleDetailBinding
 * and binds no data to them. setVariable accepts BR.peopleDetailViewModel but hands it to an empty
 * setViewModel, so no model is kept and no view changes. invalidateAll and executeBindings only
 * set and clear mDirtyFlags, which hasPendingBindings reports.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.detail.people.CarpoolPeopleDetailViewModel;

/**
 * The superclass receives 27 views from slots 1 to 27, and only the root LinearLayout in slot 0 is
 * kept here.
 */
public class CarpoolActivityPeopleDetailBindingImpl extends CarpoolActivityPeopleDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view other than the root is reached by id only, with slots 1 to 27 assigned in the
        // order listed. There are no include layouts, so sIncludes is null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view, 1);
        sViewsWithIds.put(R.id.img_common_back, 2);
        sViewsWithIds.put(R.id.tv_common_title_text, 3);
        sViewsWithIds.put(R.id.tv_title_report, 4);
        sViewsWithIds.put(R.id.tv_title_share, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_end_city7, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_start_city31, 10);
        sViewsWithIds.put(R.id.tv_down_location, 11);
        sViewsWithIds.put(R.id.carpool_imageview10, 12);
        sViewsWithIds.put(R.id.tv_start_city33, 13);
        sViewsWithIds.put(R.id.tv_number, 14);
        sViewsWithIds.put(R.id.tv_start_city, 15);
        sViewsWithIds.put(R.id.carpool_imageview22, 16);
        sViewsWithIds.put(R.id.tv_end_city, 17);
        sViewsWithIds.put(R.id.carpool_view8, 18);
        sViewsWithIds.put(R.id.tv_start_city3, 19);
        sViewsWithIds.put(R.id.carpool_imageview23, 20);
        sViewsWithIds.put(R.id.carpool_imageview8, 21);
        sViewsWithIds.put(R.id.carpool_imageview9, 22);
        sViewsWithIds.put(R.id.img_out, 23);
        sViewsWithIds.put(R.id.user_card, 24);
        sViewsWithIds.put(R.id.remark, 25);
        sViewsWithIds.put(R.id.tv_recommend_title, 26);
        sViewsWithIds.put(R.id.rv_recommend_list, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CarpoolActivityPeopleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the length of the bindings array: the root plus the 27 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityPeopleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local field slots, so nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torvanex.module_carpool.detail.view.CarpoolDetailRemarkView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torvanex.module_carpool.detail.view.CarpoolDetailPeopleCardView) bindings[24]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x2, so hasPendingBindings
        // reports true until the first pass clears it.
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
        // The id is recognised and true is returned even though setViewModel keeps nothing; any
        // other id returns false.
        if (BR.peopleDetailViewModel == variableId) {
            setViewModel((CarpoolPeopleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty: the argument is discarded, no dirty bit is set and no rebind is
     * requested.
     */
    public void setViewModel(@Nullable CarpoolPeopleDetailViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no bindings, a pass consists only of clearing the bits under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
