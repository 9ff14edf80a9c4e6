package com.torvanex.library_common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Subclasses must return the added View itself from instantiateItem, because destroyItem casts the
 * page object to View and isViewFromObject compares by identity.
 */
public abstract class DefaultPagerAdapter<T> extends PagerAdapter {
    public List<T> dataList;

    public DefaultPagerAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * 删除一个页卡(用于ViewPager适配器)
     *
     * @param container ViewGroup容器
     * @param position  索引
     * @param object    页卡
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //删除一个页卡
        container.removeView((View) object);
    }

    /**
     * 获取当前窗体界面数
     *
     * @return 数量
     */
    @Override
    public int getCount() {
        // dataList must be set before the pager asks for a count, or this throws.
        return dataList.size();
    }

    /**
     * 判断是否由对象生成界面
     *
     * @param view   视图View，当前项
     * @param object 对象，当前项
     * @return 是否由对象生成
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        //判断是否由对象生成界面
        return view == object;
    }
}
