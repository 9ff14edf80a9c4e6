package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvanex.module_house.mine.housemanager.manager.HouseMinePushManagerActivity;
import com.torvanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** My listings: the rows of what the user published; taken down from its row it moves to the offline tab, and a row can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageTest {

    @After
    public void removePublished() {
        new HousePublishTest().removePublished();
    }

    private static HouseMinePushManagerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseMinePushManagerActivity.class).putExtra("typeCode", "0212");
        return Robolectric.buildActivity(HouseMinePushManagerActivity.class, intent).setup().get();
    }

    /** The list of the manager's tab at that index, once shown. */
    private static RecyclerView tab(HouseMinePushManagerActivity screen, int index) throws Exception {
        find(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(index);
        Fragment tab = screen.getSupportFragmentManager().getFragments().get(index);
        waitFor(() -> tab.getView() != null && count(find(tab.getView(), RecyclerView.class)) > 0);
        return find(tab.getView(), RecyclerView.class);
    }

    /** Taps a button of the list's first row, then the choice of the list it opens if one is named, and confirms. */
    private static void tapOnFirstRow(RecyclerView list, int button, String choice) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        if (choice != null) {
            RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_pop_list);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < choices.getChildCount(); i++) {
                View row = choices.getChildAt(i);
                if (HouseTestSupport.find(row, android.widget.TextView.class).getText().toString().equals(choice)) {
                    row.performClick();
                }
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
    }

    @Test
    public void aListingTakenDownFromItsRowMovesToTheOfflineTabAndCanBeDeleted() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        String baselineId = HousePublishTest.publish("精装两室出租").get("baselineId").getAsString();
        RecyclerView published = tab(open(), 0);
        assertEquals(1, count(published));

        // 更多 → 下架信息
        tapOnFirstRow(published, R.id.tv_house_manager_item_circle, "下架信息");
        waitFor(() -> HousePublishTest.listing("精装两室出租").get("releaseState").getAsInt() == 2);
        assertEquals(0, count(published));

        RecyclerView offline = tab(open(), 2);
        assertEquals(1, count(offline));
        tapOnFirstRow(offline, R.id.tv_house_manager_item_delete, null);
        waitFor(() -> HousePublishTest.listing("精装两室出租") == null);
        assertNull(StubServer.current().store.seed("houses", "baselineId").first(r -> baselineId.equals(r.get("baselineId").getAsString())));
    }
}
