/*
 * Binds the shop list layout to a PackShopListViewModel that holds five LiveData fields: card
 * icon, title, description, rules and an empty flag. Each field has its own observed slot and
 * dirty bit, so a change to one field marks one bit, and executeBindings then reads again and
 * pushes only the views that depend on it. Setting the model marks 0x20 and invalidateAll marks
 * 0x40, and either one refreshes every bound view. Reading each field also registers its LiveData,
 * which routes later value changes back through onFieldChange to the matching handler.
 */
package com.torvanex.module_pack.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.BR;

public class PackActivityShopListBindingImpl extends PackActivityShopListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found by its binding tag: slot 0 is the root, 1
        // the icon, 2 the title, 3 and 8 the card text views, 4 a text view, 5 the list, and 6 and
        // 7 layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public PackActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PackActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed-field slots, 0 to 4, one for each LiveData field read in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.listView.setTag(null);
        this.tvStsCardName.setTag(null);
        this.tvStsCardBackDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // invalidate rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        if (BR.shopModel == variableId) {
            setModel((com.torvanex.module_pack.packshoplist.PackShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.module_pack.packshoplist.PackShopListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is also in every read mask, so a new model, or null, reads all five fields
            // again and moves each LiveData registration to the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.shopModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0
        // description, 1 rules, 2 empty flag, 3 icon and 4 title.
        switch (localFieldId) {
            case 0 :
                return onModelCardSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onModelCardCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onModelEmptyFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onModelCardIcon((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onModelCardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onModelCardSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardSubTitle
, int fieldId) {
        // Each handler marks its own bit only when the reported field id equals BR.flag, and
        // returns true so the base class requests a rebind; any other id leaves the flags
        // unchanged.
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelCardCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardCaption
, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelEmptyFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmptyFlag
, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelCardIcon(androidx.lifecycle.MutableLiveData<Drawable> ModelCardIcon
, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelCardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCardTitle
, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locals start at null or 0 and keep those values for any block that is skipped. The
        // writes below use the same masks as the reads, so a default is never pushed for a field
        // that was not read.
        java.lang.String modelCardSubTitleGet = null;
        int modelEmptyFlagViewGONEViewVISIBLE = 0;
        com.torvanex.module_pack.packshoplist.PackShopListViewModel model = mModel;
        java.lang.String modelCardTitleGet = null;
        android.graphics.drawable.Drawable modelCardIconGet = null;
        java.lang.String modelCardCaptionGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEmptyFlag = false;
        int modelEmptyFlagViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelEmptyFlagGetValue = null;

        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes posted while this pass runs
            // set new bits for the next rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7f is the union of the five field bits, the model bit and the invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the description bit plus the model and invalidate bits. Example: if
            // only the title changed, the flags are 0x10, and 0x10 & 0x61 is 0, so this block and
            // the tvStsCardName update are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read model.cardSubTitle
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelCardSubTitle = null;
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.cardSubTitle
                            modelCardSubTitle = model.cardDescription;
                        }
                    // Registering on slot 0 replaces any observer from an earlier model; with a
                    // null model it only removes the old one.
                    updateLiveDataRegistration(0, modelCardSubTitle);

                    if (modelCardSubTitle != null) {
                        // read model.cardSubTitle.getValue()
                        modelCardSubTitleGet = modelCardSubTitle.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read model.cardCaption
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelCardCaption = null;
                if ((dirtyFlags & 0x62L) != 0) {
                        // The rules field is observed in slot 1 and feeds tvStsCardBackDate.
                        if (model != null) modelCardCaption = model.cardRules;
                        updateLiveDataRegistration(1, modelCardCaption);
                    if (modelCardCaption != null) {
                        modelCardCaptionGet = modelCardCaption.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read model.emptyFlag
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmptyFlag = null;
                if ((dirtyFlags & 0x64L) != 0) {
                        // A null model or a null value unboxes to false, which shows the list and
                        // hides mboundView6.
                        if (model != null) modelEmptyFlag = model.emptyFlag;
                        updateLiveDataRegistration(2, modelEmptyFlag);
                        if (modelEmptyFlag != null) {
                            modelEmptyFlagGetValue = modelEmptyFlag.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(model.emptyFlag.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelEmptyFlag = androidx.databinding.ViewDataBinding.safeUnbox(modelEmptyFlagGetValue);
                    // Bits 0x80 to 0x400 only record, in the local snapshot, which branch was
                    // taken.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelEmptyFlag) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(model.emptyFlag.getValue()) ? View.VISIBLE : View.GONE
                        modelEmptyFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelEmptyFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewDataBinding.safeUnbox(model.emptyFlag.getValue()) ? View.GONE : View.VISIBLE
                        modelEmptyFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read model.cardIcon
                    androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelCardIcon = null;
                if ((dirtyFlags & 0x68L) != 0) {
                        // The icon uses slot 3, and a null value clears the image.
                        if (model != null) modelCardIcon = model.cardIcon;
                        updateLiveDataRegistration(3, modelCardIcon);
                    if (modelCardIcon != null) {
                        modelCardIconGet = modelCardIcon.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read model.cardTitle
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelCardTitle = null;
                if ((dirtyFlags & 0x70L) != 0) {
                        // The title uses slot 4 and feeds mboundView2.
                        if (model != null) modelCardTitle = model.cardTitle;
                        updateLiveDataRegistration(4, modelCardTitle);
                    if (modelCardTitle != null) {
                        modelCardTitleGet = modelCardTitle.getValue();
                    }
                }
            }
        }
        // Example: a new icon value sets 0x8. 0x8 & 0x68 is nonzero, while 0x8 is zero against
        // every other view mask, so only mboundView1 changes.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelCardIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCardTitleGet);
        }
        // Example: emptyFlag true shows mboundView6 and hides mboundView4, mboundView7 and the
        // list; false or null does the reverse, so only one of the two groups is visible at a
        // time.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(modelEmptyFlagViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelEmptyFlagViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelEmptyFlagViewGONEViewVISIBLE);
            this.listView.setVisibility(modelEmptyFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStsCardBackDate, modelCardCaptionGet);
        }
        // This runs whenever 0x61 matched above, so the value written here is the one read in that
        // same block.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStsCardName, modelCardSubTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cardDescription
        flag 1 (0x2L): model.cardRules
        flag 2 (0x4L): model.emptyFlag
        flag 3 (0x8L): model.cardIcon
        flag 4 (0x10L): model.cardTitle
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
