/*
 * Compound view with the same layout and attributes as PublishHouseConfigTagGridView, but its grid
 * uses HouseTagLimitAdapter, so at most four tags can be picked by tapping. Rows come in through
 * setDatas and a saved selection through setEditDatas. getYxTag returns the chosen display texts
 * joined by commas.
 */
package com.torvanex.library_common.widget.taggridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布房源页面标签，使用GridView实现有限制的标签添加
 */
public class  PublishHouseTagGridView extends LinearLayout {
    private InnerGridView gridView;

    private Context context;
    private TextView titleView;
    private TextView starView;
    private TextView tipsView;

    private HouseTagLimitAdapter adapter;
    private List<String> tags=new ArrayList<>();

    public PublishHouseTagGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.common_house_view_publish_tag_grid_view, this, true);
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.PublishHouseTagGridView));
    }

    /**
     * 提取布局资源内的属性
     */
    private void applyAttributes(TypedArray array) {
        gridView = findViewById(R.id.rv_tag_grid_view);
        // These lookups must come first, because setTagTitle and the other setters called below
        // write directly to these fields.
        titleView = findViewById(R.id.tv_tag_title);
        starView = findViewById(R.id.tv_tag_star);
        tipsView = findViewById(R.id.tv_tag_tips);

        String tipsText = array.getString(R.styleable.PublishHouseTagGridView_tips_text);
        String titleText = array.getString(R.styleable.PublishHouseTagGridView_title_text);
        boolean starvisible = array.getBoolean(R.styleable.PublishHouseTagGridView_star_visible, false);
        boolean tipsvisible = array.getBoolean(R.styleable.PublishHouseTagGridView_tips_visible, false);
        array.recycle();
        setTagTitle(titleText);
        setTagTips(tipsText);
        setTagStarVisible(starvisible);
        setTagTipsVisible(tipsvisible);

        // tags stays empty here; setDatas supplies the rows afterwards.
        adapter=new HouseTagLimitAdapter(context,tags);
        gridView.setAdapter(adapter);
    }


    public String getYxTag(){
        // Joins dictText values, so "Near metro" and "South" give "Near metro,South". A text
        // containing a comma comes back as two tags after setEditDatas splits it.
        return TextUtils.join(",", adapter.getSelectedTags());
    }

    /**
     * 设置标签数据
     */
    public void setDatas(List<HouseDictBean> beans){
        adapter.replaceData(beans);

    }

    public void setEditDatas(String lables){
        // Either order with setDatas works, since each call ends in a redraw and cells look up
        // their text in the selection when drawn.
        adapter.restoreSelected(lables);
    }

    public void setTagStarVisible(boolean flag) {
        starView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }


    public void setTagTips(String tipsText) {
        tipsView.setText(tipsText);
    }

    public void setTagTipsVisible(boolean flag) {
        tipsView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setTagTitle(String title) {
        titleView.setText(title);
    }

}
