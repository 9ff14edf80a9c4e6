/*
 * Paging state sent with each list load: whether it is the first page, whether it is empty,
 * whether it is a refresh, and whether another page is expected (hasNetPage).
 */
package com.torvanex.library_base.model;

/**
 * 列表加载的数据信息
 */

public class PagingResult {
    public boolean isFirstPage;
    public boolean isEmpty;
    public boolean isRefresh;
    public boolean hasNetPage;

    public PagingResult(boolean isFirstPage, boolean isEmpty, boolean isRefresh, boolean hasNetPage) {
        this.isFirstPage = isFirstPage;
        this.isEmpty = isEmpty;
        this.isRefresh = isRefresh;
        this.hasNetPage = hasNetPage;
    }
}
