/*
 * Connects an auto-refresh screen's views to a PackAutoRefreshViewModel. Eight LiveData fields
 * feed one view each. refreshTimes also flows back from the edit box, and two images route taps to
 * increaseTimes and decreaseTimes. A change sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then snapshots and clears the bits and refreshes only what they select. Bit
 * 0x100 marks a new viewModel and 0x200 a full invalidation. Every data mask includes both, so
 * either one refreshes all eight views. Until setViewModel is called, texts are null and
 * relativeLayout is GONE.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.autorefresh.PackAutoRefreshViewModel;
import com.torvanex.module_pack.click.IndexedClickListener;

/**
 * Implements ClickCallback so this binding is the target of both IndexedClickListener instances it
 * creates. Positions 1 and 2 pick the action in onItemClick.
 */
@SuppressWarnings("unchecked")
public class PackActivityAutoRefreshBindingImpl extends PackActivityAutoRefreshBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 30 of the array that mapBindings fills. Each slot number must
     * match the cast in the private constructor; for example, tv_pack_time goes into slot 26, and
     * bindings[26] is then passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pack_constraintlayout, 11);
        sViewsWithIds.put(R.id.pack_imageview5, 12);
        sViewsWithIds.put(R.id.pack_textview16, 13);
        sViewsWithIds.put(R.id.pack_view2, 14);
        sViewsWithIds.put(R.id.pack_textview18, 15);
        sViewsWithIds.put(R.id.pack_textview19, 16);
        sViewsWithIds.put(R.id.pack_view3, 17);
        sViewsWithIds.put(R.id.pack_imageview6, 18);
        sViewsWithIds.put(R.id.pack_imageview7, 19);
        sViewsWithIds.put(R.id.pack_textview17, 20);
        sViewsWithIds.put(R.id.pack_view4, 21);
        sViewsWithIds.put(R.id.pack_view5, 22);
        sViewsWithIds.put(R.id.pack_textview24, 23);
        sViewsWithIds.put(R.id.pack_textview25, 24);
        sViewsWithIds.put(R.id.pack_textview26, 25);
        sViewsWithIds.put(R.id.tv_pack_time, 26);
        sViewsWithIds.put(R.id.pack_textview28, 27);
        sViewsWithIds.put(R.id.tv_pack_interval, 28);
        sViewsWithIds.put(R.id.v_pack_select_time, 29);
        sViewsWithIds.put(R.id.v_pack_select_interval, 30);
    }

    // views
    @NonNull
    private final LinearLayout linearRoot;
    /**
     * Slot 5. Its visibility follows viewModel.buttonVisible.
     */
    @NonNull
    private final RelativeLayout relativeLayout;
    /**
     * Slot 6. Shows viewModel.tagText.
     */
    @NonNull
    private final TextView textView;
    /**
     * Carries position 2. It is attached to secondImage and leads to decreaseTimes.
     */
    @Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Carries position 1. It is attached to firstImage and leads to increaseTimes.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the two-way path for noteEdit: typed text is written back into
            // viewModel.refreshTimes. If viewModel or note is null, the edit is dropped silently.
            String _tempChangeText = TextViewBindingAdapter.getTextString(noteEdit);
            // localize variables for thread safety
            // viewModel
            PackAutoRefreshViewModel viewModel = mViewModel;
            // viewModel.refreshTimes
            MutableLiveData<String> viewModelNoteObject = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteObject = viewModel.refreshTimes;

                boolean viewModelNoteJavaLangObjectNull = false;

                viewModelNoteJavaLangObjectNull = (viewModelNoteObject) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher reports typing. When the slot 4 observer is active, this marks bit
                    // 0x10, and noteEdit is given the text just typed.
                    viewModelNoteObject.setValue(_tempChangeText);
                }
            }
        }
    };

    /* flag mapping
        0x1L: viewModel.tagText
        0x2L: viewModel.payText
        0x4L: viewModel.tipText
        0x8L: viewModel.memberEquityText
        0x10L: viewModel.refreshTimes
        0x20L: viewModel.accountEquityText
        0x40L: viewModel.buttonVisible
        0x80L: viewModel.unitPriceText
        0x100L: viewModel
        0x200L: null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into 31 slots, 0 to 30. Tagged views land in slots 0 to
     * 10, and views found through sViewsWithIds fill slots 11 to 30.
     */
    public PackActivityAutoRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 sets the number of observable slots, matching the registration indices 0 to 7 used in
     * executeBindings. Twenty-eight views go to the superclass by position, so the argument order
     * matters; slots 0, 5 and 6 are kept in this class.
     */
    private PackActivityAutoRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[29]
        );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field. The superclass
        // views that executeBindings writes to get the same treatment below.
        this.linearRoot.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.relativeLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[6];
        this.textView.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.titleText.setTag(null);
        this.stateText.setTag(null);
        this.noteEdit.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.intervalText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        secondClickListener = new IndexedClickListener(this, 2);
        // Both listeners are created once, here. They are only attached in the 0x200 block of
        // executeBindings.
        firstClickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x200 and schedules the first pass. Because every mask
        // contains 0x200, that pass sets every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing into them. All views are still rebuilt, because each
     * block's mask includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false with no side effect. A non-null
     * object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PackAutoRefreshViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is assigned before bit 0x100 is raised, so the next pass reads the new one. 0x100
     * matches every data block but not the 0x200 block: all eight LiveData are re-read and
     * re-registered, while listeners stay as they are. Passing null clears the texts and hides
     * relativeLayout.
     */
    public void setViewModel(@Nullable PackAutoRefreshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration. Slots 0 to 7 map to bits
     * 0x1 to 0x80, and any other id returns false. For example, a tipText change reports slot 2,
     * which sets 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldInputChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onFieldIntervalChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onFieldTimeChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onFieldStateChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onFieldNoteChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onFieldAmountChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onFieldVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onFieldTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.tagText, shown in textView. Each handler ORs its bit only when
     * fieldId is BR._all, which is what a LiveData change reports. Returning true tells the
     * superclass to schedule a rebind; any other fieldId is ignored.
     */
    private boolean onFieldInputChanged(MutableLiveData<String> viewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.payText, shown in intervalText.
     */
    private boolean onFieldIntervalChanged(MutableLiveData<String> viewModelInterval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.tipText, shown in timeText.
     */
    private boolean onFieldTimeChanged(MutableLiveData<String> viewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.memberEquityText, shown in stateText.
     */
    private boolean onFieldStateChanged(MutableLiveData<String> viewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.refreshTimes, shown in noteEdit and written back from it.
     */
    private boolean onFieldNoteChanged(MutableLiveData<String> viewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.accountEquityText, shown in amountText.
     */
    private boolean onFieldAmountChanged(MutableLiveData<String> viewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.buttonVisible, which drives relativeLayout's visibility.
     */
    private boolean onFieldVisibleChanged(MutableLiveData<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.unitPriceText, shown in titleText.
     */
    private boolean onFieldTitleChanged(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * All reads happen first and all view writes second, and both phases use the same masks. The
     * local names do not always match the fields they hold: viewModelTitle holds unitPriceText,
     * for example.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PackAutoRefreshViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel.unitPriceText
        MutableLiveData<String> viewModelTitle = null;
        String viewModelTitleLiveDataValue = null;
        // viewModel != null
        boolean viewModelIntervalJavaLangObjectNull = false;
        // viewModel.payText
        MutableLiveData<String> viewModelInterval = null;
        String viewModelIntervalLiveDataValue = null;
        // viewModel != null
        boolean viewModelTimeJavaLangObjectNull = false;
        // viewModel.tipText
        MutableLiveData<String> viewModelTime = null;
        String viewModelTimeLiveDataValue = null;
        // viewModel != null
        boolean viewModelStateJavaLangObjectNull = false;
        // viewModel.memberEquityText
        MutableLiveData<String> viewModelState = null;
        String viewModelStateLiveDataValue = null;
        // viewModel != null
        boolean viewModelNoteJavaLangObjectNull = false;
        // viewModel.refreshTimes
        MutableLiveData<String> viewModelNote = null;
        String viewModelNoteLiveDataValue = null;
        // viewModel != null
        boolean viewModelAmountJavaLangObjectNull = false;
        // viewModel.accountEquityText
        MutableLiveData<String> viewModelAmount = null;
        String viewModelAmountLiveDataValue = null;
        // viewModel != null
        boolean viewModelInputJavaLangObjectNull = false;
        // viewModel.tagText
        MutableLiveData<String> viewModelInput = null;
        String viewModelInputLiveDataValue = null;
        // viewModel != null
        boolean viewModelVisibleJavaLangObjectNull = false;
        // viewModel.buttonVisible
        MutableLiveData<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleLiveDataValue = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;


        // 0x301 combines the tagText bit, the viewModel bit and the full-invalidate bit. If only
        // tipText changed, dirtyFlags is 0x4, so only the 0x304 blocks run.
        if ((dirtyFlags & 0x301L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputJavaLangObjectNull) {


                // read viewModel.tagText
                viewModelInput = viewModel.tagText;
            }
            // Points slot 0 at the current LiveData and drops the observer on the previous one.
            // With no viewModel it passes null, which unregisters the slot, so a replaced model's
            // changes no longer reach this binding.
            updateLiveDataRegistration(0, viewModelInput);
            if (viewModelInput != null) {
                // getValue may be null before any value is set. The null is passed to setText as
                // it is.
                viewModelInputLiveDataValue = viewModelInput.getValue();
            }
        }
        // Reads payText into the locals named viewModelInterval. They are written to intervalText.
        if ((dirtyFlags & 0x302L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelIntervalJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIntervalJavaLangObjectNull) {


                // read viewModel.payText
                viewModelInterval = viewModel.payText;
            }
            updateLiveDataRegistration(1, viewModelInterval);
            if (viewModelInterval != null) {
                viewModelIntervalLiveDataValue = viewModelInterval.getValue();
            }
        }
        // Reads tipText into the viewModelTime locals, which go to timeText.
        if ((dirtyFlags & 0x304L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTimeJavaLangObjectNull) {


                // read viewModel.tipText
                viewModelTime = viewModel.tipText;
            }
            updateLiveDataRegistration(2, viewModelTime);
            if (viewModelTime != null) {
                viewModelTimeLiveDataValue = viewModelTime.getValue();
            }
        }
        // Reads memberEquityText into the viewModelState locals, which go to stateText.
        if ((dirtyFlags & 0x308L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelStateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStateJavaLangObjectNull) {


                // read viewModel.memberEquityText
                viewModelState = viewModel.memberEquityText;
            }
            updateLiveDataRegistration(3, viewModelState);
            if (viewModelState != null) {
                viewModelStateLiveDataValue = viewModelState.getValue();
            }
        }
        // Reads refreshTimes, which goes to noteEdit.
        if ((dirtyFlags & 0x310L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelNoteJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNoteJavaLangObjectNull) {


                // read viewModel.refreshTimes
                viewModelNote = viewModel.refreshTimes;
            }
            updateLiveDataRegistration(4, viewModelNote);
            if (viewModelNote != null) {
                viewModelNoteLiveDataValue = viewModelNote.getValue();
            }
        }
        // Reads accountEquityText into the viewModelAmount locals, which go to amountText.
        if ((dirtyFlags & 0x320L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelAmountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAmountJavaLangObjectNull) {


                // read viewModel.accountEquityText
                viewModelAmount = viewModel.accountEquityText;
            }
            updateLiveDataRegistration(5, viewModelAmount);
            if (viewModelAmount != null) {
                viewModelAmountLiveDataValue = viewModelAmount.getValue();
            }
        }
        // Reads buttonVisible, which sets relativeLayout's visibility.
        if ((dirtyFlags & 0x340L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelVisibleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVisibleJavaLangObjectNull) {


                // read viewModel.buttonVisible
                viewModelVisible = viewModel.buttonVisible;
            }
            updateLiveDataRegistration(6, viewModelVisible);
            if (viewModelVisible != null) {
                viewModelVisibleLiveDataValue = viewModelVisible.getValue();
            }


            // read safeUnbox(viewModel.visible)
            boolean safeUnboxViewModelVisibleLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLiveDataValue);
            // read safeUnbox(viewModel.visible) ? View.VISIBLE : View.GONE
            viewModelVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelVisibleLiveDataValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Reads unitPriceText into the viewModelTitle locals, which go to titleText.
        if ((dirtyFlags & 0x380L) != 0) {


            // read viewModel
            viewModel = mViewModel;


            viewModelTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleJavaLangObjectNull) {


                // read viewModel.unitPriceText
                viewModelTitle = viewModel.unitPriceText;
            }
            updateLiveDataRegistration(7, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleLiveDataValue = viewModelTitle.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            this.relativeLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelInputLiveDataValue);
        }
        // This block runs only when 0x200 is set, which only invalidateAll does. Listeners and the
        // text watcher are attached per full invalidation, not on data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstImage.setOnClickListener(firstClickListener);
            this.secondImage.setOnClickListener(secondClickListener);
            // textChangeListener is passed as the after-change hook, so each edit is pushed into
            // viewModel.refreshTimes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textChangeListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveDataValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelStateLiveDataValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Pushes refreshTimes into noteEdit; the watcher set in the 0x200 block carries edits
            // the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, viewModelNoteLiveDataValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeLiveDataValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountLiveDataValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalText, viewModelIntervalLiveDataValue);
        }
    }

    // callback impls

    @Override
    public final void onItemClick(int position0to1, View view) {
        // Positions come from the two listeners made in the constructor. A tap on firstImage
        // arrives here as 1 and calls increaseTimes. Any other position, or a null viewModel,
        // makes a tap do nothing.
        switch (position0to1) {
            case 1:
                PackAutoRefreshViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.increaseTimes();
                }
                break;
            case 2:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.decreaseTimes();
                }
                break;
        }
    }
}
