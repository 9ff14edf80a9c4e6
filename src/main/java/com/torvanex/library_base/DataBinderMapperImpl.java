/*
 * Serves as the data binding mapper for a module with no generated layout bindings. It hands
 * lookups on to two dependency mappers, names binding id 0 as "_all", and returns null from both
 * getDataBinder overloads.
 */
package com.torvanex.library_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lists layout ids whose root view must carry a tag. It is empty, so get returns its default of
   * 0 for every id and the tag checks below never throw.
   */
  private static final SparseIntArray requiredTagIds;

  static {
    requiredTagIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime also asks these dependency mappers, so layouts owned by those
    // libraries are resolved there rather than here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpBrId = BrIdHolder.brIdNames.get(id);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (requiredTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // no layouts have the provided id.
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, since layoutIds is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    if (requiredTagIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // no layouts have the provided id.
    return null;
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdHolder {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
