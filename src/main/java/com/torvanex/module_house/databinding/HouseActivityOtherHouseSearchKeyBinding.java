/*
 * Holds typed references to the views of a search-keyword screen: a text input, a layout for the
 * search log, a log list, a hot-tag group and cancel and refresh-hot texts. A subclass maps the
 * inflated layout and passes the views into the constructor, which stores a subset in final
 * fields. A HouseOtherHouseSearchKeyViewModel field is declared for the layout's bindable
 * expressions.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyViewModel;

public abstract class HouseActivityOtherHouseSearchKeyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.LinearLayout searchLogLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView logRecyclerView;
    @NonNull
    public final com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup hotTagGroup;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView refreshHotText;
    /**
     * Protected with no setter here, so only a subclass assigns it before layout expressions read
     * it.
     */
    @Bindable
    protected HouseOtherHouseSearchKeyViewModel mViewModel;

    protected HouseActivityOtherHouseSearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchInput, android.widget.LinearLayout searchLogDelete, android.widget.LinearLayout searchHouseNormalHome, android.widget.LinearLayout searchLogHome, androidx.recyclerview.widget.RecyclerView logRecyclerView, com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup hotTagGroup, android.widget.TextView cancelText, android.widget.TextView logDeleteText, android.widget.TextView refreshHotText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        // searchLogLayout is filled from the searchLogDelete parameter, not from searchLogHome, so
        // it is the view in that constructor slot that callers get.
        this.searchLogLayout = searchLogDelete;
        this.logRecyclerView = logRecyclerView;
        this.hotTagGroup = hotTagGroup;
        this.cancelText = cancelText;
        this.refreshHotText = refreshHotText;
    }
}
