/*
 * Binds a customer row. Only the bean's title is written, into the title text; the call and chat
 * images are found and exposed but get no data here. setBean and invalidateAll both set bit 0x1
 * under the object's lock and schedule a rebind. executeBindings then clears the flags and sets
 * the title, or clears it when the bean is null.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

/**
 * Binding for house_item_realtor_collect_user_view: the views found by id and the variables it holds.
 */
public class HouseItemRealtorCollectUserViewBindingImpl extends HouseItemRealtorCollectUserViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the title, the call image and the chat image, in the order the
        // constructor casts them.
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.iv_item_ask_rent_buy_list_call, 2);
        sViewsWithIds.put(R.id.iv_item_ask_rent_buy_list_im, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemRealtorCollectUserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseItemRealtorCollectUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag serves both a full rebind and a new bean, since the title is the only
                // bound value.
                mDirtyFlags = 0x1L;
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
        // BR is referred to by its full name here. Only the bean id is accepted; any other id
        // returns false.
        if (com.torvanex.module_house.BR.bean == variableId) {
            setBean((com.torvanex.module_house.bean.HouseRealtorCollectUserListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.torvanex.module_house.bean.HouseRealtorCollectUserListBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notice is sent for bean; only the rebind is scheduled.
        requestRebind();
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
            // The flags are taken and zeroed under the lock, so a concurrent setBean lands in the
            // next pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.bean.HouseRealtorCollectUserListBean bean = mBean;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bean == null ? null : bean.title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
