/*
 * One index section holding its type code and name, with the IndexItemResponse entries it lists.
 */
package com.torvanex.zzjeq.model.response;

import com.torvanex.library_common.bean.IndexItemResponse;

import java.util.List;

public class IndexSectionResponse {
    public String typeCode;
    public String typeName;
    public List<IndexItemResponse> list;
}
