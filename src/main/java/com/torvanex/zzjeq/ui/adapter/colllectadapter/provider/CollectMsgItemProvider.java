/*
 * Binds a supply-and-demand message row of the favorites list: the edit-mode delete checkbox, the
 * title, the relative creation time, up to three tags from the comma-separated labels, and the
 * first image as a rounded thumbnail.
 */
package com.torvanex.zzjeq.ui.adapter.colllectadapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import c.i.a.a;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

public class CollectMsgItemProvider extends BaseItemProvider<IndexItemResponse> {
    private boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.item_collect_msg;
    }

    @Override
    public int getItemViewType() {
        return RvCollectGoodsAdapter.TYPE_MSG;
    }

    @Override
    public void convert(BaseViewHolder holder, IndexItemResponse data) {
        holder.setGone(R.id.edit_checked, !isEdit);
        holder.setImageResource(R.id.edit_checked, data.isDelChecked?R.mipmap.icon_delete_checked:R.mipmap.icon_delete_uncheck);

        holder.setText(R.id.tv_item_index_news_content, data.title);
        holder.setText(R.id.tv_item_shop_goods_time, DateTimeUtils.getRelativeTime(data.createTime));
        // labels must be non-null. String.split drops trailing empty pieces, so "a,b," gives two
        // tags and shows only tag1 and tag2. "" gives one empty piece and hides tag1, ",b" hides
        // tag1 yet shows tag2 as "b", and a fourth tag is never shown.
        String[] tags = data.labels.split(",");
        // setVisible(false) hides a tag without collapsing it, so the tag slots keep their width.
        holder.setVisible(R.id.tv_item_index_news_tag1, !tags[0].equals(""));
        holder.setVisible(R.id.tv_item_index_news_tag2, tags.length >= 2);
        holder.setVisible(R.id.tv_item_index_news_tag3, tags.length >= 3);
        holder.setText(R.id.tv_item_index_news_tag1, tags[0].equals("") ? "" : tags[0]);
        holder.setText(R.id.tv_item_index_news_tag2, tags.length >= 2 ? tags[1] : "");
        holder.setText(R.id.tv_item_index_news_tag3, tags.length >= 3 ? tags[2] : "");

        // With empty or null images, nothing is loaded into the thumbnail here.
        if (!TextUtils.isEmpty(data.images)) {
            String[] images = data.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), images[0], R.mipmap.ic_index_list_default_def, holder.getView(R.id.iv_item_index_news), ScreenUtils2.dpToPx(3));
        }
    }

    public void setEditable(boolean isEdit) {
        a.b("collect_item_isEdit===========" + isEdit);
        this.isEdit = isEdit;
    }

}
