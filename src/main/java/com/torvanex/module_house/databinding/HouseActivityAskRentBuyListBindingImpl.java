/*
 * Concrete binding for the ask-rent/buy list layout. It follows the same pattern as the map
 * binding. mapBindings collects the root and six id-bearing views into an array, the private
 * constructor casts each slot into the parent's fields, and a synchronized dirty-flag word is set
 * by invalidateAll and cleared by executeBindings, since the layout has no bound expressions.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityAskRentBuyListBindingImpl extends HouseActivityAskRentBuyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array index the constructor below reads for each
        // view. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_house_list_back, 1);
        sViewsWithIds.put(R.id.img_house_select_search, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_home, 4);
        sViewsWithIds.put(R.id.iv_go_publish_rent, 5);
        sViewsWithIds.put(R.id.iv_go_publish_buy, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HouseActivityAskRentBuyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots, one for the root and one for each of the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseActivityAskRentBuyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table, not the field names. For example, slot 2
        // (img_house_select_search) becomes backLayout, slot 1 (rl_house_list_back) becomes
        // titleLayout, slot 6 becomes publishBuyButton and slot 5 becomes publishRentButton.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one pending-rebind flag under the lock, and the rebind is then
                // requested outside the lock.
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
        // Only the ask-rent/buy view-model id is accepted. Other ids return false.
        if (BR.askRentBuyViewModel == variableId) {
            setViewModel((com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Discards the passed view model and sets no flag, so no rebind follows.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
