/*
 * A page of IndexItemResponse entries, with the total count held as a String.
 */
package com.torvanex.zzjeq.model.response;

import com.torvanex.library_common.bean.IndexItemResponse;

import java.util.List;

public class CarPoolIndexReleaseResponse {
    public String total;
    public List<IndexItemResponse> list;
}
