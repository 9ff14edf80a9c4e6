/*
 * Holds the views of one task row, including a nested RecyclerView, and the LocalpTaskBean the row
 * shows. Storing a new bean is left to a concrete binding through the abstract setTaskBean.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_localp.bean.LocalpTaskBean;

/**
 * Binding of one share task row. countText, statusText and timeText are the adapter's names for
 * the commission, helper and title lines.
 */
public abstract class LocalpItemTaskListViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView movementMethodTextView;

    @NonNull
    public final TextView startTimeTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    /**
     * Protected, so only a subclass or this package writes it, and setTaskBean is the public way
     * in; it is null until then.
     */
    @Bindable
    protected LocalpTaskBean mTaskBean;

    /**
     * The six view arguments come in layout order from the concrete binding; the three alias
     * fields take no arguments of their own.
     */
    protected LocalpItemTaskListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout listLayout, RecyclerView rvList, TextView movementMethodTextView,
            TextView startTimeTextView, TextView timeTextView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.rvList = rvList;
        this.movementMethodTextView = movementMethodTextView;
        this.startTimeTextView = startTimeTextView;
        this.timeTextView = timeTextView;
        this.titleText = titleText;
        // These are aliases, not copies: countText is the same TextView object as
        // movementMethodTextView, so text set through either name shows on that one view.
        // statusText pairs with startTimeTextView and timeText with timeTextView in the same way.
        this.countText = movementMethodTextView;
        this.statusText = startTimeTextView;
        this.timeText = timeTextView;
    }

    public abstract void setTaskBean(@Nullable LocalpTaskBean taskBean);
}
