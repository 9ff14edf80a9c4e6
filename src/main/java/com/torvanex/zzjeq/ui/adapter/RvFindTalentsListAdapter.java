/*
 * Fills each item_find_talents_list row from one IndexItemResponse. The row shows an on-duty
 * badge, a gender-based avatar placeholder, a colored desired-position line, a short name with a
 * form of address, and an info line joined from age, work experience and education.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RvFindTalentsListAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> implements LoadMoreModule {
    public RvFindTalentsListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_find_talents_list, data);
    }

    /**
     * 设置文本颜色
     */
    public void setContentText(TextView tv, String text) {
        // The highlight runs from character index 5 to the end of the text, so text shorter than 5
        // characters makes setSpan throw. The prefix passed in from convert is exactly 5
        // characters long, so only the appended position text gets the color.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#40C6BF"));
        SpannableString ss = new SpannableString(text);
        ss.setSpan(colorSpan1, 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexItemResponse item) {

        helper.setGone(R.id.iv_find_talents_list_2, item.active == 2);//是否上岗中

        // The placeholder follows gender: "1" selects the male drawable and any other value,
        // including null, selects the female one.
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.iv_find_talents_list_1),
                "1".equals(item.gender) ? R.drawable.talent_gender_male : R.drawable.talent_gender_female);
        setContentText(helper.getView(R.id.tv_find_talents_list_3), "期望职位：" + item.desiredPositionText);
        // Unlike the null-tolerant check above, this call requires gender to be non-null, because
        // equals is called on the field.
        String sex = item.gender.equals("1") ? "先生" : "女士";
        // Keeps only the first character of nickName, so an empty nickName makes substring throw.
        helper.setText(R.id.tv_find_talents_list_2, item.nickName.substring(0, 1) + sex);
        List<String> infoList = new ArrayList<>(3);
        infoList.add(item.age + "岁");
        infoList.add(item.workExpText);
        infoList.add(item.eduText);
        // The three parts are joined with " · ", so age 28 with parts A and B gives "28岁 · A · B".
        // A null part appears as the text null.
        String infoStr = TextUtils.join(" · ", infoList);
        helper.setText(R.id.tv_find_talents_list_1, infoStr);
    }
}
