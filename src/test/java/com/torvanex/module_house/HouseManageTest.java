package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torvanex.module_house.mine.housemanager.manager.HouseMinePushManagerActivity;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdViewModel;
import com.torvanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My listings: the published tab lists what the user published; taking one offline moves it off that tab and the public list. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageTest {

    @After
    public void removePublished() {
        new HousePublishTest().removePublished();
    }

    @Test
    public void takingAListingOfflineHidesIt() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        JsonObject listing = HousePublishTest.publish("精装两室出租");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseMinePushManagerActivity.class).putExtra("typeCode", "0212");
        HouseMinePushManagerActivity screen = Robolectric.buildActivity(HouseMinePushManagerActivity.class, intent).setup().get();
        RecyclerView published = find(screen.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(published) == 1);
        assertEquals(1, count(published));

        Fragment tab = screen.getSupportFragmentManager().getFragments().get(0);
        HouseMinePushManagerChirdViewModel viewModel = new ViewModelProvider(tab).get(HouseMinePushManagerChirdViewModel.class);
        viewModel.changeReleaseState(listing.get("baselineId").getAsString(), "0212", "2", null);
        waitFor(() -> HousePublishTest.listing("精装两室出租").get("releaseState").getAsInt() == 2);
        // opened again, the manager lists it on the offline tab and no longer on the published one
        HouseMinePushManagerActivity again = Robolectric.buildActivity(HouseMinePushManagerActivity.class, intent).setup().get();
        find(again.getWindow().getDecorView(), ViewPager.class).setCurrentItem(2);
        Fragment offlineTab = again.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> offlineTab.getView() != null && count(find(offlineTab.getView(), RecyclerView.class)) == 1);
        assertEquals(1, count(find(offlineTab.getView(), RecyclerView.class)));
        assertEquals(0, count(find(again.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class)));
    }
}
