package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.confirmPicker;
import static com.torvanex.module_house.HouseTestSupport.opened;
import static com.torvanex.module_house.HouseTestSupport.pickPhoto;
import static com.torvanex.module_house.HouseTestSupport.returned;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.typeNumber;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.torvanex.module_house.databinding.HouseNewActivityResoldHouseBinding;
import com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseActivity;
import com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseActivity;
import com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity;
import com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchActivity;
import com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessActivity;
import com.torvanex.stubserver.StubServer;
import com.torvanex.module_house.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Publishing a rent-out listing from its form: a publish count puts it online, without one it waits for its fee. */
@RunWith(RobolectricTestRunner.class)
public class HousePublishTest {

    static JsonObject publish(String title) throws Exception {
        NewPublishRentOutHouseActivity form = Robolectric.buildActivity(NewPublishRentOutHouseActivity.class).setup().get();
        NewPublishRentOutHouseViewModel viewModel = new ViewModelProvider(form).get(NewPublishRentOutHouseViewModel.class);
        viewModel.houseBean.typeCode = "0212";
        viewModel.houseBean.region = "410105";
        viewModel.houseBean.title = title;
        viewModel.publishHouse();
        waitFor(() -> listing(title) != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        JsonObject stored = listing(title).deepCopy();
        stored.addProperty("openedSuccessPage", next != null && PackPushSuccessActivity.class.getName().equals(next.getComponent().getClassName()));
        return stored;
    }

    /** Takes the listings these tests published off the shared stand-in, so the other tests see only the seeded ones. */
    @After
    public void removePublished() {
        StubServer.current().store.seed("houses", "baselineId").remove(r -> !r.get("baselineId").getAsString().startsWith("h"));
    }

    /** The stored listing with this title, or null (the stand-in keeps listings in its "houses" table). */
    static JsonObject listing(String title) {
        return StubServer.current().store.seed("houses", "baselineId").all().stream().filter(r -> title.equals(r.has("title") ? r.get("title").getAsString() : "")).findFirst().orElse(null);
    }

    @Test
    public void aPublishWithAFreeCountGoesOnlineAndOpensTheSuccessPage() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        JsonObject stored = publish("整租一室近地铁");
        assertEquals(1, stored.get("releaseState").getAsInt());
        assertTrue(stored.get("openedSuccessPage").getAsBoolean());
    }

    @Test
    public void aPublishWithoutACountWaitsForItsFee() throws Exception {
        signIn();
        JsonObject stored = publish("合租次卧");
        assertEquals(3, stored.get("releaseState").getAsInt());
        assertFalse(stored.get("openedSuccessPage").getAsBoolean());
    }
    @Test
    public void theResoldFormPublishesWhatTheUserEntered() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        HouseTestSupport.dictionary();
        NewPublishResoldHouseActivity form = Robolectric.buildActivity(NewPublishResoldHouseActivity.class).setup().get();
        HouseNewActivityResoldHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // the estate: searched by name and picked from the list
        binding.s.performClick();
        HouseSelectVillageSearchActivity search = opened(form, HouseSelectVillageSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("金水");
        RecyclerView villages = search.findViewById(R.id.result_list);
        waitFor(() -> HouseTestSupport.count(villages) > 0);
        villages.findViewHolderForAdapterPosition(0).itemView.performClick();
        returned(form, search);
        // layout from its picker, then the area and price it leads on to
        binding.v.performClick();
        confirmPicker(form);
        typeNumber("89");
        typeNumber("120");
        ((android.widget.GridView) binding.x.findViewById(R.id.rv_tag_grid_view)).getChildAt(0).findViewById(R.id.ll_item_grid_view_tag_home).performClick();
        binding.c.performClick();
        PublishHouseSelectPictureActivity pictures = opened(form, PublishHouseSelectPictureActivity.class);
        pickPhoto(pictures);
        returned(form, pictures);
        binding.inTitle.titleEdit.setText("金水小区三室出售");
        binding.inDescription.contentEdit.setText("南北通透，随时看房，满五唯一");
        binding.inNicname.nicknameEdit.setText("王先生");
        binding.a_4.performClick();
        waitFor(() -> listing("金水小区三室出售") != null);
        JsonObject stored = listing("金水小区三室出售");
        assertEquals("0211", stored.get("typeCode").getAsString());
        assertEquals("金水花园", stored.get("districtName").getAsString());
        assertEquals("120万", stored.get("price").getAsString());
        assertEquals("王先生", stored.get("nickName").getAsString());
        assertFalse(stored.get("images").getAsString().isEmpty());
        assertEquals(1, stored.get("releaseState").getAsInt());
    }
}
