/*
 * Stores one dictionary entry through LitePal: its ids, name, value, code, parent and module codes
 * and version, plus an in-memory checked flag for selection lists.
 */
package com.torvanex.zzjeq.model.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class DictBean extends LitePalSupport {
    /**
     * Sets only the value and the code; the int fields stay 0 and the other strings stay null.
     */
    public DictBean(String dictValue, String dictCode) {
        this.dictValue = dictValue;
        this.dictCode = dictCode;
    }

    /**
     * Creates an empty instance to be filled through the setters.
     */
    public DictBean() {
    }

    private int dictId;
    private int dictDataId;
    private String dictName;
    private String dictValue;
    private String dictCode;
    private String parentCode;
    private String moduleCode;
    private int version;
    /**
     * Not stored in the table, so the checked state is lost whenever entries are reloaded.
     */
    @Column(ignore = true)
    private boolean isChecked;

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

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Leaves out version and the checked flag.
     */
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
}
