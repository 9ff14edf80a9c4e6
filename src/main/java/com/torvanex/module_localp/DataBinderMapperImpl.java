/*
 * Maps this module's data-binding layouts to their binding classes. A static SparseIntArray turns
 * each R.layout id into a local index from 1 to 35. getDataBinder switches on that index, checks
 * the root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to R.layout id through a HashMap,
 * and convertBrIdToString turns a numeric binding-variable id into its name through a SparseArray.
 * collectDependencies lists five other mappers. The layout tables must stay in step: each layout
 * needs an index, a switch case and a tag entry.
 */
package com.torvanex.module_localp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.databinding.IncludeLocalpDetailBottomViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityCommissionDetailBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityDetailCommissionListBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityDrawalCommissionBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityEditMessageBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityEditOptionsBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityMainBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityNewLocalpEditBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityNewLocalpPublishBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityNormalDetailBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityPublishAddTextBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityPublishBaseBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityPublishCommissionBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityPublishNormalBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityPublishOptionsBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityPublishPreviewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityTopicListBindingImpl;
import com.torvanex.module_localp.databinding.LocalpActivityUserWalletBindingImpl;
import com.torvanex.module_localp.databinding.LocalpFragmentChildMakemoneyBindingImpl;
import com.torvanex.module_localp.databinding.LocalpFragmentChildRecommendBindingImpl;
import com.torvanex.module_localp.databinding.LocalpFragmentChildTaskBindingImpl;
import com.torvanex.module_localp.databinding.LocalpFragmentIndexBindingImpl;
import com.torvanex.module_localp.databinding.LocalpFragmentUsercenterBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemDetailCommissionListViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemDetailRecommendListViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemDetailTaskInfoViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemIndexTopicViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemMakemoneyTopicViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemPreviewItemBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemPublishListViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemPublishOptionsCommissionViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemPublishOptionsPackageViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemRecommendListViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemTaskItemHelperViewBindingImpl;
import com.torvanex.module_localp.databinding.LocalpItemTaskListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for the ids listed in its own tables. An unknown id yields null or 0
 * rather than an exception; the exceptions come only when a layout is known but its view tag is
 * missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, valued by a dense local index that serves as the switch label in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0
   * stays free to mean a layout that is not in this table. The capacity of 35 equals the number of
   * entries put below.
   */
  private static final SparseIntArray layoutResourceIds = new SparseIntArray(35);

  static {
    // Index order here must match the case numbers in getDataBinder: index 1 here is case 1 there,
    // which builds IncludeLocalpDetailBottomViewBindingImpl. Renumbering one side without the
    // other would construct the wrong binding class for a layout.
    layoutResourceIds.put(R.layout.include_localp_detail_bottom_view, 1);
    layoutResourceIds.put(R.layout.localp_activity_commission_detail, 2);
    layoutResourceIds.put(R.layout.localp_activity_detail_commission_list, 3);
    layoutResourceIds.put(R.layout.localp_activity_drawal_commission, 4);
    layoutResourceIds.put(R.layout.localp_activity_edit_message, 5);
    layoutResourceIds.put(R.layout.localp_activity_edit_options, 6);
    layoutResourceIds.put(R.layout.localp_activity_main, 7);
    layoutResourceIds.put(R.layout.localp_activity_new_localp_edit, 8);
    layoutResourceIds.put(R.layout.localp_activity_new_localp_publish, 9);
    layoutResourceIds.put(R.layout.localp_activity_normal_detail, 10);
    layoutResourceIds.put(R.layout.localp_activity_publish_add_text, 11);
    layoutResourceIds.put(R.layout.localp_activity_publish_base, 12);
    layoutResourceIds.put(R.layout.localp_activity_publish_commission, 13);
    layoutResourceIds.put(R.layout.localp_activity_publish_normal, 14);
    layoutResourceIds.put(R.layout.localp_activity_publish_options, 15);
    layoutResourceIds.put(R.layout.localp_activity_publish_preview, 16);
    layoutResourceIds.put(R.layout.localp_activity_topic_list, 17);
    layoutResourceIds.put(R.layout.localp_activity_user_wallet, 18);
    layoutResourceIds.put(R.layout.localp_fragment_child_makemoney, 19);
    layoutResourceIds.put(R.layout.localp_fragment_child_recommend, 20);
    layoutResourceIds.put(R.layout.localp_fragment_child_task, 21);
    layoutResourceIds.put(R.layout.localp_fragment_index, 22);
    layoutResourceIds.put(R.layout.localp_fragment_usercenter, 23);
    layoutResourceIds.put(R.layout.localp_item_detail_commission_list_view, 24);
    layoutResourceIds.put(R.layout.localp_item_detail_recommend_list_view, 25);
    layoutResourceIds.put(R.layout.localp_item_detail_task_info_view, 26);
    layoutResourceIds.put(R.layout.localp_item_index_topic_view, 27);
    layoutResourceIds.put(R.layout.localp_item_makemoney_topic_view, 28);
    layoutResourceIds.put(R.layout.localp_item_preview_item, 29);
    layoutResourceIds.put(R.layout.localp_item_publish_list_view, 30);
    layoutResourceIds.put(R.layout.localp_item_publish_options_commission_view, 31);
    layoutResourceIds.put(R.layout.localp_item_publish_options_package_view, 32);
    layoutResourceIds.put(R.layout.localp_item_recommend_list_view, 33);
    layoutResourceIds.put(R.layout.localp_item_task_item_helper_view, 34);
    // Last entry, index 35. A new layout would take 36 and would also need a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup.
    layoutResourceIds.put(R.layout.localp_item_task_list_view, 35);
  }

  /**
   * Builds a new list on each call, holding the base adapters mapper and four mappers from other
   * packages. This class adds none of their layouts or variable names to its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvanex.library_base.DataBinderMapperImpl());
    result.add(new com.torvanex.library_common.DataBinderMapperImpl());
    result.add(new com.torvanex.library_im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding-variable name by its numeric id in InnerBrLookup. SparseArray.get returns
   * null for an absent key, so any id outside 0 to 29 gives null; for example, id 7 gives
   * "detalCommissionListVM".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup initializes that class and runs its static block, so the
    // name table is filled only when a name is first requested.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not name the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the local index. For example, R.layout.localp_activity_main
    // gives 7, and any id not put in the static block gives 0.
    int localizedLayoutId = layoutResourceIds.get(layoutId);
    // Only positive indices belong to this module. An index of 0 falls through to the final return
    // null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". The
      // comparison calls equals on the literal, so a tag that is not a String simply fails to
      // match.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/include_localp_detail_bottom_view_0".equals(tag)) {
            return new IncludeLocalpDetailBottomViewBindingImpl(component, view);
          }
          // A view whose tag names some other layout reaches this throw, and the message carries
          // the tag actually received. An example is the tag "layout/localp_activity_main_0"
          // passed with the bottom-view layout id.
          throw new IllegalArgumentException("The tag for include_localp_detail_bottom_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/localp_activity_commission_detail_0".equals(tag)) {
            return new LocalpActivityCommissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_commission_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/localp_activity_detail_commission_list_0".equals(tag)) {
            return new LocalpActivityDetailCommissionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_detail_commission_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/localp_activity_drawal_commission_0".equals(tag)) {
            return new LocalpActivityDrawalCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_drawal_commission is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/localp_activity_edit_message_0".equals(tag)) {
            return new LocalpActivityEditMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_edit_message is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/localp_activity_edit_options_0".equals(tag)) {
            return new LocalpActivityEditOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_edit_options is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.localp_activity_main maps to 7 above, the view tag
        // "layout/localp_activity_main_0" matches, and a LocalpActivityMainBindingImpl wrapping
        // that view is returned.
        case  7: {
          if ("layout/localp_activity_main_0".equals(tag)) {
            return new LocalpActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/localp_activity_new_localp_edit_0".equals(tag)) {
            return new LocalpActivityNewLocalpEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_new_localp_edit is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/localp_activity_new_localp_publish_0".equals(tag)) {
            return new LocalpActivityNewLocalpPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_new_localp_publish is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/localp_activity_normal_detail_0".equals(tag)) {
            return new LocalpActivityNormalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_normal_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/localp_activity_publish_add_text_0".equals(tag)) {
            return new LocalpActivityPublishAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_publish_add_text is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/localp_activity_publish_base_0".equals(tag)) {
            return new LocalpActivityPublishBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_publish_base is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/localp_activity_publish_commission_0".equals(tag)) {
            return new LocalpActivityPublishCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_publish_commission is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/localp_activity_publish_normal_0".equals(tag)) {
            return new LocalpActivityPublishNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_publish_normal is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/localp_activity_publish_options_0".equals(tag)) {
            return new LocalpActivityPublishOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_publish_options is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/localp_activity_publish_preview_0".equals(tag)) {
            return new LocalpActivityPublishPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_publish_preview is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/localp_activity_topic_list_0".equals(tag)) {
            return new LocalpActivityTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_topic_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/localp_activity_user_wallet_0".equals(tag)) {
            return new LocalpActivityUserWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_activity_user_wallet is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/localp_fragment_child_makemoney_0".equals(tag)) {
            return new LocalpFragmentChildMakemoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_fragment_child_makemoney is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/localp_fragment_child_recommend_0".equals(tag)) {
            return new LocalpFragmentChildRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_fragment_child_recommend is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/localp_fragment_child_task_0".equals(tag)) {
            return new LocalpFragmentChildTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_fragment_child_task is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/localp_fragment_index_0".equals(tag)) {
            return new LocalpFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_fragment_index is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/localp_fragment_usercenter_0".equals(tag)) {
            return new LocalpFragmentUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_fragment_usercenter is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/localp_item_detail_commission_list_view_0".equals(tag)) {
            return new LocalpItemDetailCommissionListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_detail_commission_list_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/localp_item_detail_recommend_list_view_0".equals(tag)) {
            return new LocalpItemDetailRecommendListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_detail_recommend_list_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/localp_item_detail_task_info_view_0".equals(tag)) {
            return new LocalpItemDetailTaskInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_detail_task_info_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/localp_item_index_topic_view_0".equals(tag)) {
            return new LocalpItemIndexTopicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_index_topic_view is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/localp_item_makemoney_topic_view_0".equals(tag)) {
            return new LocalpItemMakemoneyTopicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_makemoney_topic_view is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/localp_item_preview_item_0".equals(tag)) {
            return new LocalpItemPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_preview_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/localp_item_publish_list_view_0".equals(tag)) {
            return new LocalpItemPublishListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_publish_list_view is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/localp_item_publish_options_commission_view_0".equals(tag)) {
            return new LocalpItemPublishOptionsCommissionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_publish_options_commission_view is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/localp_item_publish_options_package_view_0".equals(tag)) {
            return new LocalpItemPublishOptionsPackageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_publish_options_package_view is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/localp_item_recommend_list_view_0".equals(tag)) {
            return new LocalpItemRecommendListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_recommend_list_view is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/localp_item_task_item_helper_view_0".equals(tag)) {
            return new LocalpItemTaskItemHelperViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_task_item_helper_view is invalid. Received: " + tag);
        }
        // This is the highest index. Each index from 1 to 35 has its own case, and every case
        // either returns or throws, so a listed layout never leaves the switch.
        case  35: {
          if ("layout/localp_item_task_list_view_0".equals(tag)) {
            return new LocalpItemTaskListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for localp_item_task_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout id is not in layoutResourceIds.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It is keyed by the same
   * "layout/<name>_0" strings that getDataBinder compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded in that
    // case.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is mapped to 0 instead of being unboxed; unboxing
    // it would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built over several root views, where only views[0] has its tag checked.
   * A null or empty array returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload; a layout not in the table skips straight to
    // return null.
    int localizedLayoutId = layoutResourceIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the first view still throws for any of this module's layouts, before the
      // switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a listed layout whose first view has a tag, control falls
      // out of it and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class for binding-variable names. Java initializes it on first access, so the table is
   * built by the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name for id i, from 0 through 29, and the capacity of 30 equals the
     * entries. Entry 0 is "_all", and the rest run in ascending order of name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addTextVM");
      sKeys.put(2, "authCode");
      sKeys.put(3, "canDoTask");
      sKeys.put(4, "chatData");
      sKeys.put(5, "commissionDetailVM");
      sKeys.put(6, "commissionLocalpVM");
      sKeys.put(7, "detalCommissionListVM");
      sKeys.put(8, "drawalCommissionVM");
      sKeys.put(9, "editLocalpVM");
      sKeys.put(10, "editOptionsVM");
      sKeys.put(11, "indexCarData");
      sKeys.put(12, "indexGoodsData");
      sKeys.put(13, "indexLifeData");
      sKeys.put(14, "indexTransferData");
      sKeys.put(15, "isEnable");
      sKeys.put(16, "itemData");
      sKeys.put(17, "localpOptionsVM");
      sKeys.put(18, "makeMoneyVM");
      sKeys.put(19, "messageData");
      sKeys.put(20, "nicName");
      sKeys.put(21, "normalDetailVM");
      sKeys.put(22, "normalPublishVM");
      sKeys.put(23, "preViewVM");
      sKeys.put(24, "selectCityData");
      sKeys.put(25, "taskHelperVM");
      sKeys.put(26, "taskVM");
      sKeys.put(27, "telephone");
      sKeys.put(28, "userCenterVM");
      sKeys.put(29, "userWalletVM");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 35 equals the entries. Its keys are the same tag literals the switch in
     * getDataBinder compares against, and its values are the keys of layoutResourceIds, so these
     * tables describe the same 35 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Example: the tag "layout/include_localp_detail_bottom_view_0" resolves to
      // R.layout.include_localp_detail_bottom_view, which layoutResourceIds maps to 1.
      sKeys.put("layout/include_localp_detail_bottom_view_0", R.layout.include_localp_detail_bottom_view);
      sKeys.put("layout/localp_activity_commission_detail_0", R.layout.localp_activity_commission_detail);
      sKeys.put("layout/localp_activity_detail_commission_list_0", R.layout.localp_activity_detail_commission_list);
      sKeys.put("layout/localp_activity_drawal_commission_0", R.layout.localp_activity_drawal_commission);
      sKeys.put("layout/localp_activity_edit_message_0", R.layout.localp_activity_edit_message);
      sKeys.put("layout/localp_activity_edit_options_0", R.layout.localp_activity_edit_options);
      sKeys.put("layout/localp_activity_main_0", R.layout.localp_activity_main);
      sKeys.put("layout/localp_activity_new_localp_edit_0", R.layout.localp_activity_new_localp_edit);
      sKeys.put("layout/localp_activity_new_localp_publish_0", R.layout.localp_activity_new_localp_publish);
      sKeys.put("layout/localp_activity_normal_detail_0", R.layout.localp_activity_normal_detail);
      sKeys.put("layout/localp_activity_publish_add_text_0", R.layout.localp_activity_publish_add_text);
      sKeys.put("layout/localp_activity_publish_base_0", R.layout.localp_activity_publish_base);
      sKeys.put("layout/localp_activity_publish_commission_0", R.layout.localp_activity_publish_commission);
      sKeys.put("layout/localp_activity_publish_normal_0", R.layout.localp_activity_publish_normal);
      sKeys.put("layout/localp_activity_publish_options_0", R.layout.localp_activity_publish_options);
      sKeys.put("layout/localp_activity_publish_preview_0", R.layout.localp_activity_publish_preview);
      sKeys.put("layout/localp_activity_topic_list_0", R.layout.localp_activity_topic_list);
      sKeys.put("layout/localp_activity_user_wallet_0", R.layout.localp_activity_user_wallet);
      sKeys.put("layout/localp_fragment_child_makemoney_0", R.layout.localp_fragment_child_makemoney);
      sKeys.put("layout/localp_fragment_child_recommend_0", R.layout.localp_fragment_child_recommend);
      sKeys.put("layout/localp_fragment_child_task_0", R.layout.localp_fragment_child_task);
      sKeys.put("layout/localp_fragment_index_0", R.layout.localp_fragment_index);
      sKeys.put("layout/localp_fragment_usercenter_0", R.layout.localp_fragment_usercenter);
      sKeys.put("layout/localp_item_detail_commission_list_view_0", R.layout.localp_item_detail_commission_list_view);
      sKeys.put("layout/localp_item_detail_recommend_list_view_0", R.layout.localp_item_detail_recommend_list_view);
      sKeys.put("layout/localp_item_detail_task_info_view_0", R.layout.localp_item_detail_task_info_view);
      sKeys.put("layout/localp_item_index_topic_view_0", R.layout.localp_item_index_topic_view);
      sKeys.put("layout/localp_item_makemoney_topic_view_0", R.layout.localp_item_makemoney_topic_view);
      sKeys.put("layout/localp_item_preview_item_0", R.layout.localp_item_preview_item);
      sKeys.put("layout/localp_item_publish_list_view_0", R.layout.localp_item_publish_list_view);
      sKeys.put("layout/localp_item_publish_options_commission_view_0", R.layout.localp_item_publish_options_commission_view);
      sKeys.put("layout/localp_item_publish_options_package_view_0", R.layout.localp_item_publish_options_package_view);
      sKeys.put("layout/localp_item_recommend_list_view_0", R.layout.localp_item_recommend_list_view);
      sKeys.put("layout/localp_item_task_item_helper_view_0", R.layout.localp_item_task_item_helper_view);
      sKeys.put("layout/localp_item_task_list_view_0", R.layout.localp_item_task_list_view);
    }
  }
}
