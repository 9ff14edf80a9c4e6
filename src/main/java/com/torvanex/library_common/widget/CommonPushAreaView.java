/*
 * Shows the area a post will be published to and remembers the region code chosen for it. When
 * inflated, the text shows the district of the cached publish location, if there is one.
 * setAreaText replaces that text with the name AddressRepository gives for an adcode and stores
 * the code. getPublishRegion returns the stored code, or LocationCache.getRequestAdCode() until
 * one has been set.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.R;
import com.torvanex.library_common.data.AddressRepository;

public class CommonPushAreaView extends RelativeLayout {
    /*发布帖子默认区域*/
    private TextView areaTextView;
    private Context context;
    private String publishRegion;

    public CommonPushAreaView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_view_publish_area_text, this, true);
        areaTextView = (TextView) findViewById(R.id.tv_common_area);
        // With no cached publish location, the text from the layout stays as it is.
        if (LocationCache.getPublishLocation() != null) {
            areaTextView.setText(LocationCache.getPublishLocation().district);
        }
    }

    public String getPublishRegion() {
        // Before any setAreaText call with a non-empty code, the cached request adcode is returned
        // instead.
        if (!TextUtils.isEmpty(publishRegion)) {
            return publishRegion;
        }
        return LocationCache.getRequestAdCode();
    }

    public void setAreaText(String adcode) {
        // A null or empty adcode is ignored, so both the shown name and the stored code keep their
        // earlier values.
        if (!TextUtils.isEmpty(adcode)) {
            publishRegion = adcode;
            areaTextView.setText(AddressRepository.getRegionName(adcode));
        }
    }

    public CommonPushAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CommonPushAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}
