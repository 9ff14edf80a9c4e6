/*
 * Binds job-seeker entries into rows of a paged list. Each row shows a gender-based avatar
 * drawable, a shortened name with a title, the creation time and the desired position. It also
 * shows a dot-joined line of age, experience and region. activityGone lets the host hide the
 * super-like tag on every row.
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

public class RvJobRecruitLikeMeListAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, superLikeTag is hidden whatever the item's active value. The setter does not
     * refresh the list, so the change shows as rows are next bound.
     */
    boolean activityGone = false;

    public void setActiveGone(boolean activityGone) {
        this.activityGone = activityGone;
    }

    public RvJobRecruitLikeMeListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.rv_item_recruit_like_me_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexItemResponse item) {
        if (activityGone) {
            helper.setGone(R.id.superLikeTag, true);
        } else {
            // Otherwise the tag is hidden when active equals 2 and shown for other values.
            helper.setGone(R.id.superLikeTag, item.active == 2);
        }

        // 头像
        GlideImageLoader.loadResourceFit(getContext(), "1".equals(item.gender) ? R.drawable.bg_job_index_man : R.drawable.bg_job_index_woman, helper.getView(R.id.recruiteAvator));

        // 姓名
        String gender = item.gender.equals("1") ? "先生" : "女士";
        // Shows only the first character of nickName followed by 先生 when gender is "1" and 女士
        // otherwise. This needs a non-empty nickName, since substring(0, 1) throws on an empty
        // string, and the gender check above needs a non-null gender.
        helper.setText(R.id.recruiteName, item.nickName.substring(0, 1) + gender);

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
            // The region code is turned into a display name and added only when present. Age and
            // workExpText are added unconditionally, so age 28 with no region gives "28岁 · "
            // followed by the experience text.
            tags.add(AddressRepository.getRegionName(item.region));
        }
        helper.setText(R.id.recruiteTags, TextUtils.join(" · ", tags));
    }
}
