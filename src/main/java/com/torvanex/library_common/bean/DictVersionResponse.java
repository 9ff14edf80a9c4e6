/*
 * Five int fields, one per lookup group; any left unset reads as 0.
 */
package com.torvanex.library_common.bean;

public class DictVersionResponse {


    /**
     * 公共数据字典，公共房源类型查询部分
     */
    public int commonHouseDict;

    /**
     * 数据字典查询部分
     */
    public int dict;
    public int layout;
    /**
     * 区域查询部分
     */
    public int region;
    /**
     * 销售品牌商查询部分
     */
    public int merchant;
}
