/*
 * Each test seeds city rows in LitePal, opens CommonSelectCityActivity and checks what it shows
 * and posts: the city list ordered by pinyin after a header row, a tap posting a
 * CommonSelectCityBusBean and finishing the screen, and a search filling a RecyclerView of
 * matches. The Caller registered on the default EventBus records every posted city.
 */
package com.torvanex.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_common.activity.selectcity.CommonSelectCityActivity;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.start.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Choosing a city in the picker (route /commonCity/selectCity) hands the city to the caller. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectCityActivityTest {

    /**
     * EventBus calls onCity for each CommonSelectCityBusBean posted while the caller is
     * registered; picked keeps them in arrival order.
     */
    public static class Caller {
        final List<AddressBean> picked = new ArrayList<>();

        @Subscribe
        public void onCity(CommonSelectCityBusBean bean) {
            picked.add(bean.addressBean);
        }
    }

    private final Caller caller = new Caller();
    private ActivityController<CommonSelectCityActivity> controller;

    @Before
    public void seedCities() throws Exception {
        TestServer.pointAppAtServer();
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // Old rows are deleted first so cities saved by earlier tests don't join the list.
        LitePal.deleteAll(AddressBean.class);
        city("410100", "郑州市", "zhengzhou");
        city("330100", "杭州市", "hangzhou");
        city("110100", "北京市", "beijing");
        // The caller is registered before the activity is set up so no post from the screen is
        // missed.
        EventBus.getDefault().register(caller);
        controller = Robolectric.buildActivity(CommonSelectCityActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test's Caller off the shared default bus in later tests.
        EventBus.getDefault().unregister(caller);
    }

    private static void city(String code, String name, String pinyin) {
        AddressBean bean = new AddressBean();
        bean.setRegioncode(code);
        bean.setRegionname(name);
        bean.setPinYin(pinyin);
        bean.setParentcode("0");
        bean.setLevel("2");
        bean.setIsSite("1");
        bean.save();
    }

    @Test
    public void tappingACityInTheListReturnsIt() {
        CommonSelectCityActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.city_list_view);
        // row 0 is the location header; the cities follow sorted by pinyin
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("北京市", ((TextView) row.findViewById(R.id.cp_list_item_name)).getText().toString());
        row.findViewById(R.id.cp_list_item_name).performClick();

        assertEquals("110100", caller.picked.get(0).getRegioncode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCityWithoutPinyinLeavesTheOthersInLetterOrder() {
        // This test reseeds with one city whose pinyin is empty and builds its own activity, so
        // the list reads the new rows.
        LitePal.deleteAll(AddressBean.class);
        city("410100", "郑州市", "zhengzhou");
        city("419001", "济源市", "");
        city("110100", "北京市", "beijing");
        CommonSelectCityActivity activity = Robolectric.buildActivity(CommonSelectCityActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.city_list_view);
        List<String> names = new ArrayList<>();
        // Starting at 1 skips the header row.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.cp_list_item_name)).getText().toString());
        }
        // Only Beijing before Zhengzhou is required; where the city without pinyin lands is left
        // open, and the message shows the names on failure.
        assertTrue(names.toString(), names.indexOf("北京市") >= 0 && names.indexOf("北京市") < names.indexOf("郑州市"));
    }

    @Test
    public void searchingShowsMatchesAndTappingOneReturnsIt() {
        CommonSelectCityActivity activity = controller.get();
        RecyclerView results = activity.findViewById(R.id.city_recycler_view);
        ((EditText) activity.findViewById(R.id.search_input)).setText("hang");
        // Running the main looper lets the screen handle the typed text before the results are
        // checked; "hang" matches only hangzhou.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        // The RecyclerView is measured and laid out by hand so it creates view holders; without
        // that, findViewHolderForAdapterPosition finds none.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("杭州市", caller.picked.get(0).getRegionname());
    }
}
