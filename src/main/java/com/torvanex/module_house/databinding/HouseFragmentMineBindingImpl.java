/*
 * Binds a LinearLayout-rooted profile screen to a HouseMineViewModel by pushing five of its
 * LiveData values onto views. The avatarUrl string goes to an image loader, nickname goes into
 * textTitle, and companyName sets both the text and the visibility of textSubtitle.
 * operationEnabled sets imageView's visibility, and menuEnabled, inverted, sets menuLayout's
 * visibility. A call to setViewModel or a LiveData change sets a bit in mDirtyFlags and asks for a
 * rebind; executeBindings then takes and clears those bits under the object lock and reruns only
 * the blocks whose masks they hit. Each LiveData sits in a numbered observer slot, 0 to 4, and
 * that number is what links updateLiveDataRegistration to onFieldChange.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;

public class HouseFragmentMineBindingImpl extends HouseFragmentMineBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 23 are found by id here,
        // while slots 0 to 5 are the views that carry bindings, which mapBindings finds through
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_common_back, 6);
        sViewsWithIds.put(R.id.tv_house_mine_second, 7);
        sViewsWithIds.put(R.id.tv_house_mine_rent, 8);
        sViewsWithIds.put(R.id.tv_house_mine_shop, 9);
        sViewsWithIds.put(R.id.tv_house_mine_factory, 10);
        sViewsWithIds.put(R.id.tv_house_mine_ask_rent_buy, 11);
        sViewsWithIds.put(R.id.tv_house_mine_collection, 12);
        sViewsWithIds.put(R.id.tv_house_mine_look, 13);
        sViewsWithIds.put(R.id.realtor_enter, 14);
        sViewsWithIds.put(R.id.tv_user_pay_pack, 15);
        sViewsWithIds.put(R.id.rl_house_mine_pack_shop, 16);
        sViewsWithIds.put(R.id.rl_house_mine_my_order, 17);
        sViewsWithIds.put(R.id.rl_house_mine_use, 18);
        sViewsWithIds.put(R.id.rl_house_mine_buy_user_info, 19);
        sViewsWithIds.put(R.id.rl_house_mine_collect_mine_user, 20);
        sViewsWithIds.put(R.id.rl_house_mine_view_mine_user, 21);
        sViewsWithIds.put(R.id.house_textview55, 22);
        sViewsWithIds.put(R.id.tv_house_vip_realtor_enter, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the view model's nickname value; taken from bindings[2].
     */
    @NonNull
    private final android.widget.TextView textTitle;
    /**
     * Shown or hidden from operationEnabled; taken from bindings[3].
     */
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * Shows companyName and is hidden when that value is null or empty; taken from bindings[4].
     */
    @NonNull
    private final android.widget.TextView textSubtitle;

    /**
     * mapBindings walks the inflated tree and fills a 24-entry array, one entry per slot 0 to 23,
     * which the private constructor then casts into typed fields.
     */
    public HouseFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HouseFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots this binding uses. The views after it
        // must follow the super constructor's parameter order; reordering the indices here would
        // break the casts or bind the wrong views.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torvanex.module_house.mine.customview.HouseMIneThirdItemView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that marked the bound views for lookup; the root instead gets its own
        // tag from setRootTag.
        this.avatarView.setTag(null);
        this.menuLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[2];
        this.textTitle.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[4];
        this.textSubtitle.setTag(null);
        // Links this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every block and registers all
        // five LiveData observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "all" bit. Every block mask (0x61, 0x62, 0x64, 0x68, 0x70) includes
                // it, so this one bit forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the all-ones start value, means a rebind has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.HouseMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.mine.HouseMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the view model bit and is in all five block masks, so setting a new view
            // model, or null, rereads and re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings rather than
        // binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // A slot outside 0 to 4 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHideMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        // Only a BR.all change counts: it sets this slot's bit and returns true so a rebind is
        // requested, while any other fieldId returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x1 reaches only the 0x61 block, so an avatarUrl change reloads the
                    // avatar alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x62 block, so a nickname change rewrites textTitle
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x64 block, which sets both the text and the
                    // visibility of textSubtitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowImage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x68 block for imageView's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HideMenu, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0x70 block for menuLayout's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving mid-binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a block is skipped, but they are never written to a view,
        // because each write below uses the same mask as the block that computes its value.
        java.lang.String viewModelTitleDataGetValue = null;
        java.lang.String viewModelSubtitleDataGetValue = null;
        java.lang.String viewModelPhoneDataGetValue = null;
        int phoneDataEmptyViewGONEViewVISIBLE = 0;
        int showImageViewVISIBLEViewGONE = 0;
        int hideMenuViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideMenu = null;
        com.torvanex.module_house.mine.HouseMineViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6; if none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a new avatarUrl value sets 0x1. Since 0x1 & 0x61 is non-zero while 0x1 &
            // 0x62, 0x64, 0x68 and 0x70 are all zero, only this block and the avatar load run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleData
                    viewModelTitleData = viewModel.avatarUrl;
                }
                // Points slot 0 at the current LiveData, replacing the observer on any earlier
                // one. With a null view model it passes null, and the slot then observes nothing.
                updateLiveDataRegistration(0, viewModelTitleData);

                // A null LiveData leaves the value null, and it is passed on to the image loader
                // as is.
                if (viewModelTitleData != null) {
                    // read viewModel.titleData.getValue()
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
            }

            // A null view model or a null nickname value leaves textTitle's text set to null.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleData
                    viewModelSubtitleData = viewModel.nickname;
                }
                updateLiveDataRegistration(1, viewModelSubtitleData);

                if (viewModelSubtitleData != null) {
                    // read viewModel.subtitleData.getValue()
                    viewModelSubtitleDataGetValue = viewModelSubtitleData.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneData
                    viewModelPhoneData = viewModel.companyName;
                }
                updateLiveDataRegistration(2, viewModelPhoneData);

                // TextUtils.isEmpty treats null and "" alike, so a missing or empty companyName
                // hides textSubtitle. For example, "" gives GONE, while any non-empty string gives
                // VISIBLE.
                if (viewModelPhoneData != null) {
                    // read viewModel.phoneData.getValue()
                    viewModelPhoneDataGetValue = viewModelPhoneData.getValue();
                }

                // read android.text.TextUtils.isEmpty(viewModel.phoneData.getValue())
                boolean phoneDataEmpty = android.text.TextUtils.isEmpty(viewModelPhoneDataGetValue);
                // Records the chosen branch in the local copy only, as 0x400 when empty or 0x200
                // otherwise; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (phoneDataEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read android.text.TextUtils.isEmpty(viewModel.phoneData.getValue()) ? View.GONE : View.VISIBLE
                phoneDataEmptyViewGONEViewVISIBLE = ((phoneDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.operationEnabled;
                }
                updateLiveDataRegistration(3, viewModelShowImage);

                // safeUnbox turns null into false, so a null view model, a null LiveData, a null
                // value or false all give GONE; only true gives VISIBLE.
                java.lang.Boolean viewModelShowImageGetValue = null;
                if (viewModelShowImage != null) {
                    // read viewModel.showImage.getValue()
                    viewModelShowImageGetValue = viewModelShowImage.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImage.getValue())
                boolean showImage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImageGetValue);
                // Records the branch in the local copy as 0x100 when showImage is true or 0x80
                // otherwise.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (showImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImage.getValue()) ? View.VISIBLE : View.GONE
                showImageViewVISIBLEViewGONE = ((showImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideMenu
                    viewModelHideMenu = viewModel.menuEnabled;
                }
                updateLiveDataRegistration(4, viewModelHideMenu);

                // Example: menuEnabled holding true makes hideMenu false and menuLayout VISIBLE,
                // while false or null makes hideMenu true and menuLayout GONE.
                java.lang.Boolean viewModelHideMenuGetValue = null;
                if (viewModelHideMenu != null) {
                    // read viewModel.hideMenu.getValue()
                    viewModelHideMenuGetValue = viewModelHideMenu.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideMenu.getValue())
                // the view model says whether the menu is enabled; the menu hides when it is not
                boolean hideMenu = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideMenuGetValue);
                // Records hideMenu's branch in the local copy as 0x1000 when true or 0x800
                // otherwise.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (hideMenu) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideMenu.getValue()) ? View.GONE : View.VISIBLE
                hideMenuViewGONEViewVISIBLE = ((hideMenu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The view writes reuse the block masks, so each view is touched only when its own source
        // bit, the view model bit or the all bit was set.
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the avatar string, which may be null, to ImageBindingAdapters.loadHeaderImage
            // together with avatarView.
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.avatarView, viewModelTitleDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.menuLayout.setVisibility(hideMenuViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelSubtitleDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.imageView.setVisibility(showImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The text is set before the visibility, and both come from the same companyName value
            // read in the 0x64 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelPhoneDataGetValue);
            this.textSubtitle.setVisibility(phoneDataEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleData
        flag 1 (0x2L): viewModel.subtitleData
        flag 2 (0x4L): viewModel.phoneData
        flag 3 (0x8L): viewModel.showImage
        flag 4 (0x10L): viewModel.hideMenu
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImage.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImage.getValue()) is true
        flag 9 (0x200L): android.text.TextUtils.isEmpty(viewModel.phoneData.getValue()) is false
        flag 10 (0x400L): android.text.TextUtils.isEmpty(viewModel.phoneData.getValue()) is true
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideMenu.getValue()) is false
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideMenu.getValue()) is true
    flag mapping end*/
}
