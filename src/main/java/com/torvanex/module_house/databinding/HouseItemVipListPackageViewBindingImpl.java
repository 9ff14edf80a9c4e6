/*
 * Binds one VIP package row from a HousePackBean: a name, a price, an expiry day text with its
 * icon, five count texts each paired with an icon, and a recommend icon. Each count icon and the
 * expiry icon is shown only when its text is non-empty per TextUtils.isEmpty, and the recommend
 * icon only when recommended equals 1. setPackBean and invalidateAll set bits in mDirtyFlags under
 * the lock and ask for a rebind. executeBindings then snapshots the bits and, if the bean or
 * invalidate bit is on, recomputes every text and visibility from the current bean in one pass.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseItemVipListPackageViewBindingImpl extends HouseItemVipListPackageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container and one text view have ids but no expressions; they take slots 16 and 17,
        // after the root in slot 0 and the fifteen bound views in slots 1 to 15.
        sViewsWithIds.put(R.id.cl_item_home, 16);
        sViewsWithIds.put(R.id.house_textview98, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * nameView, expiredIcon and expiredDayView are bound here but are not among the superclass
     * constructor arguments, so this class keeps them as private fields.
     */
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView expiredIcon;
    @NonNull
    private final android.widget.TextView expiredDayView;

    public HouseItemVipListPackageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, one more than the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HouseItemVipListPackageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so slot numbers jump around; for
        // example the ConstraintLayout from slot 16 comes first and slot 1 is passed thirteenth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Tags are cleared only on views that carry expressions; the views in slots 16 and 17 keep
        // theirs.
        this.recommendIcon.setTag(null);
        this.refreshIcon.setTag(null);
        this.customerIcon.setTag(null);
        this.publishIcon.setTag(null);
        this.urgentIcon.setTag(null);
        this.ebeiIcon.setTag(null);
        this.refreshCountView.setTag(null);
        this.customerCountView.setTag(null);
        this.publishCountView.setTag(null);
        this.urgentCountView.setTag(null);
        this.ebeiCountView.setTag(null);
        this.packItemPriceView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[15];
        this.nameView.setTag(null);
        this.expiredIcon = (android.widget.ImageView) bindings[2];
        this.expiredIcon.setTag(null);
        this.expiredDayView = (android.widget.TextView) bindings[8];
        this.expiredDayView.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass runs even if no bean is ever set; with a null bean every
        // text is null, TextUtils.isEmpty is true and recommended stays 0, so every icon ends up
        // GONE.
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
        // Only BR.packBean is accepted; another id returns false and the value is dropped, while a
        // wrong type fails at the cast.
        if (BR.packBean == variableId) {
            setPackBean((com.torvanex.library_common.bean.HousePackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackBean(@Nullable com.torvanex.library_common.bean.HousePackBean PackBean) {
        this.packBean = PackBean;
        synchronized(this) {
            // ORs in the bean bit so a pending invalidate bit survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the superclass was given zero local fields to watch, so edits inside
        // the bean never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block means a setPackBean during this pass leaves
            // its bit for the following pass.
            mDirtyFlags = 0;
        }
        com.torvanex.library_common.bean.HousePackBean packBean = this.packBean;
        // Defaults cover a null bean: null strings, recommended 0, and false or 0 for every
        // derived test and visibility until the block below fills them.
        java.lang.String packBeanExpiredDayText = null;
        java.lang.String packBeanEbeiCountText = null;
        java.lang.String packBeanUrgentCountText = null;
        java.lang.String packBeanPublishCountText = null;
        java.lang.String packBeanRefreshCountText = null;
        int packBeanRecommended = 0;
        java.lang.String packBeanCustomerCountText = null;
        java.lang.String packBeanPackItemPrice = null;
        java.lang.String packBeanName = null;
        boolean packBeanExpiredDayTextIsEmpty = false;
        boolean packBeanEbeiCountTextIsEmpty = false;
        boolean packBeanUrgentCountTextIsEmpty = false;
        boolean packBeanPublishCountTextIsEmpty = false;
        boolean packBeanRefreshCountTextIsEmpty = false;
        boolean packBeanRecommendedInt1 = false;
        boolean packBeanCustomerCountTextIsEmpty = false;
        int recommendIconAndroidVisibilityPackBeanRecommendedInt1Int80 = 0;
        int expiredIconAndroidVisibilityExpiredDayTextEmptyViewGONEViewVISIBLE = 0;
        int ebeiIconAndroidVisibilityPackBeanEbeiTextEmptyViewGONEViewVISIBLE2 = 0;
        int customerIconAndroidVisibilityPackBeanCustomerTextEmptyViewGONEViewVISIBLE2 = 0;
        int urgentIconAndroidVisibilityPackBeanUrgentTextEmptyViewGONEViewVISIBLE2 = 0;
        int refreshIconAndroidVisibilityPackBeanRefreshTextEmptyViewGONEViewVISIBLE2 = 0;
        int publishIconAndroidVisibilityPackBeanPublishTextEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // All nine fields are read from the bean reference captured above, so a
                // setPackBean on another thread cannot mix two beans' values in one pass.
                if (packBean != null) {
                    // read packBean.expiredDayText
                    packBeanExpiredDayText = packBean.expiredDayText;
                    // read packBean.ebeiCountText
                    packBeanEbeiCountText = packBean.ebeiCountText;
                    // read packBean.urgentCountText
                    packBeanUrgentCountText = packBean.urgentCountText;
                    // read packBean.publishCountText
                    packBeanPublishCountText = packBean.publishCountText;
                    // read packBean.refreshCountText
                    packBeanRefreshCountText = packBean.refreshCountText;
                    // read packBean.recommended
                    packBeanRecommended = packBean.recommended;
                    // read packBean.customerCountText
                    packBeanCustomerCountText = packBean.customerCountText;
                    // read packBean.packItemPrice
                    packBeanPackItemPrice = packBean.packItemPrice;
                    // read packBean.name
                    packBeanName = packBean.name;
                }
            // read TextUtils.isEmpty(packBean.expiredDayText)
            packBeanExpiredDayTextIsEmpty = android.text.TextUtils.isEmpty(packBeanExpiredDayText);
            // read TextUtils.isEmpty(packBean.ebeiCountText)
            packBeanEbeiCountTextIsEmpty = android.text.TextUtils.isEmpty(packBeanEbeiCountText);
            // read TextUtils.isEmpty(packBean.urgentCountText)
            packBeanUrgentCountTextIsEmpty = android.text.TextUtils.isEmpty(packBeanUrgentCountText);
            // read TextUtils.isEmpty(packBean.publishCountText)
            packBeanPublishCountTextIsEmpty = android.text.TextUtils.isEmpty(packBeanPublishCountText);
            // read TextUtils.isEmpty(packBean.refreshCountText)
            packBeanRefreshCountTextIsEmpty = android.text.TextUtils.isEmpty(packBeanRefreshCountText);
            // read packBean.recommended == 1
            packBeanRecommendedInt1 = (packBeanRecommended) == (1);
            // read TextUtils.isEmpty(packBean.customerCountText)
            packBeanCustomerCountTextIsEmpty = android.text.TextUtils.isEmpty(packBeanCustomerCountText);
            // Each of these seven checks records its branch in a pair of bits of the local copy,
            // the higher bit for an empty text or a true recommended test and the lower one
            // otherwise, per the flag mapping below; for example an empty expiredDayText sets 0x80
            // and a non-empty one sets 0x40. The view writes below test only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(packBeanExpiredDayTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(packBeanEbeiCountTextIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(packBeanUrgentCountTextIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(packBeanPublishCountTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // refreshCountText uses the lowest pair, 0x4 and 0x8, even though it is checked fifth;
            // bit order follows the flag mapping, not the order of these checks.
            if((dirtyFlags & 0x3L) != 0) {
                if(packBeanRefreshCountTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Only exactly 1 counts as recommended; 0, 2 or a negative value all leave the
                // recommend icon GONE.
                if(packBeanRecommendedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(packBeanCustomerCountTextIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read packBean.recommended == 1 ? View.VISIBLE : View.GONE
                recommendIconAndroidVisibilityPackBeanRecommendedInt1Int80 = ((packBeanRecommendedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(packBean.expiredDayText) ? View.GONE : View.VISIBLE
                expiredIconAndroidVisibilityExpiredDayTextEmptyViewGONEViewVISIBLE = ((packBeanExpiredDayTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(packBean.ebeiCountText) ? View.GONE : View.VISIBLE
                ebeiIconAndroidVisibilityPackBeanEbeiTextEmptyViewGONEViewVISIBLE2 = ((packBeanEbeiCountTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(packBean.customerCountText) ? View.GONE : View.VISIBLE
                customerIconAndroidVisibilityPackBeanCustomerTextEmptyViewGONEViewVISIBLE2 = ((packBeanCustomerCountTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(packBean.urgentCountText) ? View.GONE : View.VISIBLE
                urgentIconAndroidVisibilityPackBeanUrgentTextEmptyViewGONEViewVISIBLE2 = ((packBeanUrgentCountTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(packBean.refreshCountText) ? View.GONE : View.VISIBLE
                refreshIconAndroidVisibilityPackBeanRefreshTextEmptyViewGONEViewVISIBLE2 = ((packBeanRefreshCountTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(packBean.publishCountText) ? View.GONE : View.VISIBLE
                publishIconAndroidVisibilityPackBeanPublishTextEmptyViewGONEViewVISIBLE = ((packBeanPublishCountTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each icon's visibility was fixed above from its paired text: for example a
            // refreshCountText of "3" is non-empty, so refreshIcon is VISIBLE, while an empty or
            // null one gives GONE.
            this.recommendIcon.setVisibility(recommendIconAndroidVisibilityPackBeanRecommendedInt1Int80);
            this.refreshIcon.setVisibility(refreshIconAndroidVisibilityPackBeanRefreshTextEmptyViewGONEViewVISIBLE2);
            this.customerIcon.setVisibility(customerIconAndroidVisibilityPackBeanCustomerTextEmptyViewGONEViewVISIBLE2);
            this.publishIcon.setVisibility(publishIconAndroidVisibilityPackBeanPublishTextEmptyViewGONEViewVISIBLE);
            this.urgentIcon.setVisibility(urgentIconAndroidVisibilityPackBeanUrgentTextEmptyViewGONEViewVISIBLE2);
            this.ebeiIcon.setVisibility(ebeiIconAndroidVisibilityPackBeanEbeiTextEmptyViewGONEViewVISIBLE2);
            // Text values go out in the same pass as the icon visibilities, so an icon and its
            // count text always reflect the same bean; each text view is written even when its
            // icon was hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshCountView, packBeanRefreshCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerCountView, packBeanCustomerCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishCountView, packBeanPublishCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urgentCountView, packBeanUrgentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ebeiCountView, packBeanEbeiCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packItemPriceView, packBeanPackItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, packBeanName);
            // The expiry icon follows expiredDayText the same way: a null or empty text hides the
            // icon while the text view still receives the value.
            this.expiredIcon.setVisibility(expiredIconAndroidVisibilityExpiredDayTextEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredDayView, packBeanExpiredDayText);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(packBean.refreshCountText)
        flag 3 (0x8L): TextUtils.isEmpty(packBean.refreshCountText)
        flag 4 (0x10L): packBean.recommended == 1
        flag 5 (0x20L): packBean.recommended == 1
        flag 6 (0x40L): TextUtils.isEmpty(packBean.expiredDayText)
        flag 7 (0x80L): TextUtils.isEmpty(packBean.expiredDayText)
        flag 8 (0x100L): TextUtils.isEmpty(packBean.publishCountText)
        flag 9 (0x200L): TextUtils.isEmpty(packBean.publishCountText)
        flag 10 (0x400L): TextUtils.isEmpty(packBean.ebeiCountText)
        flag 11 (0x800L): TextUtils.isEmpty(packBean.ebeiCountText)
        flag 12 (0x1000L): TextUtils.isEmpty(packBean.urgentCountText)
        flag 13 (0x2000L): TextUtils.isEmpty(packBean.urgentCountText)
        flag 14 (0x4000L): TextUtils.isEmpty(packBean.customerCountText)
        flag 15 (0x8000L): TextUtils.isEmpty(packBean.customerCountText)
    flag mapping end*/
}
