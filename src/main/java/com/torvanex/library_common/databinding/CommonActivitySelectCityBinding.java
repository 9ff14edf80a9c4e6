/*
 * Holds the city picker's views for data binding, handed in already looked up by the generated
 * subclass. The view model is stored in a @Bindable field: the subclass sets it through
 * setViewModel and uses it to drive the search text, the clear icon and the switch between the
 * city list and the results list.
 */
package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.activity.selectcity.CommonSelectCityViewModel;
import com.torvanex.library_common.widget.ChoseCitySideIndexBar;

/**
 * The city picker: search input, the lettered city list with its side bar, and the search
 * results shown instead of the list while searching.
 */
public abstract class CommonActivitySelectCityBinding extends ViewDataBinding {
    @NonNull
    public final View backLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final View listLayout;

    @NonNull
    public final ListView cityListView;

    @NonNull
    public final RecyclerView cityRecyclerView;

    @NonNull
    public final TextView overlayText;

    @NonNull
    public final ChoseCitySideIndexBar sideIndexBar;

    /**
     * Read by getViewModel and written only in the subclass's setViewModel, which also schedules a
     * rebind; it may be null.
     */
    @Bindable
    protected CommonSelectCityViewModel mViewModel;

    protected CommonActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backLayout, EditText searchInput, ImageView clearImage, View listLayout, ListView cityListView,
            RecyclerView cityRecyclerView, TextView overlayText, ChoseCitySideIndexBar sideIndexBar) {
        // The local field count passed up sets how many observables the base class can track for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.searchInput = searchInput;
        this.clearImage = clearImage;
        this.listLayout = listLayout;
        this.cityListView = cityListView;
        this.cityRecyclerView = cityRecyclerView;
        this.overlayText = overlayText;
        this.sideIndexBar = sideIndexBar;
    }

    /**
     * Implementations store the model and mark the bindings that depend on it for a rebind.
     */
    public abstract void setViewModel(@Nullable CommonSelectCityViewModel viewModel);

    @Nullable
    public CommonSelectCityViewModel getViewModel() {
        return mViewModel;
    }
}
