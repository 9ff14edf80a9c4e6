package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.module_house.realtor.RealtorIndexViewModel;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The realtor service index: a realtor without a company is offered to join one; one who set up a company manages it. */
@RunWith(RobolectricTestRunner.class)
public class HouseRealtorTest {

    private static RealtorIndexViewModel open() throws Exception {
        RealtorServiceIndexActivity screen = Robolectric.buildActivity(RealtorServiceIndexActivity.class).setup().get();
        RealtorIndexViewModel viewModel = new ViewModelProvider(screen).get(RealtorIndexViewModel.class);
        waitFor(() -> viewModel.memberInfo != null);
        return viewModel;
    }

    @Test
    public void theCompanyCreatorManagesItFromTheServiceIndex() throws Exception {
        signIn();
        HouseTeamTest.createCompany("金水地产");
        RealtorIndexViewModel viewModel = open();
        waitFor(() -> "金水地产".equals(viewModel.companyName.getValue()));
        assertEquals("金水地产", viewModel.companyName.getValue());
        assertEquals(Boolean.TRUE, viewModel.canManageCompany.getValue());
    }

    @Test
    public void withoutACompanyTheIndexOffersToJoinOne() throws Exception {
        signIn();
        RealtorIndexViewModel viewModel = open();
        assertEquals("未加入公司", viewModel.companyName.getValue());
        assertEquals("申请加入", viewModel.joinStateText.getValue());
    }
}
