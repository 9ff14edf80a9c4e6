/*
 * Turns each topic bean into a TextView for a FlowLayout, with its labelsText wrapped in '#' on
 * both sides, so "travel" shows as #travel#.
 */
package com.torvanex.module_localp.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.widget.flowlayout.FlowLayout;
import com.torvanex.library_common.widget.flowlayout.TagAdapter;
import com.torvanex.module_localp.R;

import java.util.List;

public class LocalpTopicAdapter extends TagAdapter<LocalpPublishTopicBean> {

  private Context context;

  public LocalpTopicAdapter(Context context, List<LocalpPublishTopicBean> datas) {
    super(datas);
    this.context = context;
  }

  @Override
  public View getView(FlowLayout parent, int position, LocalpPublishTopicBean s) {
    // Inflated with no parent and attachToRoot false, so the FlowLayout attaches the returned view
    // itself. The layout's root must be a TextView or the cast fails.
    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.localp_item_localp_topic_view, null, false);
    tv.setText("#" + s.labelsText + "#");
    return tv;
  }
}
