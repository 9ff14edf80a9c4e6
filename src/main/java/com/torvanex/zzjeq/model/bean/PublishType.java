/*
 * One tag record that LitePal can store and that can be serialized; parentCode groups tags and
 * typeCode identifies one tag.
 */
package com.torvanex.zzjeq.model.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class PublishType extends LitePalSupport implements Serializable{
    public String parentCode; //标签类别
    public String typeCode; //数组唯一性ID
    public String publish_id;
    public String dict_name;
    public String label_name;
    public String publish_name;
    public String title_name;//标签列表数据,用于在布局上显示标签

    /**
     * Builds a debug string of six fields; title_name is not included.
     */
    @Override
    public String toString() {
        return "PublishType{" +
                "parentCode='" + parentCode + '\'' +
                ", publish_id='" + typeCode + '\'' +
                ", publish_id='" + publish_id + '\'' +
                ", dict_name='" + dict_name + '\'' +
                ", label_name='" + label_name + '\'' +
                ", publish_name='" + publish_name + '\'' +
                '}';
    }
}
