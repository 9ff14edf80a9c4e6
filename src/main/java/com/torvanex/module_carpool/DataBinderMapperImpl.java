/*
 * The data-binding mapper for this module, which turns a layout resource id and a root view's tag
 * into the matching generated binding class. The static layoutIds table maps each of the 13 layout
 * resource ids to a local constant from 1 to 13. getDataBinder switches on that constant and
 * requires the root tag to equal "layout/<name>_0" before it builds the binding. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * maps binding variable ids to names through BrIdHolder. collectDependencies returns the mappers
 * of the libraries and modules this one builds on, so layouts it does not own can be resolved by
 * them.
 */
package com.torvanex.module_carpool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.databinding.CarpoolActivityCarDetailBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityCarManagerBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityContactRecordBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityDriverPushBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityListBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityPassengerPushBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityPeopleDetailBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivityRouteManagerBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolActivitySelectCityBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolFragmentIndexBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolFragmentMineBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolFragmentRouteManagerListBindingImpl;
import com.torvanex.module_carpool.databinding.CarpoolItemIndexListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * lookup result of 0 therefore means the layout does not belong to this module, and
   * getDataBinder tests for "> 0".
   */
  private static final int LAYOUT_CARPOOLACTIVITYCARDETAIL = 1;

  private static final int LAYOUT_CARPOOLACTIVITYCARMANAGER = 2;

  private static final int LAYOUT_CARPOOLACTIVITYCONTACTRECORD = 3;

  private static final int LAYOUT_CARPOOLACTIVITYDRIVERPUSH = 4;

  private static final int LAYOUT_CARPOOLACTIVITYLIST = 5;

  private static final int LAYOUT_CARPOOLACTIVITYPASSENGERPUSH = 6;

  private static final int LAYOUT_CARPOOLACTIVITYPEOPLEDETAIL = 7;

  private static final int LAYOUT_CARPOOLACTIVITYROUTEMANAGER = 8;

  private static final int LAYOUT_CARPOOLACTIVITYSELECTCITY = 9;

  private static final int LAYOUT_CARPOOLFRAGMENTINDEX = 10;

  private static final int LAYOUT_CARPOOLFRAGMENTMINE = 11;

  private static final int LAYOUT_CARPOOLFRAGMENTROUTEMANAGERLIST = 12;

  private static final int LAYOUT_CARPOOLITEMINDEXLIST = 13;

  /**
   * Keyed by R.layout resource id with the local constant as value; the capacity of 13 equals the
   * number of entries added below. Adding a layout needs a new constant, an entry here, a switch
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.sKeys.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call.
    layoutIds.put(R.layout.carpool_activity_car_detail, LAYOUT_CARPOOLACTIVITYCARDETAIL);
    layoutIds.put(R.layout.carpool_activity_car_manager, LAYOUT_CARPOOLACTIVITYCARMANAGER);
    layoutIds.put(R.layout.carpool_activity_contact_record, LAYOUT_CARPOOLACTIVITYCONTACTRECORD);
    layoutIds.put(R.layout.carpool_activity_driver_push, LAYOUT_CARPOOLACTIVITYDRIVERPUSH);
    layoutIds.put(R.layout.carpool_activity_list, LAYOUT_CARPOOLACTIVITYLIST);
    layoutIds.put(R.layout.carpool_activity_passenger_push, LAYOUT_CARPOOLACTIVITYPASSENGERPUSH);
    layoutIds.put(R.layout.carpool_activity_people_detail, LAYOUT_CARPOOLACTIVITYPEOPLEDETAIL);
    layoutIds.put(R.layout.carpool_activity_route_manager, LAYOUT_CARPOOLACTIVITYROUTEMANAGER);
    layoutIds.put(R.layout.carpool_activity_select_city, LAYOUT_CARPOOLACTIVITYSELECTCITY);
    layoutIds.put(R.layout.carpool_fragment_index, LAYOUT_CARPOOLFRAGMENTINDEX);
    layoutIds.put(R.layout.carpool_fragment_mine, LAYOUT_CARPOOLFRAGMENTMINE);
    layoutIds.put(R.layout.carpool_fragment_route_manager_list, LAYOUT_CARPOOLFRAGMENTROUTEMANAGERLIST);
    layoutIds.put(R.layout.carpool_item_index_list, LAYOUT_CARPOOLITEMINDEXLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added: the framework base adapters, the
    // adapter library, and four project libraries or modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvanex.library_base.DataBinderMapperImpl());
    result.add(new com.torvanex.library_common.DataBinderMapperImpl());
    result.add(new com.torvanex.library_im.DataBinderMapperImpl());
    result.add(new com.torvanex.module_pack.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not registered, so unknown ids give null
    // instead of throwing.
    return BrIdHolder.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout owned by a dependency is not in layoutIds, so the result is 0, the whole
    // block is skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the layout type, so any registered layout whose root view has no
      // tag fails here with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARPOOLACTIVITYCARDETAIL: {
          // Only the "_0" tag is accepted. A root tagged for another layout or variant makes the
          // method throw IllegalArgumentException naming the expected layout and the tag it
          // received, instead of building the wrong binding.
          if ("layout/carpool_activity_car_detail_0".equals(tag)) {
            return new CarpoolActivityCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_car_detail is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern: one exact tag string, one binding class,
        // and an exception for any other tag.
        case  LAYOUT_CARPOOLACTIVITYCARMANAGER: {
          if ("layout/carpool_activity_car_manager_0".equals(tag)) {
            return new CarpoolActivityCarManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_car_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYCONTACTRECORD: {
          if ("layout/carpool_activity_contact_record_0".equals(tag)) {
            return new CarpoolActivityContactRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_contact_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYDRIVERPUSH: {
          if ("layout/carpool_activity_driver_push_0".equals(tag)) {
            return new CarpoolActivityDriverPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_driver_push is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYLIST: {
          if ("layout/carpool_activity_list_0".equals(tag)) {
            return new CarpoolActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYPASSENGERPUSH: {
          if ("layout/carpool_activity_passenger_push_0".equals(tag)) {
            return new CarpoolActivityPassengerPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_passenger_push is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYPEOPLEDETAIL: {
          if ("layout/carpool_activity_people_detail_0".equals(tag)) {
            return new CarpoolActivityPeopleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_people_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYROUTEMANAGER: {
          if ("layout/carpool_activity_route_manager_0".equals(tag)) {
            return new CarpoolActivityRouteManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_route_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLACTIVITYSELECTCITY: {
          if ("layout/carpool_activity_select_city_0".equals(tag)) {
            return new CarpoolActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLFRAGMENTINDEX: {
          if ("layout/carpool_fragment_index_0".equals(tag)) {
            return new CarpoolFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLFRAGMENTMINE: {
          if ("layout/carpool_fragment_mine_0".equals(tag)) {
            return new CarpoolFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPOOLFRAGMENTROUTEMANAGERLIST: {
          if ("layout/carpool_fragment_route_manager_list_0".equals(tag)) {
            return new CarpoolFragmentRouteManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_fragment_route_manager_list is invalid. Received: " + tag);
        }
        // The last of the 13 cases. The switch has no default because layoutIds only ever yields 1
        // to 13 or 0.
        case  LAYOUT_CARPOOLITEMINDEXLIST: {
          if ("layout/carpool_item_index_list_0".equals(tag)) {
            return new CarpoolItemIndexListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carpool_item_index_list is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts this mapper does not own, which lets other mappers handle them.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not found" value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids auto-unboxing a missing entry, which would throw NullPointerException;
    // an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a registered layout this only insists that the first view has a tag. No case builds a
    // binding, so every path through this method returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder, so the tag map is built when getLayoutId first touches it, following Java's
   * lazy class initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys must match the tag strings tested in getDataBinder exactly, or getLayoutId and
     * getDataBinder will disagree about which layouts exist.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/carpool_activity_car_detail_0", R.layout.carpool_activity_car_detail);
      sKeys.put("layout/carpool_activity_car_manager_0", R.layout.carpool_activity_car_manager);
      sKeys.put("layout/carpool_activity_contact_record_0", R.layout.carpool_activity_contact_record);
      sKeys.put("layout/carpool_activity_driver_push_0", R.layout.carpool_activity_driver_push);
      sKeys.put("layout/carpool_activity_list_0", R.layout.carpool_activity_list);
      sKeys.put("layout/carpool_activity_passenger_push_0", R.layout.carpool_activity_passenger_push);
      sKeys.put("layout/carpool_activity_people_detail_0", R.layout.carpool_activity_people_detail);
      sKeys.put("layout/carpool_activity_route_manager_0", R.layout.carpool_activity_route_manager);
      sKeys.put("layout/carpool_activity_select_city_0", R.layout.carpool_activity_select_city);
      sKeys.put("layout/carpool_fragment_index_0", R.layout.carpool_fragment_index);
      sKeys.put("layout/carpool_fragment_mine_0", R.layout.carpool_fragment_mine);
      sKeys.put("layout/carpool_fragment_route_manager_list_0", R.layout.carpool_fragment_route_manager_list);
      sKeys.put("layout/carpool_item_index_list_0", R.layout.carpool_item_index_list);
    }
  }
  private static class BrIdHolder {
    /**
     * Variable ids run from 0x0 to 0x21, which is 34 entries and matches the capacity. Id 0x0 is
     * the "_all" entry.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(34);
    static {
    brNames.put(0x1, "PackShopListItemData");
    brNames.put(0x0, "_all");
    brNames.put(0x2, "authCode");
    brNames.put(0x3, "autoRefreshData");
    brNames.put(0x4, "carManagerData");
    brNames.put(0x5, "carPoolselectCityData");
    brNames.put(0x6, "carpoolCarDetailData");
    brNames.put(0x7, "carpoolItemData");
    brNames.put(0x8, "carpoolMineData");
    brNames.put(0x9, "carpoolPeopleDetailData");
    brNames.put(0xa, "chatData");
    brNames.put(0xb, "driverPushData");
    brNames.put(0xc, "handleRefreshData");
    brNames.put(0xd, "indexCarData");
    brNames.put(0xe, "indexGoodsData");
    brNames.put(0xf, "indexLifeData");
    brNames.put(0x10, "indexTransferData");
    brNames.put(0x11, "isEnable");
    brNames.put(0x12, "itemData");
    brNames.put(0x13, "messageData");
    brNames.put(0x14, "myOrderData");
    brNames.put(0x15, "nicName");
    brNames.put(0x16, "packPurchasedListData");
    brNames.put(0x17, "packShopListData");
    brNames.put(0x18, "packShopViewModel");
    brNames.put(0x19, "passengerPushData");
    brNames.put(0x1a, "purchasedItemData");
    brNames.put(0x1b, "pushSuccessData");
    brNames.put(0x1c, "selectCityData");
    brNames.put(0x1d, "telephone");
    brNames.put(0x1e, "topCardData");
    brNames.put(0x1f, "useData");
    brNames.put(0x20, "useListItemData");
    brNames.put(0x21, "useSuperUrgentVM");
    }
  }
}
