/*
 * Pairs an address text with a PoiItem and makes the pair Parcelable; every reader must take the
 * string first and the PoiItem second, matching writeToParcel.
 */
package com.torvanex.library_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

/**
 * eventBus消息对象
 */
public class EventBusJobsPublishCompanyLocation implements Parcelable {

    public String editLocationStr;//经纬度对应的地址
    public PoiItem poiItem;//地址

    public EventBusJobsPublishCompanyLocation() {
    }

    /**
     * Refills an existing instance from a parcel in the same order as the Parcel constructor, so
     * the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.editLocationStr = source.readString();
        // PoiItem's own class loader is passed so the platform can find that class when
        // unmarshalling.
        this.poiItem = source.readParcelable(PoiItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.editLocationStr);
        dest.writeParcelable(this.poiItem, flags);
    }

    protected EventBusJobsPublishCompanyLocation(Parcel in) {
        this.editLocationStr = in.readString();
        this.poiItem = in.readParcelable(PoiItem.class.getClassLoader());
    }

    public static final Creator<EventBusJobsPublishCompanyLocation> CREATOR = new Creator<EventBusJobsPublishCompanyLocation>() {
        @Override
        public EventBusJobsPublishCompanyLocation createFromParcel(Parcel source) {
            return new EventBusJobsPublishCompanyLocation(source);
        }

        @Override
        public EventBusJobsPublishCompanyLocation[] newArray(int size) {
            return new EventBusJobsPublishCompanyLocation[size];
        }
    };
}
