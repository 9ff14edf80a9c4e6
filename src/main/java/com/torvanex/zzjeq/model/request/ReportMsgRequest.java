/*
 * The report's reason type and description, plus the parent id, module and target user the report
 * concerns.
 */
package com.torvanex.zzjeq.model.request;

public class ReportMsgRequest {
    public String reasonType;
    public String description;
    public String parentId;
    public String moduleCode;
    public String targetUserId;
}
