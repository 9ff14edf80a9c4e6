package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.rows;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvanex.module_house.detailact.NewHouseDetailActivity;
import com.torvanex.module_house.detailact.ResoldHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The detail pages: a listing's facts from the server, collecting it, and booking a viewing. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsTest {

    @Test
    public void collectingTogglesOnTheServer() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResoldHouseDetailActivity.class)
                .putExtra("detailBaselineId", "h0211");
        ResoldHouseDetailActivity screen = Robolectric.buildActivity(ResoldHouseDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.tv_common_title_text);
        waitFor(() -> "中原小区".contentEquals(title.getText()));
        assertEquals("中原小区", title.getText().toString());

        CheckBox collect = screen.findViewById(R.id.iv_title_collection);
        int before = rows("collects").size();
        collect.performClick();
        waitFor(() -> collect.isChecked());
        assertTrue(collect.isChecked());
        assertEquals(before + 1, rows("collects").size());
        assertEquals("h0211", rows("collects").get(before).get("parentId").getAsString());
        collect.performClick();
        waitFor(() -> !collect.isChecked());
        assertEquals(before, rows("collects").size());
    }

    @Test
    public void aViewingReservationIsStored() throws Exception {
        String telephone = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class)
                .putExtra("detailBaselineId", "h0210");
        NewHouseDetailActivity screen = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_house_title);
        waitFor(() -> "金水花园".contentEquals(name.getText()));

        screen.findViewById(R.id.btn_house_title_do_look).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextTextPersonName)).setText("张三");
        ((EditText) dialog.findViewById(R.id.editTextTextTelephone)).setText(telephone);
        dialog.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> !rows("houseReservations").isEmpty());
        List<JsonObject> stored = rows("houseReservations");
        JsonObject reservation = stored.get(stored.size() - 1);
        assertEquals("h0210", reservation.get("buildingId").getAsString());
        assertEquals(telephone, reservation.get("telephone").getAsString());
        assertEquals("张三", reservation.get("nickName").getAsString());
    }
}
