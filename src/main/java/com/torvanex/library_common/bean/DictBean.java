/*
 * Dictionary row stored through LitePal, which persists its fields as table columns, plus a
 * checked flag for selection that lives only in memory. Fields are private and reached through
 * getters and setters, and toString omits version and isChecked.
 */
package com.torvanex.library_common.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class DictBean extends LitePalSupport {

    /**
     * ignore = true keeps isChecked out of the table, so rows loaded from storage start unchecked.
     */
    @Column(ignore = true)
    private boolean isChecked;

    private int dictId;
    private int dictDataId;
    private String dictName;
    private String dictValue;
    private String dictCode;
    private String parentCode;
    private String moduleCode;
    /**
     * version is an ordinary column like the others and defaults to 0 when unset.
     */
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getDictId() {
        return dictId;
    }

    public void setDictId(int dictId) {
        this.dictId = dictId;
    }

    public int getDictDataId() {
        return dictDataId;
    }

    public void setDictDataId(int dictDataId) {
        this.dictDataId = dictDataId;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    @Override
    public String toString() {
        return "DictBean{" +
                "dictId=" + dictId +
                ", dictDataId=" + dictDataId +
                ", dictName='" + dictName + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", dictCode='" + dictCode + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                '}';
    }


    /**
     * Builds an empty row that is then filled through the setters.
     */
    public DictBean() {
    }

    /**
     * Sets only value and code; the ids and version stay 0 and the other strings null.
     */
    public DictBean(String dictValue, String dictCode) {
        this.dictValue = dictValue;
        this.dictCode = dictCode;
    }
}
