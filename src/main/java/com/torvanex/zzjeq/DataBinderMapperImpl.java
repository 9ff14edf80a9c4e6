/*
 * Resolves data-binding classes for this module's layouts and names its binding variable ids.
 * getDataBinder turns a resource layout id into a dense index from 1 to 21 through
 * layoutIdToIndex, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string back to the
 * resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup.
 * collectDependencies lists the mappers of the other modules this one sits beside. All tables are
 * static, filled once in static initializers, and only read afterwards.
 */
package com.torvanex.zzjeq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.zzjeq.databinding.ActivityJobCompanyOrdinaryDetailBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityJobCompanyVipDetailBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityJobFairIndexBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityJobVipOrderBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityJobVipPayBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityJobVipPaySuccessBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityJobsNewVipBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityUserCenterAutoSuccessBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityUserCenterCarAutoBindingImpl;
import com.torvanex.zzjeq.databinding.ActivityUserCenterPushManageMainBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentAppIndexBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentAppIndexSwipeRefreshBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentIndexHouseChildBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentJobCompanyOrdinaryDetaiJobListBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentJobCompanyOrdinaryDetailIntroductionBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentJobCompanyVipDetailIntroductionBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentUserCenterCarAutoBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentUserCenterIdAutoBindingImpl;
import com.torvanex.zzjeq.databinding.FragmentUserCenterPushManageChildBindingImpl;
import com.torvanex.zzjeq.databinding.ItemJobVipOrderBindingImpl;
import com.torvanex.zzjeq.databinding.ItemUserCenterPushManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table lives in static fields, so all instances of this mapper share the same data
 * and keep no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id this module owns to a switch index from 1 to 21; the capacity of 21
   * matches the number of put calls below. SparseIntArray.get returns 0 for an absent key, so
   * index numbering starts at 1 to keep 0 free as the "not ours" result.
   */
  private static final SparseIntArray layoutIdToIndex =
  new SparseIntArray(21);


  static {
    // Each index here must equal the case number in getDataBinder that builds the binding for the
    // same layout. Renumbering one side without the other would build the wrong binding class or
    // throw for a correct tag.
    layoutIdToIndex.put(R.layout.activity_job_company_ordinary_detail, 1);
    layoutIdToIndex.put(R.layout.activity_job_company_vip_detail, 2);
    layoutIdToIndex.put(R.layout.activity_job_fair_index, 3);
    layoutIdToIndex.put(R.layout.activity_job_vip_order, 4);
    layoutIdToIndex.put(R.layout.activity_job_vip_pay, 5);
    layoutIdToIndex.put(R.layout.activity_job_vip_pay_success, 6);
    layoutIdToIndex.put(R.layout.activity_jobs_new_vip, 7);
    layoutIdToIndex.put(R.layout.activity_user_center_auto_success, 8);
    layoutIdToIndex.put(R.layout.activity_user_center_car_auto, 9);
    layoutIdToIndex.put(R.layout.activity_user_center_push_manage_main, 10);
    layoutIdToIndex.put(R.layout.fragment_app_index, 11);
    layoutIdToIndex.put(R.layout.fragment_app_index_swipe_refresh, 12);
    layoutIdToIndex.put(R.layout.fragment_index_house_child, 13);
    layoutIdToIndex.put(R.layout.fragment_job_company_ordinary_detai_job_list, 14);
    layoutIdToIndex.put(R.layout.fragment_job_company_ordinary_detail_introduction, 15);
    layoutIdToIndex.put(R.layout.fragment_job_company_vip_detail_introduction, 16);
    layoutIdToIndex.put(R.layout.fragment_user_center_car_auto, 17);
    layoutIdToIndex.put(R.layout.fragment_user_center_id_auto, 18);
    layoutIdToIndex.put(R.layout.fragment_user_center_push_manage_child, 19);
    layoutIdToIndex.put(R.layout.item_job_vip_order, 20);
    // Last index, 21, is also the highest case label in the switch below.
    layoutIdToIndex.put(R.layout.item_user_center_push_manager, 21);
  }

  /**
   * Returns a new list of nine fresh mapper instances on each call; the capacity passed to the
   * ArrayList equals the number of add calls. The list holds one mapper from the data-binding base
   * adapters library and eight from package-qualified modules, each under the same class name as
   * this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvanex.library_base.DataBinderMapperImpl());
    result.add(new com.torvanex.library_common.DataBinderMapperImpl());
    result.add(new com.torvanex.library_im.DataBinderMapperImpl());
    result.add(new com.torvanex.module_carpool.DataBinderMapperImpl());
    result.add(new com.torvanex.module_house.DataBinderMapperImpl());
    result.add(new com.torvanex.module_localp.DataBinderMapperImpl());
    result.add(new com.torvanex.module_pack.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id into its variable name through InnerBrLookup. For an id
   * outside 0 to 120, SparseArray.get gives null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  //根据布局id获取对应的绑定类
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout not in the table yields 0 here, which skips the whole block and falls through to
    // the null return. For example, a layout from one of the dependency modules is not in this
    // table.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // foreign layouts are never checked for a tag.
      final Object tag = view.getTag();
      // A view of an owned layout with no tag cannot be matched to any case, so this fails fast
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the one accepted string for that
      // layout, return a new binding on a match, and otherwise throw. So an owned layout never
      // returns null here. Example: fragment_app_index maps to 11, and tag
      // "layout/fragment_app_index_0" builds FragmentAppIndexBindingImpl, while tag
      // "layout/fragment_app_index_1" throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  1:
          // The comparison is called on the literal string, so equals works for any tag object
          // type. A tag that is not a String with exactly this text falls to the throw.
          if ("layout/activity_job_company_ordinary_detail_0".equals(tag)) {
            return new ActivityJobCompanyOrdinaryDetailBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so the layout expected and the tag actually
          // found both show in the exception.
          throw new IllegalArgumentException("The tag for activity_job_company_ordinary_detail is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_job_company_vip_detail_0".equals(tag)) {
            return new ActivityJobCompanyVipDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_company_vip_detail is invalid. Received: " + tag);
        case  3:
          if ("layout/activity_job_fair_index_0".equals(tag)) {
            return new ActivityJobFairIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_fair_index is invalid. Received: " + tag);
        case  4:
          if ("layout/activity_job_vip_order_0".equals(tag)) {
            return new ActivityJobVipOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_vip_order is invalid. Received: " + tag);
        case  5:
          if ("layout/activity_job_vip_pay_0".equals(tag)) {
            return new ActivityJobVipPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_vip_pay is invalid. Received: " + tag);
        case  6:
          if ("layout/activity_job_vip_pay_success_0".equals(tag)) {
            return new ActivityJobVipPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_vip_pay_success is invalid. Received: " + tag);
        case  7:
          if ("layout/activity_jobs_new_vip_0".equals(tag)) {
            return new ActivityJobsNewVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jobs_new_vip is invalid. Received: " + tag);
        case  8:
          if ("layout/activity_user_center_auto_success_0".equals(tag)) {
            return new ActivityUserCenterAutoSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center_auto_success is invalid. Received: " + tag);
        case  9:
          if ("layout/activity_user_center_car_auto_0".equals(tag)) {
            return new ActivityUserCenterCarAutoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center_car_auto is invalid. Received: " + tag);
        case  10:
          if ("layout/activity_user_center_push_manage_main_0".equals(tag)) {
            return new ActivityUserCenterPushManageMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center_push_manage_main is invalid. Received: " + tag);
        case  11:
          if ("layout/fragment_app_index_0".equals(tag)) {
            return new FragmentAppIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_index is invalid. Received: " + tag);
        case  12:
          if ("layout/fragment_app_index_swipe_refresh_0".equals(tag)) {
            return new FragmentAppIndexSwipeRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_index_swipe_refresh is invalid. Received: " + tag);
        case  13:
          if ("layout/fragment_index_house_child_0".equals(tag)) {
            return new FragmentIndexHouseChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_house_child is invalid. Received: " + tag);
        case  14:
          if ("layout/fragment_job_company_ordinary_detai_job_list_0".equals(tag)) {
            return new FragmentJobCompanyOrdinaryDetaiJobListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_company_ordinary_detai_job_list is invalid. Received: " + tag);
        case  15:
          if ("layout/fragment_job_company_ordinary_detail_introduction_0".equals(tag)) {
            return new FragmentJobCompanyOrdinaryDetailIntroductionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_company_ordinary_detail_introduction is invalid. Received: " + tag);
        case  16:
          if ("layout/fragment_job_company_vip_detail_introduction_0".equals(tag)) {
            return new FragmentJobCompanyVipDetailIntroductionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_company_vip_detail_introduction is invalid. Received: " + tag);
        case  17:
          if ("layout/fragment_user_center_car_auto_0".equals(tag)) {
            return new FragmentUserCenterCarAutoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_car_auto is invalid. Received: " + tag);
        case  18:
          if ("layout/fragment_user_center_id_auto_0".equals(tag)) {
            return new FragmentUserCenterIdAutoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_id_auto is invalid. Received: " + tag);
        case  19:
          if ("layout/fragment_user_center_push_manage_child_0".equals(tag)) {
            return new FragmentUserCenterPushManageChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_push_manage_child is invalid. Received: " + tag);
        case  20:
          if ("layout/item_job_vip_order_0".equals(tag)) {
            return new ItemJobVipOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_job_vip_order is invalid. Received: " + tag);
        // Case 21 is the highest index put into layoutIdToIndex. Indices 1 to 21 each have a case,
        // so no positive index from the table passes the switch without returning or throwing.
        case  21:
          if ("layout/item_user_center_push_manager_0".equals(tag)) {
            return new ItemUserCenterPushManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_push_manager is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id maps to 0, meaning this mapper has no binding for it.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It turns a "layout/<name>_0" tag into the R.layout
   * id it names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The HashMap itself would accept a null key,
    // but this keeps the result at 0 for it.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw a NullPointerException, so the null check on the next
    // line keeps the result at 0 for any unknown tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. Only the first view's tag is checked.
   * The switch has no case labels, so after the layout and tag checks every call returns null,
   * including calls for layouts in this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-to-index table as the single-view overload. Layouts from other modules
    // map to 0 and skip the tag check entirely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // An owned layout whose first view has no tag still throws below, even though no binding
      // would be built for it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The nested holder class is initialized on its first access. Its 121 strings are only filled
   * when convertBrIdToString is first called, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 121 covers ids 0 through 120, and each of them is put exactly once below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Apart from "_all" at id 0, ids rise in the character order of the names. Uppercase letters
      // sort before lowercase, which puts "PackShopListItemData" and "SelectPictureVM" at 1 and 2
      // ahead of the lowercase names. For example, "carPoolselectCityData" at 14 comes before
      // "carpoolCarDetailData" at 15 because 'P' sorts before 'p'.
      sKeys.put(1, "PackShopListItemData");
      sKeys.put(2, "SelectPictureVM");
      // Id 0 is reserved for the name "_all", independent of the ordering of the other names.
      sKeys.put(0, "_all");
      sKeys.put(3, "addTextVM");
      sKeys.put(4, "appIndexData");
      sKeys.put(5, "askRentBuyVM");
      sKeys.put(6, "askRentOrBuyVM");
      sKeys.put(7, "authCode");
      sKeys.put(8, "autoRefreshData");
      sKeys.put(9, "autoSuccessData");
      sKeys.put(10, "buyVipVM");
      sKeys.put(11, "canDoTask");
      sKeys.put(12, "carAutoData");
      sKeys.put(13, "carManagerData");
      sKeys.put(14, "carPoolselectCityData");
      sKeys.put(15, "carpoolCarDetailData");
      sKeys.put(16, "carpoolItemData");
      sKeys.put(17, "carpoolMineData");
      sKeys.put(18, "carpoolPeopleDetailData");
      sKeys.put(19, "changeFilterVM");
      sKeys.put(20, "chatData");
      sKeys.put(21, "commissionDetailVM");
      sKeys.put(22, "commissionLocalpVM");
      sKeys.put(23, "configItem");
      sKeys.put(24, "description");
      sKeys.put(25, "descriptionHint");
      sKeys.put(26, "descriptionTitle");
      sKeys.put(27, "detailMapData");
      sKeys.put(28, "detalCommissionListVM");
      sKeys.put(29, "dictBean");
      sKeys.put(30, "drawalCommissionVM");
      sKeys.put(31, "driverPushData");
      sKeys.put(32, "editLocalpVM");
      sKeys.put(33, "editOptionsVM");
      sKeys.put(34, "editShopVM");
      sKeys.put(35, "editStaffInfoVM");
      sKeys.put(36, "findHouseFragmentVm");
      sKeys.put(37, "findHouseResultListVM");
      sKeys.put(38, "findHouseVM");
      sKeys.put(39, "handleRefreshData");
      sKeys.put(40, "houseFactoryData");
      sKeys.put(41, "houseIndexVM");
      sKeys.put(42, "houseMineData");
      sKeys.put(43, "houseNewItemData");
      sKeys.put(44, "houseNewListData");
      sKeys.put(45, "houseRentData");
      sKeys.put(46, "houseResoldData");
      sKeys.put(47, "houseShopData");
      sKeys.put(48, "houseVipData");
      sKeys.put(49, "idAutoData");
      sKeys.put(50, "indexCarData");
      sKeys.put(51, "indexGoodsData");
      sKeys.put(52, "indexLifeData");
      sKeys.put(53, "indexTransferData");
      sKeys.put(54, "inputCountStr");
      sKeys.put(55, "isEnable");
      sKeys.put(56, "itemData");
      sKeys.put(57, "jobCompanyOrdinaryData");
      sKeys.put(58, "jobCompanyVipData");
      sKeys.put(59, "jobVipData");
      sKeys.put(60, "jobVipOrderData");
      sKeys.put(61, "jobVipPaySuccessData");
      sKeys.put(62, "joinCompanyListVM");
      sKeys.put(63, "localpOptionsVM");
      sKeys.put(64, "makeMoneyVM");
      sKeys.put(65, "mapData");
      sKeys.put(66, "memberPaySuccessVM");
      sKeys.put(67, "memberPrerogativeVM");
      sKeys.put(68, "messageData");
      sKeys.put(69, "myOrderData");
      sKeys.put(70, "newHouseDetailVM");
      sKeys.put(71, "nicName");
      sKeys.put(72, "normalDetailVM");
      sKeys.put(73, "normalPublishVM");
      sKeys.put(74, "packPurchasedListData");
      sKeys.put(75, "packShopListData");
      sKeys.put(76, "packShopViewModel");
      sKeys.put(77, "packageVM");
      sKeys.put(78, "passengerPushData");
      sKeys.put(79, "preViewVM");
      sKeys.put(80, "publishAmapVM");
      sKeys.put(81, "purchasedItemData");
      sKeys.put(82, "pushManagerItemData");
      sKeys.put(83, "pushSuccessData");
      sKeys.put(84, "realtorCompanyVM");
      sKeys.put(85, "realtorEnterVM");
      sKeys.put(86, "realtorSearchVM");
      sKeys.put(87, "realtorShopVM");
      sKeys.put(88, "reatorIndexVM");
      sKeys.put(89, "refreshData");
      sKeys.put(90, "rentOutHouseDetailVM");
      sKeys.put(91, "rentoutHousData");
      sKeys.put(92, "resoldHouseDetailVM");
      sKeys.put(93, "saveWorkInfoVM");
      sKeys.put(94, "searchMainData");
      sKeys.put(95, "searchOtherData");
      sKeys.put(96, "searchResultData");
      sKeys.put(97, "selectCityData");
      sKeys.put(98, "selectHouseData");
      sKeys.put(99, "selectVillageData");
      sKeys.put(100, "sellOutHousData");
      sKeys.put(101, "shopAndFactoryVM");
      sKeys.put(102, "shopManageListVM");
      sKeys.put(103, "shopOrFactoryDetailVM");
      sKeys.put(104, "staffManageBean");
      sKeys.put(105, "staffManageListVM");
      sKeys.put(106, "taskHelperVM");
      sKeys.put(107, "taskVM");
      sKeys.put(108, "telephone");
      sKeys.put(109, "titleStr");
      sKeys.put(110, "topCardData");
      sKeys.put(111, "useData");
      sKeys.put(112, "useListItemData");
      sKeys.put(113, "useMindRefreshData");
      sKeys.put(114, "useSuperUrgentVM");
      sKeys.put(115, "useUrgentData");
      sKeys.put(116, "userCenterVM");
      sKeys.put(117, "userTrackNewHouseVM");
      sKeys.put(118, "userTrackVM");
      sKeys.put(119, "userWalletVM");
      sKeys.put(120, "villageData");
    }
  }

  /**
   * Also initialized only on its first access, in getLayoutId. Each key is the same
   * "layout/<name>_0" string that getDataBinder accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds exactly 21 entries, one for each layout in layoutIdToIndex, so every tag accepted by
     * getDataBinder maps back here to its resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
    	// Each key must match, character for character, the string compared in the corresponding
    	// switch case. A tag that differs in either place resolves to 0 here, or throws there.
    	sKeys.put("layout/activity_job_company_ordinary_detail_0", R.layout.activity_job_company_ordinary_detail);
    	sKeys.put("layout/activity_job_company_vip_detail_0", R.layout.activity_job_company_vip_detail);
    	sKeys.put("layout/activity_job_fair_index_0", R.layout.activity_job_fair_index);
    	sKeys.put("layout/activity_job_vip_order_0", R.layout.activity_job_vip_order);
    	sKeys.put("layout/activity_job_vip_pay_0", R.layout.activity_job_vip_pay);
    	sKeys.put("layout/activity_job_vip_pay_success_0", R.layout.activity_job_vip_pay_success);
    	sKeys.put("layout/activity_jobs_new_vip_0", R.layout.activity_jobs_new_vip);
    	sKeys.put("layout/activity_user_center_auto_success_0", R.layout.activity_user_center_auto_success);
    	sKeys.put("layout/activity_user_center_car_auto_0", R.layout.activity_user_center_car_auto);
    	sKeys.put("layout/activity_user_center_push_manage_main_0", R.layout.activity_user_center_push_manage_main);
    	sKeys.put("layout/fragment_app_index_0", R.layout.fragment_app_index);
    	sKeys.put("layout/fragment_app_index_swipe_refresh_0", R.layout.fragment_app_index_swipe_refresh);
    	sKeys.put("layout/fragment_index_house_child_0", R.layout.fragment_index_house_child);
    	sKeys.put("layout/fragment_job_company_ordinary_detai_job_list_0", R.layout.fragment_job_company_ordinary_detai_job_list);
    	sKeys.put("layout/fragment_job_company_ordinary_detail_introduction_0", R.layout.fragment_job_company_ordinary_detail_introduction);
    	sKeys.put("layout/fragment_job_company_vip_detail_introduction_0", R.layout.fragment_job_company_vip_detail_introduction);
    	sKeys.put("layout/fragment_user_center_car_auto_0", R.layout.fragment_user_center_car_auto);
    	sKeys.put("layout/fragment_user_center_id_auto_0", R.layout.fragment_user_center_id_auto);
    	sKeys.put("layout/fragment_user_center_push_manage_child_0", R.layout.fragment_user_center_push_manage_child);
    	sKeys.put("layout/item_job_vip_order_0", R.layout.item_job_vip_order);
    	sKeys.put("layout/item_user_center_push_manager_0", R.layout.item_user_center_push_manager);
    }
  }
}
