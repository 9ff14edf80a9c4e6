/*
 * A three-column, single-choice grid that passes item clicks to a typed listener. The view
 * registers itself as its own AdapterView click handler and drops rapid repeat clicks through
 * ClickFilter. It looks the item up in its GridItemAdapter and hands the position and item to the
 * GridItemClickListener. setAdapter must be called before setList or any click, because both read
 * the stored adapter.
 */
package com.torvanex.library_common.widget.typeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.torvanex.library_base.util.ClickFilter;
import com.torvanex.library_base.util.DisplayUtils;

import java.util.List;

public class SingleGridView<DATA> extends GridView implements AdapterView.OnItemClickListener {

    private GridItemClickListener<DATA> itemClickListener;
    private GridItemAdapter<DATA> adapter;


    public SingleGridView(Context context) {
        this(context, null);
    }

    public SingleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setChoiceMode(CHOICE_MODE_SINGLE);
        // A transparent selector means no default press highlight is drawn over the items.
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setNumColumns(3);
        setBackgroundColor(Color.WHITE);
        setSmoothScrollbarEnabled(false);
        // 15dp, converted once to pixels, is used for both the cell spacing and the padding on all
        // four sides.
        int p = DisplayUtils.dipToPixels(context, 15);
        setVerticalSpacing(p);
        setHorizontalSpacing(p);
        setPadding(p, p, p, p);
        setOnItemClickListener(this);
    }

    public void setAdapter(GridItemAdapter<DATA> adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    /**
     * This overload takes a GridItemClickListener, so it does not replace the AdapterView listener
     * that init registers.
     */
    public void setOnItemClickListener(GridItemClickListener<DATA> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        DATA item = adapter.getItem(position);
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(position, item);
        }
    }

    public void setList(List<DATA> list, int selectedIndex) {
        this.adapter.setItems(list);
        // -1 means no preselection. In CHOICE_MODE_SINGLE, checking one index unchecks the
        // previously checked one.
        if (selectedIndex != -1) {
            setItemChecked(selectedIndex, true);
        }
    }
}
