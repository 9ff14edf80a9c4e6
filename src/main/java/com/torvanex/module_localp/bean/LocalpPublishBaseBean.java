/*
 * Gathers what is entered to publish a post: post type, reward totals, contact details, category,
 * content blocks, payment choice and verification codes. The class is a Parcelable so it can pass
 * between Android components, and it also implements Serializable. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, so each field is read back from its matching
 * write. contentList is rebuilt through LocalpPublishContentBean.CREATOR. LocalpPublishValidator
 * reads these fields to decide whether publishing may go ahead.
 */
package com.torvanex.module_localp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 发布基本信息
 */
public class LocalpPublishBaseBean implements Parcelable,Serializable {
    public int postType; //任务类型（1举报 2悬赏）
    //悬赏金额
    public String commissionPrice; //悬赏总金额
    public String commissionCount; //可领取人数
    public String postPrice; //邮费

    public String baselineId; //基线ID
    public String telephone; //手机//
    public String nickName; //昵称//
    public String title; //标题//
    public String imageUrl; //本地脉搏封面//
    public String packetId;
    public List<LocalpPublishContentBean> contentList;//内容结合//
    /**
     * Not part of the Parcel write and read sequence, so an instance rebuilt from a Parcel has
     * this list null.
     */
    public List<LocalpPublishItemViewModel> savaContentList; //草稿文件//
    public String content;
    public String labelsCode; //得到分类 的编号//
    public String labelsText; //得到分类  的名称//
    public String commissionAmount; //佣金总金额//
    public String region; //所有者id+地区//
    public String source; //1来自用户以外的选择服务类型请求 2用户自己点击我要零工进入//
    public String payMode;//付款方式 1微信 2用户余额
    public String tradeType;//交易类型 androidPay微信支付 balancePay余额支付
    /**
     * When false, LocalpPublishValidator requires inputAuthCode to equal authCode before the base
     * info passes. When true, that code check is skipped.
     */
    public boolean  isUserTelephone;//是否使用用户手机号
    public String authCode;//用户调用
    public String inputAuthCode;//用户输入验证码

    /**
     * No-argument constructor for filling the bean field by field. The protected Parcel
     * constructor is the other way to build one.
     */
    public LocalpPublishBaseBean() {

    }


    @Override
    public String toString() {
        // Prints contentList and savaContentList through their own toString, and packetId is not
        // included.
        return "LocalpPublishBaseBean{" +
                "postType=" + postType +
                ", telephone='" + telephone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", contentList=" + contentList +
                ", savaContentList=" + savaContentList +
                ", content='" + content + '\'' +
                ", labelsCode='" + labelsCode + '\'' +
                ", labelsText='" + labelsText + '\'' +
                ", commissionAmount='" + commissionAmount + '\'' +
                ", region='" + region + '\'' +
                ", source='" + source + '\'' +
                ", payMode='" + payMode + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", isUserTelephone=" + isUserTelephone +
                ", inputAuthCode='" + inputAuthCode + '\'' +
                ", authCode='" + authCode + '\'' +
                ", baselineId='" + baselineId + '\'' +
                ", commissionPrice='" + commissionPrice + '\'' +
                ", postPrice='" + postPrice + '\'' +
                ", commissionCount='" + commissionCount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout. The Parcel constructor reads the same fields in the
        // same order, so adding, removing or reordering a field here needs the same change there;
        // otherwise later values land in the wrong fields.
        dest.writeInt(this.postType);
        dest.writeString(this.commissionPrice);
        dest.writeString(this.commissionCount);
        dest.writeString(this.postPrice);
        dest.writeString(this.baselineId);
        dest.writeString(this.telephone);
        dest.writeString(this.nickName);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeString(this.packetId);
        // writeTypedList records the size and then writes each element through
        // LocalpPublishContentBean.writeToParcel. A null list is recorded so that
        // createTypedArrayList reads it back as null.
        dest.writeTypedList(this.contentList);
        dest.writeString(this.content);
        dest.writeString(this.labelsCode);
        dest.writeString(this.labelsText);
        dest.writeString(this.commissionAmount);
        dest.writeString(this.region);
        dest.writeString(this.source);
        dest.writeString(this.payMode);
        dest.writeString(this.tradeType);
        // The boolean is stored as byte 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isUserTelephone ? (byte) 1 : (byte) 0);
        dest.writeString(this.inputAuthCode);
        dest.writeString(this.authCode);
    }

    /**
     * Mirror of writeToParcel, which must stay in step with it field for field.
     */
    protected LocalpPublishBaseBean(Parcel in) {
        this.postType = in.readInt();
        this.commissionPrice = in.readString();
        this.commissionCount = in.readString();
        this.postPrice = in.readString();
        this.baselineId = in.readString();
        this.telephone = in.readString();
        this.nickName = in.readString();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.packetId = in.readString();
        this.contentList = in.createTypedArrayList(LocalpPublishContentBean.CREATOR);
        this.content = in.readString();
        this.labelsCode = in.readString();
        this.labelsText = in.readString();
        this.commissionAmount = in.readString();
        this.region = in.readString();
        this.source = in.readString();
        this.payMode = in.readString();
        this.tradeType = in.readString();
        this.isUserTelephone = in.readByte() != 0;
        this.inputAuthCode = in.readString();
        this.authCode = in.readString();
    }

    /**
     * Required by Parcelable, and used by Android to rebuild single instances and arrays of this
     * bean from a Parcel.
     */
    public static final Creator<LocalpPublishBaseBean> CREATOR = new Creator<LocalpPublishBaseBean>() {
        @Override
        public LocalpPublishBaseBean createFromParcel(Parcel source) {
            return new LocalpPublishBaseBean(source);
        }

        @Override
        public LocalpPublishBaseBean[] newArray(int size) {
            return new LocalpPublishBaseBean[size];
        }
    };
}
