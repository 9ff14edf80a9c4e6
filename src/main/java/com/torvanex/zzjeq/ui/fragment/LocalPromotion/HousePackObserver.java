/*
 * Receives the pack list fetched for pinning a post and shows a pack selection dialog. The
 * fragment and the post are kept as fields so that HousePackSelectCallback can reach both once a
 * pack is chosen.
 */
package com.torvanex.zzjeq.ui.fragment.LocalPromotion;

import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;

import java.util.List;

class HousePackObserver extends DefaultObserver<List<HousePackBean>> {

    final LocalPromotionUserPublishFragment fragment;

    final LocalPromotionBaseBean bean;

    HousePackObserver(LocalPromotionUserPublishFragment fragment,
            LocalPromotionBaseBean item) {
        this.fragment = fragment;
        bean = item;
    }

    @Override
    public void onSuccess(List<HousePackBean> list) {
        // The callback holds this observer, so the later choice still carries this fragment and
        // post.
        DialogManager.getInstance()
                .showHousePackSelectDialog(fragment.getContext(), list, new HousePackSelectCallback(this));
    }
}
