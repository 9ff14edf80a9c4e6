/*
 * Abstract activity base that gives subclasses a shared topIconList and overrides initView.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import com.torvanex.zzjeq.model.bean.PublishListTopIconBean;
import com.torvanex.zzjeq.model.request.GetPromotionListRequest;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.List;

public abstract class PromotionListBaseActivity extends BaseActivity {
    /**
     * Never assigned in this class, so a subclass must set it before reading it or it will get
     * null.
     */
    protected List<PublishListTopIconBean> topIconList;

    static {
        new GetPromotionListRequest();
    }

    @Override
    public void initView() {
        GridManagerSpaceItemDecoration spaceItemDecoration = new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(7), ScreenUtils2.dpToPx(16), 2);
        MyItemDecoration myItemDecoration = new MyItemDecoration(mContext, 1, 12, 12);
    }
}
