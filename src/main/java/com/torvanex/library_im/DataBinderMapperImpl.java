/*
 * Resolves this module's data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding is
 * constructed. Two lazily built holder classes handle the reverse lookup from tag string to
 * resource id and the translation of BR ids to property names. Layouts this mapper does not know
 * yield null or 0, and collectDependencies returns the mappers of the modules it builds on.
 */
package com.torvanex.library_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_im.databinding.ActivityCommonMessageBindingImpl;
import com.torvanex.library_im.databinding.ActivityContactListBindingImpl;
import com.torvanex.library_im.databinding.ActivityMiMcChatBindingImpl;
import com.torvanex.library_im.databinding.ChatActivitySystemMessageBindingImpl;
import com.torvanex.library_im.databinding.ChatItemSystemMessageBindingImpl;
import com.torvanex.library_im.databinding.FragmentContactListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's, and the checks below rely on that.
   */
  private static final int LAYOUT_ACTIVITYCOMMONMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 2;

  private static final int LAYOUT_ACTIVITYMIMCCHAT = 3;

  private static final int LAYOUT_CHATACTIVITYSYSTEMMESSAGE = 4;

  private static final int LAYOUT_CHATITEMSYSTEMMESSAGE = 5;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 6;

  /**
   * Filled once in the static block with one entry per layout constant; its initial capacity of 6
   * matches those six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_message, LAYOUT_ACTIVITYCOMMONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mi_mc_chat, LAYOUT_ACTIVITYMIMCCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_system_message, LAYOUT_CHATACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_system_message, LAYOUT_CHATITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_contact_list gives 2 and reaches that case, while a layout id
    // from another module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any case, so it is reported with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONMESSAGE: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException,
          // so a known layout never returns null in this method.
          if ("layout/activity_common_message_0".equals(tag)) {
            return new ActivityCommonMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTLIST: {
          if ("layout/activity_contact_list_0".equals(tag)) {
            return new ActivityContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIMCCHAT: {
          if ("layout/activity_mi_mc_chat_0".equals(tag)) {
            return new ActivityMiMcChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi_mc_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYSYSTEMMESSAGE: {
          if ("layout/chat_activity_system_message_0".equals(tag)) {
            return new ChatActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSYSTEMMESSAGE: {
          if ("layout/chat_item_system_message_0".equals(tag)) {
            return new ChatItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index never throws here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every input, whether a known layout or
      // not, ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks above: "layout/fragment_contact_list_0" maps to
    // R.layout.fragment_contact_list, and an unknown tag gives 0 instead of a null being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12, so callers receive null for unknown
    // BR ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of another module, returned in the order added; the capacity of 4
    // matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvanex.library_base.DataBinderMapperImpl());
    result.add(new com.torvanex.library_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only when sKeys is first used, so this table is built on
   * the first BR lookup; id 0 is the "_all" entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authCode");
      sKeys.put(2, "chatData");
      sKeys.put(3, "indexCarData");
      sKeys.put(4, "indexGoodsData");
      sKeys.put(5, "indexLifeData");
      sKeys.put(6, "indexTransferData");
      sKeys.put(7, "isEnable");
      sKeys.put(8, "itemData");
      sKeys.put(9, "messageData");
      sKeys.put(10, "nicName");
      sKeys.put(11, "selectCityData");
      sKeys.put(12, "telephone");
    }
  }

  /**
   * Its keys must match the tag strings tested in getDataBinder, or getLayoutId and getDataBinder
   * will disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_common_message_0", R.layout.activity_common_message);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_mi_mc_chat_0", R.layout.activity_mi_mc_chat);
      sKeys.put("layout/chat_activity_system_message_0", R.layout.chat_activity_system_message);
      sKeys.put("layout/chat_item_system_message_0", R.layout.chat_item_system_message);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
    }
  }
}
