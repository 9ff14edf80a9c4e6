/*
 * Multi-type feed adapter that picks a row provider from each item's typeCode. Inquiry posts
 * ("0501") and love posts ("0801") go to the two providers registered in the constructor. setIsMe
 * forwards the ownership flag to both providers and rebinds all rows so the change shows.
 */
package com.torvanex.zzjeq.ui.adapter.usercircleadapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.ui.adapter.usercircleadapter.provider.UserCircleInquireItemProvider;
import com.torvanex.zzjeq.ui.adapter.usercircleadapter.provider.UserCircleLoveItemProvider;

import java.util.List;

public class RvUserCircleListAdapter extends BaseProviderMultiAdapter<IndexItemResponse> implements LoadMoreModule {
    public static final int TYPE_INQUIRE = 100;
    public static final int TYPE_LOVE = 200;

    private UserCircleInquireItemProvider inquireItemProvider;
    private UserCircleLoveItemProvider  loveItemProvider;


    public RvUserCircleListAdapter(List<IndexItemResponse> data) {
        super(data);
        inquireItemProvider = new UserCircleInquireItemProvider();
        loveItemProvider = new UserCircleLoveItemProvider();
        addItemProvider(inquireItemProvider);
        addItemProvider(loveItemProvider);
    }

    @Override
    protected int getItemType(List<? extends IndexItemResponse> data, int position) {
        // "0501" maps to TYPE_INQUIRE and "0801" to TYPE_LOVE. Any other code, including null,
        // returns 0.
        if ("0501".equals(data.get(position).typeCode)){
            return TYPE_INQUIRE;
        }else if ("0801".equals(data.get(position).typeCode)){
            return TYPE_LOVE;
        }else {
            return 0;
        }
    }

    /**
     * Both providers get the same flag, and the full refresh applies it to rows that are already
     * bound.
     */
    public void setIsMe(boolean isMe){
        inquireItemProvider.setIsMe(isMe);
        loveItemProvider.setIsMe(isMe);
        notifyDataSetChanged();
    }

}
