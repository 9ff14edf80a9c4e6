/*
 * Maps this module's data binding layouts to their binding classes, so a binding can be built from
 * an inflated root view. A layout resource id is first turned into a small positive code through a
 * static SparseIntArray, then getDataBinder switches on that code, checks the root view's tag
 * string and constructs the matching binding class. getLayoutId works in the opposite direction,
 * from tag string back to resource id, and convertBrIdToString turns a binding variable id into
 * its name; both read tables held in nested classes that load on first use. collectDependencies
 * hands back six further mappers from other packages, and a layout the tables here do not know
 * yields null or 0 rather than an exception.
 */
package com.torvanex.module_house;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.databinding.HouseActivityAmapBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityAskRentBuyListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityAskRentBuySearchListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityAskRentOrBuyBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityChangeFindHouseFilterBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityDetailMapBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityEditOrAddShopBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityEditStaffInfoBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityFactoryListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityFindHouseResultListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityHelpUserFindHouseBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityInviteJoinTeamBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityJoinCompanyBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityJoinCompanyListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityMemberPaySuccessBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityMineBuyCustomBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityMinePushManagerBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityMyOrderBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityNewDetailBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityNewListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityNewRentoutHouseBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityNewSearchMainBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityNewSelectMoreBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityNewShopFactoryHouseBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityOtherHouseSearchKeyBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityOtherSearchResultBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityPackageMainBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityPublishBaseBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityPublishSelectPictureBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorBrowseUserListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorCollectUserListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorCompangSearchListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorCompanyBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorCompanyListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorEnterBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorSearchListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorServiceIndexBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRealtorShopBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRentListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRentMoreBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityRentOutDetailBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityResoldDetailBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityResoldHouseListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityResoldMoreBindingImpl;
import com.torvanex.module_house.databinding.HouseActivitySaveWorkInfoBindingImpl;
import com.torvanex.module_house.databinding.HouseActivitySelectVillageBindingImpl;
import com.torvanex.module_house.databinding.HouseActivitySelectVillageSearchBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityShopListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityShopManageListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityShopMoreBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityShopOrFactoryDetailBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityStaffManageBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUseManualRefreshBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUseMindRefreshBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUseRecordBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUseSelectHouseMainBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUseUrgentBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUserCollectBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityUserTrackBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityVipBuyBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityVipPackageListBindingImpl;
import com.torvanex.module_house.databinding.HouseActivityVipPrerogativeBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentAskRentBuyListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentBuyCustomListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentCompanyBottomListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentFindHouseOneBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentFindHouseThreeBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentFindHouseTwoBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentIndexBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentIndexChildBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentMineBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentMinePushManagerChirldBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentNewIndexBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentOtherCollectListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentPackShopMindRefreshBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentPackShopUrgentBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentShopBottomListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentUseSelectHouseChirldBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentUserTrackListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentUserTrackNewListBindingImpl;
import com.torvanex.module_house.databinding.HouseFragmentVipBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeAddFloorPlanViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeAddVideoViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeDetailBottomViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeMainFragmentTopViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeNewDetailBottomViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludePublishDetailAddressViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludePublishRentBuyDescriptionViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBindingImpl;
import com.torvanex.module_house.databinding.HouseIncludeRealtorShopBottomViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemAskRentBuyViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemCollectOtherChildListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemCompanyDetailAgentViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemDetailRealtorListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemFindhousePageThreeViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemFindhouseTwoViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemHouseJoinCompanyListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemHouseRealtorCompanyListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemHouseRealtorListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemIndexChildListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemIndexRealtorCompanyListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemIndexRealtorListViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemIndexRecommendViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemMapDetailResultBindingImpl;
import com.torvanex.module_house.databinding.HouseItemMineAskRentBuyManagerViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemMineCommonManagerViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemMyOrderBindingImpl;
import com.torvanex.module_house.databinding.HouseItemNewCollectListBindingImpl;
import com.torvanex.module_house.databinding.HouseItemNewDetailFloorAreaViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemNewListBindingImpl;
import com.torvanex.module_house.databinding.HouseItemRealtorCollectUserViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemRentoutConfigViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemStaffManageViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemStaffShopManageViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemStaffShopViewBindingImpl;
import com.torvanex.module_house.databinding.HouseItemUseRecordBindingImpl;
import com.torvanex.module_house.databinding.HouseItemUseSelectHouseChildBindingImpl;
import com.torvanex.module_house.databinding.HouseItemVipListPackageViewBindingImpl;
import com.torvanex.module_house.databinding.HouseNewActivityResoldHouseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and all of them share the static
 * tables. The code table below is filled when this class is first initialized, while the tag table
 * and the variable-name table live in nested holder classes that the JVM initializes only when
 * getLayoutId or convertBrIdToString first reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout this mapper does not own; giving a real layout the code 0
   * would make its binding unreachable, since the method would return null before reading the tag.
   */
  private static final int LAYOUT_HOUSEACTIVITYAMAP = 1;

  /**
   * Each code is one more than the one before, in the alphabetical order of the layout names. The
   * lookups only need the codes to be positive and distinct, with each one used by exactly one put
   * in the static block and exactly one case label in getDataBinder.
   */
  private static final int LAYOUT_HOUSEACTIVITYASKRENTBUYLIST = 2;

  /**
   * Codes 2 and 3 both belong to layouts whose names begin house_activity_ask_rent_buy; list sorts
   * before search_list, so the list layout gets the lower number.
   */
  private static final int LAYOUT_HOUSEACTIVITYASKRENTBUYSEARCHLIST = 3;

  /**
   * Paired with house_activity_ask_rent_or_buy by its put and its case label, not by its spelling;
   * a text search for that layout name finds the put, the case and the tag but not this
   * declaration.
   */
  private static final int LAYOUT_HOUSEACTIVITYASKRENTOBUY = 4;

  private static final int LAYOUT_HOUSEACTIVITYCHANGEFINDHOUSEFILTER = 5;

  private static final int LAYOUT_HOUSEACTIVITYDETAILMAP = 6;

  private static final int LAYOUT_HOUSEACTIVITYEDITORADDSHOP = 7;

  private static final int LAYOUT_HOUSEACTIVITYEDITSTAFFINFO = 8;

  private static final int LAYOUT_HOUSEACTIVITYFACTORYLIST = 9;

  /**
   * Worked example: the put stores 10 against R.layout.house_activity_find_house_result_list, so
   * getDataBinder called with that resource id reads 10 from the table and lands on the case that
   * builds HouseActivityFindHouseResultListBindingImpl.
   */
  private static final int LAYOUT_HOUSEACTIVITYFINDHOUSERESULTLIST = 10;

  private static final int LAYOUT_HOUSEACTIVITYHELPUSERFINDHOUSE = 11;

  private static final int LAYOUT_HOUSEACTIVITYINVITEJOINTEAM = 12;

  private static final int LAYOUT_HOUSEACTIVITYJOINCOMPANY = 13;

  private static final int LAYOUT_HOUSEACTIVITYJOINCOMPANYLIST = 14;

  private static final int LAYOUT_HOUSEACTIVITYMEMBERPAYSUCCESS = 15;

  private static final int LAYOUT_HOUSEACTIVITYMINEBUYCUSTOM = 16;

  private static final int LAYOUT_HOUSEACTIVITYMINEPUSHMANAGER = 17;

  private static final int LAYOUT_HOUSEACTIVITYMYORDER = 18;

  private static final int LAYOUT_HOUSEACTIVITYNEWDETAIL = 19;

  private static final int LAYOUT_HOUSEACTIVITYNEWLIST = 20;

  private static final int LAYOUT_HOUSEACTIVITYNEWRENTOUTHOUSE = 21;

  private static final int LAYOUT_HOUSEACTIVITYNEWSEARCHMAIN = 22;

  private static final int LAYOUT_HOUSEACTIVITYNEWSELECTMORE = 23;

  private static final int LAYOUT_HOUSEACTIVITYNEWSHOPFACTORYHOUSE = 24;

  private static final int LAYOUT_HOUSEACTIVITYOTHERHOUSESEARCHKEY = 25;

  private static final int LAYOUT_HOUSEACTIVITYOTHERSEARCHRESULT = 26;

  /**
   * These are compile-time constants, so the case labels that use them are fixed into the switch.
   * Because the put and the case both refer to the name, changing a value here moves both
   * together; it changes which code a layout gets, never which binding class it builds.
   */
  private static final int LAYOUT_HOUSEACTIVITYPACKAGEMAIN = 27;

  private static final int LAYOUT_HOUSEACTIVITYPUBLISHBASE = 28;

  private static final int LAYOUT_HOUSEACTIVITYPUBLISHSELECTPICTURE = 29;

  private static final int LAYOUT_HOUSEACTIVITYREALTORBROWSEUSERLIST = 30;

  private static final int LAYOUT_HOUSEACTIVITYREALTORCOLLECTUSERLIST = 31;

  private static final int LAYOUT_HOUSEACTIVITYREALTORCOMPANGSEARCHLIST = 32;

  private static final int LAYOUT_HOUSEACTIVITYREALTORCOMPANY = 33;

  private static final int LAYOUT_HOUSEACTIVITYREALTORCOMPANYLIST = 34;

  private static final int LAYOUT_HOUSEACTIVITYREALTORENTER = 35;

  private static final int LAYOUT_HOUSEACTIVITYREALTORLIST = 36;

  private static final int LAYOUT_HOUSEACTIVITYREALTORSEARCHLIST = 37;

  /**
   * Code 38 sits in the middle of the activity block. With codes dense from 1 to 124 the switch
   * covers one contiguous range, and a further layout fits as code 125 with its own put, case
   * label and tag entry.
   */
  private static final int LAYOUT_HOUSEACTIVITYREALTORSERVICEINDEX = 38;

  private static final int LAYOUT_HOUSEACTIVITYREALTORSHOP = 39;

  private static final int LAYOUT_HOUSEACTIVITYRENTLIST = 40;

  private static final int LAYOUT_HOUSEACTIVITYRENTMORE = 41;

  private static final int LAYOUT_HOUSEACTIVITYRENTOUTDETAIL = 42;

  private static final int LAYOUT_HOUSEACTIVITYRESOLDDETAIL = 43;

  private static final int LAYOUT_HOUSEACTIVITYRESOLDHOUSELIST = 44;

  private static final int LAYOUT_HOUSEACTIVITYRESOLDMORE = 45;

  /**
   * Nothing in this class reads these codes except the switch in the single-view getDataBinder;
   * the array overload, getLayoutId and convertBrIdToString never use them.
   */
  private static final int LAYOUT_HOUSEACTIVITYSAVEWORKINFO = 46;

  private static final int LAYOUT_HOUSEACTIVITYSELECTVILLAGE = 47;

  private static final int LAYOUT_HOUSEACTIVITYSELECTVILLAGESEARCH = 48;

  private static final int LAYOUT_HOUSEACTIVITYSHOPLIST = 49;

  private static final int LAYOUT_HOUSEACTIVITYSHOPMANAGELIST = 50;

  private static final int LAYOUT_HOUSEACTIVITYSHOPMORE = 51;

  private static final int LAYOUT_HOUSEACTIVITYSHOPORFACTORYDETAIL = 52;

  private static final int LAYOUT_HOUSEACTIVITYSTAFFMANAGE = 53;

  private static final int LAYOUT_HOUSEACTIVITYUSEMANUALREFRESH = 54;

  private static final int LAYOUT_HOUSEACTIVITYUSEMINDREFRESH = 55;

  private static final int LAYOUT_HOUSEACTIVITYUSERECORD = 56;

  private static final int LAYOUT_HOUSEACTIVITYUSESELECTHOUSEMAIN = 57;

  private static final int LAYOUT_HOUSEACTIVITYUSEURGENT = 58;

  private static final int LAYOUT_HOUSEACTIVITYUSERCOLLECT = 59;

  private static final int LAYOUT_HOUSEACTIVITYUSERTRACK = 60;

  private static final int LAYOUT_HOUSEACTIVITYVIPBUY = 61;

  private static final int LAYOUT_HOUSEACTIVITYVIPPACKAGELIST = 62;

  /**
   * Code 63 ends the run of 63 house_activity layouts; the house_fragment codes continue at 64
   * without a gap.
   */
  private static final int LAYOUT_HOUSEACTIVITYVIPPREROGATIVE = 63;

  /**
   * First of 19 fragment codes, 64 through 82. Its layout shares the words ask_rent_buy_list with
   * code 2, but the two have separate resource ids, tags and binding classes, so a root inflated
   * from one never passes the other's tag check.
   */
  private static final int LAYOUT_HOUSEFRAGMENTASKRENTBUYLIST = 64;

  private static final int LAYOUT_HOUSEFRAGMENTBUYCUSTOMLIST = 65;

  private static final int LAYOUT_HOUSEFRAGMENTCOMPANYBOTTOMLIST = 66;

  private static final int LAYOUT_HOUSEFRAGMENTFINDHOUSEONE = 67;

  private static final int LAYOUT_HOUSEFRAGMENTFINDHOUSETHREE = 68;

  private static final int LAYOUT_HOUSEFRAGMENTFINDHOUSETWO = 69;

  private static final int LAYOUT_HOUSEFRAGMENTINDEX = 70;

  private static final int LAYOUT_HOUSEFRAGMENTINDEXCHILD = 71;

  private static final int LAYOUT_HOUSEFRAGMENTMINE = 72;

  private static final int LAYOUT_HOUSEFRAGMENTMINEPUSHMANAGERCHIRLD = 73;

  private static final int LAYOUT_HOUSEFRAGMENTNEWINDEX = 74;

  private static final int LAYOUT_HOUSEFRAGMENTOTHERCOLLECTLIST = 75;

  private static final int LAYOUT_HOUSEFRAGMENTPACKSHOPMINDREFRESH = 76;

  private static final int LAYOUT_HOUSEFRAGMENTPACKSHOPURGENT = 77;

  private static final int LAYOUT_HOUSEFRAGMENTSHOPBOTTOMLIST = 78;

  private static final int LAYOUT_HOUSEFRAGMENTUSESELECTHOUSECHIRLD = 79;

  private static final int LAYOUT_HOUSEFRAGMENTUSERTRACKLIST = 80;

  private static final int LAYOUT_HOUSEFRAGMENTUSERTRACKNEWLIST = 81;

  /**
   * Code 82 closes the fragment block; the house_include layouts take 83 to 95, thirteen codes in
   * all.
   */
  private static final int LAYOUT_HOUSEFRAGMENTVIP = 82;

  /**
   * Include layouts go through the same tag check as the others, so the root of an included layout
   * must carry its own tag of the form layout/<name>_0 when a binding for it is requested through
   * this mapper.
   */
  private static final int LAYOUT_HOUSEINCLUDEADDFLOORPLANVIEW = 83;

  private static final int LAYOUT_HOUSEINCLUDEADDVIDEOVIEW = 84;

  private static final int LAYOUT_HOUSEINCLUDEAUTHCODEVIEW = 85;

  private static final int LAYOUT_HOUSEINCLUDEDETAILBOTTOMVIEW = 86;

  private static final int LAYOUT_HOUSEINCLUDEMAINFRAGMENTTOPVIEW = 87;

  private static final int LAYOUT_HOUSEINCLUDENEWDETAILBOTTOMVIEW = 88;

  private static final int LAYOUT_HOUSEINCLUDEPUBLISHDESCRIPTIONVIEW = 89;

  private static final int LAYOUT_HOUSEINCLUDEPUBLISHDETAILADDRESSVIEW = 90;

  private static final int LAYOUT_HOUSEINCLUDEPUBLISHNICNAMEVIEW = 91;

  private static final int LAYOUT_HOUSEINCLUDEPUBLISHPHONEVIEW = 92;

  private static final int LAYOUT_HOUSEINCLUDEPUBLISHRENTBUYDESCRIPTIONVIEW = 93;

  private static final int LAYOUT_HOUSEINCLUDEPUBLISHTITLEVIEW = 94;

  private static final int LAYOUT_HOUSEINCLUDEREALTORSHOPBOTTOMVIEW = 95;

  /**
   * House item layouts take 96 through 123, twenty-eight codes in all.
   */
  private static final int LAYOUT_HOUSEITEMASKRENTBUYVIEW = 96;

  private static final int LAYOUT_HOUSEITEMCOLLECTOTHERCHILDLISTVIEW = 97;

  private static final int LAYOUT_HOUSEITEMCOMPANYDETAILAGENTVIEW = 98;

  private static final int LAYOUT_HOUSEITEMDETAILREALTORLISTVIEW = 99;

  private static final int LAYOUT_HOUSEITEMFINDHOUSEPAGETHREEVIEW = 100;

  private static final int LAYOUT_HOUSEITEMFINDHOUSETWOVIEW = 101;

  private static final int LAYOUT_HOUSEITEMHOUSEJOINCOMPANYLISTVIEW = 102;

  private static final int LAYOUT_HOUSEITEMHOUSEREALTORCOMPANYLISTVIEW = 103;

  private static final int LAYOUT_HOUSEITEMHOUSEREALTORLISTVIEW = 104;

  private static final int LAYOUT_HOUSEITEMINDEXCHILDLISTVIEW = 105;

  private static final int LAYOUT_HOUSEITEMINDEXREALTORCOMPANYLISTVIEW = 106;

  private static final int LAYOUT_HOUSEITEMINDEXREALTORLISTVIEW = 107;

  private static final int LAYOUT_HOUSEITEMINDEXRECOMMENDVIEW = 108;

  private static final int LAYOUT_HOUSEITEMMAPDETAILRESULT = 109;

  private static final int LAYOUT_HOUSEITEMMINEASKRENTBUYMANAGERVIEW = 110;

  private static final int LAYOUT_HOUSEITEMMINECOMMONMANAGERVIEW = 111;

  /**
   * Code 112 (house_item_my_order) and code 18 (house_activity_my_order) differ only in the middle
   * word of the layout name; they select HouseItemMyOrderBindingImpl and
   * HouseActivityMyOrderBindingImpl respectively.
   */
  private static final int LAYOUT_HOUSEITEMMYORDER = 112;

  private static final int LAYOUT_HOUSEITEMNEWCOLLECTLIST = 113;

  private static final int LAYOUT_HOUSEITEMNEWDETAILFLOORAREAVIEW = 114;

  private static final int LAYOUT_HOUSEITEMNEWLIST = 115;

  private static final int LAYOUT_HOUSEITEMREALTORCOLLECTUSERVIEW = 116;

  private static final int LAYOUT_HOUSEITEMRENTOUTCONFIGVIEW = 117;

  private static final int LAYOUT_HOUSEITEMSTAFFMANAGEVIEW = 118;

  private static final int LAYOUT_HOUSEITEMSTAFFSHOPMANAGEVIEW = 119;

  private static final int LAYOUT_HOUSEITEMSTAFFSHOPVIEW = 120;

  private static final int LAYOUT_HOUSEITEMUSERECORD = 121;

  private static final int LAYOUT_HOUSEITEMUSESELECTHOUSECHILD = 122;

  private static final int LAYOUT_HOUSEITEMVIPLISTPACKAGEVIEW = 123;

  /**
   * Code 124 is the highest and equals the 124 passed as initial capacity to both tables keyed by
   * layout. house_new_activity_resold_house sorts after every house_item name, which is why its
   * code comes last rather than among the activity codes.
   */
  private static final int LAYOUT_HOUSENEWACTIVITYRESOLDHOUSE = 124;

  /**
   * Keys are R.layout resource ids and values are the codes above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 124 keys needs at most seven
   * comparisons; 124 is only a starting capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once during class initialization, before any method of this class can read the table.
    // Each put uses a different resource id; if two puts shared one, the later would replace the
    // earlier and one layout would lose its code without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_amap, LAYOUT_HOUSEACTIVITYAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_ask_rent_buy_list, LAYOUT_HOUSEACTIVITYASKRENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_ask_rent_buy_search_list, LAYOUT_HOUSEACTIVITYASKRENTBUYSEARCHLIST);
    // Ties house_activity_ask_rent_or_buy to code 4; this put and the matching case label are the
    // only links between that resource and its binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_ask_rent_or_buy, LAYOUT_HOUSEACTIVITYASKRENTOBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_change_find_house_filter, LAYOUT_HOUSEACTIVITYCHANGEFINDHOUSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_detail_map, LAYOUT_HOUSEACTIVITYDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_edit_or_add_shop, LAYOUT_HOUSEACTIVITYEDITORADDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_edit_staff_info, LAYOUT_HOUSEACTIVITYEDITSTAFFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_factory_list, LAYOUT_HOUSEACTIVITYFACTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_find_house_result_list, LAYOUT_HOUSEACTIVITYFINDHOUSERESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_help_user_find_house, LAYOUT_HOUSEACTIVITYHELPUSERFINDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_invite_join_team, LAYOUT_HOUSEACTIVITYINVITEJOINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_join_company, LAYOUT_HOUSEACTIVITYJOINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_join_company_list, LAYOUT_HOUSEACTIVITYJOINCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_member_pay_success, LAYOUT_HOUSEACTIVITYMEMBERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_mine_buy_custom, LAYOUT_HOUSEACTIVITYMINEBUYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_mine_push_manager, LAYOUT_HOUSEACTIVITYMINEPUSHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_my_order, LAYOUT_HOUSEACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_new_detail, LAYOUT_HOUSEACTIVITYNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_new_list, LAYOUT_HOUSEACTIVITYNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_new_rentout_house, LAYOUT_HOUSEACTIVITYNEWRENTOUTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_new_search_main, LAYOUT_HOUSEACTIVITYNEWSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_new_select_more, LAYOUT_HOUSEACTIVITYNEWSELECTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_new_shop_factory_house, LAYOUT_HOUSEACTIVITYNEWSHOPFACTORYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_other_house_search_key, LAYOUT_HOUSEACTIVITYOTHERHOUSESEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_other_search_result, LAYOUT_HOUSEACTIVITYOTHERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_package_main, LAYOUT_HOUSEACTIVITYPACKAGEMAIN);
    // R.layout ids are read when this block runs, while the codes on the right are fixed
    // constants, so the table works whatever numbers the resource ids turn out to be.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_publish_base, LAYOUT_HOUSEACTIVITYPUBLISHBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_publish_select_picture, LAYOUT_HOUSEACTIVITYPUBLISHSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_browse_user_list, LAYOUT_HOUSEACTIVITYREALTORBROWSEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_collect_user_list, LAYOUT_HOUSEACTIVITYREALTORCOLLECTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_compang_search_list, LAYOUT_HOUSEACTIVITYREALTORCOMPANGSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_company, LAYOUT_HOUSEACTIVITYREALTORCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_company_list, LAYOUT_HOUSEACTIVITYREALTORCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_enter, LAYOUT_HOUSEACTIVITYREALTORENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_list, LAYOUT_HOUSEACTIVITYREALTORLIST);
    // The realtor activity layouts, codes 30 to 39, sit together here because their names share
    // the prefix house_activity_realtor_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_search_list, LAYOUT_HOUSEACTIVITYREALTORSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_service_index, LAYOUT_HOUSEACTIVITYREALTORSERVICEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_realtor_shop, LAYOUT_HOUSEACTIVITYREALTORSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_rent_list, LAYOUT_HOUSEACTIVITYRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_rent_more, LAYOUT_HOUSEACTIVITYRENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_rent_out_detail, LAYOUT_HOUSEACTIVITYRENTOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_resold_detail, LAYOUT_HOUSEACTIVITYRESOLDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_resold_house_list, LAYOUT_HOUSEACTIVITYRESOLDHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_resold_more, LAYOUT_HOUSEACTIVITYRESOLDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_save_work_info, LAYOUT_HOUSEACTIVITYSAVEWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_select_village, LAYOUT_HOUSEACTIVITYSELECTVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_select_village_search, LAYOUT_HOUSEACTIVITYSELECTVILLAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_shop_list, LAYOUT_HOUSEACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_shop_manage_list, LAYOUT_HOUSEACTIVITYSHOPMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_shop_more, LAYOUT_HOUSEACTIVITYSHOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_shop_or_factory_detail, LAYOUT_HOUSEACTIVITYSHOPORFACTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_staff_manage, LAYOUT_HOUSEACTIVITYSTAFFMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_use_manual_refresh, LAYOUT_HOUSEACTIVITYUSEMANUALREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_use_mind_refresh, LAYOUT_HOUSEACTIVITYUSEMINDREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_use_record, LAYOUT_HOUSEACTIVITYUSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_use_select_house_main, LAYOUT_HOUSEACTIVITYUSESELECTHOUSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_use_urgent, LAYOUT_HOUSEACTIVITYUSEURGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_user_collect, LAYOUT_HOUSEACTIVITYUSERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_user_track, LAYOUT_HOUSEACTIVITYUSERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_vip_buy, LAYOUT_HOUSEACTIVITYVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_vip_package_list, LAYOUT_HOUSEACTIVITYVIPPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_vip_prerogative, LAYOUT_HOUSEACTIVITYVIPPREROGATIVE);
    // First fragment entry. The puts keep the same order as the constants, but that order has no
    // effect on the finished SparseIntArray, which sorts its keys by resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_ask_rent_buy_list, LAYOUT_HOUSEFRAGMENTASKRENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_buy_custom_list, LAYOUT_HOUSEFRAGMENTBUYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_company_bottom_list, LAYOUT_HOUSEFRAGMENTCOMPANYBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_find_house_one, LAYOUT_HOUSEFRAGMENTFINDHOUSEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_find_house_three, LAYOUT_HOUSEFRAGMENTFINDHOUSETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_find_house_two, LAYOUT_HOUSEFRAGMENTFINDHOUSETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_index, LAYOUT_HOUSEFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_index_child, LAYOUT_HOUSEFRAGMENTINDEXCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_mine, LAYOUT_HOUSEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_mine_push_manager_chirld, LAYOUT_HOUSEFRAGMENTMINEPUSHMANAGERCHIRLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_new_index, LAYOUT_HOUSEFRAGMENTNEWINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_other_collect_list, LAYOUT_HOUSEFRAGMENTOTHERCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_pack_shop_mind_refresh, LAYOUT_HOUSEFRAGMENTPACKSHOPMINDREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_pack_shop_urgent, LAYOUT_HOUSEFRAGMENTPACKSHOPURGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_shop_bottom_list, LAYOUT_HOUSEFRAGMENTSHOPBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_use_select_house_chirld, LAYOUT_HOUSEFRAGMENTUSESELECTHOUSECHIRLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_user_track_list, LAYOUT_HOUSEFRAGMENTUSERTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_user_track_new_list, LAYOUT_HOUSEFRAGMENTUSERTRACKNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_fragment_vip, LAYOUT_HOUSEFRAGMENTVIP);
    // house_include_add_floor_plan_view maps to 83; getLayoutId returns this same resource id for
    // the tag layout/house_include_add_floor_plan_view_0, which closes the loop between the two
    // tables.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_add_floor_plan_view, LAYOUT_HOUSEINCLUDEADDFLOORPLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_add_video_view, LAYOUT_HOUSEINCLUDEADDVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_auth_code_view, LAYOUT_HOUSEINCLUDEAUTHCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_detail_bottom_view, LAYOUT_HOUSEINCLUDEDETAILBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_main_fragment_top_view, LAYOUT_HOUSEINCLUDEMAINFRAGMENTTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_new_detail_bottom_view, LAYOUT_HOUSEINCLUDENEWDETAILBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_publish_description_view, LAYOUT_HOUSEINCLUDEPUBLISHDESCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_publish_detail_address_view, LAYOUT_HOUSEINCLUDEPUBLISHDETAILADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_publish_nicname_view, LAYOUT_HOUSEINCLUDEPUBLISHNICNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_publish_phone_view, LAYOUT_HOUSEINCLUDEPUBLISHPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_publish_rent_buy_description_view, LAYOUT_HOUSEINCLUDEPUBLISHRENTBUYDESCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_publish_title_view, LAYOUT_HOUSEINCLUDEPUBLISHTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_include_realtor_shop_bottom_view, LAYOUT_HOUSEINCLUDEREALTORSHOPBOTTOMVIEW);
    // house_item_ask_rent_buy_view gets 96; four other layouts contain ask_rent_buy (codes 2, 3,
    // 64 and 110), and each has its own resource id and its own tag, so none can stand in for
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_ask_rent_buy_view, LAYOUT_HOUSEITEMASKRENTBUYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_collect_other_child_list_view, LAYOUT_HOUSEITEMCOLLECTOTHERCHILDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_company_detail_agent_view, LAYOUT_HOUSEITEMCOMPANYDETAILAGENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_detail_realtor_list_view, LAYOUT_HOUSEITEMDETAILREALTORLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_findhouse_page_three_view, LAYOUT_HOUSEITEMFINDHOUSEPAGETHREEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_findhouse_two_view, LAYOUT_HOUSEITEMFINDHOUSETWOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_house_join_company_list_view, LAYOUT_HOUSEITEMHOUSEJOINCOMPANYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_house_realtor_company_list_view, LAYOUT_HOUSEITEMHOUSEREALTORCOMPANYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_house_realtor_list_view, LAYOUT_HOUSEITEMHOUSEREALTORLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_index_child_list_view, LAYOUT_HOUSEITEMINDEXCHILDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_index_realtor_company_list_view, LAYOUT_HOUSEITEMINDEXREALTORCOMPANYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_index_realtor_list_view, LAYOUT_HOUSEITEMINDEXREALTORLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_index_recommend_view, LAYOUT_HOUSEITEMINDEXRECOMMENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_map_detail_result, LAYOUT_HOUSEITEMMAPDETAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_mine_ask_rent_buy_manager_view, LAYOUT_HOUSEITEMMINEASKRENTBUYMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_mine_common_manager_view, LAYOUT_HOUSEITEMMINECOMMONMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_my_order, LAYOUT_HOUSEITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_new_collect_list, LAYOUT_HOUSEITEMNEWCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_new_detail_floor_area_view, LAYOUT_HOUSEITEMNEWDETAILFLOORAREAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_new_list, LAYOUT_HOUSEITEMNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_realtor_collect_user_view, LAYOUT_HOUSEITEMREALTORCOLLECTUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_rentout_config_view, LAYOUT_HOUSEITEMRENTOUTCONFIGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_staff_manage_view, LAYOUT_HOUSEITEMSTAFFMANAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_staff_shop_manage_view, LAYOUT_HOUSEITEMSTAFFSHOPMANAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_staff_shop_view, LAYOUT_HOUSEITEMSTAFFSHOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_use_record, LAYOUT_HOUSEITEMUSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_use_select_house_child, LAYOUT_HOUSEITEMUSESELECTHOUSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_vip_list_package_view, LAYOUT_HOUSEITEMVIPLISTPACKAGEVIEW);
    // Last of the 124 puts; after this line the table is complete and is not written again, since
    // nothing else in this class calls put on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_new_activity_resold_house, LAYOUT_HOUSENEWACTIVITYRESOLDHOUSE);
  }

  /**
   * Turns a single inflated root view into its binding: resource id to code, code to case, then
   * the root's tag must equal the expected layout/<name>_0 string before the matching binding
   * class is constructed. An unknown resource id returns null without looking at the view, which
   * lets a caller holding several mappers, such as the library's merged mapper, try the next one;
   * a known id with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that no put above stored, so a layout from
    // outside this table never reaches the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are stored, so this test alone separates known from unknown layouts;
    // every stored value lies between 1 and 124.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this table, so views of other
      // layouts are never inspected; the view must be non-null here, or getTag throws
      // NullPointerException.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be bound, so the method fails loudly with a
      // RuntimeException rather than returning null, which a caller would read as a layout this
      // mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks one expected tag, constructs one binding class and otherwise throws.
      // There is no default branch, so a code without a case label would fall out of the switch
      // and reach the final return null.
      switch(localizedLayoutId) {
        // Trace: a root inflated from house_activity_amap arrives with layoutId
        // R.layout.house_activity_amap, the table returns 1, and this case compares the tag with
        // layout/house_activity_amap_0; on a match the binding is built from the component and the
        // root view, otherwise the throw below reports the tag actually found.
        case  LAYOUT_HOUSEACTIVITYAMAP: {
          // The comparison is exact, so any tag other than this literal, including one that names
          // the same layout under another folder prefix, reaches the throw. Calling equals on the
          // literal means a tag that is not a String simply fails to match instead of raising
          // ClassCastException.
          if ("layout/house_activity_amap_0".equals(tag)) {
            // The component and the root view go straight to the binding constructor; this mapper
            // keeps no reference to either, and a new binding object is created on every call,
            // even when the same view is passed twice.
            return new HouseActivityAmapBindingImpl(component, view);
          }
          // Reached only when the tag is non-null but different. The message names the layout and
          // appends the tag by string concatenation, which calls its toString, so a tag of another
          // type still shows up in the text.
          throw new IllegalArgumentException("The tag for house_activity_amap is invalid. Received: " + tag);
        }
        // Code 2. This layout and the fragment layout for code 64 differ only in activity versus
        // fragment, and their tag strings differ the same way, so a fragment root passed with this
        // activity's resource id fails the equals and throws.
        case  LAYOUT_HOUSEACTIVITYASKRENTBUYLIST: {
          if ("layout/house_activity_ask_rent_buy_list_0".equals(tag)) {
            return new HouseActivityAskRentBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_ask_rent_buy_list is invalid. Received: " + tag);
        }
        // Code 3 expects layout/house_activity_ask_rent_buy_search_list_0; a root inflated from
        // the code 2 layout carries layout/house_activity_ask_rent_buy_list_0 and is rejected here
        // even though both names start alike.
        case  LAYOUT_HOUSEACTIVITYASKRENTBUYSEARCHLIST: {
          if ("layout/house_activity_ask_rent_buy_search_list_0".equals(tag)) {
            return new HouseActivityAskRentBuySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_ask_rent_buy_search_list is invalid. Received: " + tag);
        }
        // Code 4 is reached through the LAYOUT_HOUSEACTIVITYASKRENTOBUY label, while the tag
        // literal and the error text use the full layout name house_activity_ask_rent_or_buy.
        case  LAYOUT_HOUSEACTIVITYASKRENTOBUY: {
          if ("layout/house_activity_ask_rent_or_buy_0".equals(tag)) {
            return new HouseActivityAskRentOrBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_ask_rent_or_buy is invalid. Received: " + tag);
        }
        // Code 5. As in every case, the tag literal is the layout name wrapped as layout/ and _0,
        // and the error text repeats the bare layout name, so a failure names the layout resource
        // to inspect.
        case  LAYOUT_HOUSEACTIVITYCHANGEFINDHOUSEFILTER: {
          if ("layout/house_activity_change_find_house_filter_0".equals(tag)) {
            return new HouseActivityChangeFindHouseFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_change_find_house_filter is invalid. Received: " + tag);
        }
        // Code 6 and code 109 both mention a detail map by name but map different layouts, to
        // HouseActivityDetailMapBindingImpl and HouseItemMapDetailResultBindingImpl; this mapper
        // shares no state between the two.
        case  LAYOUT_HOUSEACTIVITYDETAILMAP: {
          if ("layout/house_activity_detail_map_0".equals(tag)) {
            return new HouseActivityDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYEDITORADDSHOP: {
          if ("layout/house_activity_edit_or_add_shop_0".equals(tag)) {
            return new HouseActivityEditOrAddShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_edit_or_add_shop is invalid. Received: " + tag);
        }
        // Code 8. The return type is only ViewDataBinding, so a caller that needs
        // HouseActivityEditStaffInfoBindingImpl or one of its parent types must cast, and the cast
        // succeeds only when the layoutId passed really was house_activity_edit_staff_info.
        case  LAYOUT_HOUSEACTIVITYEDITSTAFFINFO: {
          if ("layout/house_activity_edit_staff_info_0".equals(tag)) {
            return new HouseActivityEditStaffInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_edit_staff_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYFACTORYLIST: {
          if ("layout/house_activity_factory_list_0".equals(tag)) {
            return new HouseActivityFactoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_factory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYFINDHOUSERESULTLIST: {
          if ("layout/house_activity_find_house_result_list_0".equals(tag)) {
            return new HouseActivityFindHouseResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_find_house_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYHELPUSERFINDHOUSE: {
          if ("layout/house_activity_help_user_find_house_0".equals(tag)) {
            return new HouseActivityHelpUserFindHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_help_user_find_house is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYINVITEJOINTEAM: {
          if ("layout/house_activity_invite_join_team_0".equals(tag)) {
            return new HouseActivityInviteJoinTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_invite_join_team is invalid. Received: " + tag);
        }
        // Codes 13 and 14 cover the join company layout and its list; the row layout
        // house_item_house_join_company_list_view is a separate entry at code 102.
        case  LAYOUT_HOUSEACTIVITYJOINCOMPANY: {
          if ("layout/house_activity_join_company_0".equals(tag)) {
            return new HouseActivityJoinCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_join_company is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYJOINCOMPANYLIST: {
          if ("layout/house_activity_join_company_list_0".equals(tag)) {
            return new HouseActivityJoinCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_join_company_list is invalid. Received: " + tag);
        }
        // Code 15. A tag that is merely similar, such as one with a different numeric suffix, is
        // treated the same as a wrong layout: IllegalArgumentException, not null.
        case  LAYOUT_HOUSEACTIVITYMEMBERPAYSUCCESS: {
          if ("layout/house_activity_member_pay_success_0".equals(tag)) {
            return new HouseActivityMemberPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_member_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYMINEBUYCUSTOM: {
          if ("layout/house_activity_mine_buy_custom_0".equals(tag)) {
            return new HouseActivityMineBuyCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_mine_buy_custom is invalid. Received: " + tag);
        }
        // Code 17 builds the binding for house_activity_mine_push_manager; code 73 handles
        // house_fragment_mine_push_manager_chirld, a separate layout with its own tag, so the two
        // are never interchangeable.
        case  LAYOUT_HOUSEACTIVITYMINEPUSHMANAGER: {
          if ("layout/house_activity_mine_push_manager_0".equals(tag)) {
            return new HouseActivityMinePushManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_mine_push_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYMYORDER: {
          if ("layout/house_activity_my_order_0".equals(tag)) {
            return new HouseActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_my_order is invalid. Received: " + tag);
        }
        // Code 19 maps house_activity_new_detail; the include layout at code 88,
        // house_include_new_detail_bottom_view, has its own case and is looked up only when its
        // own resource id is passed.
        case  LAYOUT_HOUSEACTIVITYNEWDETAIL: {
          if ("layout/house_activity_new_detail_0".equals(tag)) {
            return new HouseActivityNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYNEWLIST: {
          if ("layout/house_activity_new_list_0".equals(tag)) {
            return new HouseActivityNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYNEWRENTOUTHOUSE: {
          if ("layout/house_activity_new_rentout_house_0".equals(tag)) {
            return new HouseActivityNewRentoutHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_new_rentout_house is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYNEWSEARCHMAIN: {
          if ("layout/house_activity_new_search_main_0".equals(tag)) {
            return new HouseActivityNewSearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_new_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYNEWSELECTMORE: {
          if ("layout/house_activity_new_select_more_0".equals(tag)) {
            return new HouseActivityNewSelectMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_new_select_more is invalid. Received: " + tag);
        }
        // Code 24 is one of several cases whose layout names mention shop or factory (see also 9,
        // 49 and 52); each resolves to its own binding class and they share nothing in this
        // mapper.
        case  LAYOUT_HOUSEACTIVITYNEWSHOPFACTORYHOUSE: {
          if ("layout/house_activity_new_shop_factory_house_0".equals(tag)) {
            return new HouseActivityNewShopFactoryHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_new_shop_factory_house is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYOTHERHOUSESEARCHKEY: {
          if ("layout/house_activity_other_house_search_key_0".equals(tag)) {
            return new HouseActivityOtherHouseSearchKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_other_house_search_key is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYOTHERSEARCHRESULT: {
          if ("layout/house_activity_other_search_result_0".equals(tag)) {
            return new HouseActivityOtherSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_other_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYPACKAGEMAIN: {
          if ("layout/house_activity_package_main_0".equals(tag)) {
            return new HouseActivityPackageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_package_main is invalid. Received: " + tag);
        }
        // Code 28, house_activity_publish_base. The publish include layouts at codes 89 to 94 are
        // separate entries, and this method builds only the one binding whose code it was given.
        case  LAYOUT_HOUSEACTIVITYPUBLISHBASE: {
          if ("layout/house_activity_publish_base_0".equals(tag)) {
            return new HouseActivityPublishBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_publish_base is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYPUBLISHSELECTPICTURE: {
          if ("layout/house_activity_publish_select_picture_0".equals(tag)) {
            return new HouseActivityPublishSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_publish_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORBROWSEUSERLIST: {
          if ("layout/house_activity_realtor_browse_user_list_0".equals(tag)) {
            return new HouseActivityRealtorBrowseUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_browse_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORCOLLECTUSERLIST: {
          if ("layout/house_activity_realtor_collect_user_list_0".equals(tag)) {
            return new HouseActivityRealtorCollectUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_collect_user_list is invalid. Received: " + tag);
        }
        // Code 32. The constant, the tag literal, the error text and the binding class all use the
        // same spelling of the layout name, and the tag entry in InnerLayoutIdLookup repeats it; a
        // rename of the layout has to touch all of them.
        case  LAYOUT_HOUSEACTIVITYREALTORCOMPANGSEARCHLIST: {
          if ("layout/house_activity_realtor_compang_search_list_0".equals(tag)) {
            return new HouseActivityRealtorCompangSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_compang_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORCOMPANY: {
          if ("layout/house_activity_realtor_company_0".equals(tag)) {
            return new HouseActivityRealtorCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_company is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORCOMPANYLIST: {
          if ("layout/house_activity_realtor_company_list_0".equals(tag)) {
            return new HouseActivityRealtorCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORENTER: {
          if ("layout/house_activity_realtor_enter_0".equals(tag)) {
            return new HouseActivityRealtorEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_enter is invalid. Received: " + tag);
        }
        // Codes 36 and 37 point to the realtor list and realtor search list layouts; the item rows
        // for realtor lists have their own codes 99, 104 and 107.
        case  LAYOUT_HOUSEACTIVITYREALTORLIST: {
          if ("layout/house_activity_realtor_list_0".equals(tag)) {
            return new HouseActivityRealtorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORSEARCHLIST: {
          if ("layout/house_activity_realtor_search_list_0".equals(tag)) {
            return new HouseActivityRealtorSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORSERVICEINDEX: {
          if ("layout/house_activity_realtor_service_index_0".equals(tag)) {
            return new HouseActivityRealtorServiceIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_service_index is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYREALTORSHOP: {
          if ("layout/house_activity_realtor_shop_0".equals(tag)) {
            return new HouseActivityRealtorShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_realtor_shop is invalid. Received: " + tag);
        }
        // Code 40 opens the rent layouts (40 to 42), followed by the resold layouts (43 to 45);
        // house_new_activity_resold_house at 124 is handled by a separate case at the end.
        case  LAYOUT_HOUSEACTIVITYRENTLIST: {
          if ("layout/house_activity_rent_list_0".equals(tag)) {
            return new HouseActivityRentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_rent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYRENTMORE: {
          if ("layout/house_activity_rent_more_0".equals(tag)) {
            return new HouseActivityRentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_rent_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYRENTOUTDETAIL: {
          if ("layout/house_activity_rent_out_detail_0".equals(tag)) {
            return new HouseActivityRentOutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_rent_out_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYRESOLDDETAIL: {
          if ("layout/house_activity_resold_detail_0".equals(tag)) {
            return new HouseActivityResoldDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_resold_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYRESOLDHOUSELIST: {
          if ("layout/house_activity_resold_house_list_0".equals(tag)) {
            return new HouseActivityResoldHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_resold_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYRESOLDMORE: {
          if ("layout/house_activity_resold_more_0".equals(tag)) {
            return new HouseActivityResoldMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_resold_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSAVEWORKINFO: {
          if ("layout/house_activity_save_work_info_0".equals(tag)) {
            return new HouseActivitySaveWorkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_save_work_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSELECTVILLAGE: {
          if ("layout/house_activity_select_village_0".equals(tag)) {
            return new HouseActivitySelectVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_select_village is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSELECTVILLAGESEARCH: {
          if ("layout/house_activity_select_village_search_0".equals(tag)) {
            return new HouseActivitySelectVillageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_select_village_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSHOPLIST: {
          if ("layout/house_activity_shop_list_0".equals(tag)) {
            return new HouseActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSHOPMANAGELIST: {
          if ("layout/house_activity_shop_manage_list_0".equals(tag)) {
            return new HouseActivityShopManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_shop_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSHOPMORE: {
          if ("layout/house_activity_shop_more_0".equals(tag)) {
            return new HouseActivityShopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_shop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYSHOPORFACTORYDETAIL: {
          if ("layout/house_activity_shop_or_factory_detail_0".equals(tag)) {
            return new HouseActivityShopOrFactoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_shop_or_factory_detail is invalid. Received: " + tag);
        }
        // Code 53 binds the staff manage activity layout; the row layouts
        // house_item_staff_manage_view (118), house_item_staff_shop_manage_view (119) and
        // house_item_staff_shop_view (120) come later with their own cases.
        case  LAYOUT_HOUSEACTIVITYSTAFFMANAGE: {
          if ("layout/house_activity_staff_manage_0".equals(tag)) {
            return new HouseActivityStaffManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_staff_manage is invalid. Received: " + tag);
        }
        // Codes 54 and 55 handle the use_manual_refresh and use_mind_refresh activity layouts; the
        // related fragment layout house_fragment_pack_shop_mind_refresh is code 76.
        case  LAYOUT_HOUSEACTIVITYUSEMANUALREFRESH: {
          if ("layout/house_activity_use_manual_refresh_0".equals(tag)) {
            return new HouseActivityUseManualRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_use_manual_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYUSEMINDREFRESH: {
          if ("layout/house_activity_use_mind_refresh_0".equals(tag)) {
            return new HouseActivityUseMindRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_use_mind_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYUSERECORD: {
          if ("layout/house_activity_use_record_0".equals(tag)) {
            return new HouseActivityUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_use_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYUSESELECTHOUSEMAIN: {
          if ("layout/house_activity_use_select_house_main_0".equals(tag)) {
            return new HouseActivityUseSelectHouseMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_use_select_house_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYUSEURGENT: {
          if ("layout/house_activity_use_urgent_0".equals(tag)) {
            return new HouseActivityUseUrgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_use_urgent is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYUSERCOLLECT: {
          if ("layout/house_activity_user_collect_0".equals(tag)) {
            return new HouseActivityUserCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_user_collect is invalid. Received: " + tag);
        }
        // Code 60 is the user track activity layout; the fragment layouts at 80 and 81 are looked
        // up under their own resource ids and never reach this case.
        case  LAYOUT_HOUSEACTIVITYUSERTRACK: {
          if ("layout/house_activity_user_track_0".equals(tag)) {
            return new HouseActivityUserTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_user_track is invalid. Received: " + tag);
        }
        // Codes 61 to 63 are the three vip activity layouts; house_fragment_vip (82) and
        // house_item_vip_list_package_view (123) are separate entries.
        case  LAYOUT_HOUSEACTIVITYVIPBUY: {
          if ("layout/house_activity_vip_buy_0".equals(tag)) {
            return new HouseActivityVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYVIPPACKAGELIST: {
          if ("layout/house_activity_vip_package_list_0".equals(tag)) {
            return new HouseActivityVipPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_vip_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYVIPPREROGATIVE: {
          if ("layout/house_activity_vip_prerogative_0".equals(tag)) {
            return new HouseActivityVipPrerogativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_vip_prerogative is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTASKRENTBUYLIST: {
          if ("layout/house_fragment_ask_rent_buy_list_0".equals(tag)) {
            return new HouseFragmentAskRentBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_ask_rent_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTBUYCUSTOMLIST: {
          if ("layout/house_fragment_buy_custom_list_0".equals(tag)) {
            return new HouseFragmentBuyCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_buy_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTCOMPANYBOTTOMLIST: {
          if ("layout/house_fragment_company_bottom_list_0".equals(tag)) {
            return new HouseFragmentCompanyBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_company_bottom_list is invalid. Received: " + tag);
        }
        // Codes 67 to 69 follow alphabetical order, so three comes before two: find_house_one is
        // 67, find_house_three is 68 and find_house_two is 69. The numbers in the layout names
        // have no relation to the codes.
        case  LAYOUT_HOUSEFRAGMENTFINDHOUSEONE: {
          if ("layout/house_fragment_find_house_one_0".equals(tag)) {
            return new HouseFragmentFindHouseOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_find_house_one is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTFINDHOUSETHREE: {
          if ("layout/house_fragment_find_house_three_0".equals(tag)) {
            return new HouseFragmentFindHouseThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_find_house_three is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTFINDHOUSETWO: {
          if ("layout/house_fragment_find_house_two_0".equals(tag)) {
            return new HouseFragmentFindHouseTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_find_house_two is invalid. Received: " + tag);
        }
        // Code 70 handles house_fragment_index; house_fragment_index_child (71) and
        // house_fragment_new_index (74) are distinct layouts with their own tag checks.
        case  LAYOUT_HOUSEFRAGMENTINDEX: {
          if ("layout/house_fragment_index_0".equals(tag)) {
            return new HouseFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTINDEXCHILD: {
          if ("layout/house_fragment_index_child_0".equals(tag)) {
            return new HouseFragmentIndexChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_index_child is invalid. Received: " + tag);
        }
        // Code 72 is house_fragment_mine; the row layouts whose names contain mine (110 and 111)
        // are matched by separate cases.
        case  LAYOUT_HOUSEFRAGMENTMINE: {
          if ("layout/house_fragment_mine_0".equals(tag)) {
            return new HouseFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTMINEPUSHMANAGERCHIRLD: {
          if ("layout/house_fragment_mine_push_manager_chirld_0".equals(tag)) {
            return new HouseFragmentMinePushManagerChirldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_mine_push_manager_chirld is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTNEWINDEX: {
          if ("layout/house_fragment_new_index_0".equals(tag)) {
            return new HouseFragmentNewIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_new_index is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTOTHERCOLLECTLIST: {
          if ("layout/house_fragment_other_collect_list_0".equals(tag)) {
            return new HouseFragmentOtherCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_other_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTPACKSHOPMINDREFRESH: {
          if ("layout/house_fragment_pack_shop_mind_refresh_0".equals(tag)) {
            return new HouseFragmentPackShopMindRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_pack_shop_mind_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTPACKSHOPURGENT: {
          if ("layout/house_fragment_pack_shop_urgent_0".equals(tag)) {
            return new HouseFragmentPackShopUrgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_pack_shop_urgent is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTSHOPBOTTOMLIST: {
          if ("layout/house_fragment_shop_bottom_list_0".equals(tag)) {
            return new HouseFragmentShopBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_shop_bottom_list is invalid. Received: " + tag);
        }
        // Code 79 builds the binding for house_fragment_use_select_house_chirld, while code 122
        // handles the row layout house_item_use_select_house_child; the two names are spelled
        // differently, so each tag literal must be copied exactly from its own layout.
        case  LAYOUT_HOUSEFRAGMENTUSESELECTHOUSECHIRLD: {
          if ("layout/house_fragment_use_select_house_chirld_0".equals(tag)) {
            return new HouseFragmentUseSelectHouseChirldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_use_select_house_chirld is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTUSERTRACKLIST: {
          if ("layout/house_fragment_user_track_list_0".equals(tag)) {
            return new HouseFragmentUserTrackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_user_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTUSERTRACKNEWLIST: {
          if ("layout/house_fragment_user_track_new_list_0".equals(tag)) {
            return new HouseFragmentUserTrackNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_user_track_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEFRAGMENTVIP: {
          if ("layout/house_fragment_vip_0".equals(tag)) {
            return new HouseFragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_fragment_vip is invalid. Received: " + tag);
        }
        // From code 83 the cases cover include layouts; their binding classes take the same two
        // arguments as every other binding here, so the call shape is identical across all 124
        // cases.
        case  LAYOUT_HOUSEINCLUDEADDFLOORPLANVIEW: {
          if ("layout/house_include_add_floor_plan_view_0".equals(tag)) {
            return new HouseIncludeAddFloorPlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_add_floor_plan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEADDVIDEOVIEW: {
          if ("layout/house_include_add_video_view_0".equals(tag)) {
            return new HouseIncludeAddVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_add_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEAUTHCODEVIEW: {
          if ("layout/house_include_auth_code_view_0".equals(tag)) {
            return new HouseIncludeAuthCodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_auth_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEDETAILBOTTOMVIEW: {
          if ("layout/house_include_detail_bottom_view_0".equals(tag)) {
            return new HouseIncludeDetailBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_detail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEMAINFRAGMENTTOPVIEW: {
          if ("layout/house_include_main_fragment_top_view_0".equals(tag)) {
            return new HouseIncludeMainFragmentTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_main_fragment_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDENEWDETAILBOTTOMVIEW: {
          if ("layout/house_include_new_detail_bottom_view_0".equals(tag)) {
            return new HouseIncludeNewDetailBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_new_detail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEPUBLISHDESCRIPTIONVIEW: {
          if ("layout/house_include_publish_description_view_0".equals(tag)) {
            return new HouseIncludePublishDescriptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_publish_description_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEPUBLISHDETAILADDRESSVIEW: {
          if ("layout/house_include_publish_detail_address_view_0".equals(tag)) {
            return new HouseIncludePublishDetailAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_publish_detail_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEPUBLISHNICNAMEVIEW: {
          if ("layout/house_include_publish_nicname_view_0".equals(tag)) {
            return new HouseIncludePublishNicnameViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_publish_nicname_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEPUBLISHPHONEVIEW: {
          if ("layout/house_include_publish_phone_view_0".equals(tag)) {
            return new HouseIncludePublishPhoneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_publish_phone_view is invalid. Received: " + tag);
        }
        // Code 93, house_include_publish_rent_buy_description_view, is a different layout from
        // house_include_publish_description_view at code 89; only its own tag passes this check.
        case  LAYOUT_HOUSEINCLUDEPUBLISHRENTBUYDESCRIPTIONVIEW: {
          if ("layout/house_include_publish_rent_buy_description_view_0".equals(tag)) {
            return new HouseIncludePublishRentBuyDescriptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_publish_rent_buy_description_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINCLUDEPUBLISHTITLEVIEW: {
          if ("layout/house_include_publish_title_view_0".equals(tag)) {
            return new HouseIncludePublishTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_publish_title_view is invalid. Received: " + tag);
        }
        // Code 95 is the last include case; the item cases that follow run from 96 to 123.
        case  LAYOUT_HOUSEINCLUDEREALTORSHOPBOTTOMVIEW: {
          if ("layout/house_include_realtor_shop_bottom_view_0".equals(tag)) {
            return new HouseIncludeRealtorShopBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_include_realtor_shop_bottom_view is invalid. Received: " + tag);
        }
        // Item codes start here. Row layouts are bound one root at a time like every other layout,
        // so each row bound through this mapper costs one table lookup and one string comparison.
        case  LAYOUT_HOUSEITEMASKRENTBUYVIEW: {
          if ("layout/house_item_ask_rent_buy_view_0".equals(tag)) {
            return new HouseItemAskRentBuyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_ask_rent_buy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMCOLLECTOTHERCHILDLISTVIEW: {
          if ("layout/house_item_collect_other_child_list_view_0".equals(tag)) {
            return new HouseItemCollectOtherChildListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_collect_other_child_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMCOMPANYDETAILAGENTVIEW: {
          if ("layout/house_item_company_detail_agent_view_0".equals(tag)) {
            return new HouseItemCompanyDetailAgentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_company_detail_agent_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMDETAILREALTORLISTVIEW: {
          if ("layout/house_item_detail_realtor_list_view_0".equals(tag)) {
            return new HouseItemDetailRealtorListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_detail_realtor_list_view is invalid. Received: " + tag);
        }
        // Code 100 matches house_item_findhouse_page_three_view and code 101
        // house_item_findhouse_two_view; the fragment layouts with similar words are 67 to 69.
        case  LAYOUT_HOUSEITEMFINDHOUSEPAGETHREEVIEW: {
          if ("layout/house_item_findhouse_page_three_view_0".equals(tag)) {
            return new HouseItemFindhousePageThreeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_findhouse_page_three_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMFINDHOUSETWOVIEW: {
          if ("layout/house_item_findhouse_two_view_0".equals(tag)) {
            return new HouseItemFindhouseTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_findhouse_two_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMHOUSEJOINCOMPANYLISTVIEW: {
          if ("layout/house_item_house_join_company_list_view_0".equals(tag)) {
            return new HouseItemHouseJoinCompanyListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_house_join_company_list_view is invalid. Received: " + tag);
        }
        // Codes 103 and 106 both name realtor company list views, one under house_item_house and
        // one under house_item_index; they are different resources and only their own tags pass.
        case  LAYOUT_HOUSEITEMHOUSEREALTORCOMPANYLISTVIEW: {
          if ("layout/house_item_house_realtor_company_list_view_0".equals(tag)) {
            return new HouseItemHouseRealtorCompanyListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_house_realtor_company_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMHOUSEREALTORLISTVIEW: {
          if ("layout/house_item_house_realtor_list_view_0".equals(tag)) {
            return new HouseItemHouseRealtorListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_house_realtor_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMINDEXCHILDLISTVIEW: {
          if ("layout/house_item_index_child_list_view_0".equals(tag)) {
            return new HouseItemIndexChildListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_index_child_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMINDEXREALTORCOMPANYLISTVIEW: {
          if ("layout/house_item_index_realtor_company_list_view_0".equals(tag)) {
            return new HouseItemIndexRealtorCompanyListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_index_realtor_company_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMINDEXREALTORLISTVIEW: {
          if ("layout/house_item_index_realtor_list_view_0".equals(tag)) {
            return new HouseItemIndexRealtorListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_index_realtor_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMINDEXRECOMMENDVIEW: {
          if ("layout/house_item_index_recommend_view_0".equals(tag)) {
            return new HouseItemIndexRecommendViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_index_recommend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMMAPDETAILRESULT: {
          if ("layout/house_item_map_detail_result_0".equals(tag)) {
            return new HouseItemMapDetailResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_map_detail_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMMINEASKRENTBUYMANAGERVIEW: {
          if ("layout/house_item_mine_ask_rent_buy_manager_view_0".equals(tag)) {
            return new HouseItemMineAskRentBuyManagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_mine_ask_rent_buy_manager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMMINECOMMONMANAGERVIEW: {
          if ("layout/house_item_mine_common_manager_view_0".equals(tag)) {
            return new HouseItemMineCommonManagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_mine_common_manager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMMYORDER: {
          if ("layout/house_item_my_order_0".equals(tag)) {
            return new HouseItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMNEWCOLLECTLIST: {
          if ("layout/house_item_new_collect_list_0".equals(tag)) {
            return new HouseItemNewCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_new_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMNEWDETAILFLOORAREAVIEW: {
          if ("layout/house_item_new_detail_floor_area_view_0".equals(tag)) {
            return new HouseItemNewDetailFloorAreaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_new_detail_floor_area_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMNEWLIST: {
          if ("layout/house_item_new_list_0".equals(tag)) {
            return new HouseItemNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_new_list is invalid. Received: " + tag);
        }
        // Code 116 is the row layout house_item_realtor_collect_user_view; the activity layout
        // house_activity_realtor_collect_user_list is code 31.
        case  LAYOUT_HOUSEITEMREALTORCOLLECTUSERVIEW: {
          if ("layout/house_item_realtor_collect_user_view_0".equals(tag)) {
            return new HouseItemRealtorCollectUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_realtor_collect_user_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMRENTOUTCONFIGVIEW: {
          if ("layout/house_item_rentout_config_view_0".equals(tag)) {
            return new HouseItemRentoutConfigViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_rentout_config_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMSTAFFMANAGEVIEW: {
          if ("layout/house_item_staff_manage_view_0".equals(tag)) {
            return new HouseItemStaffManageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_staff_manage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMSTAFFSHOPMANAGEVIEW: {
          if ("layout/house_item_staff_shop_manage_view_0".equals(tag)) {
            return new HouseItemStaffShopManageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_staff_shop_manage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMSTAFFSHOPVIEW: {
          if ("layout/house_item_staff_shop_view_0".equals(tag)) {
            return new HouseItemStaffShopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_staff_shop_view is invalid. Received: " + tag);
        }
        // Code 121, house_item_use_record, pairs by name with the activity layout at code 56; the
        // two tags differ in item versus activity.
        case  LAYOUT_HOUSEITEMUSERECORD: {
          if ("layout/house_item_use_record_0".equals(tag)) {
            return new HouseItemUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_use_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMUSESELECTHOUSECHILD: {
          if ("layout/house_item_use_select_house_child_0".equals(tag)) {
            return new HouseItemUseSelectHouseChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_use_select_house_child is invalid. Received: " + tag);
        }
        // Code 123 is the last item case; codes 96 to 123 inclusive cover the twenty-eight item
        // layouts.
        case  LAYOUT_HOUSEITEMVIPLISTPACKAGEVIEW: {
          if ("layout/house_item_vip_list_package_view_0".equals(tag)) {
            return new HouseItemVipListPackageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_vip_list_package_view is invalid. Received: " + tag);
        }
        // Code 124 ends the switch. Each of the 124 codes declared above has exactly one case, so
        // a code read from the table always matches a case, and the method then either returns a
        // binding or throws.
        case  LAYOUT_HOUSENEWACTIVITYRESOLDHOUSE: {
          if ("layout/house_new_activity_resold_house_0".equals(tag)) {
            return new HouseNewActivityResoldHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_new_activity_resold_house is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0; callers treat null as a layout this mapper does not
    // handle, not as a failed bind.
    return null;
  }

  /**
   * Binding for a layout whose inflation produced several root views, passed as an array. It runs
   * the same lookup and tag check on the first view, but the switch has no cases, so every call
   * that passes the check returns null; none of this module's layouts is bound through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown resource ids skip the tag check and return null, the same as with a single view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected, and
      // a null element at index 0 makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws even though the empty switch below would otherwise
      // return null, so a known layout with an untagged first root fails rather than returning
      // quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout resource id. Trace:
   * layout/house_fragment_mine_0 finds R.layout.house_fragment_mine; a null tag, a tag that is not
   * in the table or a misspelled one gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before touching the map means a null tag never triggers loading of the
    // tag table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the holder class and fills all 124
    // entries; later calls only do the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the value is non-null, so a missing key returns the int 0 and
    // never throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a variable id from this module's table, for example 3
   * gives askRentBuyVM and 0 gives _all. Ids with no entry, such as 87 or -1, return null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds the 87-entry table; the name is returned
    // as stored, with no fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the six mappers of other packages, in a fixed order, that a merging mapper uses
   * alongside this one. A new list and new mapper instances are built on each call, and this class
   * does not appear in its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list does not grow while being filled; the
    // caller receives a mutable ArrayList.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // First is the library's base adapters mapper, followed by five mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvanex.library_base.DataBinderMapperImpl());
    result.add(new com.torvanex.library_common.DataBinderMapperImpl());
    result.add(new com.torvanex.library_im.DataBinderMapperImpl());
    // The capacity of 6 is only an initial size; a seventh add would still work, with the list
    // growing on its own.
    result.add(new com.torvanex.module_pack.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class it is initialized by the
   * JVM on the first read of sKeys, which only convertBrIdToString performs, so the table is not
   * built until that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Eighty-seven entries, ids 0 to 86 with no gaps; SparseArray keeps its keys sorted, and
     * because they are put in ascending order each put lands at the end of the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Id 0 is _all, the data binding library's id for a change to every property at once;
      // variable names proper start at 1.
      sKeys.put(0, "_all");
      // Names are in ASCII order, where upper-case letters sort before lower-case ones, so
      // PackShopListItemData and SelectPictureVM take ids 1 and 2 ahead of askRentBuyVM at 3.
      sKeys.put(1, "PackShopListItemData");
      sKeys.put(2, "SelectPictureVM");
      sKeys.put(3, "askRentBuyVM");
      sKeys.put(4, "askRentOrBuyVM");
      sKeys.put(5, "authCode");
      sKeys.put(6, "autoRefreshData");
      sKeys.put(7, "buyVipVM");
      sKeys.put(8, "changeFilterVM");
      // Worked example: convertBrIdToString(9) returns chatData; each id is the name's position in
      // the sorted list, counting _all as 0.
      sKeys.put(9, "chatData");
      sKeys.put(10, "configItem");
      sKeys.put(11, "description");
      sKeys.put(12, "descriptionHint");
      sKeys.put(13, "descriptionTitle");
      sKeys.put(14, "detailMapData");
      sKeys.put(15, "dictBean");
      sKeys.put(16, "editShopVM");
      sKeys.put(17, "editStaffInfoVM");
      sKeys.put(18, "findHouseFragmentVm");
      sKeys.put(19, "findHouseResultListVM");
      sKeys.put(20, "findHouseVM");
      sKeys.put(21, "handleRefreshData");
      sKeys.put(22, "houseFactoryData");
      sKeys.put(23, "houseIndexVM");
      sKeys.put(24, "houseMineData");
      sKeys.put(25, "houseNewItemData");
      sKeys.put(26, "houseNewListData");
      sKeys.put(27, "houseRentData");
      sKeys.put(28, "houseResoldData");
      sKeys.put(29, "houseShopData");
      sKeys.put(30, "houseVipData");
      sKeys.put(31, "indexCarData");
      sKeys.put(32, "indexGoodsData");
      sKeys.put(33, "indexLifeData");
      sKeys.put(34, "indexTransferData");
      sKeys.put(35, "inputCountStr");
      sKeys.put(36, "isEnable");
      // Each name appears once in this table even if many layouts declare a variable of that name,
      // since the ids are kept per name, not per layout; 37 always means itemData.
      sKeys.put(37, "itemData");
      sKeys.put(38, "joinCompanyListVM");
      sKeys.put(39, "mapData");
      sKeys.put(40, "memberPaySuccessVM");
      sKeys.put(41, "memberPrerogativeVM");
      sKeys.put(42, "messageData");
      sKeys.put(43, "myOrderData");
      sKeys.put(44, "newHouseDetailVM");
      sKeys.put(45, "nicName");
      sKeys.put(46, "packPurchasedListData");
      sKeys.put(47, "packShopListData");
      sKeys.put(48, "packShopViewModel");
      sKeys.put(49, "packageVM");
      sKeys.put(50, "publishAmapVM");
      sKeys.put(51, "purchasedItemData");
      sKeys.put(52, "pushManagerItemData");
      sKeys.put(53, "pushSuccessData");
      sKeys.put(54, "realtorCompanyVM");
      sKeys.put(55, "realtorEnterVM");
      sKeys.put(56, "realtorSearchVM");
      sKeys.put(57, "realtorShopVM");
      sKeys.put(58, "reatorIndexVM");
      // refreshData is 59, handleRefreshData 21 and autoRefreshData 6: similar names get far-apart
      // ids because only alphabetical position decides the number.
      sKeys.put(59, "refreshData");
      sKeys.put(60, "rentOutHouseDetailVM");
      sKeys.put(61, "rentoutHousData");
      sKeys.put(62, "resoldHouseDetailVM");
      sKeys.put(63, "saveWorkInfoVM");
      sKeys.put(64, "searchMainData");
      sKeys.put(65, "searchOtherData");
      sKeys.put(66, "searchResultData");
      sKeys.put(67, "selectCityData");
      sKeys.put(68, "selectHouseData");
      sKeys.put(69, "selectVillageData");
      sKeys.put(70, "sellOutHousData");
      sKeys.put(71, "shopAndFactoryVM");
      sKeys.put(72, "shopManageListVM");
      sKeys.put(73, "shopOrFactoryDetailVM");
      sKeys.put(74, "staffManageBean");
      sKeys.put(75, "staffManageListVM");
      sKeys.put(76, "telephone");
      sKeys.put(77, "titleStr");
      sKeys.put(78, "topCardData");
      sKeys.put(79, "useData");
      sKeys.put(80, "useListItemData");
      sKeys.put(81, "useMindRefreshData");
      sKeys.put(82, "useSuperUrgentVM");
      sKeys.put(83, "useUrgentData");
      sKeys.put(84, "userTrackNewHouseVM");
      sKeys.put(85, "userTrackVM");
      // 86 is the highest id; the capacity of 87 above counts ids 0 through 86.
      sKeys.put(86, "villageData");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, the opposite direction of the tag check in
   * getDataBinder. Like InnerBrLookup it loads on the first read of sKeys, which only getLayoutId
   * performs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder compares against, values are R.layout ids; 124
     * is the entry count, one per layout code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Round trip: getLayoutId with layout/house_activity_amap_0 gives
      // R.layout.house_activity_amap, the code table turns that into 1, and case 1 accepts the
      // very same tag, so each key here must match its case literal character for character.
      sKeys.put("layout/house_activity_amap_0", R.layout.house_activity_amap);
      sKeys.put("layout/house_activity_ask_rent_buy_list_0", R.layout.house_activity_ask_rent_buy_list);
      sKeys.put("layout/house_activity_ask_rent_buy_search_list_0", R.layout.house_activity_ask_rent_buy_search_list);
      sKeys.put("layout/house_activity_ask_rent_or_buy_0", R.layout.house_activity_ask_rent_or_buy);
      sKeys.put("layout/house_activity_change_find_house_filter_0", R.layout.house_activity_change_find_house_filter);
      sKeys.put("layout/house_activity_detail_map_0", R.layout.house_activity_detail_map);
      sKeys.put("layout/house_activity_edit_or_add_shop_0", R.layout.house_activity_edit_or_add_shop);
      sKeys.put("layout/house_activity_edit_staff_info_0", R.layout.house_activity_edit_staff_info);
      sKeys.put("layout/house_activity_factory_list_0", R.layout.house_activity_factory_list);
      sKeys.put("layout/house_activity_find_house_result_list_0", R.layout.house_activity_find_house_result_list);
      sKeys.put("layout/house_activity_help_user_find_house_0", R.layout.house_activity_help_user_find_house);
      sKeys.put("layout/house_activity_invite_join_team_0", R.layout.house_activity_invite_join_team);
      sKeys.put("layout/house_activity_join_company_0", R.layout.house_activity_join_company);
      sKeys.put("layout/house_activity_join_company_list_0", R.layout.house_activity_join_company_list);
      sKeys.put("layout/house_activity_member_pay_success_0", R.layout.house_activity_member_pay_success);
      sKeys.put("layout/house_activity_mine_buy_custom_0", R.layout.house_activity_mine_buy_custom);
      sKeys.put("layout/house_activity_mine_push_manager_0", R.layout.house_activity_mine_push_manager);
      sKeys.put("layout/house_activity_my_order_0", R.layout.house_activity_my_order);
      sKeys.put("layout/house_activity_new_detail_0", R.layout.house_activity_new_detail);
      sKeys.put("layout/house_activity_new_list_0", R.layout.house_activity_new_list);
      sKeys.put("layout/house_activity_new_rentout_house_0", R.layout.house_activity_new_rentout_house);
      sKeys.put("layout/house_activity_new_search_main_0", R.layout.house_activity_new_search_main);
      sKeys.put("layout/house_activity_new_select_more_0", R.layout.house_activity_new_select_more);
      sKeys.put("layout/house_activity_new_shop_factory_house_0", R.layout.house_activity_new_shop_factory_house);
      sKeys.put("layout/house_activity_other_house_search_key_0", R.layout.house_activity_other_house_search_key);
      // Values here are read from R.layout at class-initialization time, like the puts in the
      // outer static block, so both tables hold the same id for the same layout.
      sKeys.put("layout/house_activity_other_search_result_0", R.layout.house_activity_other_search_result);
      sKeys.put("layout/house_activity_package_main_0", R.layout.house_activity_package_main);
      sKeys.put("layout/house_activity_publish_base_0", R.layout.house_activity_publish_base);
      sKeys.put("layout/house_activity_publish_select_picture_0", R.layout.house_activity_publish_select_picture);
      sKeys.put("layout/house_activity_realtor_browse_user_list_0", R.layout.house_activity_realtor_browse_user_list);
      sKeys.put("layout/house_activity_realtor_collect_user_list_0", R.layout.house_activity_realtor_collect_user_list);
      sKeys.put("layout/house_activity_realtor_compang_search_list_0", R.layout.house_activity_realtor_compang_search_list);
      sKeys.put("layout/house_activity_realtor_company_0", R.layout.house_activity_realtor_company);
      sKeys.put("layout/house_activity_realtor_company_list_0", R.layout.house_activity_realtor_company_list);
      sKeys.put("layout/house_activity_realtor_enter_0", R.layout.house_activity_realtor_enter);
      sKeys.put("layout/house_activity_realtor_list_0", R.layout.house_activity_realtor_list);
      sKeys.put("layout/house_activity_realtor_search_list_0", R.layout.house_activity_realtor_search_list);
      sKeys.put("layout/house_activity_realtor_service_index_0", R.layout.house_activity_realtor_service_index);
      sKeys.put("layout/house_activity_realtor_shop_0", R.layout.house_activity_realtor_shop);
      sKeys.put("layout/house_activity_rent_list_0", R.layout.house_activity_rent_list);
      sKeys.put("layout/house_activity_rent_more_0", R.layout.house_activity_rent_more);
      sKeys.put("layout/house_activity_rent_out_detail_0", R.layout.house_activity_rent_out_detail);
      sKeys.put("layout/house_activity_resold_detail_0", R.layout.house_activity_resold_detail);
      sKeys.put("layout/house_activity_resold_house_list_0", R.layout.house_activity_resold_house_list);
      sKeys.put("layout/house_activity_resold_more_0", R.layout.house_activity_resold_more);
      sKeys.put("layout/house_activity_save_work_info_0", R.layout.house_activity_save_work_info);
      sKeys.put("layout/house_activity_select_village_0", R.layout.house_activity_select_village);
      sKeys.put("layout/house_activity_select_village_search_0", R.layout.house_activity_select_village_search);
      sKeys.put("layout/house_activity_shop_list_0", R.layout.house_activity_shop_list);
      sKeys.put("layout/house_activity_shop_manage_list_0", R.layout.house_activity_shop_manage_list);
      sKeys.put("layout/house_activity_shop_more_0", R.layout.house_activity_shop_more);
      sKeys.put("layout/house_activity_shop_or_factory_detail_0", R.layout.house_activity_shop_or_factory_detail);
      sKeys.put("layout/house_activity_staff_manage_0", R.layout.house_activity_staff_manage);
      sKeys.put("layout/house_activity_use_manual_refresh_0", R.layout.house_activity_use_manual_refresh);
      sKeys.put("layout/house_activity_use_mind_refresh_0", R.layout.house_activity_use_mind_refresh);
      sKeys.put("layout/house_activity_use_record_0", R.layout.house_activity_use_record);
      sKeys.put("layout/house_activity_use_select_house_main_0", R.layout.house_activity_use_select_house_main);
      sKeys.put("layout/house_activity_use_urgent_0", R.layout.house_activity_use_urgent);
      sKeys.put("layout/house_activity_user_collect_0", R.layout.house_activity_user_collect);
      sKeys.put("layout/house_activity_user_track_0", R.layout.house_activity_user_track);
      sKeys.put("layout/house_activity_vip_buy_0", R.layout.house_activity_vip_buy);
      sKeys.put("layout/house_activity_vip_package_list_0", R.layout.house_activity_vip_package_list);
      sKeys.put("layout/house_activity_vip_prerogative_0", R.layout.house_activity_vip_prerogative);
      // Fragment tags follow. A tag put twice with different ids would keep only the later value;
      // every tag in this block is distinct.
      sKeys.put("layout/house_fragment_ask_rent_buy_list_0", R.layout.house_fragment_ask_rent_buy_list);
      sKeys.put("layout/house_fragment_buy_custom_list_0", R.layout.house_fragment_buy_custom_list);
      sKeys.put("layout/house_fragment_company_bottom_list_0", R.layout.house_fragment_company_bottom_list);
      sKeys.put("layout/house_fragment_find_house_one_0", R.layout.house_fragment_find_house_one);
      sKeys.put("layout/house_fragment_find_house_three_0", R.layout.house_fragment_find_house_three);
      sKeys.put("layout/house_fragment_find_house_two_0", R.layout.house_fragment_find_house_two);
      sKeys.put("layout/house_fragment_index_0", R.layout.house_fragment_index);
      sKeys.put("layout/house_fragment_index_child_0", R.layout.house_fragment_index_child);
      sKeys.put("layout/house_fragment_mine_0", R.layout.house_fragment_mine);
      sKeys.put("layout/house_fragment_mine_push_manager_chirld_0", R.layout.house_fragment_mine_push_manager_chirld);
      sKeys.put("layout/house_fragment_new_index_0", R.layout.house_fragment_new_index);
      sKeys.put("layout/house_fragment_other_collect_list_0", R.layout.house_fragment_other_collect_list);
      sKeys.put("layout/house_fragment_pack_shop_mind_refresh_0", R.layout.house_fragment_pack_shop_mind_refresh);
      sKeys.put("layout/house_fragment_pack_shop_urgent_0", R.layout.house_fragment_pack_shop_urgent);
      sKeys.put("layout/house_fragment_shop_bottom_list_0", R.layout.house_fragment_shop_bottom_list);
      sKeys.put("layout/house_fragment_use_select_house_chirld_0", R.layout.house_fragment_use_select_house_chirld);
      sKeys.put("layout/house_fragment_user_track_list_0", R.layout.house_fragment_user_track_list);
      sKeys.put("layout/house_fragment_user_track_new_list_0", R.layout.house_fragment_user_track_new_list);
      sKeys.put("layout/house_fragment_vip_0", R.layout.house_fragment_vip);
      // Include tags: for an included root's tag, getLayoutId returns the id of the include layout
      // itself, not of a layout that includes it.
      sKeys.put("layout/house_include_add_floor_plan_view_0", R.layout.house_include_add_floor_plan_view);
      sKeys.put("layout/house_include_add_video_view_0", R.layout.house_include_add_video_view);
      sKeys.put("layout/house_include_auth_code_view_0", R.layout.house_include_auth_code_view);
      sKeys.put("layout/house_include_detail_bottom_view_0", R.layout.house_include_detail_bottom_view);
      sKeys.put("layout/house_include_main_fragment_top_view_0", R.layout.house_include_main_fragment_top_view);
      sKeys.put("layout/house_include_new_detail_bottom_view_0", R.layout.house_include_new_detail_bottom_view);
      sKeys.put("layout/house_include_publish_description_view_0", R.layout.house_include_publish_description_view);
      sKeys.put("layout/house_include_publish_detail_address_view_0", R.layout.house_include_publish_detail_address_view);
      sKeys.put("layout/house_include_publish_nicname_view_0", R.layout.house_include_publish_nicname_view);
      sKeys.put("layout/house_include_publish_phone_view_0", R.layout.house_include_publish_phone_view);
      sKeys.put("layout/house_include_publish_rent_buy_description_view_0", R.layout.house_include_publish_rent_buy_description_view);
      sKeys.put("layout/house_include_publish_title_view_0", R.layout.house_include_publish_title_view);
      sKeys.put("layout/house_include_realtor_shop_bottom_view_0", R.layout.house_include_realtor_shop_bottom_view);
      // layout/house_item_ask_rent_buy_view_0 resolves to R.layout.house_item_ask_rent_buy_view
      // and, through the code table, to code 96.
      sKeys.put("layout/house_item_ask_rent_buy_view_0", R.layout.house_item_ask_rent_buy_view);
      sKeys.put("layout/house_item_collect_other_child_list_view_0", R.layout.house_item_collect_other_child_list_view);
      sKeys.put("layout/house_item_company_detail_agent_view_0", R.layout.house_item_company_detail_agent_view);
      sKeys.put("layout/house_item_detail_realtor_list_view_0", R.layout.house_item_detail_realtor_list_view);
      sKeys.put("layout/house_item_findhouse_page_three_view_0", R.layout.house_item_findhouse_page_three_view);
      sKeys.put("layout/house_item_findhouse_two_view_0", R.layout.house_item_findhouse_two_view);
      sKeys.put("layout/house_item_house_join_company_list_view_0", R.layout.house_item_house_join_company_list_view);
      sKeys.put("layout/house_item_house_realtor_company_list_view_0", R.layout.house_item_house_realtor_company_list_view);
      sKeys.put("layout/house_item_house_realtor_list_view_0", R.layout.house_item_house_realtor_list_view);
      sKeys.put("layout/house_item_index_child_list_view_0", R.layout.house_item_index_child_list_view);
      sKeys.put("layout/house_item_index_realtor_company_list_view_0", R.layout.house_item_index_realtor_company_list_view);
      sKeys.put("layout/house_item_index_realtor_list_view_0", R.layout.house_item_index_realtor_list_view);
      sKeys.put("layout/house_item_index_recommend_view_0", R.layout.house_item_index_recommend_view);
      sKeys.put("layout/house_item_map_detail_result_0", R.layout.house_item_map_detail_result);
      sKeys.put("layout/house_item_mine_ask_rent_buy_manager_view_0", R.layout.house_item_mine_ask_rent_buy_manager_view);
      sKeys.put("layout/house_item_mine_common_manager_view_0", R.layout.house_item_mine_common_manager_view);
      sKeys.put("layout/house_item_my_order_0", R.layout.house_item_my_order);
      sKeys.put("layout/house_item_new_collect_list_0", R.layout.house_item_new_collect_list);
      sKeys.put("layout/house_item_new_detail_floor_area_view_0", R.layout.house_item_new_detail_floor_area_view);
      sKeys.put("layout/house_item_new_list_0", R.layout.house_item_new_list);
      sKeys.put("layout/house_item_realtor_collect_user_view_0", R.layout.house_item_realtor_collect_user_view);
      sKeys.put("layout/house_item_rentout_config_view_0", R.layout.house_item_rentout_config_view);
      sKeys.put("layout/house_item_staff_manage_view_0", R.layout.house_item_staff_manage_view);
      sKeys.put("layout/house_item_staff_shop_manage_view_0", R.layout.house_item_staff_shop_manage_view);
      sKeys.put("layout/house_item_staff_shop_view_0", R.layout.house_item_staff_shop_view);
      sKeys.put("layout/house_item_use_record_0", R.layout.house_item_use_record);
      sKeys.put("layout/house_item_use_select_house_child_0", R.layout.house_item_use_select_house_child);
      sKeys.put("layout/house_item_vip_list_package_view_0", R.layout.house_item_vip_list_package_view);
      // Last of the 124 entries, matching the last code. A layout added to the code table without
      // a tag here would still bind through getDataBinder, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/house_new_activity_resold_house_0", R.layout.house_new_activity_resold_house);
    }
  }
}
