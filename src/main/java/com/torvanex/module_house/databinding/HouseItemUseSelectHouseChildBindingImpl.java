/*
 * Binds one selectable child row in the house picker: it maps an image, two texts, a select mark
 * and a second sub-text view from the inflated layout, holds a HouseUseSelectHouseBean, and on
 * each rebind copies the bean's images, title and subText into the views. bean.isShowSelect drives
 * two opposite visibilities: true hides selectMark and shows subTextView, false does the reverse.
 * Bits in mDirtyFlags, changed under the lock by setBean and invalidateAll, decide whether
 * executeBindings touches the views at all.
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
import com.torvanex.module_house.binding.ImageBindingAdapters;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

public class HouseItemUseSelectHouseChildBindingImpl extends HouseItemUseSelectHouseChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has an id but no expression, so it sits in slot 6 after the root in slot 0
        // and the five bound views in slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_view19, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HouseItemUseSelectHouseChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseItemUseSelectHouseChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: subTextView comes
        // from slot 2 while title and subText come from slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.title.setTag(null);
        this.subText.setTag(null);
        this.selectMark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTextView.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass runs even with no bean; with a null bean isShowSelect
        // reads false, so selectMark shows and subTextView is gone.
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
        // Only BR.bean is accepted; other ids return false without touching state, and a wrong
        // type fails at the cast.
        if (BR.bean == variableId) {
            setBean((HouseUseSelectHouseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable HouseUseSelectHouseBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // ORs in the bean bit so a pending invalidate bit 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
            // Reading and clearing in one locked block means a setBean during this pass leaves its
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: false for isShowSelect and null for the
        // three strings.
        boolean beanIsShowSelect = false;
        java.lang.String beanImages = null;
        java.lang.String beanTitle = null;
        java.lang.String beanSubText = null;
        int subTextAndroidVisibilityBeanIsShowSelectViewVISIBLEViewGONE = 0;
        int beanIsShowSelectInt0Int8Int8Int0 = 0;
        HouseUseSelectHouseBean bean = this.bean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.isShowSelect
                    beanIsShowSelect = bean.isShowSelect;
                    // read bean.images
                    beanImages = bean.images;
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.subText
                    beanSubText = bean.subText;
                }
            // Records the chosen branch in bits 0x4 to 0x20 of the local copy, true setting 0x8
            // and 0x20 and false setting 0x4 and 0x10, per the flag mapping below; only the 0x3
            // mask gates the view writes.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read beanIsShowSelect ? View.GONE : View.VISIBLE
                beanIsShowSelectInt0Int8Int8Int0 = ((beanIsShowSelect) ? (8) : (0));
                // read beanIsShowSelect ? View.VISIBLE : View.GONE
                subTextAndroidVisibilityBeanIsShowSelectViewVISIBLEViewGONE = ((beanIsShowSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to the module's own loadImage adapter, which receives it even
            // when null.
            ImageBindingAdapters.loadImage(this.image, beanImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, beanSubText);
            this.selectMark.setVisibility(beanIsShowSelectInt0Int8Int8Int0);
            this.subTextView.setVisibility(subTextAndroidVisibilityBeanIsShowSelectViewVISIBLEViewGONE);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isShowSelect
        flag 3 (0x8L): bean.isShowSelect
        flag 4 (0x10L): bean.isShowSelect
        flag 5 (0x20L): bean.isShowSelect
    flag mapping end*/
}
