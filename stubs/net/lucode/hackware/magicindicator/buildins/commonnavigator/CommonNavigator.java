// Stand-in for MagicIndicator's CommonNavigator (not served on Maven Central): a row of tab
// titles with an indicator over them, built from its adapter, that scrolls sideways unless set
// to adjust mode (titles share the width).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    /**
     * The adapter is read only when build runs. This stub's adapter has no data-set observer, so
     * the rebuild that the library's notifyDataSetChanged triggers never happens here.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Called by MagicIndicator.setNavigator. */
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positions.clear();
        Context context = getContext();
        int count = adapter == null ? 0 : adapter.getCount();
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int n = 0; n < count; n++) {
            IPagerTitleView title = adapter.getTitleView(context, n);
            titles.add(title);
            if (title instanceof View) {
                titleContainer.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, MATCH, 1f)
                        : new LinearLayout.LayoutParams(WRAP, MATCH));
            }
        }
        FrameLayout content = new FrameLayout(context);
        content.addView(titleContainer, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        }
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(content, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
        showSelected();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (IPagerTitleView title : titles) {
            PositionData data = new PositionData();
            if (title instanceof View) {
                View view = (View) title;
                data.left = view.getLeft();
                data.right = view.getRight();
                data.contentLeft = data.left;
                data.contentRight = data.right;
                // Here the text width is measured for TextView titles and centred. The library
                // instead asks titles that implement IMeasurablePagerTitleView for their content
                // edges. Other titles keep their full edges.
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    int textWidth = (int) text.getPaint().measureText(String.valueOf(text.getText()));
                    if (textWidth < view.getWidth()) {
                        data.contentLeft = data.centerX() - textWidth / 2;
                        data.contentRight = data.contentLeft + textWidth;
                    }
                }
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageSelected(currentIndex);
        }
        scrollToCurrent();
    }

    /**
     * Always centres the current title, and only on selection or layout; the library's scroll
     * pivot setting and its scrolling that follows the finger are absent.
     */
    private void scrollToCurrent() {
        if (scrollView != null && currentIndex >= 0 && currentIndex < positions.size()) {
            int target = positions.get(currentIndex).centerX() - getWidth() / 2;
            scrollView.smoothScrollTo(Math.max(target, 0), 0);
        }
    }

    /** Titles show the current page as entered and every other page as left. */
    private void showSelected() {
        int total = titles.size();
        for (int n = 0; n < total; n++) {
            IPagerTitleView title = titles.get(n);
            if (n == currentIndex) {
                title.a(n, total);
                title.b(n, total, 1f, true);
            } else {
                title.c(n, total);
                title.d(n, total, 1f, true);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = titles.size();
        if (positionOffset == 0f || position + 1 >= total) {
            return;
        }
        for (int n = 0; n < total; n++) {
            IPagerTitleView title = titles.get(n);
            if (n == position) {
                // leftToRight is always true here, whichever way the pager moves, unlike the
                // library, which passes the scroll direction.
                title.d(n, total, positionOffset, true);
            } else if (n == position + 1) {
                title.b(n, total, positionOffset, true);
            } else {
                title.d(n, total, 1f, true);
            }
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        showSelected();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToCurrent();
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
