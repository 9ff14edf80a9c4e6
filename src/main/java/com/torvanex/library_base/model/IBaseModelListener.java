/*
 * Callback contract giving a model's loaded object, or a failure code and message, plus optional
 * paging details.
 */
package com.torvanex.library_base.model;

public interface IBaseModelListener<T> {
    void onLoadFinish(MvvmBaseModel viewModel, T obj, PagingResult... pagingResults);

    void onLoadFail(MvvmBaseModel viewModel, int errorCode, String msg, PagingResult... pagingResults);
}
