package com.torvanex.library_common.widget.typeview;

/**
 * 这是一个点击回调接口
 */
public interface GridItemClickListener<DATA> {
    /**
     * 点击事件
     *
     * @param position 点击索引
     * @param data     绑定的实体类
     */
    void onItemClick(int position, DATA data);
}
