// Stand-in for the mapper the data-binding build generates for BaseRecyclerViewAdapterHelper (not
// served): that library has no data-bound layouts, so it maps nothing.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
