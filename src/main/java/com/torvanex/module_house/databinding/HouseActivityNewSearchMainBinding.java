/*
 * Declares the views and the bindable view model used by the new-house search screen's binding. A
 * subclass resolves the views from its own mapping and hands them to the protected constructor,
 * which stores them. The subclass also stores the view model in mViewModel through its
 * setViewModel. Screen code reads the public final view fields, while the subclass reads
 * mViewModel when it binds, handles a text edit or handles a click.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HouseActivityNewSearchMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout hotSearchLayout;
    @NonNull
    public final android.widget.LinearLayout searchHistoryLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchLogList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotSearchList;
    @NonNull
    public final com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup hotTagGroup;
    @NonNull
    public final com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup hotSearchEmptyTags;
    @NonNull
    public final android.widget.TextView cancelText;

    // variables
    @Bindable
    protected com.torvanex.module_house.search.newhouse.HouseNewSearchMainViewModel mViewModel;

    protected HouseActivityNewSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout hotSearchLayout
        , android.widget.LinearLayout normalHomeLayout
        , android.widget.LinearLayout searchLogLayout
        , android.widget.LinearLayout searchHistoryLayout
        , androidx.recyclerview.widget.RecyclerView searchLogList
        , androidx.recyclerview.widget.RecyclerView hotSearchList
        , com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup hotTagGroup
        , com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup hotSearchEmptyTags
        , android.widget.TextView cancelText
        , android.widget.TextView logDeleteText
        , android.widget.TextView refreshHotText
    ) {
        // The superclass is initialised with the local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.hotSearchLayout = hotSearchLayout;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchLogList = searchLogList;
        this.hotSearchList = hotSearchList;
        this.hotTagGroup = hotTagGroup;
        this.hotSearchEmptyTags = hotSearchEmptyTags;
        this.cancelText = cancelText;
    }
}
