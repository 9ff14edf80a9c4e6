/*
 * Binds one CarpoolListBean to a carpool list row. The constructor resolves the row's views into
 * fields. Setting the bean marks a dirty bit and asks for a rebind. When the bind runs,
 * executeBindings copies the dirty bits under a lock, reads the bean and writes to the views: the
 * bottom icon to itemIcon, the end and start address to titleText and priceText, the show time to
 * timeText, and urgent to the visibility of an unnamed image view. The dirty bits are the only
 * state shared between the setters and executeBindings, so every write to them is synchronized.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;

public class CarpoolItemIndexListBindingImpl extends CarpoolItemIndexListBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slots 0 to 5 are the views tagged
        // for binding, and slots 6 to 23 are found by ID only, which is why the array has 24
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_city_title, 6);
        sViewsWithIds.put(R.id.carpool_imageview, 7);
        sViewsWithIds.put(R.id.tv_time4, 8);
        sViewsWithIds.put(R.id.carpool_imageview2, 9);
        sViewsWithIds.put(R.id.carpool_view3, 10);
        sViewsWithIds.put(R.id.tv_bottom_sub, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.cl_driver, 13);
        sViewsWithIds.put(R.id.carpool_imageview11, 14);
        sViewsWithIds.put(R.id.tv_time7, 15);
        sViewsWithIds.put(R.id.tv_driver_text, 16);
        sViewsWithIds.put(R.id.img_real_name, 17);
        sViewsWithIds.put(R.id.img_car, 18);
        sViewsWithIds.put(R.id.cl_remark, 19);
        sViewsWithIds.put(R.id.carpool_imageview19, 20);
        sViewsWithIds.put(R.id.tv_time15, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.img_out, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public CarpoolItemIndexListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 24 views indexed as in sViewsWithIds,
        // which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CarpoolItemIndexListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags the layout put on the bound views; setRootTag then ties this binding to
        // the root view so it can be found from it again.
        this.itemIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are written even if setListBean is never called.
        // With no bean, the texts and icon are null and the urgent image is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. executeBindings tests 0x3, so either this bit
                // or the bean bit makes it rewrite all five views.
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
        // Only the listBean variable is known here. Any other ID leaves the binding unchanged and
        // returns false, so the caller can tell it was not applied.
        if (BR.listBean == variableId) {
            setListBean((com.torvanex.module_carpool.bean.CarpoolListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(@Nullable com.torvanex.module_carpool.bean.CarpoolListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags, so a change made during a bind is
            // picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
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
            // Copying and zeroing the flags in one synchronized block means a setter running
            // during the view writes below sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listBeanUrgent = 0;
        java.lang.String listBeanShowTime = null;
        java.lang.String listBeanEndAddress = null;
        java.lang.String listBeanStartAddress = null;
        int isUrgent = 0;
        com.torvanex.module_carpool.bean.CarpoolListBean listBean = mListBean;
        boolean java_lang_Integer_listBeanUrgent1 = false;
        android.graphics.drawable.Drawable listBeanItemBottomIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every local at its default, so the views are cleared rather
                // than keeping values from an earlier bind.
                if (listBean != null) {
                    // read ListBean.urgent
                    listBeanUrgent = listBean.urgent;
                    // read ListBean.showTime
                    listBeanShowTime = listBean.showTime;
                    // read ListBean.endAddress
                    listBeanEndAddress = listBean.endAddress;
                    // read ListBean.startAddress
                    listBeanStartAddress = listBean.startAddress;
                    // read ListBean.itemBottomIcon
                    listBeanItemBottomIcon = listBean.itemBottomIcon;
                }


                // read ListBean.urgent == 1
                java_lang_Integer_listBeanUrgent1 = (listBeanUrgent) == (1);
            // Only urgent exactly equal to 1 shows the urgent image: urgent 1 gives VISIBLE, while
            // 0, 2 or a null bean give GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(java_lang_Integer_listBeanUrgent1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ListBean.urgent == 1 ? View.VISIBLE : View.GONE
                isUrgent = ((java_lang_Integer_listBeanUrgent1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The start address lands in priceText and the end address in titleText, so the
            // "title" shows the destination.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemIcon, listBeanItemBottomIcon);
            this.mboundView5.setVisibility(isUrgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listBeanEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, listBeanStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, listBeanShowTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
