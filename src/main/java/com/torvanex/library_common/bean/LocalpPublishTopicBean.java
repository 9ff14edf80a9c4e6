/*
 * Holds one selectable circle topic: code, display name, image, type and selection state. The two
 * three-argument constructors differ only in their last argument: an int sets type, and a boolean
 * sets isSelect. The field a call skips stays at 0 or false, and the no-argument constructor
 * leaves every field at its default.
 */
package com.torvanex.library_common.bean;

public class LocalpPublishTopicBean {

    /**
     * 图片地址
     */
    public String images;
    /**
     * 圈子ID
     */
    public String labelsCode;
    /**
     * 圈子名称
     */
    public String labelsText;
    /**
     * 选择
     */
    public int choose;
    /**
     * 是否已选, true就是有红色的圆点
     */
    public boolean isSelect;
    /**
     * 圈子类型  0map - 客服自定义主题 1 -自选系统定义主题 2-传递源 3-反馈
     */
    public int type;


    public LocalpPublishTopicBean(String labelsCode, String labelsText, int type) {
        this.labelsCode = labelsCode;
        this.labelsText = labelsText;
        this.type = type;
    }

    public LocalpPublishTopicBean(String code, String name, boolean isChecked) {

        this.labelsCode = code;
        this.labelsText = name;
        this.isSelect = isChecked;

    }

    public LocalpPublishTopicBean() {

    }

}
