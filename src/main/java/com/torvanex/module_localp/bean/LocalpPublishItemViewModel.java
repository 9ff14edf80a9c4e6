/*
 * Models one item of a post being edited (text, video cover or picture) and carries flags for
 * draft handling. It is marked Serializable and is the element type of
 * LocalpPublishBaseBean.savaContentList. Every constructor except the single-argument one parses
 * type into itemType.
 */
package com.torvanex.module_localp.bean;

import com.torvanex.library_base.customview.BaseCustomViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

/**
 * 本地脉搏发布条目
 */
public class LocalpPublishItemViewModel extends BaseCustomViewModel implements Serializable {
    //处理草稿所需字段
    public boolean isUpdate;
    public boolean isError;
    public boolean isCompress;

    public String type;
    public int itemType; //条目类型
    //word
    public String text; //本地脉搏html文件内容
    //video
    public String videoImage; //本地脉搏视频类型的封面图
    //pic
    public LocalMedia localMedia; //图片类型本地内容

    /**
     * This is the only constructor that leaves itemType unparsed, so itemType stays 0 whatever
     * type holds.
     */
    public LocalpPublishItemViewModel(String type) {
        this.type = type;
    }

    /**
     * type must parse as an integer. For example "1" gives itemType 1, while any other kind of
     * string throws NumberFormatException.
     */
    public LocalpPublishItemViewModel(String type, String text) {
        this.type = type;
        this.itemType=Integer.parseInt(type);
        this.text = text;
    }

    public LocalpPublishItemViewModel(String type, String text, String videoImage) {
        this.type = type;
        this.itemType=Integer.parseInt(type);
        this.text = text;
        this.videoImage = videoImage;
    }

    /**
     * For picture items, where text and videoImage stay null and the content lives in localMedia.
     */
    public LocalpPublishItemViewModel(String type, LocalMedia localMedia) {
        this.type = type;
        this.itemType=Integer.parseInt(type);
        this.localMedia = localMedia;
    }

    @Override
    public String toString() {
        // localMedia is printed through its own toString.
        return "LocalpPublishItemViewModel{" +
                "isUpdate=" + isUpdate +
                ", isError=" + isError +
                ", isCompress=" + isCompress +
                ", type='" + type + '\'' +
                ", text='" + text + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", localMedia=" + localMedia +
                ", itemType=" + itemType +
                '}';
    }
}
