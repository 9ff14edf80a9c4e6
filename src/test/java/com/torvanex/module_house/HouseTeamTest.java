/*
 * Robolectric tests for company teams: inviting a member, applying to join from Mine, approving
 * applicants, managing shops, leaving a team, and searching and paging the company list. They
 * share the stub server's store and the current login; each signIn switches the account, so a
 * token read right after it belongs to that account, and tests switch users by writing a saved
 * token back to SharedPrefsStore or TestServer.token. createCompany posts straight to the server
 * over OkHttp under the current token, and screens are chained by building each activity from the
 * intent the previous one started. Assertions read the store's tables (houseAgents, houseInvites,
 * houseShops, houseAgentApplies) to check what a screen sent.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.opened;
import static com.torvanex.module_house.HouseTestSupport.returned;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.stackedDownwards;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.module_house.main.HouseMainActivity;
import com.torvanex.module_house.mine.HouseMineFragment;
import com.torvanex.module_house.mine.RealtorEnterActivity;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyActivity;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyListActivity;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanySearchListActivity;
import com.torvanex.module_house.map.HousePublishAmapActivity;
import com.torvanex.module_house.mine.team.HouseEditOrAddShopActivity;
import com.torvanex.module_house.mine.team.HouseEditUserStaffInfoActivity;
import com.torvanex.module_house.mine.team.HouseInviteJoinTeamActivity;
import com.torvanex.module_house.mine.team.HouseJoinCompanyActivity;
import com.torvanex.module_house.mine.team.HouseJoinCompanyListActivity;
import com.torvanex.module_house.mine.team.HouseShopManageListActivity;
import com.torvanex.module_house.mine.team.HouseInviteJoinTeamViewModel;
import com.torvanex.module_house.mine.team.HouseStaffManageActivity;
import com.torvanex.module_house.mine.team.HouseStaffManageViewModel;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.Call;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A company invites a member by telephone; the invited user sees the company on the invitation and joins it; a realtor applies from Mine to join one. */
@RunWith(RobolectricTestRunner.class)
public class HouseTeamTest {

    private static String token() {
        // The token stored under APP_TOKEN, or "" when none has been stored.
        return (String) SharedPrefsStore.getInstance().get(RuntimeEnvironment.getApplication(), NetWorkRequiredInfo.APP_TOKEN, "");
    }

    /** The company of the signed-in user, created as the realtor entry form sends it. */
    static String createCompany(String name) throws Exception {
        // The builder is reused for both calls, so the Authorization header carries over while the
        // url and method are replaced.
        StubServer server = StubServer.current();
        Request.Builder request = new Request.Builder().header("Authorization", "Bearer " + token());
        // The save response is closed unread; only the follow-up detail request yields the id.
        new OkHttpClient().newCall(request.url(server.getBaseUrl() + "v1/estate/company/saveCompanyMsg")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"companyName\":\"" + name + "\",\"region\":\"410105\"}"))
                .build()).execute().close();
        try (okhttp3.Response detail = new OkHttpClient().newCall(request.url(server.getBaseUrl() + "v1/estate/company/companyDetail").get().build()).execute()) {
            // The company id is read from data.companyId of the detail answer for the same token,
            // so it is the company just saved.
            return JsonParser.parseString(detail.body().string()).getAsJsonObject().getAsJsonObject("data").get("companyId").getAsString();
        }
    }

    /** ARouter's injection service, so the screen's @Autowired companyId comes from the intent as the app's start sets it up. */
    private static void injectExtras() {
        // ARouter is initialised and the generated route group registered so autowired extras such
        // as companyId are injected as in the app; this must run before the screen is built.
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }

    private static JsonObject agentOf(String telephone) {
        // Returns the first agent with that telephone; the test without an invitation relies on
        // this being null when no row matches.
        return StubServer.current().store.table("houseAgents", "agentId").first(a -> telephone.equals(a.get("telephone").getAsString()));
    }

    @Test
    public void anInvitationReachesTheInvitedUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn returns the telephone of the account it signs in, used below as the invited
        // number.
        String invited = signIn();
        // Saved before the next signIn replaces the stored token.
        String invitedToken = token();
        signIn();
        String companyId = createCompany("金水地产");
        HouseStaffManageActivity staff = Robolectric.buildActivity(HouseStaffManageActivity.class).setup().get();
        // The view model's addMemberByPhone is called directly instead of going through the
        // screen's dialog.
        new ViewModelProvider(staff).get(HouseStaffManageViewModel.class).addMemberByPhone(invited);
        // Waits for the invite row so the invited user's screen has something to find.
        waitFor(() -> !StubServer.current().store.table("houseInvites", "inviteId").all().isEmpty());

        // Switches the login back to the invited user before the invitation screen is built.
        SharedPrefsStore.getInstance().put(app, NetWorkRequiredInfo.APP_TOKEN, invitedToken);
        injectExtras();
        Intent intent = new Intent(app, HouseInviteJoinTeamActivity.class).putExtra("companyId", companyId);
        HouseInviteJoinTeamActivity invitation = Robolectric.buildActivity(HouseInviteJoinTeamActivity.class, intent).setup().get();
        HouseInviteJoinTeamViewModel viewModel = new ViewModelProvider(invitation).get(HouseInviteJoinTeamViewModel.class);
        // The label is filled from the server's answer, so it is polled before being asserted.
        waitFor(() -> "所在公司：金水地产".equals(viewModel.companyLabel.getValue()));
        assertEquals("所在公司：金水地产", viewModel.companyLabel.getValue());
        viewModel.workInfo.name = "小王";
        viewModel.submitInvite();
        // the invitation closes on the server's answer: the stand-in stores the new agent before it joins them to the company
        waitFor(invitation::isFinishing);
        // The joined agent carries the inviting company's id.
        assertEquals(companyId, agentOf(invited).get("companyId").getAsString());
    }

    @Test
    public void withoutAnInvitationTheUserDoesNotJoin() throws Exception {
        signIn();
        String companyId = createCompany("二七置业");
        // The second account signs in after the company exists and has no invite.
        String stranger = signIn();
        injectExtras();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseInviteJoinTeamActivity.class).putExtra("companyId", companyId);
        HouseInviteJoinTeamActivity invitation = Robolectric.buildActivity(HouseInviteJoinTeamActivity.class, intent).setup().get();
        HouseInviteJoinTeamViewModel viewModel = new ViewModelProvider(invitation).get(HouseInviteJoinTeamViewModel.class);
        waitFor(() -> viewModel.workInfo != null && companyId.equals(viewModel.workInfo.companyId));
        viewModel.workInfo.name = "小李";
        // Counts requests made so far so only those after submit are inspected.
        int requests = StubServer.current().received().size();
        viewModel.submitInvite();
        // Waits until a saveAgent request appears among the requests received after the mark.
        waitFor(() -> StubServer.current().received().subList(requests, StubServer.current().received().size())
                .stream().anyMatch(r -> r.endsWith("v1/estate/agent/saveAgent")));
        // Without an invitation no agent row exists for this telephone.
        assertNull(agentOf(stranger));
    }

    @Test
    public void aRealtorAppliesFromMineToJoinACompany() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn();
        // The creator's token is kept to switch back for the approval part.
        String ownerToken = token();
        createCompany("金水地产");
        String applicantPhone = signIn();
        RealtorServiceIndexActivity index = HouseRealtorTest.openFromMine();
        // The view with id house_textview53 leads to RealtorEnterActivity.
        index.findViewById(R.id.house_textview53).performClick();
        RealtorEnterActivity enter = HouseRealtorTest.routed(RealtorEnterActivity.class);
        enter.findViewById(R.id.cv_check_identity).performClick();
        HouseJoinCompanyActivity form = HouseRealtorTest.routed(HouseJoinCompanyActivity.class);
        EditText phone = form.findViewById(R.id.et_publish_telephone);
        // The form fills the telephone asynchronously with the account's number.
        waitFor(() -> applicantPhone.equals(phone.getText().toString()));
        // the telephone box (filled with the account's number) and the empty area box say what they take
        EditText area = form.findViewById(R.id.et_content);
        TestServer.asks(phone, "请填写联系电话");
        TestServer.asks(area, "请填写服务区域");
        assertTrue(HouseTestSupport.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("所属团队：", "所在地区：")));
        // The label for the team row is the second child of that row's parent.
        TestServer.onScreen((TextView) ((ViewGroup) form.findViewById(R.id.pciv_invite_join_shop).getParent()).getChildAt(1), "所属团队：");
        for (String title : new String[]{"真实姓名", "所在公司"}) {
            HouseTestSupport.scrolledToOnScreen(form.getWindow().getDecorView(), title);
        }
        // a contact number other than the account's
        String contact = "139" + applicantPhone.substring(3);
        phone.setText(contact);
        // the required picture's box shows with a size on the fresh form, and a tap on it takes the picture
        View avatar = form.findViewById(R.id.iv_add_work_info_img);
        assertTrue("个人头像 box has a size", avatar.isShown() && avatar.getWidth() > 0 && avatar.getHeight() > 0);
        // TestServer.galleryOpens is set up before the tap that asks for a picture.
        TestServer.galleryOpens();
        avatar.performClick();
        HouseRealtorTest.pickPicture(form);
        HouseRealtorTest.type(form, R.id.pciv_invite_join_name, "小王");
        area.setText("金水区");
        form.findViewById(R.id.pciv_invite_join_shop).performClick();
        HouseJoinCompanyListActivity companies = opened(form, HouseJoinCompanyListActivity.class);
        RecyclerView list = companies.findViewById(R.id.rv_list);
        waitFor(() -> count(list) > 0);
        assertEquals("金水地产", find(list.findViewHolderForAdapterPosition(0).itemView, android.widget.TextView.class).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns the picked company from the list screen to the form.
        returned(form, companies);
        // Requests received after this mark are the ones the submit sends.
        int mark = TestServer.mark();
        form.findViewById(R.id.btn_do_publish).performClick();
        waitFor(form::isFinishing);
        assertTrue(TestServer.receivedSince(mark, "v1/estate/agentApply/applyJoinAgent"));
        // The stored application is found by the contact number typed, and its avatar field must
        // be non-empty.
        assertFalse(StubServer.current().store.table("houseAgentApplies").first(r -> contact.equals(Call.text(r.get("telephone")))).get("avatar").getAsString().isEmpty());

        // the company's creator sees the application among the members waiting to be checked, and takes the applicant in
        SharedPrefsStore.getInstance().put(app, NetWorkRequiredInfo.APP_TOKEN, ownerToken);
        HouseStaffManageActivity staff = Robolectric.buildActivity(HouseStaffManageActivity.class).setup().get();
        RadioButton waiting = staff.findViewById(R.id.rb_no_check);
        assertEquals("待审核", waiting.getText().toString());
        waiting.performClick();
        RecyclerView members = find(staff.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(members) > 0);
        android.view.View row = members.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(HouseTestSupport.texts(row).containsAll(java.util.Arrays.asList("小王", contact, "申请加入", "同意", "拒绝")));
        row.findViewById(R.id.tv_item_staff_manage_agree).performClick();
        // Agreeing removes the applicant from the waiting tab.
        waitFor(() -> count(members) == 0);
        RadioButton checked = staff.findViewById(R.id.rb_checked);
        assertEquals("已审核", checked.getText().toString());
        checked.performClick();
        // The checked tab then lists two members: the creator and the applicant.
        waitFor(() -> count(members) == 2);
        // the creator and the new member under the name and number they applied with, neither awaiting approval
        java.util.List<String> shown = HouseTestSupport.texts(members);
        // The new member shows with the name and contact from the form, not the account's number,
        // and no row offers 同意.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("小王", contact, "拥有房源:0")) && !shown.contains(applicantPhone) && !shown.contains("同意"));
    }

    /** A new company's 门店管理, and the form its 添加门店 opens. */
    private static HouseEditOrAddShopActivity openShopForm() throws Exception {
        // Needs a signed-in user, since the company is created for the current token.
        String companyId = createCompany("金水地产");
        // Injection must be set up so the list screen reads companyId from the intent.
        injectExtras();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseShopManageListActivity.class).putExtra("companyId", companyId);
        HouseShopManageListActivity shops = Robolectric.buildActivity(HouseShopManageListActivity.class, intent).setup().get();
        TextView add = shops.findViewById(R.id.add_shop);
        assertEquals("添加门店", add.getText().toString());
        assertTrue(add.getHeight() > 0);
        add.performClick();
        // The form is built from the intent the 添加门店 tap started.
        return Robolectric.buildActivity(HouseEditOrAddShopActivity.class, shadowOf(shops).getNextStartedActivity()).setup().get();
    }

    /** Taps the shown view under root that reads word (its text or its description). */
    private static void tap(View root, String word) {
        // Idling the main looper first lets pending layout and list binding finish so the view can
        // be found and measured.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        // Matches the word in text or content description; get(0) throws if nothing matches.
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View view = found.get(0);
        assertTrue(word + " is shown with a height", view.isShown() && view.getHeight() > 0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idles again so what the click posted has run before the caller looks.
        ShadowLooper.idleMainLooper();
    }

    /** The creator adds a shop from its form by typing and picking its place; then from 成员管理 their own row's 编辑 gives them that shop and one refresh, and 保存 keeps it. */
    @Test
    public void aShopAddedFromItsFormIsGivenToAMemberFromTheStaffForm() throws Exception {
        String owner = signIn();
        HouseEditOrAddShopActivity form = openShopForm();
        TextView submit = form.findViewById(R.id.btn_submit);
        ShadowLooper.idleMainLooper();
        assertEquals("确定", submit.getText().toString());
        // An empty form is refused with a toast naming the missing shop name.
        submit.performClick();
        assertEquals("请填写门店名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_shop_name)).setText("花园路店");
        ((EditText) form.findViewById(R.id.et_shop_nick_name)).setText("王经理");
        form.findViewById(R.id.tv_address).performClick();
        // the map screen hands back the spot picked (no map tiles on this host)
        PoiItem place = new PoiItem("", new LatLonPoint(34.78, 113.66), "花园路", "金水区花园路8号");
        place.setAdCode("410105");
        // The result is delivered to the request the address tap started, so no map screen is
        // built.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1302, new Intent().putExtra("intent_key_amap_result_data", place));
        submit.performClick();
        waitFor(form::isFinishing);
        // The saved shop is read back by name to check the manager and address sent.
        JsonObject shop = StubServer.current().store.table("houseShops", "shopId").first(r -> "花园路店".equals(r.get("shopName").getAsString()));
        assertEquals("王经理", shop.get("nickName").getAsString());
        assertEquals("金水区花园路8号", shop.get("position").getAsString());

        // opened on its 已审核 tab (its manageType "1"): tapping that tab while the 待审核 page still loads lets the later answer fill the list
        Intent checked = new Intent(RuntimeEnvironment.getApplication(), HouseStaffManageActivity.class).putExtra("manageType", "1");
        HouseStaffManageActivity staff = Robolectric.buildActivity(HouseStaffManageActivity.class, checked).setup().get();
        assertTrue(((android.widget.RadioButton) staff.findViewById(R.id.rb_checked)).isChecked());
        RecyclerView members = find(staff.getWindow().getDecorView(), RecyclerView.class);
        // Waits for the only row and its view holder, which the tap below needs.
        waitFor(() -> count(members) == 1 && members.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, count(members));
        members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_staff_manage_more).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        HouseEditUserStaffInfoActivity member = Robolectric.buildActivity(HouseEditUserStaffInfoActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        View screen = member.getWindow().getDecorView();
        // substring(7) of an 11-digit number is its last four digits, so 13800001111 shows as
        // 用户1111.
        waitFor(() -> HouseTestSupport.texts(screen).contains("用户" + owner.substring(7)));
        member.findViewById(R.id.btn_select_shop).performClick();
        View shops = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> HouseTestSupport.texts(shops).contains("花园路店"));
        EditText shopSearch = shops.findViewById(R.id.et_search_text);
        TestServer.asks(shopSearch, "搜索门店");
        // TestServer.readsDark is given the confirm button of the shop picker.
        TestServer.readsDark(shops.findViewById(R.id.tv_dialog_confirm));
        tap(shops, "花园路店");
        shops.findViewById(R.id.tv_dialog_confirm).performClick();
        tap(screen, "增加刷新次数");
        // The screen then shows the chosen shop and a refresh count of 1.
        waitFor(() -> HouseTestSupport.texts(screen).containsAll(Arrays.asList("花园路店", "1")));
        tap(screen, "保存");
        waitFor(member::isFinishing);
        JsonObject agent = agentOf(owner);
        // Ids are compared through Call.text since they are read from JSON elements on both sides.
        assertEquals(Call.text(shop.get("shopId")), Call.text(agent.get("shopId")));
        assertEquals("花园路店", agent.get("shopName").getAsString());
        assertEquals("1", agent.get("refreshAllotTotal").getAsString());
    }

    /** 门店管理's 添加门店 opens the shop form, whose address row opens the map; 搜索 puts the search in the map's place and 取消 brings the map back. */
    @Test
    public void theShopFormsAddressOpensTheMapWhoseSearchIsLeftByCancel() throws Exception {
        signIn();
        HouseEditOrAddShopActivity form = openShopForm();
        TextView address = form.findViewById(R.id.tv_address);
        assertEquals("请选择门店地址", address.getHint().toString());
        address.performClick();
        HousePublishAmapActivity map = opened(form, HousePublishAmapActivity.class);
        assertEquals("选择门店地址", ((TextView) map.findViewById(R.id.tv_common_title_text)).getText().toString());
        // stackedDownwards is given the search bar, map and result list in that order.
        stackedDownwards(map.findViewById(R.id.ll_title_search_home), map.findViewById(R.id.map_amap), map.findViewById(R.id.rv_amap_list));
        map.findViewById(R.id.tv_amap_search).performClick();
        ShadowLooper.idleMainLooper();
        TextView cancel = map.findViewById(R.id.tv_amap_cancel);
        assertEquals("取消", cancel.getText().toString());
        assertTrue(cancel.isShown() && cancel.getHeight() > 0);
        // While searching, the map is hidden and the cancel button shows.
        assertFalse(map.findViewById(R.id.map_amap).isShown());
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(map.findViewById(R.id.map_amap).isShown());
        assertFalse(cancel.isShown());
    }

    /** On the shop form its 添加门店 or a row's 编辑 opened: types the name and manager, picks the place if none, 确定/保存, and back to 门店管理 as it resumes. */
    private static void fillShopForm(ActivityController<HouseShopManageListActivity> shops, String old, String name) throws Exception {
        // Built from the list screen's last started intent, so a tap that opens the form must come
        // right before the call.
        HouseEditOrAddShopActivity form = Robolectric.buildActivity(HouseEditOrAddShopActivity.class, shadowOf(shops.get()).getNextStartedActivity()).setup().get();
        EditText shopName = form.findViewById(R.id.et_shop_name);
        // For an edit the form loads the old name asynchronously; for an add old is null and
        // nothing is awaited.
        waitFor(() -> old == null || old.equals(shopName.getText().toString()));
        assertEquals(old == null ? "" : old, shopName.getText().toString());
        shopName.setText(name);
        ((EditText) form.findViewById(R.id.et_shop_nick_name)).setText("王经理");
        // An address is picked only when the form has none, so an edited shop keeps its earlier
        // place.
        if (((TextView) form.findViewById(R.id.tv_address)).getText().length() == 0) {
            form.findViewById(R.id.tv_address).performClick();
            PoiItem place = new PoiItem("", new LatLonPoint(34.78, 113.66), name, "金水区" + name);
            place.setAdCode("410105");
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1302, new Intent().putExtra("intent_key_amap_result_data", place));
        }
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        // Pausing and resuming the list screen takes it through onResume as a return from the form
        // would.
        shops.pause().resume();
    }

    /** A member company's creator opens 门店管理 from the house 我的 page, adds two shops that its list names, and renames one by its row's 编辑. */
    @Test
    public void mineShopManageListsTheAddedShopsByNameAndEditsOne() throws Exception {
        String owner = signIn();
        createCompany("金水地产");
        // PackHandler.grantPack is given the owner's phone, "member", "02", "410100" and 1.
        PackHandler.grantPack(owner, "member", "02", "410100", 1);
        TestServer.routerOnThisApplication();
        ActivityController<HouseMainActivity> main =
                Robolectric.buildActivity(HouseMainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.bbl_tab_home)).getChildAt(4).performClick();
        View mine = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HouseMineFragment).findFirst().get().getView();
        TextView manage = mine.findViewById(R.id.tv_third_shop_manager);
        waitFor(manage::isShown);
        assertEquals("门店管理", manage.getText().toString());
        assertTrue(manage.isShown() && manage.getHeight() > 0);
        // For the company's creator the realtor entry row is hidden.
        assertFalse(mine.findViewById(R.id.tv_house_center_realtor_enter).isShown());
        manage.performClick();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the started intent; the application's queue is
        // polled since the fragment starts it.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<HouseShopManageListActivity> shops = Robolectric.buildActivity(HouseShopManageListActivity.class, next[0]).setup();
        RecyclerView list = shops.get().findViewById(R.id.recycler_view);
        shops.get().findViewById(R.id.add_shop).performClick();
        fillShopForm(shops, null, "花园路店");
        shops.get().findViewById(R.id.add_shop).performClick();
        fillShopForm(shops, null, "农业路店");
        waitFor(() -> count(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // The shop added later is listed first.
        assertEquals(Arrays.asList("农业路店", "花园路店"), Arrays.asList(
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_shop_name)).getText().toString(),
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_shop_name)).getText().toString()));
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_shop_name).getHeight() > 0);

        // 花园路店's 更多 → 编辑: the form comes with the shop, renamed and saved
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_shop_manage_more).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        // The edit renames the shop; its address stays as first picked.
        fillShopForm(shops, "花园路店", "花园路北店");
        waitFor(() -> HouseTestSupport.texts(list).contains("花园路北店"));
        assertEquals(Arrays.asList("农业路店", "花园路北店"), HouseTestSupport.texts(list).subList(0, 2));
        // The kept address is 金水区 plus the original name, since the edit did not pick a new place.
        assertEquals("金水区花园路店", StubServer.current().store.table("houseShops", "shopId")
                .first(r -> "花园路北店".equals(r.get("shopName").getAsString())).get("position").getAsString());
        // a name typed into the search box leaves its shop alone
        EditText search = find(shops.get().getWindow().getDecorView(), EditText.class);
        assertEquals("搜索门店", search.getHint().toString());
        search.setText("农业");
        // Typing part of a name narrows the list to the one matching shop.
        waitFor(() -> count(list) == 1);
        assertEquals(Arrays.asList("农业路店"), HouseTestSupport.texts(list).subList(0, 1));
        shops.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    /** A member who joined a company sees the member's entries on the house 我的 page; 团队设置 → 退出团队 leaves it. */
    @Test
    public void aJoinedMemberLeavesTheTeamFromTheMinePage() throws Exception {
        signIn();
        // TestServer.token after each signIn holds that account's token.
        String ownerToken = TestServer.token;
        String companyId = createCompany("金水地产");
        String member = signIn();
        String memberToken = TestServer.token;
        JsonObject user = StubServer.current().store.userByPhone(member);
        // Sent as the member, the application names the owner's company.
        TestServer.call("POST", "v1/estate/agentApply/applyJoinAgent", "{\"name\":\"小李\",\"companyId\":\"" + companyId + "\"}");
        // The application row is found by the member's userId.
        String applyId = StubServer.current().store.table("houseAgentApplies").first(r -> Call.text(user.get("userId")).equals(Call.text(r.get("userId")))).get("id").getAsString();
        TestServer.token = ownerToken;
        // Sent with the owner's token, checkAgent with state 3 on that application; the member's
        // agent row then carries companyId.
        TestServer.call("POST", "v1/estate/agentApply/checkAgent?id=" + applyId + "&state=3", "{}");
        // Back to the member, whose Mine page is tested.
        TestServer.token = memberToken;
        TestServer.routerOnThisApplication();
        ActivityController<HouseMainActivity> main = Robolectric.buildActivity(HouseMainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.bbl_tab_home)).getChildAt(4).performClick();
        View mine = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HouseMineFragment).findFirst().get().getView();
        TextView teamSet = mine.findViewById(R.id.tv_second_team_set);
        waitFor(teamSet::isShown);
        assertTrue(mine.findViewById(R.id.tv_second_my_shop).isShown());
        // A joined member sees team set and my shop but not shop management.
        assertFalse(mine.findViewById(R.id.tv_third_shop_manager).isShown());
        assertTrue(HouseTestSupport.texts(mine).contains("金水地产"));
        tap(mine, "团队设置");
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_pop_list);
        ShadowLooper.idleMainLooper();
        // The team settings menu offers a single choice.
        assertEquals(Arrays.asList("退出团队"), HouseTestSupport.texts(choices));
        HouseManageTest.choose("退出团队");
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        // Leaving empties the agent's companyId on the server.
        waitFor(() -> Call.text(StubServer.current().store.table("houseAgents", "agentId")
                .first(a -> Call.text(user.get("userId")).equals(Call.text(a.get("userId")))).get("companyId")).isEmpty());
        // the page reloads without a company, and the company's name goes from it
        waitFor(() -> !HouseTestSupport.texts(mine).contains("金水地产"));
        assertFalse(HouseTestSupport.texts(mine).contains("金水地产"));
        main.pause().stop().destroy();
    }

    /** On the company search, types word into its box and reads the first company it lists, which is named name. */
    private static View searched(android.app.Activity search, String word, String name) throws Exception {
        // The box is the first EditText on the screen.
        EditText box = find(search.getWindow().getDecorView(), EditText.class);
        TestServer.asks(box, "搜索公司");
        box.setText(word);
        RecyclerView rows = search.findViewById(R.id.rv_list);
        waitFor(() -> count(rows) > 0 && HouseTestSupport.texts(rows).contains(name));
        // Every listed company ending in 地产 must start with the typed word.
        assertTrue(HouseTestSupport.texts(rows).stream().filter(t -> t.endsWith("地产")).allMatch(t -> t.startsWith(word)));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The first row must show the expected name on screen; the row is returned so the caller
        // can tap it.
        TestServer.onScreen(find(row, TextView.class), name);
        return row;
    }

    /** On the company search, a word typed and cleared within half a second is not searched: the list stays empty. */
    @Test
    public void aWordClearedAtOnceOnTheCompanySearchIsNotSearched() throws Exception {
        signIn();
        // The nanoTime suffix gives a name that differs between tests sharing the store.
        createCompany("链家" + System.nanoTime() % 100000 + "地产");
        ActivityController<HouseRealtorCompanySearchListActivity> search = Robolectric.buildActivity(HouseRealtorCompanySearchListActivity.class).setup();
        EditText box = find(search.get().getWindow().getDecorView(), EditText.class);
        // Setting and clearing the text at once leaves nothing to search.
        box.setText("链家");
        box.setText("");
        // Waits past the half second named above, so any delayed search would have been sent.
        Thread.sleep(800);
        waitFor(() -> false);
        // The list stays empty because the cleared word was not searched.
        assertEquals(0, count(search.get().findViewById(R.id.rv_list)));
        search.pause().stop().destroy();
    }

    /** 中介公司's search lists the companies named by what is typed (链家, then 中原), and a tap opens one; from 加入公司's pick the same search hands the company back to the form. */
    @Test
    public void theCompanySearchListsWhatIsTypedAndOpensOrPicksTheCompany() throws Exception {
        // One suffix ties both companies to this test so searches find only its names.
        long n = System.nanoTime() % 100000;
        signIn();
        // Each company is created under a different account, and the last signIn leaves a third
        // user browsing.
        createCompany("链家" + n + "地产");
        signIn();
        createCompany("中原" + n + "地产");
        signIn();
        TestServer.routerOnThisApplication();
        ActivityController<HouseMainActivity> main = Robolectric.buildActivity(HouseMainActivity.class).setup();
        main.get().findViewById(R.id.tv_house_index_realtor_company).performClick();
        ActivityController<HouseRealtorCompanyListActivity> companies = Robolectric.buildActivity(HouseRealtorCompanyListActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        companies.get().findViewById(R.id.et_search_key).performClick();
        ActivityController<HouseRealtorCompanySearchListActivity> search = Robolectric.buildActivity(HouseRealtorCompanySearchListActivity.class,
                shadowOf(companies.get()).getNextStartedActivity()).setup();
        // The first word must list its company first; the second word is then searched in the same
        // box and its first row tapped.
        searched(search.get(), "链家", "链家" + n + "地产");
        searched(search.get(), "中原", "中原" + n + "地产").performClick();
        HouseRealtorCompanyActivity company = HouseRealtorTest.routed(HouseRealtorCompanyActivity.class);
        waitFor(() -> HouseTestSupport.texts(company.getWindow().getDecorView()).contains("中原" + n + "地产"));
        assertTrue(HouseTestSupport.texts(company.getWindow().getDecorView()).contains("中原" + n + "地产"));
        search.pause().stop().destroy();
        companies.pause().stop().destroy();
        main.pause().stop().destroy();

        // 加入公司 → 所在公司 → 搜索公司
        HouseRealtorTest.openFromMine().findViewById(R.id.house_textview53).performClick();
        HouseRealtorTest.routed(RealtorEnterActivity.class).findViewById(R.id.cv_check_identity).performClick();
        HouseJoinCompanyActivity form = HouseRealtorTest.routed(HouseJoinCompanyActivity.class);
        form.findViewById(R.id.pciv_invite_join_shop).performClick();
        HouseJoinCompanyListActivity list = opened(form, HouseJoinCompanyListActivity.class);
        // The title view on the pick list opens the company search.
        list.findViewById(R.id.tv_title_text).performClick();
        HouseRealtorCompanySearchListActivity pick = opened(list, HouseRealtorCompanySearchListActivity.class);
        // Tapping the found company starts the return chain.
        searched(pick, "链家", "链家" + n + "地产").performClick();
        // Closed in order: the search returns to the list, then the list returns to the form.
        returned(list, pick);
        returned(form, list);
        assertTrue(HouseTestSupport.texts(form.findViewById(R.id.pciv_invite_join_shop)).contains("链家" + n + "地产"));
    }

    /** 中介公司's first page, failing once, leaves the list's loading page for 加载失败，点击重试; on its search, 21 companies found, the next page, failing once, is asked again on the next pull-up. */
    @Test
    public void aFailedCompanyPageShowsAsFailedAndIsAskedAgain() throws Exception {
        // A unique word keeps these 21 companies apart from others in the table.
        String word = "翻页" + System.nanoTime() % 100000;
        String phone = signIn();
        com.torvanex.stubserver.Table stored = StubServer.current().store.table("houseCompanies", "companyId");
        // 21 rows: twenty fill the first page and one is left for the second.
        for (int i = 0; i < 21; i++) {
            JsonObject company = new JsonObject();
            company.addProperty("companyName", word + "地产" + i);
            company.addProperty("region", "410105");
            stored.insert(company);
        }
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        java.util.concurrent.atomic.AtomicBoolean failedNext = new java.util.concurrent.atomic.AtomicBoolean();
        // For the signed-in phone, page 2 fails only on its first request and any other page only
        // on the first; all other requests raise ApiError.GONE. Trace: the list screen's page 1
        // fails, the search's page 1 passes since that flag is set, its first page 2 fails and the
        // retry succeeds.
        StubServer.current().get("v1/estate/company/companyList", c -> {
            if (c.userOrNull() != null && phone.equals(Call.text(c.userOrNull().get("telephone")))
                    && ("2".equals(c.param("currentPage")) ? failedNext.compareAndSet(false, true) : failed.compareAndSet(false, true))) {
                throw com.torvanex.stubserver.ApiError.fail("服务器繁忙");
            }
            throw new com.torvanex.stubserver.ApiError(com.torvanex.stubserver.ApiError.GONE, "");
        });
        try {
            ActivityController<HouseRealtorCompanyListActivity> companies = Robolectric.buildActivity(HouseRealtorCompanyListActivity.class).setup();
            View screen = companies.get().getWindow().getDecorView();
            // Waits for both the failure to have happened and the retry text to show.
            waitFor(() -> failed.get() && HouseTestSupport.shownText(screen, "加载失败，点击重试") != null);
            TextView failedPage = HouseTestSupport.shownText(screen, "加载失败，点击重试");
            assertTrue("the failed page shows", failedPage != null);
            TestServer.onScreen(failedPage, "加载失败，点击重试");

            TextView searchBox = companies.get().findViewById(R.id.et_search_key);
            TestServer.asks(searchBox, "搜索公司");
            searchBox.performClick();
            ActivityController<HouseRealtorCompanySearchListActivity> search = Robolectric.buildActivity(HouseRealtorCompanySearchListActivity.class,
                    shadowOf(companies.get()).getNextStartedActivity()).setup();
            find(search.get().getWindow().getDecorView(), EditText.class).setText(word);
            RecyclerView rows = search.get().findViewById(R.id.rv_list);
            // The load-more module of the BaseQuickAdapter drives paging.
            com.chad.library.adapter.base.module.BaseLoadMoreModule pages = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getLoadMoreModule();
            waitFor(() -> count(rows) == 20);
            // Triggers loading the next page, which fails once.
            pages.loadMoreToLoading();
            // Waits until the failed request ends the Loading state.
            waitFor(() -> failedNext.get() && pages.getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
            assertTrue("the failed page ends its loading", pages.getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
            // The failed page added no rows.
            assertEquals(20, count(rows));
            // The next pull-up asks for page 2 again, which now brings the 21st row.
            pages.loadMoreToLoading();
            waitFor(() -> count(rows) == 21);
            assertEquals(21, count(rows));
            search.pause().stop().destroy();
            companies.pause().stop().destroy();
        } finally {
            // Removes every company carrying the word, even after a failure.
            stored.remove(r -> Call.text(r.get("companyName")).startsWith(word));
        }
    }
}
