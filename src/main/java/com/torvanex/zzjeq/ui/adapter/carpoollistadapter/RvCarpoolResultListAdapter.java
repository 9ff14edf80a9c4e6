/*
 * Chooses a row layout for each IndexItemResponse in the carpool results from its typeCode, and
 * binds it through one of two registered providers, CarpoolChezhuItemProvider or
 * CarpoolChengkeItemProvider, whose getItemViewType values match the TYPE_ constants returned
 * here.
 */
package com.torvanex.zzjeq.ui.adapter.carpoollistadapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.ui.adapter.carpoollistadapter.provider.CarpoolChengkeItemProvider;
import com.torvanex.zzjeq.ui.adapter.carpoollistadapter.provider.CarpoolChezhuItemProvider;

import java.util.List;

/**
 * 多布局
 */
public class RvCarpoolResultListAdapter extends BaseProviderMultiAdapter<IndexItemResponse> implements LoadMoreModule {
    public final static int TYPE_CHEZHU = 100;//数据类型 车主
    public final static int TYPE_CHENGKE = 200; //数据类型  乘客


    /**
     * getItemType reads these on every call, so reassigning these public fields changes how rows
     * are classified from the next bind.
     */
    public String chengke = "0302";
    public String chezhu =  "0301";

    public RvCarpoolResultListAdapter(List<IndexItemResponse> data) {
        super(data);
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends IndexItemResponse> list, int position) {
        // The code constant is the receiver, so a null typeCode does not throw; like any code
        // other than "0301" or "0302", it falls through to 0.
        if (chezhu.equals(list.get(position).typeCode)) {
            return TYPE_CHEZHU;
        }
        if (chengke.equals(list.get(position).typeCode)) {
            return TYPE_CHENGKE;
        }
         return 0;
    }

    /**
     * 注册条目provider
     */
    public void registerItemProvider() {
        addItemProvider(new CarpoolChezhuItemProvider());
        addItemProvider(new CarpoolChengkeItemProvider());
    }
}
