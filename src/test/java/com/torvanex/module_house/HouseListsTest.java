package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.start;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.torvanex.module_house.databinding.HouseActivityResoldHouseListBinding;
import com.torvanex.module_house.sublist.resoldhouse.HouseResoldListActivity;
import com.torvanex.module_house.sublist.resoldhouse.HouseResoldListViewModel;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The listing lists: the stored listings of their kind, narrowed by the filters the screen sends. */
@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {

    @Test
    public void sourceFilterNarrowsTheResoldList() throws Exception {
        start();
        HouseResoldListActivity screen = Robolectric.buildActivity(HouseResoldListActivity.class).setup().get();
        HouseActivityResoldHouseListBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> count(binding.recyclerView) == 1);
        assertEquals(1, count(binding.recyclerView));
        // the one stored resold listing is an owner's: the realtors' list comes back empty
        HouseResoldListViewModel viewModel = new ViewModelProvider(screen).get(HouseResoldListViewModel.class);
        binding.rbRealtor.setChecked(true);
        waitFor(() -> viewModel.dataList.getValue().isEmpty());
        assertEquals(0, viewModel.dataList.getValue().size());
        binding.rbOwner.setChecked(true);
        waitFor(() -> viewModel.dataList.getValue().size() == 1);
        assertEquals(1, count(binding.recyclerView));
    }
}
