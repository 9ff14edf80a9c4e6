/*
 * One conch balance record with its time, amount, income or expense type, content and an untyped
 * remark.
 */
package com.torvanex.zzjeq.model.response;

public class EbeiRecordResponse {

    public String createTime;
    public String conch;
	/**
	* 0收入
	*1支出
	*/
    public String type;
    public String content;
    public Object remark;
}
