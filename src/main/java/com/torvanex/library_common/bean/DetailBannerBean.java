/*
 * Banner item data with image and video URLs, an int type and an indicator position and count,
 * made Parcelable so it can go in a Bundle or Intent. writeToParcel and the Parcel constructor
 * must handle the same five values in the same order, and CREATOR is what Android uses to rebuild
 * instances.
 */
package com.torvanex.library_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBannerBean implements Parcelable {
    public String imageUrl;
    public String videoUrl;
    public int type;
    public int indicatorIndex;
    public int indicatorSize;

    public DetailBannerBean(String imageUrl, String videoUrl, int type, int indicatorIndex, int indicatorSize) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.type = type;
        this.indicatorIndex = indicatorIndex;
        this.indicatorSize = indicatorSize;
    }

    @Override
    public String toString() {
        return "DetailBannerBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", type=" + type +
                ", indicatorIndex=" + indicatorIndex +
                ", indicatorSize=" + indicatorSize +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is imageUrl, videoUrl, type, indicatorIndex, indicatorSize; inserting or swapping
        // a write without the matching read makes every later value land in the wrong field.
        dest.writeString(this.imageUrl);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.indicatorIndex);
        dest.writeInt(this.indicatorSize);
    }

    protected DetailBannerBean(Parcel in) {
        this.imageUrl = in.readString();
        this.videoUrl = in.readString();
        this.type = in.readInt();
        this.indicatorIndex = in.readInt();
        this.indicatorSize = in.readInt();
    }

    public static final Creator<DetailBannerBean> CREATOR = new Creator<DetailBannerBean>() {
        @Override
        public DetailBannerBean createFromParcel(Parcel source) {
            return new DetailBannerBean(source);
        }

        @Override
        public DetailBannerBean[] newArray(int size) {
            return new DetailBannerBean[size];
        }
    };
}
