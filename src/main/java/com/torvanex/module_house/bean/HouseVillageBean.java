/*
 * Community data that extends a base custom-view model and passes between Android components as a
 * Parcelable.
 */
package com.torvanex.module_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvanex.library_base.customview.BaseCustomViewModel;

import java.util.List;

/**
 *  小区信息
 */
public class HouseVillageBean extends BaseCustomViewModel implements Parcelable {

    public String districtName;
    public String position;
    public String districtId;
    /**
     * This can be null: writeStringList and createStringArrayList carry a null list through as
     * null.
     */
    public List<String> location;
    public String regionName;
    public String region;
    public boolean isSearch; //是否来源搜索页
    /**
     * Leaves every field null and isSearch false.
     */
    public HouseVillageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because values are read back
        // by position.
        dest.writeString(this.districtName);
        dest.writeString(this.position);
        dest.writeString(this.districtId);
        dest.writeStringList(this.location);
        dest.writeString(this.regionName);
        dest.writeString(this.region);
        // The boolean is written as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isSearch ? (byte) 1 : (byte) 0);
    }

    protected HouseVillageBean(Parcel in) {
        this.districtName = in.readString();
        this.position = in.readString();
        this.districtId = in.readString();
        this.location = in.createStringArrayList();
        this.regionName = in.readString();
        this.region = in.readString();
        this.isSearch = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HouseVillageBean> CREATOR = new Parcelable.Creator<HouseVillageBean>() {
        @Override
        public HouseVillageBean createFromParcel(Parcel source) {
            return new HouseVillageBean(source);
        }

        @Override
        public HouseVillageBean[] newArray(int size) {
            return new HouseVillageBean[size];
        }
    };
}
