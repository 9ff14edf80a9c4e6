/*
 * A page of ReplyBean replies with a type and an int total, plus whatever BaseResponse declares.
 */
package com.torvanex.zzjeq.model.response;

import com.torvanex.library_common.bean.ReplyBean;

import java.util.List;

public class CommentReplyListResponse extends BaseResponse {
    public String type;
    public int total;
    public List<ReplyBean> list;
}
