/*
 * A page of InquireCommentBean comments with a type and an int total, plus whatever BaseResponse
 * declares.
 */
package com.torvanex.zzjeq.model.response;

import com.torvanex.library_common.bean.InquireCommentBean;

import java.util.List;

public class CommentListResponse extends BaseResponse {

    public String type;
    public int total;
    public List<InquireCommentBean> list;
}
