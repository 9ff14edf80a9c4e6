/*
 * Chooses the confirmation text shown before deleting, editing or taking down a job post, based on
 * which paid promotions on it are still active. A flag counts as active only when it equals 1; any
 * other value is treated as off.
 */
package com.torvanex.zzjeq.history;

import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;

public class RecruitWarningHelper {
    private static RecruitWarningHelper instance;

    public static RecruitWarningHelper getInstance() {
        if (instance == null) {
            instance = new RecruitWarningHelper();
        }
        return instance;
    }

    /**
     * actionType 0, 1 and 2 each run their own if-chain, and those three need a non-null detail.
     * Any other value returns the empty string without reading detail.
     */
    public String getActionWarning(RecruitManagementResponse detail, int actionType) {
        String warning = "";
        switch (actionType) {
            case 0://删除
                // Branches go from most to fewest active flags, so the first match is the most
                // specific. For example, superUrgent 1, urgent 1 and autoRefresh 0 fails the first
                // test and stops at the second.
                if (detail.superUrgent == 1 && detail.autoRefresh == 1 && detail.urgent == 1) {   //超级急招、智能刷新、急招
                    warning = "正在使用超级急招、急招、智能刷新中，删除将视为自动作废";
                } else if (detail.superUrgent == 1 && detail.urgent == 1) {   //超级急招、急招
                    warning = "正在使用超级急招、急招中，删除将视为自动作废";
                } else if (detail.superUrgent == 1 && detail.autoRefresh == 1) {   //超级急招 、智能刷新
                    warning = "正在使用超级急招、智能刷新中，删除将视为自动作废";
                } else if (detail.autoRefresh == 1 && detail.urgent == 1) {//智能刷新、急招
                    warning = "正在使用急招、智能刷新中，删除将视为自动作废";
                } else if (detail.superUrgent == 1) {   //超级急招
                    warning = "正在使用超级急招中，删除将视为自动作废";
                } else if (detail.autoRefresh == 1) {   //智能刷新
                    warning = "正在使用智能刷新中，删除将视为自动作废";
                } else if (detail.urgent == 1) {   //急招
                    warning = "正在使用急招中，删除将视为自动作废";
                } else {
                    warning = "确定要删除信息吗？";
                }
                break;
            case 1://编辑
                // Editing ignores superUrgent, so a post with only superUrgent at 1 gets the plain
                // confirmation.
                if (detail.autoRefresh == 1 && detail.urgent == 1) {    //急招和刷新中，编辑发布后，剩余急招卡和刷新次数将作废
                    warning = "急招和刷新中，编辑发布后，剩余急招卡和刷新次数将作废";
                } else if (detail.autoRefresh == 1) {   //智能刷新
                    warning = "智能刷新中，若信息重新编辑发布，剩余刷新将作废";
                } else if (detail.urgent == 1) { // 急招
                    warning = "急招卡使用中，若信息重新编辑发布，剩余急招卡将作废";
                } else {
                    warning = "确定要编辑信息吗？";
                }
                break;
            case 2://下架
                // Uses the same order and flag tests as delete, with take-down wording.
                if (detail.superUrgent == 1 && detail.autoRefresh == 1 && detail.urgent == 1) {   //超级急招、智能刷新、急招
                    warning = "正在使用超级急招、急招、智能刷新中，下架将视为自动作废";
                } else if (detail.superUrgent == 1 && detail.urgent == 1) {   //超级急招 、急招
                    warning = "正在使用超级急招、急招中，下架将视为自动作废";
                } else if (detail.superUrgent == 1 && detail.autoRefresh == 1) {   //超级急招 、智能刷新
                    warning = "正在使用超级急招、智能刷新中，下架将视为自动作废";
                } else if (detail.autoRefresh == 1 && detail.urgent == 1) {//急招、智能刷新
                    warning = "正在使用急招、智能刷新中，下架将视为自动作废";
                } else if (detail.superUrgent == 1) {   //超级急招
                    warning = "正在使用超级急招中，下架将视为自动作废";
                } else if (detail.autoRefresh == 1) {   //智能刷新
                    warning = "正在使用智能刷新中，下架将视为自动作废";
                } else if (detail.urgent == 1) {   //急招
                    warning = "正在使用急招，下架将视为自动作废";
                } else {
                    warning = "确定要下架信息吗？";
                }
                break;
            default:
        }
        return warning;

    }
}
