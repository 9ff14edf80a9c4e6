/*
 * Exposes the contact record screen's views as typed public fields: two check boxes, the refresh
 * layout wrapping the list, the RecyclerView and the right-hand title text. The subclass supplies
 * eight views in the constructor's parameter order, and five are kept.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.widget.MyCollectCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class CarpoolActivityContactRecordBinding extends ViewDataBinding {
    @NonNull
    public final MyCollectCheckBox carCheckBox;
    @NonNull
    public final MyCollectCheckBox passengerCheckBox;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleRightText;

    protected CarpoolActivityContactRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  MyCollectCheckBox carpoolCar,
                                                  MyCollectCheckBox carpoolPassenger,
                                                  GifImageView gifView,
                                                  ImageView imgCommonBack,
                                                  SmartRefreshLayout refreshLayout,
                                                  RecyclerView rvHouseMineManagerList,
                                                  TextView tvCommonTitleText,
                                                  TextView tvTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The carpoolCar argument, slot 5 (carpool_car) in the subclass, becomes carCheckBox.
        // carpoolPassenger (slot 4) becomes passengerCheckBox.
        this.carCheckBox = carpoolCar;
        this.passengerCheckBox = carpoolPassenger;
        this.refreshLayout = refreshLayout;
        // The list view arrives as rvHouseMineManagerList and is exposed as recyclerView.
        this.recyclerView = rvHouseMineManagerList;
        this.titleRightText = tvTitleRight;
    }
}
