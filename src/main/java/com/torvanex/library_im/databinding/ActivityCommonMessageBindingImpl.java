/*
 * Concrete binding that looks up the message screen's views by id once, hands them to the abstract
 * holder, and tracks pending rebinds with one dirty-flag word. There are no bindable variables or
 * observed fields, so a rebind only clears that flag.
 */
package com.torvanex.library_im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvanex.library_im.R;

public class ActivityCommonMessageBindingImpl extends ActivityCommonMessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so five views need
        // the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_message_common, 1);
        sViewsWithIds.put(R.id.chat_message_zan, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.gifView, 4);
        sViewsWithIds.put(R.id.rv_common_message_list, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCommonMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 4 (gifView) is passed before
        // slot 3 (refreshLayout).
        super(bindingComponent, root, 0
            , (com.torvanex.library_common.widget.MyCollectCheckBox) bindings[1]
            , (com.torvanex.library_common.widget.MyCollectCheckBox) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // With no declared variables, every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags, and hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can ask for a rebind.
        return false;
    }

    /**
     * All bits start set, so bindings count as pending until executeBindings clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
