package com.torvanex.library_base.viewModel;

/**
 * 视图状态枚举
 */
public enum ViewStatus {
  /**
   * The base view models post these values through viewStatusLiveData.
   */
  LOADING,   //ui状态是加载中
  EMPTY,      //空视图;
  SHOW_CONTENT,    //正常视图状态;
  NO_MORE_DATA,    //下一页没有更多数据;
  REFRESH_ERROR,    //刷新错误;
  LOAD_MORE_FAILED,    //页面加载更多错误
  NETWORK_ERROR,   //网络链接异常
  CONTENT_LOSE,//内容丢失
  CONTENT_EXAMINE,//内容审核中
  SEARCH_NO_DATA // 搜索状态 为空
}
