/*
 * Renders one ChatMessageBean into a system-message list item. setMessage stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies createTime, title and postTitle
 * into their text views and shows detailLayout only when isShowDetail is true. The bean's fields
 * are read directly rather than observed, so editing a field on the same bean changes nothing on
 * screen until setMessage or invalidateAll runs again.
 */
package com.torvanex.library_im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_im.BR;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMessageBean;

public class ChatItemSystemMessageBindingImpl extends ChatItemSystemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 9 of the 10-slot array; slots 0 to 4 are the views the constructor
        // clears tags on and writes values to. The order here differs from the slot order, so each
        // number must match the cast in the constructor, e.g. view15 at 6 becomes the divider.
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.textView36, 7);
        sViewsWithIds.put(R.id.imageView13, 8);
        sViewsWithIds.put(R.id.view15, 6);
        sViewsWithIds.put(R.id.v_system_bottom_space, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout detailLayout;

    /**
     * -1 reports pending work until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;

    public ChatItemSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // 0 observable slots, so onFieldChange always returns false and only setMessage or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.detailLayout.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.postTitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and 0x1 a new message; executeBindings tests both
                // with mask 0x3.
                mDirtyFlags = 2;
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
        // message is the only variable; any other id returns false.
        if (BR.message == variableId) {
            setMessage((ChatMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable ChatMessageBean Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setMessage that lands mid-bind
            // schedule its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postTitle = null;
        java.lang.String title = null;
        java.lang.String createTime = null;
        boolean isShowDetail = false;
        java.lang.String messageCreateTime = null;
        int detailLayoutIsShowDetailViewVISIBLEViewGONE = 0;
        com.torvanex.library_im.bean.ChatMessageBean message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every string stays null and isShowDetail stays false, so the
                // three texts are cleared and detailLayout is GONE.
                if (message != null) {
                    // read message.postTitle
                    postTitle = message.postTitle;
                    // read message.title
                    title = message.title;
                    // read message.createTime
                    createTime = message.createTime;
                    // read message.isShowDetail
                    isShowDetail = message.isShowDetail;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowDetail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read message.createTime
                messageCreateTime = createTime;
                // read message.isShowDetail ? View.VISIBLE : View.GONE
                detailLayoutIsShowDetailViewVISIBLEViewGONE = ((isShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isShowDetail true gives detailLayout VISIBLE; false removes it from the
            // layout with GONE, while the three texts are written on every pass.
            this.detailLayout.setVisibility(detailLayoutIsShowDetailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitleView, postTitle);
        }
    }
}
