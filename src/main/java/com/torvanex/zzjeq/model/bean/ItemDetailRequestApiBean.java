/*
 * Stores through LitePal the API paths and type codes for one item type, together with paging
 * defaults for requests.
 */
package com.torvanex.zzjeq.model.bean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ItemDetailRequestApiBean extends LitePalSupport {

    public String type;
    public String typeApi;
    public String typeListApi;
    public List<String> typeCode;
    public String publishMsgApi;

    public ItemDetailRequestApiBean(String type, String typeApi, String typeListApi, String publishMsgApi, List<String> typeCode) {
        this.type = type;
        this.typeApi = typeApi;
        this.typeListApi = typeListApi;
        this.publishMsgApi = publishMsgApi;
        this.typeCode = typeCode;
    }

    /**
     * The defaults ask for page 1 with 5 entries and set isRecommend to the string "1", not a
     * boolean.
     */
    public int page = 1;
    public int pageSize = 5;
    public String isRecommend  = "1";
}
