/*
 * Holds one content block of a post, text or a video cover, keyed by a numeric type string. It
 * moves through a Parcel in the order itemType, type, text, videoImage.
 */
package com.torvanex.module_localp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 存入本地内容
 */
public class LocalpPublishContentBean implements Parcelable {
    public int itemType; //条目类型
    public String type;//1 为文字 2 为图片 3 为视频 4图片组

    //word
    public String text; //本地脉搏html文件内容
    //video
    public String videoImage; //本地脉搏视频类型的封面图

    /**
     * itemType is parsed from type, so type must be a decimal integer string. For example "2"
     * gives itemType 2, while a null or non-numeric type throws NumberFormatException.
     */
    public LocalpPublishContentBean(String type, String text, String videoImage) {
        this.type=type;
        this.itemType=Integer.parseInt(type);
        this.text = text;
        this.videoImage=videoImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor reads, so the two must change together.
        dest.writeInt(this.itemType);
        dest.writeString(this.type);
        dest.writeString(this.text);
        dest.writeString(this.videoImage);
    }

    protected LocalpPublishContentBean(Parcel in) {
        this.itemType = in.readInt();
        this.type = in.readString();
        this.text = in.readString();
        this.videoImage = in.readString();
    }

    /**
     * Used by LocalpPublishBaseBean to rebuild its contentList from a Parcel.
     */
    public static final Creator<LocalpPublishContentBean> CREATOR = new Creator<LocalpPublishContentBean>() {
        @Override
        public LocalpPublishContentBean createFromParcel(Parcel source) {
            return new LocalpPublishContentBean(source);
        }

        @Override
        public LocalpPublishContentBean[] newArray(int size) {
            return new LocalpPublishContentBean[size];
        }
    };
}
