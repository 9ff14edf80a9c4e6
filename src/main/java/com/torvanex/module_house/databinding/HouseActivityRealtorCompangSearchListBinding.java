/*
 * Gives the realtor-company search screen typed access to its search box, search-side icon,
 * search-log section, result and log lists, and cancel and clear-log texts. It also holds the
 * bindable view model that the concrete subclass reads. The protected constructor copies the found
 * views into final public fields under names that differ from its parameter names.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListViewModel;

public abstract class HouseActivityRealtorCompangSearchListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final LinearLayout searchLogLayout;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final RecyclerView searchLogList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView clearLogText;

    /**
     * The subclass's setViewModel assigns this field, and its bindings read searchKeyword and
     * showEmpty from it.
     */
    @Bindable
    protected HouseRealtorCompanySearchListViewModel viewModel;

    /**
     * Arguments are matched by position. Two RecyclerViews and two TextViews share types, so
     * swapping either pair compiles but points resultList or cancelText at the wrong view.
     */
    protected HouseActivityRealtorCompangSearchListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etSearch,
            FrameLayout flLoadHome,
            ImageView ivSearch,
            LinearLayout llSearchLogHome,
            RecyclerView rvList,
            RecyclerView rvSearchLogList,
            TextView tvCancel,
            TextView tvLogClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = etSearch;
        this.searchButton = ivSearch;
        this.searchLogLayout = llSearchLogHome;
        this.resultList = rvList;
        this.searchLogList = rvSearchLogList;
        this.cancelText = tvCancel;
        this.clearLogText = tvLogClear;
    }
}
