// Stand-in for the mapper the data-binding build generates for the databinding-adapters library (not
// served): that library has no layouts, so it maps nothing.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
