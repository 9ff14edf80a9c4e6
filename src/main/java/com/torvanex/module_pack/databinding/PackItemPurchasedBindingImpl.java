/*
 * Binds a PackPurchasedItemViewModel to a purchased-pack row. Five strings go into text views and
 * a drawable into imageView, and showUseButton decides whether rootView and imageView are VISIBLE
 * or GONE. Fields are read once per bind without observers, so changes appear only after
 * setViewModel or invalidateAll. Bit 0x1 marks a new view model and bit 0x2 a full refresh;
 * executeBindings takes and clears them under the object's lock.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

public class PackItemPurchasedBindingImpl extends PackItemPurchasedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 11 are views found by id that take no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pack_textview8, 8);
        sViewsWithIds.put(R.id.pack_textview10, 9);
        sViewsWithIds.put(R.id.pack_textview11, 10);
        sViewsWithIds.put(R.id.pack_textview12, 11);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first bind; invalidateAll in the
     * constructor then sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PackItemPurchasedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 7 hold the root and the bound views, and 8 to 11 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PackItemPurchasedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching onFieldChange, which never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.remarkView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask 0x3 in executeBindings accepts this bit alone, so a full refresh
                // rewrites every view.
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
        // Only purchasedItemViewModel is accepted; other ids return false.
        if (BR.purchasedItemViewModel == variableId) {
            setViewModel((com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 re-reads all seven fields on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchasedItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes inside the model are not picked up here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits atomically, so a change during the write is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowImageVisibility = 0;

        com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelD = null;
        java.lang.String viewModelB = null;
        android.graphics.drawable.Drawable viewModelH = null;
        java.lang.String viewModelEText = null;
        java.lang.String viewModelC = null;
        java.lang.String viewModelF = null;
        boolean viewModelI = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves every text and the drawable null and viewModelI false, so
            // both views become GONE.
            if (viewModel != null) {
                viewModelD = viewModel.subject;
                viewModelB = viewModel.categoryName;
                viewModelH = viewModel.icon;
                viewModelEText = viewModel.remainingCount;
                viewModelC = viewModel.regionName;
                viewModelF = viewModel.payTime;
                viewModelI = viewModel.showUseButton;
            }

            // viewModelI holds showUseButton. Example: true gives VISIBLE, and false or a null
            // model gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelI) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.showImage ? View.VISIBLE : View.GONE
            viewModelShowImageVisibility = viewModelI ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // rootView and imageView share one visibility. The texts are written regardless of
            // whether the images show.
            this.rootView.setVisibility(viewModelShowImageVisibility);
            // Sets the drawable even when the view is about to be GONE, so it is already in place
            // if a later bind shows it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelH);
            this.imageView.setVisibility(viewModelShowImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, viewModelC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelEText);
        }
    }
}
