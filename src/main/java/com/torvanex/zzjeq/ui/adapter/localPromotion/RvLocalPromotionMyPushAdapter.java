package com.torvanex.zzjeq.ui.adapter.localPromotion;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * Rows of the user's own posts. publishType, fixed at construction, decides which status views and
 * action buttons each row shows.
 */
public class RvLocalPromotionMyPushAdapter extends BaseQuickAdapter<LocalPromotionBaseBean, MyBaseViewHolder> implements LoadMoreModule {

    private String publishType;

    public RvLocalPromotionMyPushAdapter(String publishType, @Nullable List<LocalPromotionBaseBean> data) {
        super(2131493660, data);
        this.publishType=publishType;
        // These ids must be registered here, or taps on them never reach the child-click listener.
        addChildClickViewIds(2131299487, 2131299489, 2131299490, 2131299488, 2131299492, 2131299491, 2131299486);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionBaseBean item) {

        //标题
        helper.setText(2131299533, item.title);
        //大图
        GlideImageLoader.loadRoundedUrlCdn(getContext(),item.frontImage, 2131231331, (ImageView) helper.getView(2131297401), ScreenUtils2.dpToPx(3));
        if ("1".equals(item.postType)) {
            helper.setGone(2131297634, false);
        } else {
            helper.setGone(2131297634, true);
            // The commission is divided by 100 before "佣金…元" is added, so 500 yields 5 in value.
            String money = DateTimeUtils.divideFormattedChecked(item.commissionAmount, "100");
            helper.setText(2131299580, "佣金" + money + "元");
        }
        //标签流布局
        boolean isVisible = !TextUtils.isEmpty(item.labelsText);
        helper.setGone(2131297646, isVisible);
        helper.setText(2131299534, item.labelsText);
        //时间
        helper.setText(2131299485, item.createTime);

        // 2131299492 shows only for publishType "0".
        helper.setGone(2131299492, "0".equals(publishType));
        if ("0".equals(publishType)) {
            helper.setGone(2131297110, item.urgent == 1);
            // An empty overShowCount hides both countdown views. The "天" text set below is
            // therefore never seen without a value.
            helper.setGone(2131298643, !TextUtils.isEmpty(item.overShowCount));
            helper.setGone(2131299532, !TextUtils.isEmpty(item.overShowCount));
            helper.setGone(2131299487, false);
            helper.setGone(2131299488, false);
            helper.setGone(2131299489, true);
            helper.setGone(2131299486, true);

            helper.setText(2131299532, item.overShowCount + "天");
        } else if ("1".equals(publishType)) {

            helper.setGone(2131297110, false);
            helper.setGone(2131298643, false);
            helper.setGone(2131299532, false);
            // States "2" and "4" show 2131299490 and hide 2131299484. 2131299488 shows only when
            // typeCode is "1502".
            if ("2".equals(item.state) || "4".equals(item.state)) {
                helper.setGone(2131299490, true);
                helper.setGone(2131299488, "1502".equals(item.typeCode));
                helper.setGone(2131299486, true);
                helper.setGone(2131299484, false);
            } else {
                helper.setGone(2131299490, false);
                helper.setGone(2131299484, true);
                helper.setGone(2131299488, false);
                helper.setGone(2131299486, false);
            }

        } else {
            // Any publishType other than "0" or "1" hides urgent and countdown views and shows
            // 2131299491 and 2131299486.
            helper.setGone(2131297110, false);
            helper.setGone(2131298643, false);
            helper.setGone(2131299532, false);
            helper.setGone(2131299491, true);
            helper.setGone(2131299486, true);
        }
    }

}
