/*
 * Binds a VIP screen layout to a HouseVipViewModel: the isMember LiveData shows one of two
 * LinearLayouts and hides the other, and the title LiveData fills a TextView. setViewModel, the
 * LiveData callbacks and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The bits are 0x1 for isMember, 0x2 for title, 0x4 for the view model and 0x8 for a full refresh.
 * Each pass re-registers both LiveData objects, and that registration is what lets later value
 * changes reach onFieldChange.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_common.widget.MyCollectCheckBox;
import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.vip.HouseVipViewModel;

public class HouseFragmentVipBindingImpl extends HouseFragmentVipBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each layout id to its slot in the array that mapBindings fills. Slots 4 to 45 are
		// found by id here, while slots 0 to 3 (the root and the three views the expressions
		// touch) are not in this map.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nsv_home, 4);
		sViewsWithIds.put(R.id.iv_top_card_bg, 5);
		sViewsWithIds.put(R.id.cl_house_vip_card_bg, 6);
		sViewsWithIds.put(R.id.rl_house_vip_card_avatar_bg, 7);
		sViewsWithIds.put(R.id.iv_house_vip_card_avatar, 8);
		sViewsWithIds.put(R.id.tv_house_vip_card_normal_name, 9);
		sViewsWithIds.put(R.id.tv_house_vip_card_gold_name, 10);
		sViewsWithIds.put(R.id.tv_house_vip_card_gold_package_name, 11);
		sViewsWithIds.put(R.id.tv_house_vip_card_gold_package_end_time, 12);
		sViewsWithIds.put(R.id.house_guideline7, 13);
		sViewsWithIds.put(R.id.tv_house_vip_card_publish_count, 14);
		sViewsWithIds.put(R.id.tv_house_vip_card_refresh_count, 15);
		sViewsWithIds.put(R.id.tv_house_vip_card_urgent_count, 16);
		sViewsWithIds.put(R.id.tv_house_vip_card_member_team_count, 17);
		sViewsWithIds.put(R.id.tv_house_vip_card_item_text1, 18);
		sViewsWithIds.put(R.id.tv_house_vip_card_item_text2, 19);
		sViewsWithIds.put(R.id.tv_house_vip_card_item_text3, 20);
		sViewsWithIds.put(R.id.tv_house_vip_card_item_text4, 21);
		sViewsWithIds.put(R.id.fl_guide_member_enter_home, 22);
		sViewsWithIds.put(R.id.cl_house_vip_guide_member_home, 23);
		sViewsWithIds.put(R.id.house_textview52, 24);
		sViewsWithIds.put(R.id.house_textview53, 25);
		sViewsWithIds.put(R.id.ll_house_vip_guide_realtor_enter_home, 26);
		sViewsWithIds.put(R.id.house_textview55, 27);
		sViewsWithIds.put(R.id.tv_house_vip_realtor_enter, 28);
		sViewsWithIds.put(R.id.house_textview69, 29);
		sViewsWithIds.put(R.id.iv_house_vip_go_prerogative, 30);
		sViewsWithIds.put(R.id.ll_prerogative_top_home, 31);
		sViewsWithIds.put(R.id.tv_house_vip_user_shop, 32);
		sViewsWithIds.put(R.id.tv_house_vip_realtor_mark, 33);
		sViewsWithIds.put(R.id.tv_house_vip_shop, 34);
		sViewsWithIds.put(R.id.ll_prerogative_bottom_home, 35);
		sViewsWithIds.put(R.id.tv_house_vip_team_quanyi, 36);
		sViewsWithIds.put(R.id.tv_house_vip_refresh, 37);
		sViewsWithIds.put(R.id.tv_house_vip_urgent, 38);
		sViewsWithIds.put(R.id.tv_house_vip_member_info, 39);
		sViewsWithIds.put(R.id.tv_house_vip_member_bottom_space, 40);
		sViewsWithIds.put(R.id.rl_title_home, 41);
		sViewsWithIds.put(R.id.img_common_back, 42);
		sViewsWithIds.put(R.id.house_vip_title, 43);
		sViewsWithIds.put(R.id.house_vip_title_divider, 44);
		sViewsWithIds.put(R.id.tv_house_vip_open_member, 45);
	}
	@NonNull
	private final RelativeLayout mboundView0;

	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
	 * 0x8. It is only read or written inside synchronized(this).
	 */
	private long mDirtyFlags = -1L;

	public HouseFragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
									   @NonNull View root) {
		// 46 is the slot count: the root at 0 plus slots up to the highest mapped slot, 45.
		this(
		  bindingComponent, root,
		  ViewDataBinding.mapBindings(
			bindingComponent, root, 46, sIncludes, sViewsWithIds));
	}

	private HouseFragmentVipBindingImpl(DataBindingComponent bindingComponent, View root,
										Object[] bindings) {
		// The 2 is the number of observed local fields and matches the LiveData registrations with
		// ids 0 and 1 made in executeBindings. Each cast must match the view type in the layout,
		// or construction fails with ClassCastException.
		super(
		  bindingComponent, root, 2, (ConstraintLayout) bindings[6],
		  (ConstraintLayout) bindings[23], (LinearLayout) bindings[22], (Guideline) bindings[13],
		  (ImageView) bindings[24], (TextView) bindings[25], (ImageView) bindings[27],
		  (TextView) bindings[29], (TextView) bindings[43], (View) bindings[44],
		  (ImageView) bindings[42], (ImageView) bindings[8], (ImageView) bindings[30],
		  (ImageView) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[1],
		  (ConstraintLayout) bindings[26], (LinearLayout) bindings[35], (LinearLayout) bindings[31],
		  (NestedScrollView) bindings[4], (RelativeLayout) bindings[7],
		  (RelativeLayout) bindings[41], (TextView) bindings[10], (TextView) bindings[12],
		  (TextView) bindings[11], (MyCollectCheckBox) bindings[18],
		  (MyCollectCheckBox) bindings[19], (MyCollectCheckBox) bindings[20],
		  (MyCollectCheckBox) bindings[21], (MyCollectCheckBox) bindings[17], (TextView) bindings[9],
		  (MyCollectCheckBox) bindings[14], (MyCollectCheckBox) bindings[15],
		  (MyCollectCheckBox) bindings[16], (TextView) bindings[3], (View) bindings[40],
		  (TextView) bindings[39], (TextView) bindings[45], (TextView) bindings[28],
		  (TextView) bindings[33], (TextView) bindings[37], (TextView) bindings[34],
		  (TextView) bindings[36], (TextView) bindings[38], (TextView) bindings[32]);
		// Clears the tags on the three bound views and then on the root once they have been
		// located.
		this.layoutTop.setTag(null);
		this.layoutMiddle.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.textFive.setTag(null);
		setRootTag(root);
		// Schedules the first full bind, so the views show model values even if no setter is ever
		// called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone is enough because both masks in executeBindings, 0xd and 0xe, include it,
			// so a full refresh reruns both the visibility branch and the title branch.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including one set after the last pass took its snapshot, means a pass
			// is still owed.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.VIEW_MODEL is accepted, and any other id returns false. A value that is not a
		// HouseVipViewModel fails the cast.
		if (BR.VIEW_MODEL == variableId) {
			setViewModel((HouseVipViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable HouseVipViewModel viewModel) {
		// There is no equality check here, so setting the same model again still marks bit 0x4 and
		// rebinds.
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.VIEW_MODEL);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateLiveDataRegistration: 0 is isMember and 1 is
		// title. Any other id returns false.
		switch (localFieldId) {
			case 0:
				return onBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return onStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onBooleanLiveDataChanged(MutableLiveData<Boolean> BooleanLiveData,
											 int fieldId) {
		// Only a LIVE_DATA change counts. It marks bit 0x1, which only mask 0xd picks up, and
		// returning true tells the caller a rebind is needed.
		if (fieldId == BR.LIVE_DATA) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onStringLiveDataChanged(MutableLiveData<String> StringLiveData, int fieldId) {
		// Marks bit 0x2, which only mask 0xe picks up, so a title change leaves the two layouts'
		// visibility alone.
		if (fieldId == BR.LIVE_DATA) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshots and clears the flags under the lock, so a change that arrives during the
			// pass sets fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HouseVipViewModel ViewModel = this.viewModel;
		java.lang.String title = null;
		int viewModelIsMemberViewGONEViewVISIBLE = 0;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMember = null;
		int viewModelIsMemberViewVISIBLEViewGONE = 0;
		boolean viewModelIsMemberGetValue = false;
		androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd covers isMember, the view model and a full refresh. Example: a title-only change
			// gives 0x2, and 0x2 & 0xd is 0, so this block is skipped.
			if ((dirtyFlags & 0xdL) != 0) {
				if (ViewModel != null) {
					// read viewModel.isMember
					ViewModelIsMember = ViewModel.isMember;
				}
				// When the model or its isMember is null, registering null drops any earlier
				// observation on slot 0, so an old model's LiveData stops causing rebinds.
				updateLiveDataRegistration(0, ViewModelIsMember);


				if (ViewModelIsMember != null) {
					// read viewModel.isMember.getValue(), null counts as false
					viewModelIsMemberGetValue = ViewDataBinding.safeUnbox(ViewModelIsMember.getValue());
				}
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelIsMemberGetValue) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
					}
				}

				// read viewModel.isMember.getValue() ? View.GONE : View.VISIBLE
				viewModelIsMemberViewGONEViewVISIBLE = ((viewModelIsMemberGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read viewModel.isMember.getValue() ? View.VISIBLE : View.GONE
				viewModelIsMemberViewVISIBLEViewGONE = ((viewModelIsMemberGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// 0xe covers title, the view model and a full refresh. Example: an isMember-only
			// change gives 0x1, and 0x1 & 0xe is 0, so the text is not touched.
			if ((dirtyFlags & 0xeL) != 0) {
				if (ViewModel != null) {
					// read viewModel.title
					ViewModelTitle = ViewModel.title;
				}
				// Same re-registration as above, on slot 1 for the title LiveData.
				updateLiveDataRegistration(1, ViewModelTitle);


				// title stays null when the model, its LiveData or the value is null, and null is
				// then passed to setText.
				if (ViewModelTitle != null) {
					// read viewModel.title.getValue()
					title = ViewModelTitle.getValue();
				}
			}
			if ((dirtyFlags & 0xdL) != 0) {
				// Example: isMember true gives layoutTop VISIBLE and layoutMiddle GONE. False, a
				// null value or a null model give the reverse, so exactly one of the two is shown.
				this.layoutTop.setVisibility(viewModelIsMemberViewVISIBLEViewGONE);
				this.layoutMiddle.setVisibility(viewModelIsMemberViewGONEViewVISIBLE);
			}
			if ((dirtyFlags & 0xeL) != 0) {
				// Goes through TextViewBindingAdapter.setText, which skips the write when the
				// shown text already matches.
				TextViewBindingAdapter.setText(this.textFive, title);
			}
		}
	}
}
