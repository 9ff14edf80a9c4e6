/*
 * Binds the user-center layout to LocalpUserCenterFragmentViewModel: six String LiveData fields
 * fill the avatar image and five text views, and the taskEmpty Boolean shows or hides vipLayout.
 * Each LiveData owns a local field slot from 0 to 6 and a dirty bit from 0x1 to 0x40, while 0x80
 * marks a new view model and 0x100 an invalidate-all. Observer callbacks and setViewModel only set
 * bits and request a rebind. executeBindings then re-reads and re-registers just the LiveData
 * whose mask is hit and writes just the matching views, so a change to one field updates one view.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.usercenter.LocalpUserCenterFragmentViewModel;

public class LocalpFragmentUsercenterBindingImpl extends LocalpFragmentUsercenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 8 to 14. Slots 0 to 7 hold the root refresh layout and the
        // bound views, which mapBindings places by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifView, 8);
        sViewsWithIds.put(R.id.img_common_back, 9);
        sViewsWithIds.put(R.id.ll_localp_user_wallet, 10);
        sViewsWithIds.put(R.id.ll_localp_user_release, 11);
        sViewsWithIds.put(R.id.ll_localp_user_order, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.tv_go_make_money, 14);
    }
    // views
    @NonNull
    private final TextView orderCountText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView walletCountText;
    @NonNull
    private final LinearLayout vipLayout;

    public LocalpFragmentUsercenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: eight tagged views (0 to 7) and seven id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LocalpFragmentUsercenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observed LiveData. Slot 0, the refresh layout, is both the
        // root and the refreshLayout field, and slots 2 and 3 become walletText and
        // releaseCountText.
        super(bindingComponent, root, 7
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.avatarImage.setTag(null);
        this.walletText.setTag(null);
        this.releaseCountText.setTag(null);
        // These four bound views have no field in the parent class, so they are kept here.
        this.orderCountText = (TextView) bindings[4];
        this.orderCountText.setTag(null);
        this.nicknameText = (TextView) bindings[5];
        this.nicknameText.setTag(null);
        this.walletCountText = (TextView) bindings[6];
        this.walletCountText.setTag(null);
        this.vipLayout = (LinearLayout) bindings[7];
        this.vipLayout.setTag(null);
        // The root is the refresh layout itself, so its binding tag is cleared like the others
        // before setRootTag links it to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x100, which every mask in executeBindings includes, so the first pass
        // registers all seven LiveData and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 replaces any leftover bits, and it alone reaches every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts out true because the field is initialised with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted id is userCenterViewModel. Any other id returns false and leaves the view
        // model unchanged.
        if (LocalpBindingIds.userCenterViewModel == variableId) {
            setViewModel((LocalpUserCenterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LocalpUserCenterFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every block's mask, so a new view model re-reads all seven LiveData on
            // the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(LocalpBindingIds.userCenterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to LiveData as registered in executeBindings: 0 orderCount, 1 nickName, 2
        // releaseCount, 3 balance, 4 taskEmpty, 5 avatarUrl, 6 telephone. Each case's handler sets
        // bit 1 shifted left by the slot number.
        switch (localFieldId) {
            case 0 :
                return onWalletCountChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onWalletTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNicknameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onOrderCountChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVipVisibleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onAvatarChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onReleaseCountChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to LocalpBindingIds.all and returns true so the base class
     * requests a rebind. This one serves slot 0, orderCount, whose bit 0x1 rewrites
     * walletCountText.
     */
    private boolean onWalletCountChanged(MutableLiveData<java.lang.String> LocalpUserCenterFragmentViewModelWalletCount, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 5, avatarUrl, whose bit 0x20 reloads the avatar image.
     */
    private boolean onAvatarChanged(MutableLiveData<java.lang.String> LocalpUserCenterFragmentViewModelAvatar, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, nickName, whose bit 0x2 rewrites walletText.
     */
    private boolean onWalletTextChanged(MutableLiveData<java.lang.String> LocalpUserCenterFragmentViewModelWalletText, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 6, telephone, whose bit 0x40 rewrites releaseCountText.
     */
    private boolean onReleaseCountChanged(MutableLiveData<java.lang.String> LocalpUserCenterFragmentViewModelReleaseCount, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, releaseCount, whose bit 0x4 rewrites nicknameText.
     */
    private boolean onNicknameChanged(MutableLiveData<java.lang.String> LocalpUserCenterFragmentViewModelNickname, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3, balance, whose bit 0x8 rewrites orderCountText.
     */
    private boolean onOrderCountChanged(MutableLiveData<java.lang.String> LocalpUserCenterFragmentViewModelOrderCount, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 4, taskEmpty, whose bit 0x10 recomputes the visibility of vipLayout.
     */
    private boolean onVipVisibleChanged(MutableLiveData<java.lang.Boolean> LocalpUserCenterFragmentViewModelVipVisible, int fieldId) {
        if (fieldId == LocalpBindingIds.all) {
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
        // Taking and zeroing the bits under the lock keeps any bit set mid-pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null, 0 or false when their block does not run. That causes no stale write,
        // because each view write below is guarded by the same mask as the block that filled its
        // value.
        java.lang.String viewModelWalletCountGet = null;
        java.lang.String viewModelWalletTextGet = null;
        int viewModelVipVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelVipVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReleaseCount = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelReleaseCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWalletText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVipVisible = null;
        java.lang.String viewModelOrderCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWalletCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar = null;
        com.torvanex.module_localp.usercenter.LocalpUserCenterFragmentViewModel viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits from 0x1 to 0x100. Each inner mask is one field bit
        // plus 0x180, the view-model and invalidate-all bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, after only nickName changes the flags are 0x2. Since 0x2 & 0x181 is 0,
            // this block is skipped, and only the 0x182 block reads a value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelWalletCount = viewModel.orderCount;
                    }
                    // Re-registering on each pass moves the observer to the current view model's
                    // LiveData, or drops it when the view model is null.
                    updateLiveDataRegistration(0, viewModelWalletCount);


                    if (viewModelWalletCount != null) {
                        viewModelWalletCountGet = viewModelWalletCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelWalletText = viewModel.nickName;
                    }
                    updateLiveDataRegistration(1, viewModelWalletText);


                    if (viewModelWalletText != null) {
                        viewModelWalletTextGet = viewModelWalletText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelReleaseCount = viewModel.releaseCount;
                    }
                    // These slot numbers must match the cases in onFieldChange; otherwise a change
                    // would set another field's bit.
                    updateLiveDataRegistration(2, viewModelReleaseCount);


                    if (viewModelReleaseCount != null) {
                        viewModelReleaseCountGet = viewModelReleaseCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelOrderCount = viewModel.balance;
                    }
                    updateLiveDataRegistration(3, viewModelOrderCount);


                    if (viewModelOrderCount != null) {
                        viewModelOrderCountGet = viewModelOrderCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelVipVisible = viewModel.taskEmpty;
                    }
                    updateLiveDataRegistration(4, viewModelVipVisible);


                    if (viewModelVipVisible != null) {
                        // a null value counts as false
                        viewModelVipVisibleGet = ViewDataBinding.safeUnbox(viewModelVipVisible.getValue());
                    }
                // This adds 0x400 for true or 0x200 for false to the local copy only; mDirtyFlags
                // itself is not touched.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelVipVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // For example, taskEmpty true gives VISIBLE, while false, a null value or a
                    // null view model gives GONE, which also removes vipLayout from the layout.
                    viewModelVipVisibleViewVISIBLEViewGONE = ((viewModelVipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelAvatar = viewModel.avatarUrl;
                    }
                    updateLiveDataRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        viewModelAvatarGet = viewModelAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        viewModelNickname = viewModel.telephone;
                    }
                    updateLiveDataRegistration(6, viewModelNickname);


                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.getValue();
                    }
            }
        }
        // Writes run after all reads, and each uses its source's mask, so the avatar is reloaded
        // only on 0x20, 0x80 or 0x100.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.avatarImage, viewModelAvatarGet);
        }
        // Per the reads above, walletText shows nickName, releaseCountText shows telephone,
        // orderCountText shows balance, nicknameText shows releaseCount and walletCountText shows
        // orderCount.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletText, viewModelWalletTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseCountText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountText, viewModelOrderCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelReleaseCountGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletCountText, viewModelWalletCountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.vipLayout.setVisibility(viewModelVipVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.orderCount
        0x2L: viewModel.nickName
        0x4L: viewModel.releaseCount
        0x8L: viewModel.balance
        0x10L: viewModel.taskEmpty
        0x20L: viewModel.avatarUrl
        0x40L: viewModel.telephone
        0x80L: viewModel
        0x100L: invalidate all
        0x200L: viewModel.taskEmpty is false
        0x400L: viewModel.taskEmpty is true
    */
}
