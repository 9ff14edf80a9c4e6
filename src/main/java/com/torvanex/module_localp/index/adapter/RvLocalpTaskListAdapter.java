/*
 * Binds task beans to the task list rows. Each row holds a nested horizontal list of at most three
 * helper avatars plus task text styled by validity. convert builds a fresh
 * RvTaskItemHelperListAdapter on every bind and reuses one SpacingItemDecoration instance across
 * all nested lists, which pulls each avatar after the first to the left so they overlap. Both
 * adapters use data binding that is attached at holder creation and read back in convert.
 */
package com.torvanex.module_localp.index.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpTaskBean;
import com.torvanex.module_localp.bean.TaskUserBean;
import com.torvanex.module_localp.databinding.LocalpItemTaskItemHelperViewBinding;
import com.torvanex.module_localp.databinding.LocalpItemTaskListViewBinding;

import common.util.log.Logger;

import java.util.List;

/**
 * 名称：任务列表的适配器
 */
public class RvLocalpTaskListAdapter extends BaseQuickAdapter<LocalpTaskBean, BaseViewHolder> implements LoadMoreModule {

    private SpacingItemDecoration decoration = new SpacingItemDecoration();

    public RvLocalpTaskListAdapter() {
        super(R.layout.localp_item_task_list_view);
        // Taps on the share area go to the adapter's child-click listener instead of the item
        // click listener.
        addChildClickViewIds(R.id.ll_localp_task_item_share);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalpTaskBean localpTaskBean) {
        if (localpTaskBean == null) {
            return;
        }

        //最多展示前3个帮助者
        if (localpTaskBean.taskDetail != null) {
            RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_list);
            // subList takes the first three helpers or fewer: a list of five yields indices 0 to
            // 2, and a list of two yields both.
            recyclerView.setAdapter(new RvTaskItemHelperListAdapter(localpTaskBean.taskDetail.subList(0, Math.min(3, localpTaskBean.taskDetail.size()))));
            // Removing the shared decoration before adding it again keeps a recycled row from
            // stacking offsets. Since it is the only decoration added here, a count above zero
            // means it was attached on an earlier bind.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(decoration);
            }
            recyclerView.addItemDecoration(decoration);
        } else {
            RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_list);
            // A null helper list clears the adapter, so a recycled row does not show the previous
            // task's helpers.
            recyclerView.setAdapter(null);
        }

        LocalpItemTaskListViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setTaskBean(localpTaskBean);
            binding.executePendingBindings();

            // An isValid value of 2 marks all four text views selected, and any other value clears
            // them, so recycled rows are reset too.
            binding.countText.setSelected(localpTaskBean.isValid == 2);
            binding.titleText.setSelected(localpTaskBean.isValid == 2);
            binding.statusText.setSelected(localpTaskBean.isValid == 2);
            binding.timeText.setSelected(localpTaskBean.isValid == 2);

        }
    }

   public class RvTaskItemHelperListAdapter extends BaseQuickAdapter<TaskUserBean, BaseViewHolder>  {
        public RvTaskItemHelperListAdapter(List<TaskUserBean> taskUserBeans) {
            super(R.layout.localp_item_task_item_helper_view,taskUserBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TaskUserBean taskUserBean) {
            if (taskUserBean == null) {
                return;
            }

            LocalpItemTaskItemHelperViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
            if (binding != null) {
                binding.setTaskUser(taskUserBean);
                binding.executePendingBindings();
            }
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }


    // 除第一项外，每项向左偏移，使头像重叠显示
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildAdapterPosition(view) != 0) {
                Logger.log("TaskListAdapter===outRect.left=============" + outRect.left);
                // The negative left offset makes each avatar after position 0 overlap its left
                // neighbour by 6dp; with three helpers, items 1 and 2 each shift 6dp to the left.
                outRect.left = -DisplayUtils.dp2px(6);
            }
        }
    }
}
