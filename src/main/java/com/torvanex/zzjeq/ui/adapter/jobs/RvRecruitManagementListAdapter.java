/*
 * Binds each recruitment post to a management-list row: title, salary, experience, education,
 * relative refresh time and view count, then badge and button visibility chosen by the
 * publishStatus string given to the constructor. Nine child views are registered for clicks so the
 * hosting screen can handle edit, delete, state actions, menus and ad settings, while the adapter
 * only draws.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;

import java.util.List;

public class RvRecruitManagementListAdapter extends BaseQuickAdapter<RecruitManagementResponse, MyBaseViewHolder> implements LoadMoreModule {

    /**
     * Set only in the constructor, so every row of one adapter takes the same branch in convert;
     * it must be non-null because convert calls equals on it.
     */
    private String publishStatus;

    public RvRecruitManagementListAdapter(@Nullable List<RecruitManagementResponse> data, String publishStatus) {
        super(R.layout.item_recruit_management_list,data);
        this.publishStatus = publishStatus;
        // Only the views listed here report taps to the adapter's child click listener, which
        // tells them apart by view id.
        addChildClickViewIds(
                R.id.tv_recruit_item_edit
                ,R.id.tv_recruit_opinion
                ,R.id.iv_jobs_ad_setting_recruit_item_menu
                ,R.id.tv_jobs_ad_setting_recruit_item
                ,R.id.tv_jobs_ad_setting_tip_recruit_item
                ,R.id.iv_jobs_management_menu
                ,R.id.tv_recruit_item_state_action_one
                ,R.id.tv_recruit_item_delete
                ,R.id.tv_recruit_item_state_action_second
        );
    }

    @Override
    protected void convert(MyBaseViewHolder holder, RecruitManagementResponse recruitManagementResponse) {
        holder.setText(R.id.tv_recruit_management_list_13,recruitManagementResponse.title);
        holder.setText(R.id.tv_recruit_management_list_7,recruitManagementResponse.salary);
        // A bare "不限" would not say what is unlimited, so it becomes "经验不限"; other values show
        // unchanged. Education on the next line does the same with "学历".
        holder.setText(R.id.tv_recruit_management_list_4,"不限".equals(recruitManagementResponse.workExpText) ? "经验"+recruitManagementResponse.workExpText :recruitManagementResponse.workExpText );
        holder.setText(R.id.tv_recruit_management_list_3,"不限".equals(recruitManagementResponse.eduText) ? "学历"+recruitManagementResponse.eduText : recruitManagementResponse.eduText);
        holder.setText(R.id.tv_recruit_management_list_12, FormatUtils.formatRelativeTime(recruitManagementResponse.refreshTime));
        holder.setText(R.id.tv_recruit_management_list_16,"浏览："+recruitManagementResponse.views);
        // Status "0": the menu and ad-setting views are hidden and the second action is shown.
        // Each badge icon is hidden when its flag (urgent, superUrgent, autoRefresh) equals 1.
        if(publishStatus.equals("0")){
            holder.setGone(R.id.iv_jobs_ad_setting_recruit_item_menu,true);
            holder.setGone(R.id.tv_jobs_ad_setting_recruit_item,true);
            holder.setGone(R.id.tv_jobs_ad_setting_tip_recruit_item,true);
            holder.setGone(R.id.iv_jobs_management_menu,true);
            holder.setGone(R.id.iv_recruit_management_list_4,recruitManagementResponse.urgent==1);
            holder.setGone(R.id.iv_recruit_management_list_3,recruitManagementResponse.superUrgent==1);
            holder.setGone(R.id.iv_recruit_management_list_2,recruitManagementResponse.autoRefresh==1);
            holder.setGone(R.id.tv_recruit_item_state_action_second,false);
        }else if(publishStatus.equals("1")){
            holder.setGone(R.id.iv_recruit_management_list_4,recruitManagementResponse.urgent==1);
            holder.setGone(R.id.iv_recruit_management_list_3,recruitManagementResponse.superUrgent==1);
            holder.setGone(R.id.iv_recruit_management_list_2,recruitManagementResponse.autoRefresh==1);
            holder.setGone(R.id.tv_recruit_item_state_action_second,true);
            // The single | evaluates both comparisons but acts like ||. States 2 and 4 hide the
            // option row, opinion, delete and icon and show list_14, and other states do the
            // reverse. Both arms set the same five views, so recycled rows keep no stale
            // visibility.
            if(2 == recruitManagementResponse.state | 4 == recruitManagementResponse.state){
                holder.setGone(R.id.ll_recruit_management_list_1,true);
                holder.setGone(R.id.tv_recruit_opinion,true);
                holder.setGone(R.id.tv_recruit_item_delete,true);
                holder.setGone(R.id.iv_recruit_management_list_1,true);
                holder.setGone(R.id.tv_recruit_management_list_14,false);
            }else {
                holder.setGone(R.id.ll_recruit_management_list_1,false);
                holder.setGone(R.id.tv_recruit_opinion,false);
                holder.setGone(R.id.tv_recruit_item_delete,false);
                holder.setGone(R.id.tv_recruit_management_list_14,true);
                holder.setGone(R.id.iv_recruit_management_list_1,false);
            }


        }else {
            // Any other status: all three badges are shown regardless of their flags, and the
            // first action, edit and second action are hidden.
            holder.setGone(R.id.iv_recruit_management_list_3,false);
            holder.setGone(R.id.iv_recruit_management_list_4,false);
            holder.setGone(R.id.iv_recruit_management_list_2,false);
            holder.setGone(R.id.tv_recruit_item_state_action_one,true);
            holder.setGone(R.id.tv_recruit_item_edit,true);
            holder.setGone(R.id.tv_recruit_item_state_action_second,true);
        }
    }
}
