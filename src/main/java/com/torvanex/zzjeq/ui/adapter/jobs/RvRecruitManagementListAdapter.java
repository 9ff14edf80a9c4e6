package com.torvanex.zzjeq.ui.adapter.jobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;

import java.util.List;

/**
 * Each row is one recruitment post. Which controls show depends on publishStatus, which is fixed
 * for the life of this adapter.
 */
public class RvRecruitManagementListAdapter extends BaseQuickAdapter<RecruitManagementResponse, MyBaseViewHolder> implements LoadMoreModule {

    private String publishStatus;

    public RvRecruitManagementListAdapter(@Nullable List<RecruitManagementResponse> data, String publishStatus) {
        super(2131493693,data);
        this.publishStatus = publishStatus;
        // Clicks on these child views go to the child-click listener. A view hidden in convert
        // stays registered here.
        addChildClickViewIds(
                2131299191
                ,2131299196
                ,2131299327
                ,2131299355
                ,2131299364
                ,2131299284
                ,2131299359
                ,2131299182
                ,2131299357
        );
    }

    @Override
    protected void convert(MyBaseViewHolder holder, RecruitManagementResponse recruitManagementResponse) {
        holder.setText(2131299362,recruitManagementResponse.title);
        holder.setText(2131299299,recruitManagementResponse.salary);
        // Only the value "不限" gets a label in front, so it reads "经验不限" instead of a bare "不限".
        // Other values show as they are.
        holder.setText(2131299195,"不限".equals(recruitManagementResponse.workExpText) ? "经验"+recruitManagementResponse.workExpText :recruitManagementResponse.workExpText );
        holder.setText(2131299193,"不限".equals(recruitManagementResponse.eduText) ? "学历"+recruitManagementResponse.eduText : recruitManagementResponse.eduText);
        holder.setText(2131299360, FormatUtils.formatRelativeTime(recruitManagementResponse.refreshTime));
        holder.setText(2131299412,"浏览："+recruitManagementResponse.views);
        // publishStatus must not be null, or equals throws. "0" and "1" each get their own layout;
        // every other value falls through to the last branch.
        if(publishStatus.equals("0")){
            holder.setGone(2131299327,true);
            holder.setGone(2131299355,true);
            holder.setGone(2131299364,true);
            holder.setGone(2131299284,true);
            holder.setGone(2131297365,recruitManagementResponse.urgent==1);
            holder.setGone(2131297363,recruitManagementResponse.superUrgent==1);
            holder.setGone(2131297362,recruitManagementResponse.autoRefresh==1);
            holder.setGone(2131299357,false);
        }else if(publishStatus.equals("1")){
            holder.setGone(2131297365,recruitManagementResponse.urgent==1);
            holder.setGone(2131297363,recruitManagementResponse.superUrgent==1);
            holder.setGone(2131297362,recruitManagementResponse.autoRefresh==1);
            holder.setGone(2131299357,true);
            // States 2 and 4 swap one set of views for another. Every other state shows the first
            // set again.
            if(2 == recruitManagementResponse.state | 4 == recruitManagementResponse.state){
                holder.setGone(2131297765,true);
                holder.setGone(2131299196,true);
                holder.setGone(2131299182,true);
                holder.setGone(2131297337,true);
                holder.setGone(2131299363,false);
            }else {
                holder.setGone(2131297765,false);
                holder.setGone(2131299196,false);
                holder.setGone(2131299182,false);
                holder.setGone(2131299363,true);
                holder.setGone(2131297337,false);
            }


        }else {
            holder.setGone(2131297363,false);
            holder.setGone(2131297365,false);
            holder.setGone(2131297362,false);
            holder.setGone(2131299359,true);
            holder.setGone(2131299191,true);
            holder.setGone(2131299357,true);
        }
    }
}
