/*
 * Maps this module's layout resource ids to their binding classes and back. getDataBinder looks up
 * a layout id in layoutIndexes to get a slot from 1 to 24. It checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the
 * other way, from tag string to layout id, through LayoutIdHolder. convertBrIdToString names
 * variable ids from BrNameHolder, and collectDependencies returns four library mappers. The tables
 * share no runtime state but must stay in step: each layout needs a slot, a switch case with that
 * number, and a tag entry.
 */
package com.torvanex.module_pack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.databinding.PackActivityAutoRefreshBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityHandleRefreshBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityMainBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityOrderRecordListBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityPurchasedMainBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityPurchasedUseAllBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityPushSuccessBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityRecruitAutoRefreshBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityRecruitPublishSuccessBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityRecruitPublishSuccessClBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityShopListBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityTopCardBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityUsePurchasedBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityUseRecordListBindingImpl;
import com.torvanex.module_pack.databinding.PackActivityUseSurgentBindingImpl;
import com.torvanex.module_pack.databinding.PackFragmentPurchasedChildBindingImpl;
import com.torvanex.module_pack.databinding.PackFragmentRecruitSuperUrgentBindingImpl;
import com.torvanex.module_pack.databinding.PackFragmentRecruitUrgentBindingImpl;
import com.torvanex.module_pack.databinding.PackItemMyOrderBindingImpl;
import com.torvanex.module_pack.databinding.PackItemPurchasedBindingImpl;
import com.torvanex.module_pack.databinding.PackItemPurchasedUseAllBindingImpl;
import com.torvanex.module_pack.databinding.PackItemShopListBindingImpl;
import com.torvanex.module_pack.databinding.PackItemUseListBindingImpl;
import com.torvanex.module_pack.databinding.PackItemUseRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a dense slot number used by the switch in getDataBinder; 24 is only the
   * initial capacity, and SparseIntArray grows if more layouts are added.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(24);

  static {
    // Slots start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is reserved to
    // mean the layout does not belong to this module.
    layoutIndexes.put(R.layout.pack_activity_auto_refresh, 1);
    layoutIndexes.put(R.layout.pack_activity_handle_refresh, 2);
    layoutIndexes.put(R.layout.pack_activity_main, 3);
    layoutIndexes.put(R.layout.pack_activity_order_record_list, 4);
    layoutIndexes.put(R.layout.pack_activity_purchased_main, 5);
    layoutIndexes.put(R.layout.pack_activity_purchased_use_all, 6);
    layoutIndexes.put(R.layout.pack_activity_push_success, 7);
    layoutIndexes.put(R.layout.pack_activity_recruit_auto_refresh, 8);
    layoutIndexes.put(R.layout.pack_activity_recruit_publish_success, 9);
    layoutIndexes.put(R.layout.pack_activity_recruit_publish_success_cl, 10);
    layoutIndexes.put(R.layout.pack_activity_shop_list, 11);
    layoutIndexes.put(R.layout.pack_activity_top_card, 12);
    layoutIndexes.put(R.layout.pack_activity_use_purchased, 13);
    layoutIndexes.put(R.layout.pack_activity_use_record_list, 14);
    layoutIndexes.put(R.layout.pack_activity_use_surgent, 15);
    layoutIndexes.put(R.layout.pack_fragment_purchased_child, 16);
    layoutIndexes.put(R.layout.pack_fragment_recruit_super_urgent, 17);
    layoutIndexes.put(R.layout.pack_fragment_recruit_urgent, 18);
    layoutIndexes.put(R.layout.pack_item_my_order, 19);
    layoutIndexes.put(R.layout.pack_item_purchased, 20);
    layoutIndexes.put(R.layout.pack_item_purchased_use_all, 21);
    layoutIndexes.put(R.layout.pack_item_shop_list, 22);
    layoutIndexes.put(R.layout.pack_item_use_list, 23);
    layoutIndexes.put(R.layout.pack_item_use_record, 24);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pack_item_shop_list yields 22, which selects the
    // PackItemShopListBindingImpl case below; a layout id from another module yields 0 and falls
    // through to the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Only layouts this module knows reach this check, so a view without a tag from a known
      // layout is treated as an error rather than passed over.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single expected string for its slot. A wrong or
      // mismatched tag throws IllegalArgumentException with the received value in the message, so
      // a slot number and tag that drift apart fail loudly.
      switch(localizedLayoutId) {
        case  1: {
          // The constant goes on the left of equals, so any tag object, including a non-String
          // one, is compared without risk of a null dereference.
          if ("layout/pack_activity_auto_refresh_0".equals(tag)) {
            return new PackActivityAutoRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_auto_refresh is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/pack_activity_handle_refresh_0".equals(tag)) {
            return new PackActivityHandleRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_handle_refresh is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/pack_activity_main_0".equals(tag)) {
            return new PackActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/pack_activity_order_record_list_0".equals(tag)) {
            return new PackActivityOrderRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_order_record_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/pack_activity_purchased_main_0".equals(tag)) {
            return new PackActivityPurchasedMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_purchased_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/pack_activity_purchased_use_all_0".equals(tag)) {
            return new PackActivityPurchasedUseAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_purchased_use_all is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/pack_activity_push_success_0".equals(tag)) {
            return new PackActivityPushSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_push_success is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/pack_activity_recruit_auto_refresh_0".equals(tag)) {
            return new PackActivityRecruitAutoRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_recruit_auto_refresh is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/pack_activity_recruit_publish_success_0".equals(tag)) {
            return new PackActivityRecruitPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_recruit_publish_success is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/pack_activity_recruit_publish_success_cl_0".equals(tag)) {
            return new PackActivityRecruitPublishSuccessClBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_recruit_publish_success_cl is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/pack_activity_shop_list_0".equals(tag)) {
            return new PackActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_shop_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/pack_activity_top_card_0".equals(tag)) {
            return new PackActivityTopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_top_card is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/pack_activity_use_purchased_0".equals(tag)) {
            return new PackActivityUsePurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_use_purchased is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/pack_activity_use_record_list_0".equals(tag)) {
            return new PackActivityUseRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_use_record_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/pack_activity_use_surgent_0".equals(tag)) {
            return new PackActivityUseSurgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_activity_use_surgent is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/pack_fragment_purchased_child_0".equals(tag)) {
            return new PackFragmentPurchasedChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_fragment_purchased_child is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/pack_fragment_recruit_super_urgent_0".equals(tag)) {
            return new PackFragmentRecruitSuperUrgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_fragment_recruit_super_urgent is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/pack_fragment_recruit_urgent_0".equals(tag)) {
            return new PackFragmentRecruitUrgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_fragment_recruit_urgent is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/pack_item_my_order_0".equals(tag)) {
            return new PackItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_my_order is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/pack_item_purchased_0".equals(tag)) {
            return new PackItemPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_purchased is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/pack_item_purchased_use_all_0".equals(tag)) {
            return new PackItemPurchasedUseAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_purchased_use_all is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/pack_item_shop_list_0".equals(tag)) {
            return new PackItemShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_shop_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/pack_item_use_list_0".equals(tag)) {
            return new PackItemUseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_use_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/pack_item_use_record_0".equals(tag)) {
            return new PackItemUseRecordBindingImpl(component, view);
          }
          // Last slot; a new layout added to layoutIndexes needs a matching case here, or its slot
          // falls out of the switch and the method returns null.
          throw new IllegalArgumentException("The tag for pack_item_use_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from layoutIndexes, letting the caller try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this module knows. When it is
      // present the method still returns null, because no case here builds a binding from several
      // root views.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, so callers test one sentinel.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pack_item_shop_list_0" returns R.layout.pack_item_shop_list, which
    // layoutIndexes maps to slot 22. The null check then unboxes safely, turning a missing key
    // into 0.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 23, so callers get null rather than an
    // exception for an unknown variable id.
    return BrNameHolder.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the androidx base adapters and three other libraries, so bindings for
    // layouts they own can be resolved alongside this module's. The capacity of 4 matches the four
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvanex.library_base.DataBinderMapperImpl());
    result.add(new com.torvanex.library_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder idiom delays filling brNames until convertBrIdToString first touches this nested
   * class, since Java runs a class's static initializer only on first use.
   */
  private static class BrNameHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(24);

    static {
      // Id 0 names the catch-all entry; the other ids are assigned in alphabetical order of the
      // variable names.
      brNames.put(0, "_all");
      brNames.put(1, "PackShopListItemData");
      brNames.put(2, "authCode");
      brNames.put(3, "autoRefreshData");
      brNames.put(4, "handleRefreshData");
      brNames.put(5, "indexCarData");
      brNames.put(6, "indexGoodsData");
      brNames.put(7, "indexLifeData");
      brNames.put(8, "indexTransferData");
      brNames.put(9, "isEnable");
      brNames.put(10, "itemData");
      brNames.put(11, "myOrderData");
      brNames.put(12, "nicName");
      brNames.put(13, "packPurchasedListData");
      brNames.put(14, "packShopListData");
      brNames.put(15, "packShopViewModel");
      brNames.put(16, "purchasedItemData");
      brNames.put(17, "pushSuccessData");
      brNames.put(18, "selectCityData");
      brNames.put(19, "telephone");
      brNames.put(20, "topCardData");
      brNames.put(21, "useData");
      brNames.put(22, "useListItemData");
      brNames.put(23, "useSuperUrgentVM");
    }
  }

  /**
   * Also filled lazily, on the first call to getLayoutId. Its keys are the same tag strings
   * getDataBinder compares against, so an edit to one must be copied to the other.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(24);

    static {
      // Every key ends in "_0", the same suffix getDataBinder expects for the one tag per layout
      // that it checks.
      layoutIds.put("layout/pack_activity_auto_refresh_0", R.layout.pack_activity_auto_refresh);
      layoutIds.put("layout/pack_activity_handle_refresh_0", R.layout.pack_activity_handle_refresh);
      layoutIds.put("layout/pack_activity_main_0", R.layout.pack_activity_main);
      layoutIds.put("layout/pack_activity_order_record_list_0", R.layout.pack_activity_order_record_list);
      layoutIds.put("layout/pack_activity_purchased_main_0", R.layout.pack_activity_purchased_main);
      layoutIds.put("layout/pack_activity_purchased_use_all_0", R.layout.pack_activity_purchased_use_all);
      layoutIds.put("layout/pack_activity_push_success_0", R.layout.pack_activity_push_success);
      layoutIds.put("layout/pack_activity_recruit_auto_refresh_0", R.layout.pack_activity_recruit_auto_refresh);
      layoutIds.put("layout/pack_activity_recruit_publish_success_0", R.layout.pack_activity_recruit_publish_success);
      layoutIds.put("layout/pack_activity_recruit_publish_success_cl_0", R.layout.pack_activity_recruit_publish_success_cl);
      layoutIds.put("layout/pack_activity_shop_list_0", R.layout.pack_activity_shop_list);
      layoutIds.put("layout/pack_activity_top_card_0", R.layout.pack_activity_top_card);
      layoutIds.put("layout/pack_activity_use_purchased_0", R.layout.pack_activity_use_purchased);
      layoutIds.put("layout/pack_activity_use_record_list_0", R.layout.pack_activity_use_record_list);
      layoutIds.put("layout/pack_activity_use_surgent_0", R.layout.pack_activity_use_surgent);
      layoutIds.put("layout/pack_fragment_purchased_child_0", R.layout.pack_fragment_purchased_child);
      layoutIds.put("layout/pack_fragment_recruit_super_urgent_0", R.layout.pack_fragment_recruit_super_urgent);
      layoutIds.put("layout/pack_fragment_recruit_urgent_0", R.layout.pack_fragment_recruit_urgent);
      layoutIds.put("layout/pack_item_my_order_0", R.layout.pack_item_my_order);
      layoutIds.put("layout/pack_item_purchased_0", R.layout.pack_item_purchased);
      layoutIds.put("layout/pack_item_purchased_use_all_0", R.layout.pack_item_purchased_use_all);
      layoutIds.put("layout/pack_item_shop_list_0", R.layout.pack_item_shop_list);
      layoutIds.put("layout/pack_item_use_list_0", R.layout.pack_item_use_list);
      layoutIds.put("layout/pack_item_use_record_0", R.layout.pack_item_use_record);
    }
  }
}
