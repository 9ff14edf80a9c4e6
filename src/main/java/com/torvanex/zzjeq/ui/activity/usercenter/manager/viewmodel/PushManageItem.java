package com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel;

/**
 * One row of "my posts": PushManageModel fills it from the server's bean, the row binding shows it
 * and the child fragment acts on it (detail, edit, top, refresh, take down, delete, re-list).
 */
public class PushManageItem {
    public String baselineId;
    public String typeCode;
    public String regionCode;
    public int tabIndex;
    public int state;
    public String reason;
    public String refreshTime;
    public String categoryName;
    public String title;
    public String description;
    public String image;
    public String price;
    public String statusText;
    public String tipMessage;
    public String tag;
    public int urgent;
    public int refresh;
    public int topStatus;
    public int autoRefreshStatus;
    public boolean showOfflineAction;
    public boolean showEditAction;
    public boolean showRefreshAction;
    public boolean showDeleteAction;
    public boolean showReleaseAction;
    public boolean showReasonAction;
    public boolean showOnlineAction;
    public boolean showShare;
    public boolean showTop;
}
