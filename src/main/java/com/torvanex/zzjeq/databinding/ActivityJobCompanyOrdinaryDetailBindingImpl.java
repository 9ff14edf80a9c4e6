/*
 * Pushes a company detail view model into the layout. The view model setter and the LiveData
 * observers set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits to decide which views to refresh. Three LiveData values feed three views: a title
 * text, a subtitle text whose visibility follows its emptiness, and a checkbox state. The flag
 * bits are 0x1 title, 0x2 subtitle, 0x4 checked, 0x8 view model replaced and 0x10 full
 * invalidation.
 */
package com.torvanex.zzjeq.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityJobCompanyOrdinaryDetailBindingImpl extends ActivityJobCompanyOrdinaryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are the root and the
        // three views updated in executeBindings, which are found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_home, 4);
        sViewsWithIds.put(androidx.camera.view.R.id.back, 5);
        sViewsWithIds.put(R.id.tv_title_text, 6);
        sViewsWithIds.put(R.id.iv_title_share, 7);
        sViewsWithIds.put(R.id.view_job_company_ordinary_detail_1, 8);
        sViewsWithIds.put(R.id.view_job_company_ordinary_detail_2, 9);
        sViewsWithIds.put(R.id.img_job_company_ordinary_detail_1, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.vp_home, 12);
        sViewsWithIds.put(R.id.ll_job_company_ordinary_detail_1, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CheckBox mboundView3;

    public ActivityJobCompanyOrdinaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the size of the bindings array, covering slots 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJobCompanyOrdinaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching localFieldId 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (ImageView) bindings[5]
            , (CollapsingToolbarLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[13]
            , (MagicIndicator) bindings[11]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (ViewPager) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x19, 0x1a and 0x1c), so all three views refresh.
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
        // 57 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (57 == variableId) {
            setViewModel((JobCompanyOrdinaryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable JobCompanyOrdinaryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes every LiveData be re-read
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells
            // the base class that a rebind is needed.
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the id a LiveData value change is reported under, marks the title dirty;
        // the two handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshots the flags and clears them under the lock, so a change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        JobCompanyOrdinaryDetailViewModel viewModel = this.viewModel;
        Boolean viewModelCheckedGet = null;
        String viewModelSubtitleGet = null;
        int viewModelSubtitleGetEmptyInt0Vi = 0;
        String viewModelSubtitleGetToString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = false;
        boolean viewModelSubtitleGetEmptyInt0 = false;
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelSubtitle = null;
        LiveData<Boolean> viewModelChecked = null;

        // 0x1f is the union of all five flag bits; when none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only the title LiveData changes, the flags are 0x1. 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the title is re-read and
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.nameLiveData;
                    }
                // Called even when the LiveData is null, so the observer on a previous view
                // model's LiveData in slot 0 is dropped.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.industryLiveData;
                    }
                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }


                if (viewModelSubtitleGet != null) {
                    viewModelSubtitleGetToString = viewModelSubtitleGet.toString();
                }


                // read TextUtils.isEmpty(viewModel.subtitle.getValue().toString())
                viewModelSubtitleGetEmptyInt0 = TextUtils.isEmpty(viewModelSubtitleGetToString);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelSubtitleGetEmptyInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // hide the subtitle when it is empty
                viewModelSubtitleGetEmptyInt0Vi = ((viewModelSubtitleGetEmptyInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.verifiedLiveData;
                    }
                updateLiveDataRegistration(2, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGet = viewModelChecked.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelCheckedGet);
            }
        }
        // The masks are tested again here so that each view is touched only when its own source,
        // the view model or a full invalidation changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
            // The text is set even when the view is being hidden, so it already holds the value if
            // it later becomes visible.
            this.mboundView2.setVisibility(viewModelSubtitleGetEmptyInt0Vi);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
