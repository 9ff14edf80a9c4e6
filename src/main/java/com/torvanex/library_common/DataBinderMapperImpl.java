/*
 * Maps layout resource ids and view tags to the binding classes of ten layouts, and numeric
 * binding-variable ids to their names. A static block fills INTERNAL_LAYOUT_ID_LOOKUP from
 * resource id to a local number from 1 to 10. getDataBinder switches on that number and checks the
 * root view's tag against the expected "layout/<name>_0" string before it constructs the binding.
 * getLayoutId maps a tag string back to its resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies returns three further
 * mappers, so lookups can also go through those modules.
 */
package com.torvanex.library_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.databinding.CommonActivitySelectCityBindingImpl;
import com.torvanex.library_common.databinding.CommonDialogAutoRefreshUseTipsBindingImpl;
import com.torvanex.library_common.databinding.CommonHouseItemIndexChildListViewBindingImpl;
import com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBindingImpl;
import com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBindingImpl;
import com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBindingImpl;
import com.torvanex.library_common.databinding.CommonItemIndexLifeServiceBindingImpl;
import com.torvanex.library_common.databinding.CommonItemIndexSecondCarBindingImpl;
import com.torvanex.library_common.databinding.CommonItemIndexSecondGoodsBindingImpl;
import com.torvanex.library_common.databinding.CommonItemIndexTransferBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean "not one of these layouts".
     */
    private static final int LAYOUT_COMMONACTIVITYSELECTCITY = 1;
    private static final int LAYOUT_COMMONDIALOGAUTOREFRESHUSETIPS = 2;
    private static final int LAYOUT_COMMONHOUSEITEMINDEXCHILDLISTVIEW = 3;
    private static final int LAYOUT_COMMONINCLUDEAUTHCODEVIEW = 4;
    private static final int LAYOUT_COMMONINCLUDEPUBLISHNICNAMEVIEW = 5;
    private static final int LAYOUT_COMMONINCLUDEPUBLISHPHONEVIEW = 6;
    private static final int LAYOUT_COMMONITEMINDEXLIFESERVICE = 7;
    private static final int LAYOUT_COMMONITEMINDEXSECONDCAR = 8;
    private static final int LAYOUT_COMMONITEMINDEXSECONDGOODS = 9;
    private static final int LAYOUT_COMMONITEMINDEXTRANSFER = 10;

    /**
     * The capacity of 10 matches the ten entries put in the static block; keys are resource ids
     * and values are the local numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_select_city, LAYOUT_COMMONACTIVITYSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_auto_refresh_use_tips, LAYOUT_COMMONDIALOGAUTOREFRESHUSETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_house_item_index_child_list_view, LAYOUT_COMMONHOUSEITEMINDEXCHILDLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_auth_code_view, LAYOUT_COMMONINCLUDEAUTHCODEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_publish_nicname_view, LAYOUT_COMMONINCLUDEPUBLISHNICNAMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_publish_phone_view, LAYOUT_COMMONINCLUDEPUBLISHPHONEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_index_life_service, LAYOUT_COMMONITEMINDEXLIFESERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_index_second_car, LAYOUT_COMMONITEMINDEXSECONDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_index_second_goods, LAYOUT_COMMONITEMINDEXSECONDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_index_transfer, LAYOUT_COMMONITEMINDEXTRANSFER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layoutId outside the ten keys yields 0, skips the whole block and ends in the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read. For a layout known here, a missing tag throws
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's "_0" tag. For example, the transfer layout
            // id with tag "layout/common_item_index_second_car_0" throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_COMMONACTIVITYSELECTCITY: {
                    if("layout/common_activity_select_city_0".equals(tag)) {
                        return new CommonActivitySelectCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_select_city is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGAUTOREFRESHUSETIPS: {
                    if("layout/common_dialog_auto_refresh_use_tips_0".equals(tag)) {
                        return new CommonDialogAutoRefreshUseTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_auto_refresh_use_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONHOUSEITEMINDEXCHILDLISTVIEW: {
                    if("layout/common_house_item_index_child_list_view_0".equals(tag)) {
                        return new CommonHouseItemIndexChildListViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_house_item_index_child_list_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONINCLUDEAUTHCODEVIEW: {
                    if("layout/common_include_auth_code_view_0".equals(tag)) {
                        return new CommonIncludeAuthCodeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_include_auth_code_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONINCLUDEPUBLISHNICNAMEVIEW: {
                    if("layout/common_include_publish_nicname_view_0".equals(tag)) {
                        return new CommonIncludePublishNicnameViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_include_publish_nicname_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONINCLUDEPUBLISHPHONEVIEW: {
                    if("layout/common_include_publish_phone_view_0".equals(tag)) {
                        return new CommonIncludePublishPhoneViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_include_publish_phone_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMINDEXLIFESERVICE: {
                    if("layout/common_item_index_life_service_0".equals(tag)) {
                        return new CommonItemIndexLifeServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_index_life_service is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMINDEXSECONDCAR: {
                    if("layout/common_item_index_second_car_0".equals(tag)) {
                        return new CommonItemIndexSecondCarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_index_second_car is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMINDEXSECONDGOODS: {
                    if("layout/common_item_index_second_goods_0".equals(tag)) {
                        return new CommonItemIndexSecondGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_index_second_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMINDEXTRANSFER: {
                    if("layout/common_item_index_transfer_0".equals(tag)) {
                        return new CommonItemIndexTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_index_transfer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in the lookup, because every local number from
        // 1 to 10 has a case that either returns or throws.
        return null;
    }

    /**
     * A null or empty array gives null. For a known layout it only requires views[0] to carry a
     * tag and then returns null for every input, so this mapper builds no binding from several
     * root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The Integer stays boxed until the null check, so an absent tag becomes 0 instead of
        // failing on auto-unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 10 give null, because SparseArray.get returns null for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 fits the three mappers added below, and each call creates new
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.torvanex.library_base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding-variable names by numeric id, with the ids assigned in alphabetical order
     * of the names and "_all" at 0.
     */
    private static class InnerBrLookup {
        /**
         * Eleven entries, with ids 0 through 10.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "authCode");
            sKeys.put(2, "indexCarData");
            sKeys.put(3, "indexGoodsData");
            sKeys.put(4, "indexLifeData");
            sKeys.put(5, "indexTransferData");
            sKeys.put(6, "isEnable");
            sKeys.put(7, "itemData");
            sKeys.put(8, "nicName");
            sKeys.put(9, "selectCityData");
            sKeys.put(10, "telephone");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * This is the inverse of the tag checks in getDataBinder, with each "layout/<name>_0"
         * string mapped to its resource id. As a static nested class it is initialised only when
         * getLayoutId first reads sKeys.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/common_activity_select_city_0", R.layout.common_activity_select_city);
            sKeys.put("layout/common_dialog_auto_refresh_use_tips_0", R.layout.common_dialog_auto_refresh_use_tips);
            sKeys.put("layout/common_house_item_index_child_list_view_0", R.layout.common_house_item_index_child_list_view);
            sKeys.put("layout/common_include_auth_code_view_0", R.layout.common_include_auth_code_view);
            sKeys.put("layout/common_include_publish_nicname_view_0", R.layout.common_include_publish_nicname_view);
            sKeys.put("layout/common_include_publish_phone_view_0", R.layout.common_include_publish_phone_view);
            sKeys.put("layout/common_item_index_life_service_0", R.layout.common_item_index_life_service);
            sKeys.put("layout/common_item_index_second_car_0", R.layout.common_item_index_second_car);
            sKeys.put("layout/common_item_index_second_goods_0", R.layout.common_item_index_second_goods);
            sKeys.put("layout/common_item_index_transfer_0", R.layout.common_item_index_transfer);
        }
    }
}
