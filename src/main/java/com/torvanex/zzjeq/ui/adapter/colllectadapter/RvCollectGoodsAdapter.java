/*
 * Drives the favorites list: getItemType maps each item's typeCode to one of five row types, each
 * backed by a provider registered in the constructor. setEditable pushes an edit flag into the
 * three providers that draw a delete checkbox, then redraws every row. The type constants must
 * stay distinct because they key the provider lookup.
 */
package com.torvanex.zzjeq.ui.adapter.colllectadapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.provider.CollectLifeServiceItemProvider;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.provider.CollectMsgItemProvider;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.provider.CollectNewsItemProvider;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.provider.CollectSellItemProvider;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.provider.IndexZhaoPinItemProvider;

import java.util.Arrays;
import java.util.List;

/**
 * 收藏商品adapter
 */
public class RvCollectGoodsAdapter extends BaseProviderMultiAdapter<IndexItemResponse> implements LoadMoreModule {

    public final static int TYPE_AD = 1;//广告
    public final static int TYPE_SELL = 100;//数据类型 二手交易


    /**
     * This list is checked before every other rule, so every code listed here, including "0301"
     * and "0302", is drawn by the sell provider.
     */
    public List<String> sellTypeList = Arrays.asList("0201", "0202", "0203", "0204", "0205", "0206", "0301", "0302", "0401", "0402", "0601", "0602", "0603", "0604", "0701", "0702");
    public List<String> msgTypeList = Arrays.asList("0207", "0208", "0605");//供求信息
    public String zhaopinType = "0102";
    public String newsType = "10086";

    private CollectMsgItemProvider msgProvider;
    private CollectLifeServiceItemProvider lifeServiceProvider;
    private CollectSellItemProvider sellProvider;

    public final static int TYPE_LIFESERVICE = 200; //数据类型 生活信息
    public final static int TYPE_MSG = 300;   //数据类型 供求信息
    public final static int TYPE_NEWS = 400; //数据类型 村内新闻
    public final static int TYPE_ZHAOPIN = 102; //数据类型 招聘

    public RvCollectGoodsAdapter(List<IndexItemResponse> data) {
        super(data);
        registerItemProvider();
    }

    /**
     * Rules run in order: sell list, message list, "11" prefix, then the two exact codes. For
     * "1103" both lists miss and the prefix matches, giving TYPE_LIFESERVICE; "0605" gives
     * TYPE_MSG, and an unmatched code gives 0. A null typeCode passes both contains checks and
     * then throws at startsWith.
     */
    @Override
    protected int getItemType(List<? extends IndexItemResponse> list, int position) {
        if (sellTypeList.contains(list.get(position).typeCode)) {
            return TYPE_SELL;
        }
        if (msgTypeList.contains(list.get(position).typeCode)) {
            return TYPE_MSG;
        }
        if (list.get(position).typeCode.startsWith("11")) {
            return TYPE_LIFESERVICE;
        }
        // Moving it up changes nothing, since "0102" is in neither list and does not start with
        // "11".
        if (zhaopinType.equals(list.get(position).typeCode)) {
            return TYPE_ZHAOPIN;
        }
        if (newsType.equals(list.get(position).typeCode)) {
            return TYPE_NEWS;
        }
        return 0;
    }

    /**
     * 注册条目provider
     */
    public void registerItemProvider() {
        // These three are kept in fields so setEditable can reach them. The zhaopin and news
        // providers are not kept, so their rows ignore edit mode.
        msgProvider = new CollectMsgItemProvider();
        lifeServiceProvider = new CollectLifeServiceItemProvider();
        sellProvider = new CollectSellItemProvider();
        addItemProvider(msgProvider);
        addItemProvider(lifeServiceProvider);
        addItemProvider(sellProvider);
        addItemProvider(new IndexZhaoPinItemProvider());
        addItemProvider(new CollectNewsItemProvider());

    }

    //设置列表模式
    public void setEditable(boolean isEdit) {
        // This needs the providers created by registerItemProvider, which the constructor runs
        // first. The flag only takes effect when rows rebind, and notifyDataSetChanged forces that
        // for the whole list.
        msgProvider.setEditable(isEdit);
        lifeServiceProvider.setEditable(isEdit);
        sellProvider.setEditable(isEdit);

        notifyDataSetChanged();
    }
}
