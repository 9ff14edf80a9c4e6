package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.start;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.databinding.HouseActivityNewSearchMainBinding;

import com.google.gson.JsonObject;
import com.torvanex.module_house.search.newhouse.HouseNewSearchMainActivity;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyActivity;
import com.torvanex.stubserver.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

/** The new-house search: hot words from the server, and a typed name completes to the stored buildings. */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchTest {

    @Test
    public void hotWordsShowAndATypedNameCompletesToItsBuilding() throws Exception {
        start();
        HouseNewSearchMainActivity screen = Robolectric.buildActivity(HouseNewSearchMainActivity.class).setup().get();
        ViewGroup hotWords = screen.findViewById(R.id.tag_hot_group);
        waitFor(() -> hotWords.getChildCount() > 0);
        assertTrue(hotWords.getChildCount() > 0);

        find(screen.getWindow().getDecorView(), EditText.class).setText("金水");
        HouseActivityNewSearchMainBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView buildings = binding.searchLogList;
        waitFor(() -> HouseTestSupport.count(buildings) > 0);
        assertEquals(1, HouseTestSupport.count(buildings));
    }

    /** Before any search the resold search offers each estate's name once, however many listings it has. */
    @Test
    public void hotWordsNameEachEstateOnce() throws Exception {
        Table houses = start().store.seed("houses", "baselineId");
        JsonObject row = houses.get("h0211").deepCopy();
        row.remove("baselineId");
        row.addProperty("title", "中原小区三室出售");
        String id = houses.insert(row).get("baselineId").getAsString();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseOtherHouseSearchKeyActivity.class)
                    .putExtra("intent_key_find_house_type", "0211");
            HouseOtherHouseSearchKeyActivity screen = Robolectric.buildActivity(HouseOtherHouseSearchKeyActivity.class, intent).setup().get();
            ViewGroup hotWords = screen.findViewById(R.id.tag_hot_group);
            waitFor(() -> hotWords.getChildCount() > 0);
            List<String> words = HouseTestSupport.texts(hotWords);
            assertTrue(words.size() > 0);
            assertEquals(words.toString(), new HashSet<>(words).size(), words.size());
        } finally {
            houses.remove(r -> id.equals(r.get("baselineId").getAsString()));
        }
    }
}
