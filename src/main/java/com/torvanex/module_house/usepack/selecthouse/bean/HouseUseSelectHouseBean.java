/*
 * Carries one selectable house listing for the house-picker list, extending the base custom-view
 * model and implementing Parcelable. The Parcel constructor reads the ten string fields in exactly
 * the order writeToParcel writes them. Reordering or adding a field in one without the other
 * shifts every later value.
 */
package com.torvanex.module_house.usepack.selecthouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class HouseUseSelectHouseBean extends BaseCustomViewModel implements Parcelable {
    /**
     * Set by the list model from the region check. It is not written to the Parcel, so a copy
     * rebuilt from one comes back false.
     */
    public boolean isShowSelect;
    public String baselineId;
    public String typeCode;
    public String images;
    public String title;
    public String modelText;
    public String space;
    public String region;
    public String regionName;
    public String forwardText;
    public String subText;

    protected HouseUseSelectHouseBean(Parcel in) {
        baselineId = in.readString();
        typeCode = in.readString();
        images = in.readString();
        title = in.readString();
        modelText = in.readString();
        space = in.readString();
        region = in.readString();
        regionName = in.readString();
        forwardText = in.readString();
        subText = in.readString();
    }

    public static final Creator<HouseUseSelectHouseBean> CREATOR = new Creator<HouseUseSelectHouseBean>() {
        @Override
        public HouseUseSelectHouseBean createFromParcel(Parcel in) {
            return new HouseUseSelectHouseBean(in);
        }

        @Override
        public HouseUseSelectHouseBean[] newArray(int size) {
            return new HouseUseSelectHouseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(baselineId);
        parcel.writeString(typeCode);
        parcel.writeString(images);
        parcel.writeString(title);
        parcel.writeString(modelText);
        parcel.writeString(space);
        parcel.writeString(region);
        parcel.writeString(regionName);
        parcel.writeString(forwardText);
        parcel.writeString(subText);
    }
}
