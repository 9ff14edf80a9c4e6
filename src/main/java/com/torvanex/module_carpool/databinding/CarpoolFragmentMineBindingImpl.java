/*
 * Binds a profile screen to a CarpoolMineViewModel. The maskedPhone, avatarUrl and nickName
 * LiveData feed tvPhone, tvNickName and an avatar image loaded through
 * ImageBindingAdapter.loadHeaderImage. setViewModel and the LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, refreshes the
 * observer registrations and writes only the views whose masks match. Bits 0x1, 0x2 and 0x4 stand
 * for the three LiveData slots, 0x8 for a new view model and 0x10 for a full rebind.
 */
package com.torvanex.module_carpool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_common.binding.ImageBindingAdapter;
import com.torvanex.module_carpool.BindingVariable;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.mine.CarpoolMineViewModel;

@SuppressWarnings("unchecked")
public class CarpoolFragmentMineBindingImpl extends CarpoolFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are views found by id; slots 0 to 3 hold the root and the three views the
        // expressions write to.
        sViewsWithIds.put(R.id.img_common_back, 4);
        sViewsWithIds.put(R.id.item_manager, 5);
        sViewsWithIds.put(R.id.item_record, 6);
        sViewsWithIds.put(R.id.item_auto, 7);
        sViewsWithIds.put(R.id.item_car_manager, 8);
        sViewsWithIds.put(R.id.carpool_textview37, 9);
        sViewsWithIds.put(R.id.tv_shop, 10);
        sViewsWithIds.put(R.id.tv_order, 11);
        sViewsWithIds.put(R.id.tv_use, 12);
        sViewsWithIds.put(R.id.tv_buy_pack, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // pending rebind bits, all set until the first bind
    private long mDirtyFlags = -1L;

    public CarpoolFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 entries, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarpoolFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for maskedPhone, 1 for avatarUrl and 2 for nickName, as registered
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.torvanex.module_carpool.mine.view.CarpoolMineItemView) bindings[7]
            , (com.torvanex.module_carpool.mine.view.CarpoolMineItemView) bindings[8]
            , (com.torvanex.module_carpool.mine.view.CarpoolMineItemView) bindings[5]
            , (com.torvanex.module_carpool.mine.view.CarpoolMineItemView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each of the masks 0x19, 0x1a and 0x1c, so this one bit refreshes
                // all three views.
                mDirtyFlags = 0x10L;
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
        // Only BindingVariable.mineViewModel is accepted; other ids return false and change
        // nothing.
        if (BindingVariable.mineViewModel == variableId) {
            setViewModel((CarpoolMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarpoolMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three masks, so a new view model re-registers every slot and
            // rewrites all three views. A null model unregisters them and writes null values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariable.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits through the handler called: slot 0 (maskedPhone) to 0x1, slot 1
        // (avatarUrl) to 0x2 and slot 2 (nickName) to 0x4.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveDataString, int fieldId) {
        // Only a whole-value change (BindingVariable.all) dirties the slot; true lets the base
        // class schedule the rebind, while false leaves the flags alone.
        if (fieldId == BindingVariable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.lifecycle.MutableLiveData<java.lang.String> IconLiveDataString, int fieldId) {
        if (fieldId == BindingVariable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleLiveDataString, int fieldId) {
        if (fieldId == BindingVariable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaskedPhoneGetValueJavaLangString = null;
        MutableLiveData<java.lang.String> viewModelMaskedPhone = null;
        java.lang.String viewModelAvatarUrlGetValueJavaLangString = null;
        MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        CarpoolMineViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGetValueJavaLangString = null;

        // 0x1f covers every input bit; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. Example: a nickName change sets only 0x4. Both 0x4 & 0x19
            // and 0x4 & 0x1a are 0, while 0x4 & 0x1c is 4, so only tvNickName is rewritten and the
            // other registrations stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelMaskedPhone = viewModel.maskedPhone;
                    }
                    // Passing null here, when no view model is bound, drops the observer on slot
                    // 0.
                    updateLiveDataRegistration(0, viewModelMaskedPhone);


                    if (viewModelMaskedPhone != null) {
                        viewModelMaskedPhoneGetValueJavaLangString = viewModelMaskedPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateLiveDataRegistration(1, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        viewModelAvatarUrlGetValueJavaLangString = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelNickName = viewModel.nickName;
                    }
                    updateLiveDataRegistration(2, viewModelNickName);


                    if (viewModelNickName != null) {
                        viewModelNickNameGetValueJavaLangString = viewModelNickName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the fetch block, so the URL is loaded only when the avatar
            // slot, the view model or a full rebind is dirty; a null URL is passed on as is.
            ImageBindingAdapter.loadHeaderImage(this.ivAvatar, viewModelAvatarUrlGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, viewModelMaskedPhoneGetValueJavaLangString);
        }
    }
}
