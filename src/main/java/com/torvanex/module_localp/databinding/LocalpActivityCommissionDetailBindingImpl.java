/*
 * Binds CommissionDetailViewModel's LiveData fields to the commission detail screen's texts,
 * visibilities and included bottom view. Dirty bits record why a rebind is due: setViewModel sets
 * 0x1, an observed LiveData change sets 0x2, and invalidateAll sets every bit. executeBindings
 * takes and clears the bits under the lock and points its 15 LiveData slots at the current view
 * model's fields. If any bit was set, it rewrites every bound view. The included bottom binding is
 * invalidated, checked and executed along with this one.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpActivityCommissionDetailBindingImpl extends LocalpActivityCommissionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 35 is the number of slots mapBindings fills: 0 for the root, 1 for the include, 2–26 for
        // views with ids, and 27–34 for bound views without ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The root layout, slot 0, includes the bottom view layout; its binding lands in slot 1
        // and becomes bottomView.
        sIncludes.setIncludes(0, new String[] {"include_localp_detail_bottom_view"}, new int[] {1}, new int[] {R.layout.include_localp_detail_bottom_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor hands those slots to
        // the superclass in this order.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.img_common_back, 3);
        sViewsWithIds.put(R.id.ll_earn_tab, 4);
        sViewsWithIds.put(R.id.ll_commission_tab, 5);
        sViewsWithIds.put(R.id.ll_commission_list, 6);
        sViewsWithIds.put(R.id.ll_tab_empty, 7);
        sViewsWithIds.put(R.id.tv_title_share, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_collect_type, 10);
        sViewsWithIds.put(R.id.ll_filter_condition, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_earn, 13);
        sViewsWithIds.put(R.id.tv_title_right, 14);
        sViewsWithIds.put(R.id.rl_header, 15);
        sViewsWithIds.put(R.id.rl_footer, 16);
        sViewsWithIds.put(R.id.rv_content, 17);
        sViewsWithIds.put(R.id.rv_type_view, 18);
        sViewsWithIds.put(R.id.rv_task_info, 19);
        sViewsWithIds.put(R.id.range_seek_bar, 20);
        sViewsWithIds.put(R.id.tv_fee, 21);
        sViewsWithIds.put(R.id.tv_show_main, 22);
        sViewsWithIds.put(R.id.tv_commission_tab, 23);
        sViewsWithIds.put(R.id.tv_title_report, 24);
        sViewsWithIds.put(R.id.iv_create_share_poster, 25);
        sViewsWithIds.put(R.id.tv_detail_task_rule, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView nickText;
    @NonNull
    private final android.widget.TextView viewsText;
    @NonNull
    private final android.widget.TextView shareCountText;
    @NonNull
    private final android.widget.TextView labelsText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView earnText;
    @NonNull
    private final android.widget.TextView feeText;
    @NonNull
    private final android.widget.TextView remainingText;
    @NonNull
    private final android.widget.TextView viewerText;
    @NonNull
    private final android.widget.TextView tipText;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpActivityCommissionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and sorts its views into the 35 slots described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private LocalpActivityCommissionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData slots observed, matching registrations 0 to 14 in
        // executeBindings.
        super(bindingComponent, root, 15
                , (com.torvanex.module_localp.databinding.IncludeLocalpDetailBottomViewBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.jaygoo.widget.RangeSeekBar) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
        );
        ((View) bindings[0]).setTag(null);
        this.nickText = (android.widget.TextView) bindings[27];
        // Clears the layout tag that located this view, now that the field holds it.
        this.nickText.setTag(null);
        this.viewsText = (android.widget.TextView) bindings[28];
        this.viewsText.setTag(null);
        this.shareCountText = (android.widget.TextView) bindings[29];
        this.shareCountText.setTag(null);
        this.labelsText = (android.widget.TextView) bindings[30];
        this.labelsText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[31];
        this.timeText.setTag(null);
        // earnText and feeText reuse slots 13 and 21, the same views the superclass holds as
        // tv_earn and tv_fee. Their tags are therefore left in place.
        this.earnText = (android.widget.TextView) bindings[13];
        this.feeText = (android.widget.TextView) bindings[21];
        this.remainingText = (android.widget.TextView) bindings[32];
        this.remainingText.setTag(null);
        this.viewerText = (android.widget.TextView) bindings[33];
        this.viewerText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[34];
        this.tipText.setTag(null);
        // Makes bottomView a child of this binding so it is driven by this binding.
        setContainedBinding(this.bottomView);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Invalidating the include as well makes a full refresh reach the bottom view.
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while either this binding's bits or the include's are set.
        return bottomView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModelId is accepted. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (LocalpBindingIds.viewModelId == variableId) {
            setViewModel((com.torvanex.module_localp.detail.CommissionDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.torvanex.module_localp.detail.CommissionDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 records that the view model itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModelId property before the rebind is
        // requested.
        notifyPropertyChanged(LocalpBindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData refreshes the whole (small) screen.
        if (fieldId == LocalpBindingIds._all) {
            synchronized (this) {
                // 0x2 records a value change. Returning true asks the base class to schedule a
                // rebind, and other field ids are ignored.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.detail.CommissionDetailViewModel value = mViewModel;
        LiveData<String> live0 = value == null ? null : value.title;
        // Points slot 0 at the current view model's field. A null view model clears the slot, so
        // an old view model's LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, live0);
        LiveData<String> live1 = value == null ? null : value.nickName;
        updateLiveDataRegistration(1, live1);
        LiveData<String> live2 = value == null ? null : value.views;
        updateLiveDataRegistration(2, live2);
        LiveData<String> live3 = value == null ? null : value.shareCount;
        updateLiveDataRegistration(3, live3);
        LiveData<String> live4 = value == null ? null : value.labelsText;
        updateLiveDataRegistration(4, live4);
        LiveData<String> live5 = value == null ? null : value.refreshTime;
        updateLiveDataRegistration(5, live5);
        LiveData<Boolean> live6 = value == null ? null : value.hasRemaining;
        updateLiveDataRegistration(6, live6);
        LiveData<String> live7 = value == null ? null : value.remainingLabel;
        updateLiveDataRegistration(7, live7);
        LiveData<String> live8 = value == null ? null : value.remainingAmountText;
        updateLiveDataRegistration(8, live8);
        LiveData<Boolean> live9 = value == null ? null : value.remainingPositiveVisible;
        updateLiveDataRegistration(9, live9);
        LiveData<String> live10 = value == null ? null : value.obtainAmountText;
        updateLiveDataRegistration(10, live10);
        LiveData<String> live11 = value == null ? null : value.viewerCountText;
        updateLiveDataRegistration(11, live11);
        LiveData<Boolean> live12 = value == null ? null : value.viewerVisible;
        updateLiveDataRegistration(12, live12);
        LiveData<String> live13 = value == null ? null : value.tipText;
        updateLiveDataRegistration(13, live13);
        LiveData<Boolean> live14 = value == null ? null : value.peopleEarnedVisible;
        updateLiveDataRegistration(14, live14);
        // Any set bit rewrites all views, not only the one whose value changed.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, live0 == null ? null : live0.getValue());
            TextViewBindingAdapter.setText(this.nickText, live1 == null ? null : live1.getValue());
            TextViewBindingAdapter.setText(this.viewsText, live2 == null ? null : live2.getValue());
            TextViewBindingAdapter.setText(this.shareCountText, live3 == null ? null : live3.getValue());
            TextViewBindingAdapter.setText(this.labelsText, live4 == null ? null : live4.getValue());
            TextViewBindingAdapter.setText(this.timeText, live5 == null ? null : live5.getValue());
            // The bottom view's visibility is passed as a Boolean that may be null.
            bottomView.setVisible(live6 == null ? null : live6.getValue());
            // remainingLabel is shown in feeText, while the amount goes to remainingText below.
            TextViewBindingAdapter.setText(this.feeText, live7 == null ? null : live7.getValue());
            TextViewBindingAdapter.setText(this.remainingText, live8 == null ? null : live8.getValue());
            // safeUnbox turns a missing LiveData or a null value into false, so the view is hidden
            // with GONE.
            this.remainingText.setVisibility(safeUnbox(live9 == null ? null : live9.getValue()) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.earnText, live10 == null ? null : live10.getValue());
            TextViewBindingAdapter.setText(this.viewerText, live11 == null ? null : live11.getValue());
            this.viewerText.setVisibility(safeUnbox(live12 == null ? null : live12.getValue()) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tipText, live13 == null ? null : live13.getValue());
            this.tipText.setVisibility(safeUnbox(live14 == null ? null : live14.getValue()) ? View.VISIBLE : View.GONE);
        }
        // Runs the bottom view's pending bindings after it has received its value, so the change
        // shows in the same pass.
        executeBindingsOn(bottomView);
    }
}
