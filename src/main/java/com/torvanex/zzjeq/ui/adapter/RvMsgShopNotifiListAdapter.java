/*
 * Renders shop notifications as list rows, with paging through LoadMoreModule. For each row,
 * convert picks the sentence and the left image by item type. It then sets a relative creation
 * time and a rounded thumbnail from the first entry of images. Each set*Str method joins fixed
 * prefix and suffix fields around item.title and colors only the title blue_3. The span offsets
 * come from those fields' lengths, so the fields and the offset math must change together.
 */
package com.torvanex.zzjeq.ui.adapter;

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
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.MsgShopNotifiResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvMsgShopNotifiListAdapter extends BaseQuickAdapter<MsgShopNotifiResponse, MyBaseViewHolder>
        implements LoadMoreModule {

    public RvMsgShopNotifiListAdapter(@Nullable List<MsgShopNotifiResponse> data) {
        super(R.layout.rv_msg_user_notifi_list_item, data);
    }

    // type 1：关注店铺，2：报名活动，3：即将售罄，其他：活动即将结束
    private String getContentAsType(BaseViewHolder helper, MsgShopNotifiResponse item) {
        TextView textView = helper.getView(R.id.tv_msg_shop_notifi_list_1);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // A null type never throws here, because the comparison is made on the literal. Like any
        // unknown value, it falls to the ending-soon message. Types 1 and 2 load the item's
        // imageUrl with the default avatar as placeholder, and the others load the fixed
        // action_tip drawable.
        if ("1".equals(item.type)) {
            textView.setText(item.nickName + "，刚刚关注了你的店铺，成为了你的用户");
            GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, iv_img, R.drawable.common_head_default_img);
        } else if ("2".equals(item.type)) {
            setApplySuccessStr(textView, item);
            GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, iv_img, R.drawable.common_head_default_img);
        } else if ("3".equals(item.type)) {
            setEmptyStr(textView, item);
            GlideImageLoader.loadResourceFit(getContext(), R.drawable.action_tip, iv_img);
        } else {
            setPromotionFinishStr(textView, item);
            GlideImageLoader.loadResourceFit(getContext(), R.drawable.action_tip, iv_img);
        }
        return "";
    }

    /**
     * Wraps tag in quotes between fixed text: tag "A" and tail "B" give 您参加的“A”已B成功>>.
     */
    private String getIntactInfoStr(String tag, String tail) {
        return "您参加的“" + tag + "”已" + tail + "成功>>";
    }

    private String successStr1 = "，报名了您发布的";
    private String successStr2 = "活动";

    public void setApplySuccessStr(TextView tv, MsgShopNotifiResponse item) {
        String text = item.nickName + successStr1 + item.title + successStr2;
        // Worked example: nickName "Amy" (3) plus successStr1 (8 characters) gives start 11, and
        // title "Sale" (4) gives end 15. Characters 11 to 14 turn blue and the trailing 活动 stays
        // plain. nickName and title must be non-null, since their lengths are read.
        int start = item.nickName.length() + successStr1.length();
        int end = item.nickName.length() + successStr1.length() + item.title.length();
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue_3));
        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    private String finishStr1 = "您好，您发布的秒杀活动";
    private String finishStr2 = "将于";
    private String finishStr3 = "结束，请您查看";

    public void setPromotionFinishStr(TextView tv, MsgShopNotifiResponse item) {
        String text = finishStr1 + item.title + finishStr2 + item.endTime + finishStr3;
        // finishStr1 has 11 characters, so the title always starts at offset 11. endTime is joined
        // as is and is never colored, and a null endTime prints as "null".
        int start = finishStr1.length();
        int end = finishStr1.length() + item.title.length();
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue_3));
        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    private String emptyStr1 = "您好，您发布的秒杀活动";
    private String emptyStr2 = "即将售罄，请您查看";

    public void setEmptyStr(TextView tv, MsgShopNotifiResponse item) {
        String text = emptyStr1 + item.title + emptyStr2;
        // Same 11-character prefix as the ending-soon text, so the blue range is 11 up to 11 plus
        // the title length.
        int start = emptyStr1.length();
        int end = emptyStr1.length() + item.title.length();
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue_3));
        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, MsgShopNotifiResponse item) {
        getContentAsType(helper, item);
        helper.setText(R.id.tv_msg_shop_notifi_list_2, DateTimeUtils.getRelativeTime(item.createTime));
        // The right-hand thumbnail view is made visible on every bind, before the images check.
        helper.setGone(R.id.iv_msg_shop_notifi_list_1, false);
        // images is comma-separated and only the first entry is shown: "a.jpg,b.jpg" loads a.jpg
        // with 3 dp rounded corners. A null or empty value skips the load.
        if (!TextUtils.isEmpty(item.images)) {
            String[] arr = item.images.split(",");
            ImageView iv_right = helper.getView(R.id.iv_msg_shop_notifi_list_1);
            GlideImageLoader.loadRoundedUrlCdn(getContext(), arr[0], R.drawable.common_no_image_big_bg, iv_right, ScreenUtils2.dpToPx(3));
        }
    }
}
