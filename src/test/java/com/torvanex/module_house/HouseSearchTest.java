package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.start;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.databinding.HouseActivityNewSearchMainBinding;

import com.torvanex.module_house.search.newhouse.HouseNewSearchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
