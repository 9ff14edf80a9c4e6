/*
 * Binds a HousePackBean, held in the inherited housePack field, to a shop-list row laid out in a
 * ConstraintLayout. setHousePack, or setVariable with BR.housePack, stores the bean, raises bit
 * 0x1 and requests a rebind. executeBindings then copies name and the three price strings into
 * TextViews and derives two visibilities. The recommended marker shows only when recommended
 * equals 1, and the original-price text and originalPriceLine show or hide together on
 * isShowOriginalPrice. A null bean hides both and sets every text to null.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

public class PackItemShopListBindingImpl extends PackItemShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id pack_textview4 is found by id, into slot 7. Slots 1 to 6 come from
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.pack_textview4, 7);
    }

    /**
     * The root ConstraintLayout from slot 0, used here only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags: 0x1 variable changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    public PackItemShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots (indices 0 to 7), which covers the highest slot the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the cast views to the base constructor in its parameter order. A view of a different
     * type at any slot throws ClassCastException.
     */
    private PackItemShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and on the six bound views before registering this
        // binding on the root.
        this.recommendedView.setTag(null);
        this.nameTextView.setTag(null);
        this.priceConchTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.originalPriceTextView.setTag(null);
        this.originalPriceLine.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned. With the flag at 0x2, that pass
        // applies all bindings even while housePack is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2 outright; the 0x3 mask in executeBindings treats it the same as 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setHousePack or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.housePack returns false and leaves the binding untouched. A value
        // that is not a HousePackBean throws at the cast.
        if (BR.housePack == variableId) {
            setHousePack((com.torvanex.library_common.bean.HousePackBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHousePack(@Nullable com.torvanex.library_common.bean.HousePackBean HousePack) {
        // The bean is stored before the flag, so the requested rebind reads this bean.
        this.housePack = HousePack;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.housePack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bean fields are read directly and not observed, so later edits to the same bean show
        // only after setHousePack or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and zeroes the field under the lock, so a bit raised during the pass
            // survives for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String housePackShowOriginalPrice = null;
        boolean housePackRecommendedEqualsInt1 = false;
        java.lang.String housePackShowPriceConch = null;
        boolean housePackIsShowOriginalPrice = false;
        java.lang.String housePackName = null;
        java.lang.String housePackShowPrice = null;
        int androidxDatabindingViewDataBindingSafeUnboxHousePackRecommendedEqualsInt1Viewgonev1vsViewGoneViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHousePackIsShowOriginalPriceViewVisibleViewGone = 0;
        com.torvanex.library_common.bean.HousePackBean housePack = this.housePack;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean skips all six reads, leaving the strings null and both booleans false.
            if (housePack != null) {
                // read housePack.showOriginalPrice
                housePackShowOriginalPrice = housePack.showOriginalPrice;
                // read housePack.recommended == 1
                housePackRecommendedEqualsInt1 = (housePack.recommended) == (1);
                // read housePack.showPriceConch
                housePackShowPriceConch = housePack.showPriceConch;
                // read housePack.name
                housePackName = housePack.name;
                // read housePack.showPrice
                housePackShowPrice = housePack.showPrice;
                // read housePack.isShowOriginalPrice
                housePackIsShowOriginalPrice = housePack.isShowOriginalPrice;
            }


            // These bits are added only to the local copy, recording which visibility branch
            // applies; the shared field keeps its zero.
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: recommended 1 sets 0x20 and gives VISIBLE. Recommended 0 or 2, or a
                // null bean, sets 0x10 and gives GONE.
                if(housePackRecommendedEqualsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(housePackIsShowOriginalPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (housePack.recommended == 1) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHousePackRecommendedEqualsInt1Viewgonev1vsViewGoneViewVisible = ((housePackRecommendedEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (housePack.isShowOriginalPrice) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHousePackIsShowOriginalPriceViewVisibleViewGone = ((housePackIsShowOriginalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are updated only when bit 0x1 or 0x2 was pending; otherwise they are left as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {

            // With GONE, recommendedView also takes no space in the ConstraintLayout.
            this.recommendedView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHousePackRecommendedEqualsInt1Viewgonev1vsViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, housePackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceConchTextView, housePackShowPriceConch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, housePackShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceTextView, housePackShowOriginalPrice);
            // The text and originalPriceLine share one computed visibility, so they appear or
            // vanish together. When isShowOriginalPrice is false, the text is still set but not
            // shown.
            this.originalPriceTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHousePackIsShowOriginalPriceViewVisibleViewGone);
            this.originalPriceLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHousePackIsShowOriginalPriceViewVisibleViewGone);
        }
    }
}
