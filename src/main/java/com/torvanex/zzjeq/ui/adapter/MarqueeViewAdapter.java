/*
 * Supplies the home-page news marquee. It inflates one text row per message and shows the message
 * title. A tap routes to the message's target and records a "c_home_news" tracking event. The
 * marquee widget calls onCreateView to build rows and onBindView to fill them.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.MarqueeResponse;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.XMarqueeViewAdapter;
import com.torvanex.zzjeq.widget.XMarqueeView;

import java.util.List;

/**
 * @description: 首页消息跑马灯适配器
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<MarqueeResponse> {

    private Context mContext;

    public MarqueeViewAdapter(Context context,List<MarqueeResponse> list) {
        super(list);
        mContext=context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with no parent, so the marquee view sets the row's layout params when it adds
        // the row.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marquee_view_layout, null);
    }

    @Override
    public void onBindView(View parent,View view, final int position) {
        TextView mTextView = view.findViewById(R.id.tv_content);
        mTextView.setText(mDatas.get(position).title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mDatas at tap time through the captured position; navigation runs before
                // the event is saved.
                RouterManager.getInstance().navigate(mDatas.get(position).targetUrlType,mDatas.get(position).targetUrl);
                BuriedPointBean buriedPointBean=new BuriedPointBean("c_home_news");
                BuriedPointManager.getInstance().savaBuriedPointEvent(buriedPointBean);
            }
        });
    }
}
