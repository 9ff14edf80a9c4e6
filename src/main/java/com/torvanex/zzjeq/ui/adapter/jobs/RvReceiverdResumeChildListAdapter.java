/*
 * Binds resume senders into rows, reusing the layout of the like-me list. Each row shows a
 * gender-based avatar, the full nickname, the creation time, the desired position and a dot-joined
 * line of age, experience and region. activityGone lets the host hide the super-like tag on every
 * row.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.zzjeq.R;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RvReceiverdResumeChildListAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, superLikeTag is hidden on every row. Changing it through the setter does not
     * refresh rows already bound.
     */
    boolean activityGone = false;

    public void setActiveGone(boolean activityGone) {
        this.activityGone = activityGone;
    }

    public RvReceiverdResumeChildListAdapter(@Nullable List<IndexItemResponse> data) {
        // Shares rv_item_recruit_like_me_list, so its view ids match the like-me adapter.
        super(R.layout.rv_item_recruit_like_me_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexItemResponse item) {
        if (activityGone) {
            helper.setGone(R.id.superLikeTag, true);
        } else {
            // With activityGone false, the tag is hidden only for active equal to 2.
            helper.setGone(R.id.superLikeTag, item.active == 2);
        }

        // 头像
        GlideImageLoader.loadResourceFit(getContext(), "1".equals(item.gender) ? R.drawable.bg_job_index_man : R.drawable.bg_job_index_woman, helper.getView(R.id.recruiteAvator));

        // 姓名
        helper.setText(R.id.recruiteName, item.nickName);

        // 发布时间
        helper.setText(R.id.recruiteDate, item.createTime);

        // 工作标题
        helper.setText(R.id.recruiteTitle, item.desiredPositionText);

        // 工作标签
        List<String> tags = new ArrayList<>();
        // 年龄
        tags.add(item.age + "岁");
        // 工作年限
        tags.add(item.workExpText);
        // 地区
        if (!TextUtils.isEmpty(item.region)) {
            // The region code is turned into a display name and added only when non-empty; age
            // with 岁 and workExpText are always added first.
            tags.add(AddressRepository.getRegionName(item.region));
        }
        // Example: age 30, experience "X" and no region give "30岁 · X".
        helper.setText(R.id.recruiteTags, TextUtils.join(" · ", tags));
    }
}
