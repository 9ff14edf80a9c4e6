package com.torvanex.zzjeq.ui.adapter.localPromotion;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionIndexListBean;

import java.util.List;

/**
 * Horizontal list of LocalPromotionIndexListBean in layout item_local_promotion_index_hor. convert binds nothing, so
 * every row shows the layout as inflated.
 */
public class RvLocalPromotionIndexHorAdapter extends BaseQuickAdapter<LocalPromotionIndexListBean, MyBaseViewHolder> implements LoadMoreModule{
    public RvLocalPromotionIndexHorAdapter(@Nullable List<LocalPromotionIndexListBean> data) {
        super(R.layout.item_local_promotion_index_hor, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionIndexListBean item) {

    }
}
