/*
 * Wraps a grid of selectable tags and a caption. Options arrive as DictBean items through
 * setDatas, and previously chosen tags are restored through setEditDatas. getYxTag returns the
 * adapter's current selection as one comma-joined string.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.ui.adapter.GvFabuTagGvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述： 发布信息里标签选择的GridView</p>
 */
public class PublishTagGridView<T> extends LinearLayout {
    private Context context;

    private InnerGridView tagGridView;
    private TextView tagTextView;

    private GvFabuTagGvAdapter tagAdapter;

    /**
     * Handed to the adapter at construction, and this class never reads it afterwards.
     */
    private List<String> selectedTags = new ArrayList<>();


    public PublishTagGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_publish_tag_gridview, this, true);
        initViews();
    }

    private void initViews() {
        // A screen's layout may give this view the grid's own id, so the grid is looked up in the inflated content.
        tagGridView = (InnerGridView) getChildAt(0).findViewById(R.id.tag_gridview);
        tagTextView = this.findViewById(R.id.tag_text);

        // The adapter is created once and reused, and every later data call goes through it.
        tagAdapter = new GvFabuTagGvAdapter(context, selectedTags);
        tagGridView.setAdapter(tagAdapter);
    }

    public String getYxTag() {
        // Joins the adapter's selection with commas. For example, "a" and "b" become "a,b", and an
        // empty selection gives "".
        return TextUtils.join(",", tagAdapter.getYxTag());
    }

    public void setDatas(List<DictBean> fyxxDict) {
        // Replaces the options shown in the grid.
        tagAdapter.updata(fyxxDict);
    }

    /**
     * 为编辑做的显示标签
     *
     * @param selecedDatas
     */
    public void setEditDatas(String selecedDatas) {
        // Passes the stored selection string to the adapter so saved tags appear selected when
        // editing.
        tagAdapter.updataEditDatas(selecedDatas);
    }

    /**
     * 用来显示标签描述文字
     *
     * @param tagText
     */
    public void setTagText(String tagText) {
        this.tagTextView.setText(tagText);
    }

}
