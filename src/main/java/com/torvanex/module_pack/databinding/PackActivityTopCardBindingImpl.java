/*
 * Binds the top-card view model to its layout. The constructor pulls the views out of the layout
 * into an array, hands thirteen of them to the base class and keeps four itself. It then wires the
 * click and text listeners and requests the first bind. Later, setViewModel or a change in any
 * observed LiveData sets the single dirty bit and asks for a rebind, and executeBindings clears
 * the bit and rewrites every bound view. mDirtyFlags is the shared state and is only touched under
 * the object's lock.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.click.IndexedClickListener;
import com.torvanex.module_pack.topcard.PackTopCardViewModel;

/**
 * Shows the view model's card texts and the labels of the member and bought-card rows, shows the
 * member row as tagVisible says, keeps etEquityTimes and equityTimes in step both ways, and
 * sends the two stepper clicks to increaseTimes (1) and decreaseTimes (2). Each LiveData is
 * observed in its own slot, 0 to 12; any change rebinds them all.
 */
public class PackActivityTopCardBindingImpl extends PackActivityTopCardBinding implements IndexedClickListener.ClickCallback {

    /**
     * Indices 1 to 13 line up with the base constructor's view parameters. Slots 0 and 14 to 16
     * are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_card_title, 1);
        sViewsWithIds.put(R.id.tv_card_description, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_duration_label, 4);
        sViewsWithIds.put(R.id.tv_member_equity, 5);
        sViewsWithIds.put(R.id.tv_purchased_pack, 6);
        sViewsWithIds.put(R.id.tv_buy_pack, 7);
        sViewsWithIds.put(R.id.tv_usage, 8);
        sViewsWithIds.put(R.id.tv_pay_text, 9);
        sViewsWithIds.put(R.id.et_equity_times, 10);
        sViewsWithIds.put(R.id.iv_increase, 11);
        sViewsWithIds.put(R.id.iv_decrease, 12);
        sViewsWithIds.put(R.id.tv_use, 13);
    }

    /**
     * Slot 0 is the root. mboundView14 is the row whose visibility follows tagVisible, and
     * mboundView15 and mboundView16 show memberRightsText and usedCardHint.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    // 0x1 view model or a text changed
    private long mDirtyFlags = -1;

    /**
     * Runs on each text change of etEquityTimes and pushes the text into equityTimes, doing
     * nothing while no model is set. Because equityTimes is observed, the write triggers a rebind.
     * TextViewBindingAdapter.setText then sees the text is unchanged and skips it, so the round
     * trip stops there.
     */
    private final InverseBindingListener equityTimesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            PackTopCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.equityTimes.setValue(TextViewBindingAdapter.getTextString(etEquityTimes));
            }
        }
    };

    public PackActivityTopCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PackActivityTopCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 observed slots: twelve text LiveData in slots 0 to 11, plus tagVisible in slot 12.
        super(bindingComponent, root, 13
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // The source ids 1 and 2 come back through onItemClick and pick the stepper action there.
        ivIncrease.setOnClickListener(new IndexedClickListener(this, 1));
        ivDecrease.setOnClickListener(new IndexedClickListener(this, 2));
        // Only the inverse listener is given, so edits reach the model but no other text callbacks
        // are added.
        TextViewBindingAdapter.setTextWatcher(etEquityTimes, null, null, null, equityTimesListener);
        // Marks the binding dirty and schedules the first executeBindings, so the views reflect
        // the model once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is fine because 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this reports pending work before the first bind has
            // run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PackTopCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PackTopCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First tells property observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. Any change arriving with another
        // field id is ignored and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change that arrives during this bind sets the
            // bit again and causes a fresh rebind.
            mDirtyFlags = 0;
        }
        PackTopCardViewModel viewModel = mViewModel;
        TextView[] views = {tvCardTitle, tvCardDescription, tvPrice, tvDurationLabel, tvMemberEquity,
                tvPurchasedPack, tvBuyPack, tvUsage, tvPayText, etEquityTimes, mboundView15, mboundView16};
        // With no model, this is an array of nulls of the same length, so every slot is
        // unregistered and every text is cleared.
        LiveData<?>[] texts = viewModel == null ? new LiveData<?>[views.length] : new LiveData<?>[] {viewModel.cardTitle,
                viewModel.cardDescription, viewModel.priceText, viewModel.durationLabel, viewModel.equityText,
                viewModel.packageText, viewModel.purchaseHint, viewModel.usageText, viewModel.payText, viewModel.equityTimes,
                viewModel.memberRightsText, viewModel.usedCardHint};
        for (int i = 0; i < views.length; i++) {
            // Slot i always pairs views[i] with texts[i]; for example, slot 9 pairs etEquityTimes
            // with equityTimes. Registering null drops any earlier observer in that slot. LiveData
            // updates reach the binding only while a lifecycle owner is set on it.
            updateLiveDataRegistration(i, texts[i]);
            // The value is cast to CharSequence, and a null LiveData or a null value sets the text
            // to null.
            TextViewBindingAdapter.setText(views[i], texts[i] == null ? null : (CharSequence) texts[i].getValue());
        }
        LiveData<Boolean> tagVisible = viewModel == null ? null : viewModel.tagVisible;
        updateLiveDataRegistration(12, tagVisible);
        // safeUnbox turns a null value into false. The row is therefore GONE unless there is a
        // model, the LiveData exists and its value is true.
        mboundView14.setVisibility(tagVisible != null && safeUnbox(tagVisible.getValue()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        PackTopCardViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.increaseTimes();
        } else {
            viewModel.decreaseTimes();
        }
    }
}
