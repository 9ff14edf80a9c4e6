/*
 * Same success and failure callbacks, typed to MvvmBaseListModel, which passes exactly one
 * PagingResult on every call.
 */
package com.torvanex.library_base.model;

public interface IBaseModelNewListener<T> {
    /**
     * pagingResults为列表加载的分页信息
     */
    void onLoadFinish(MvvmBaseListModel viewModel, T obj, PagingResult... pagingResults);

    void onLoadFail(MvvmBaseListModel viewModel, int errorCode, String msg, PagingResult... pagingResults);
}
