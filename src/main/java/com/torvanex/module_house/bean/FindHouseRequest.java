/*
 * Carries house-search filters (type, region, a price range or a single price, model, labels,
 * configuration) as nullable strings, and travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order, because a
 * Parcel holds values by position rather than by name.
 */
package com.torvanex.module_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindHouseRequest implements Parcelable {
    public String typeCode; //楼盘类型
    public String region;
    public String regionName;
    public String minPrice;
    public String maxPrice;
    public String price;
    public String modelCode;
    public String modelText;
    public String labels; //标签
    public String houseConfig;

    public FindHouseRequest(){

    }

    @Override
    public String toString() {
        return "FindHouseRequest{" +
                "typeCode='" + typeCode + '\'' +
                ", region='" + region + '\'' +
                ", regionName='" + regionName + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", price='" + price + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", modelText='" + modelText + '\'' +
                ", labels='" + labels + '\'' +
                ", houseConfig='" + houseConfig + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns no content flags because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: a new field must be written here and read in the Parcel
        // constructor at the same position.
        dest.writeString(this.typeCode);
        dest.writeString(this.region);
        dest.writeString(this.regionName);
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
        dest.writeString(this.price);
        dest.writeString(this.modelCode);
        dest.writeString(this.modelText);
        dest.writeString(this.labels);
        dest.writeString(this.houseConfig);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Since every field is a String, a mismatch
     * would move values into the wrong fields without raising any error.
     */
    protected FindHouseRequest(Parcel in) {
        this.typeCode = in.readString();
        this.region = in.readString();
        this.regionName = in.readString();
        this.minPrice = in.readString();
        this.maxPrice = in.readString();
        this.price = in.readString();
        this.modelCode = in.readString();
        this.modelText = in.readString();
        this.labels = in.readString();
        this.houseConfig = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel or an Intent extra.
     */
    public static final Creator<FindHouseRequest> CREATOR = new Creator<FindHouseRequest>() {
        @Override
        public FindHouseRequest createFromParcel(Parcel source) {
            return new FindHouseRequest(source);
        }

        @Override
        public FindHouseRequest[] newArray(int size) {
            return new FindHouseRequest[size];
        }
    };
}
