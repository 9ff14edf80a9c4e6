/*
 * Binds one HouseAskRentBuyListBean item to a ConstraintLayout with a header image, text views for
 * title, nickname, price, description and space, and a call icon. setItem stores the bean, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for a full pass. executeBindings
 * copies the bean's fields into the views. It also derives three values from the bean: whether the
 * call icon is visible, and the text colors of the title and the description.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseItemAskRentBuyViewBindingImpl extends HouseItemAskRentBuyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, into slot 8. Slots 1 to 7 hold the tagged views and slot 0 the
        // root, which makes the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_item_ask_rent_buy_list_call, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // setters
    @Override
    public void setItem(@Nullable com.torvanex.module_house.bean.HouseAskRentBuyListBean ItemValue) {
        // There is no equality check, so every call flags 0x1, even with the same bean. A bean
        // whose fields were changed in place is therefore shown again when setItem is called with
        // the same reference.
        this.item = ItemValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.torvanex.module_house.bean.HouseAskRentBuyListBean) variable);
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


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HouseItemAskRentBuyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseItemAskRentBuyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tags of the seven tagged views. The view in slot 8 was found by id and
        // is left alone.
        this.headerImageView.setTag(null);
        this.titleView.setTag(null);
        this.nickNameView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        this.spaceView.setTag(null);
        this.callImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask tested, 0x3, includes it.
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

    /**
     * Executes pending binding logic
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an item set during binding
            // triggers a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.torvanex.module_house.bean.HouseAskRentBuyListBean item = HouseItemAskRentBuyViewBindingImpl.this.item;
        // item.imageUrl
        java.lang.String itemImageUrl = null;
        // item.title
        java.lang.String itemTitle = null;
        // item.nickName
        java.lang.String itemNickName = null;
        // item.price
        java.lang.String itemPrice = null;
        // item.description
        java.lang.String itemDescription = null;
        // item.space
        java.lang.String itemSpace = null;
        // item.haveBought.equals(item.HAVE_BUY) ? View.VISIBLE : View.GONE
        int itemHaveBoughtVisibility = 0;
        // item.failureState.equals(item.IS_FAIL) ? common_color_999999 : common_color_333333
        int titleViewTextColor = 0;
        // item.failureState.equals(item.IS_FAIL) ? common_color_999999 : common_color_666666
        int descriptionViewTextColor = 0;

        // Values are derived only when the item changed or a full rebind is pending. Otherwise the
        // view block below is skipped as well, so these defaults are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // item.haveBought
            java.lang.String itemHaveBought = null;
            // item.HAVE_BUY
            java.lang.String itemHAVEBUY = null;
            // item.failureState
            java.lang.String itemFailureState = null;
            // item.IS_FAIL
            java.lang.String itemISFAIL = null;

                // A null item leaves every string null. The views then receive null text, the call
                // icon is GONE, and the non-failure colors apply.
                if (item != null) {
                    itemPrice = item.price;
                    itemNickName = item.nickName;
                    itemHAVEBUY = item.HAVE_BUY;
                    itemSpace = item.space;
                    itemDescription = item.description;
                    itemISFAIL = item.IS_FAIL;
                    itemHaveBought = item.haveBought;
                    itemFailureState = item.failureState;
                    itemImageUrl = item.imageUrl;
                    itemTitle = item.title;
                }

                // read item.haveBought.equals(item.HAVE_BUY)
                boolean itemHaveBoughtEqualsItemHAVEBUY = false;
                // equals is called only on a non-null haveBought. A null haveBought, or a null
                // HAVE_BUY compared with a non-null haveBought, counts as not bought.
                if (itemHaveBought != null) {
                    itemHaveBoughtEqualsItemHAVEBUY = itemHaveBought.equals(itemHAVEBUY);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHaveBoughtEqualsItemHAVEBUY) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.failureState.equals(item.IS_FAIL)
                boolean itemFailureStateEqualsItemISFAIL = false;
                // failureState follows the same rule: a null value counts as not failed.
                if (itemFailureState != null) {
                    itemFailureStateEqualsItemISFAIL = itemFailureState.equals(itemISFAIL);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFailureStateEqualsItemISFAIL) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                }
            }
                // Example: when haveBought equals HAVE_BUY, callImageView gets VISIBLE. Any other
                // value, or null, gives GONE.
                itemHaveBoughtVisibility = itemHaveBoughtEqualsItemHAVEBUY ? android.view.View.VISIBLE : android.view.View.GONE;
                // A failed item draws its title and description with common_color_999999.
                // Otherwise the title uses common_color_333333 and the description
                // common_color_666666, each resolved through its view's context.
                titleViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, itemFailureStateEqualsItemISFAIL ? R.color.common_color_999999 : R.color.common_color_333333);
                descriptionViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.descriptionView, itemFailureStateEqualsItemISFAIL ? R.color.common_color_999999 : R.color.common_color_666666);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL, possibly null, goes to loadHeaderImage for headerImageView.
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.headerImageView, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(titleViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            this.descriptionView.setTextColor(descriptionViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceView, itemSpace);
            this.callImageView.setVisibility(itemHaveBoughtVisibility);
        }
    }
}
