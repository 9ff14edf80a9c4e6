/*
 * Robolectric tests that drive the house module's realtor screens against StubServer, reached
 * through TestServer calls, and check what those screens show and what they store. Each test signs
 * in first. signIn returns the new user's phone number and makes that user the session. Users and
 * rows are looked up in StubServer's shared store by phone or id. Tests that seed listings or
 * agents remove them in finally blocks so other tests' counts hold. Each screen's controller is
 * torn down with pause, stop and destroy before the next is built. The package-visible static
 * helpers open the service index from Mine, follow ARouter starts, fill form rows and answer
 * gallery picks.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvanex.library_common.activity.selectcity.CommonSelectCityActivity;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_house.bean.RealtorEnterRequest;
import com.torvanex.module_house.detailact.ResoldHouseDetailActivity;
import com.torvanex.module_house.main.HouseMainActivity;
import com.torvanex.module_house.mine.HouseMineFragment;
import com.torvanex.module_house.mine.RealtorEnterActivity;
import com.torvanex.module_house.mine.RealtorEnterViewModel;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyActivity;
import com.torvanex.module_house.mine.HouseSaveUserWorkInfoActivity;
import com.torvanex.module_house.mine.realtorshop.HouseRealtorListActivity;
import com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListActivity;
import com.torvanex.module_house.mine.realtorshop.HouseRealtorShopActivity;
import com.torvanex.module_house.mine.team.HouseEditUserStaffInfoActivity;
import com.torvanex.module_house.realtor.RealtorBrowseUserListActivity;
import com.torvanex.module_house.realtor.RealtorIndexViewModel;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/** The realtor service index: a realtor without a company is offered to join one; one who set up a company manages it; from Mine a realtor applies to enter. */
@RunWith(RobolectricTestRunner.class)
public class HouseRealtorTest {

    /**
     * Builds and sets up the index activity, then fetches the ViewModel scoped to that activity,
     * so it reads the same instance the screen fills. It polls until memberInfo is non-null,
     * because the member info arrives after setup. Fields derived from it, such as companyName,
     * may still be filled later.
     */
    private static RealtorIndexViewModel open() throws Exception {
        RealtorServiceIndexActivity screen = Robolectric.buildActivity(RealtorServiceIndexActivity.class).setup().get();
        RealtorIndexViewModel viewModel = new ViewModelProvider(screen).get(RealtorIndexViewModel.class);
        // Only memberInfo is awaited here, so a caller that needs a later value, such as the
        // company name, waits for it itself.
        waitFor(() -> viewModel.memberInfo != null);
        return viewModel;
    }

    @Test
    public void theCompanyCreatorManagesItFromTheServiceIndex() throws Exception {
        // The signed-in user creates the company, so that user is its creator when the index
        // opens.
        signIn();
        HouseTeamTest.createCompany("金水地产");
        RealtorIndexViewModel viewModel = open();
        // companyName can be set after memberInfo, so the test waits for the exact name before
        // asserting.
        waitFor(() -> "金水地产".equals(viewModel.companyName.getValue()));
        assertEquals("金水地产", viewModel.companyName.getValue());
        assertEquals(Boolean.TRUE, viewModel.canManageCompany.getValue());
    }

    @Test
    public void withoutACompanyTheIndexOffersToJoinOne() throws Exception {
        // A freshly signed-in user belongs to no company, so the index shows its default texts for
        // that case.
        signIn();
        RealtorIndexViewModel viewModel = open();
        assertEquals("未加入公司", viewModel.companyName.getValue());
        assertEquals("申请加入", viewModel.joinStateText.getValue());
    }

    /** Another realtor's shop: under its listings lies the bar a visitor uses (分享, 收藏, 在线咨询, 电话咨询); 收藏 keeps the shop. */
    @Test
    public void anotherRealtorsShopHasItsBarUnderItsListings() throws Exception {
        // The first user creates the company, and its userId is read from the store by phone. The
        // second signIn switches the session, so the shop opened belongs to another user.
        String owner = signIn();
        HouseTeamTest.createCompany("金水地产");
        String ownerId = StubServer.current().store.userByPhone(owner).get("userId").getAsString();
        signIn();
        // as a member row's 店铺 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseRealtorShopActivity.class).putExtra("detailBaselineId", ownerId);
        HouseRealtorShopActivity shop = Robolectric.buildActivity(HouseRealtorShopActivity.class, intent).setup().get();
        // 在线咨询 is part of the bar, so its appearance shows that the shop's data and layout are in
        // place.
        waitFor(() -> HouseTestSupport.texts(shop.getWindow().getDecorView()).contains("在线咨询"));
        // the shop's realtor and the count of their listings online
        assertTrue(HouseTestSupport.texts(shop.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("用户" + owner.substring(7), "拥有房源  0套")));
        // The ids and the words are matched by index, so the two arrays must stay the same length
        // and in the same order.
        int[] bar = {R.id.tv_house_detail_share, R.id.cb_collect_item, R.id.tv_house_detail_chat, R.id.btn_check_telephone};
        String[] words = {"分享", "收藏", "在线咨询", "电话咨询"};
        for (int i = 0; i < bar.length; i++) {
            TextView entry = shop.findViewById(bar[i]);
            assertEquals(words[i], entry.getText().toString());
            // Each bar entry must lie below the pager that holds the listings.
            HouseTestSupport.stackedDownwards(shop.findViewById(R.id.vp_home), entry);
        }
        CheckBox collect = shop.findViewById(R.id.cb_collect_item);
        // The click sends the collect, and the box ticks once that completes, so the test waits
        // for the tick rather than asserting at once.
        collect.performClick();
        waitFor(collect::isChecked);
        assertTrue(collect.isChecked());
    }

    /** A member taken in on their application (which names no nickName) goes by the name it gives, the company's creator (whose
     *  form gave none) by the name their user has: on the member's shop and staff form, and on the 经纪人 list. */
    @Test
    public void membersGoByTheNamesTheyGave() throws Exception {
        // The owner's token is saved because the next signIn replaces TestServer.token. It is
        // restored below so the application is answered under the creator's session.
        String owner = signIn();
        String ownerToken = TestServer.token;
        String companyId = HouseTeamTest.createCompany("金水地产");
        String applicant = signIn();
        // The applicant is now the session, so the join call that follows is sent as this user.
        String applicantId = StubServer.current().store.userByPhone(applicant).get("userId").getAsString();
        // as the join form sends it
        TestServer.call("POST", "v1/estate/agentApply/applyJoinAgent", "{\"nickName\":null,\"name\":\"小张\",\"companyId\":\"" + companyId + "\"}");
        // The application is found in the houseAgentApplies table by the applicant's userId, and
        // its id is what checkAgent takes.
        String applyId = StubServer.current().store.table("houseAgentApplies").first(r -> applicantId.equals(r.get("userId").getAsString())).get("id").getAsString();
        TestServer.token = ownerToken;
        // The creator answers the application through checkAgent with state=3. After this the
        // applicant is expected to be listed under the name 小张.
        TestServer.call("POST", "v1/estate/agentApply/checkAgent?id=" + applyId + "&state=3", "{}");

        Intent toShop = new Intent(RuntimeEnvironment.getApplication(), HouseRealtorShopActivity.class).putExtra("detailBaselineId", applicantId);
        ActivityController<HouseRealtorShopActivity> shop = Robolectric.buildActivity(HouseRealtorShopActivity.class, toShop).setup();
        waitFor(() -> HouseTestSupport.texts(shop.get().getWindow().getDecorView()).contains("小张"));
        assertTrue(HouseTestSupport.texts(shop.get().getWindow().getDecorView()).contains("小张"));
        // The shop is destroyed before the staff form is built, so one screen of this flow is
        // alive at a time.
        shop.pause().stop().destroy();
        // The staff form is keyed by userId, while the shop takes the same id as detailBaselineId.
        Intent toForm = new Intent(RuntimeEnvironment.getApplication(), HouseEditUserStaffInfoActivity.class).putExtra("userId", applicantId);
        ActivityController<HouseEditUserStaffInfoActivity> form = Robolectric.buildActivity(HouseEditUserStaffInfoActivity.class, toForm).setup();
        waitFor(() -> HouseTestSupport.texts(form.get().getWindow().getDecorView()).contains("小张"));
        assertTrue(HouseTestSupport.texts(form.get().getWindow().getDecorView()).contains("小张"));
        form.pause().stop().destroy();
        ActivityController<HouseRealtorListActivity> realtors = Robolectric.buildActivity(HouseRealtorListActivity.class).setup();
        // find returns the first RecyclerView under the decor view, which here is the realtor
        // list.
        View list = find(realtors.get().getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> HouseTestSupport.texts(list).containsAll(java.util.Arrays.asList("用户" + owner.substring(7), "小张")));
        // The message argument carries the listed texts, so a failure shows what the list held.
        assertTrue(HouseTestSupport.texts(list).toString(), HouseTestSupport.texts(list).containsAll(java.util.Arrays.asList("用户" + owner.substring(7), "小张")));
        // 搜索 → the name typed into the box finds the member alone
        realtors.get().findViewById(R.id.search_bar).performClick();
        ActivityController<HouseRealtorSearchListActivity> search = Robolectric.buildActivity(HouseRealtorSearchListActivity.class, shadowOf(realtors.get()).getNextStartedActivity()).setup();
        android.widget.EditText box = find(search.get().getWindow().getDecorView(), android.widget.EditText.class);
        assertEquals("搜索经纪人", box.getHint().toString());
        // Setting the text is enough to search; no submit is tapped.
        box.setText("小张");
        RecyclerView found = search.get().findViewById(R.id.result_recycler_view);
        waitFor(() -> HouseTestSupport.texts(found).contains("小张"));
        // The owner's row must be absent, which shows the results are filtered by the typed name.
        assertFalse(HouseTestSupport.texts(found).contains("用户" + owner.substring(7)));
        assertFalse(search.get().findViewById(R.id.search_log_recycler_view).isShown()); // the history steps aside
        // its clear mark empties the box, and the list with it
        ArrayList<View> clear = new ArrayList<>();
        // The clear mark is found by its content description, not its text, hence
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION. The first match is the one tapped.
        search.get().getWindow().getDecorView().findViewsWithText(clear, "清除", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        clear.get(0).performClick();
        // Both conditions are awaited together: the emptied box and an empty result list.
        waitFor(() -> box.getText().length() == 0 && count(found) == 0);
        search.pause().stop().destroy();
        realtors.pause().stop().destroy();
        // the company's page names its two agents, each row with its picture
        Intent toCompany = new Intent(RuntimeEnvironment.getApplication(), HouseRealtorCompanyActivity.class).putExtra("detailBaselineId", companyId);
        ActivityController<HouseRealtorCompanyActivity> company = Robolectric.buildActivity(HouseRealtorCompanyActivity.class, toCompany).setup();
        // the agents' list above the tabs (its listings' pages hold lists of that id too)
        RecyclerView agents = ((com.torvanex.module_house.databinding.HouseActivityRealtorCompanyBinding) androidx.databinding.DataBindingUtil
                .getBinding(((ViewGroup) company.get().findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        waitFor(() -> HouseTestSupport.texts(agents).containsAll(java.util.Arrays.asList("用户" + owner.substring(7), "小张")));
        // assertEquals on the whole list requires exactly these two rows, the owner first and then
        // 小张.
        assertEquals(java.util.Arrays.asList("用户" + owner.substring(7), "小张"), HouseTestSupport.texts(agents));
        // Row 1 is 小张's row; a non-null drawable shows its avatar was set.
        assertTrue(((android.widget.ImageView) agents.getChildAt(1).findViewById(R.id.iv_item_avatar)).getDrawable() != null);
        company.pause().stop().destroy();
    }

    /** On the agents' search, history cleared by 清空 stays cleared: the next word searched is its only entry. */
    @Test
    public void aClearedSearchHistoryHoldsOnlyTheNextWord() throws Exception {
        signIn();
        // The search screen is built with no intent, so it starts with no prefilled word.
        ActivityController<HouseRealtorSearchListActivity> search = Robolectric.buildActivity(HouseRealtorSearchListActivity.class).setup();
        android.widget.EditText box = find(search.get().getWindow().getDecorView(), android.widget.EditText.class);
        RecyclerView logs = search.get().findViewById(R.id.search_log_recycler_view);
        box.setText("小张");
        // Typing a word adds it to the history, so the test waits for the history list to fill.
        waitFor(() -> count(logs) > 0);
        // TestServer.settled() runs after each search and before the box is emptied.
        TestServer.settled();
        box.setText("");
        // 清空 is tapped while the box is empty, after the first word, 小张, is in the history.
        search.get().findViewById(R.id.clear_log_button).performClick();
        box.setText("小李");
        waitFor(() -> count(logs) > 0);
        TestServer.settled();
        box.setText("");
        // The history list shows again only once the box is empty, so the test waits for it before
        // reading it.
        waitFor(() -> logs.isShown());
        // The list must be exactly [小李]; if 小张 reappeared after 清空, this would fail.
        assertEquals(java.util.Arrays.asList("小李"), HouseTestSupport.texts(logs));
        search.pause().stop().destroy();
    }

    /** 客户: the row of a live ask to rent whose number the user bought reads live, and its 电话 dials that number. */
    @Test
    public void aLiveCustomersRowDialsItsNumber() throws Exception {
        String telephone = signIn();
        // The user is granted one customerCard pack for region 410100, and the use call spends it
        // on bizId h0217. That is the ask whose row this screen should show as bought.
        com.torvanex.stubserver.PackHandler.grantPack(telephone, "customerCard", "02", "410100", 1);
        TestServer.call("POST", "v1/equity/estate/customerCard/use?bizId=h0217&type=1", "{}");
        ActivityController<com.torvanex.module_house.mine.buyCustom.HouseMineBuyCustomActivity> screen =
                Robolectric.buildActivity(com.torvanex.module_house.mine.buyCustom.HouseMineBuyCustomActivity.class).setup();
        // rb_buy_custom switches the screen to the bought list, held by a
        // HouseBuyCustomListFragment.
        screen.get().findViewById(R.id.rb_buy_custom).performClick();
        RecyclerView rows = find(screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torvanex.module_house.mine.buyCustom.HouseBuyCustomListFragment).findFirst().get().getView(), RecyclerView.class);
        // A non-null view holder at position 0 means the first row is bound and laid out, so its
        // call button can be read.
        waitFor(() -> HouseTestSupport.count(rows) > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        View call = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_ask_rent_buy_list_call);
        // isShown alone passes for a zero-height view, so the height is checked too.
        assertTrue(call.isShown() && call.getHeight() > 0);
        call.performClick();
        // The tap starts the dial intent from the activity, so it is read from the activity's
        // shadow.
        Intent dial = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000008", dial.getDataString());
        screen.pause().stop().destroy();
    }

    /** A realtor's shop lists on its 租房 tab only their rents, on 二手房 only their flats. */
    @Test
    public void aShopsTabsListOnlyTheirKind() throws Exception {
        String realtor = signIn();
        HouseTeamTest.createCompany("金水地产");
        // Two free releases are credited because two listings are published below, one sell and
        // one rent.
        StubServer.credit(realtor, "free_releasePost", 2);
        TestServer.call("POST", "v1/estate/sell/releaseSellMsg", "{\"typeCode\":\"0211\",\"region\":\"410105\",\"title\":\"店铺的二手房\"}");
        TestServer.call("POST", "v1/estate/rent/releaseRentMsg", "{\"typeCode\":\"0212\",\"region\":\"410105\",\"title\":\"店铺的租房\"}");
        try {
            // The shop is opened on the realtor's own userId, so both listings belong to it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseRealtorShopActivity.class)
                    .putExtra("detailBaselineId", StubServer.current().store.userByPhone(realtor).get("userId").getAsString());
            ActivityController<HouseRealtorShopActivity> shop = Robolectric.buildActivity(HouseRealtorShopActivity.class, intent).setup();
            ArrayList<View> tab = new ArrayList<>();
            shop.get().findViewById(R.id.magic_indicator).findViewsWithText(tab, "租房", View.FIND_VIEWS_WITH_TEXT);
            View tap = tab.get(0);
            while (!tap.isClickable()) tap = (View) tap.getParent();
            tap.performClick();
            // The looper is idled so the page change posted by the tab click runs before the pager
            // is read.
            ShadowLooper.idleMainLooper();
            ViewPager pager = find(shop.get().getWindow().getDecorView(), ViewPager.class);
            // Index 1 is the rent tab, and index 0 below is the second-hand tab.
            assertEquals(1, pager.getCurrentItem());
            View rents = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
            waitFor(() -> HouseTestSupport.texts(rents).contains("店铺的租房"));
            assertTrue(HouseTestSupport.texts(rents).contains("店铺的租房"));
            assertFalse(HouseTestSupport.texts(rents).contains("店铺的二手房"));
            View flats = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            waitFor(() -> HouseTestSupport.texts(flats).contains("店铺的二手房"));
            assertTrue(HouseTestSupport.texts(flats).contains("店铺的二手房"));
            assertFalse(HouseTestSupport.texts(flats).contains("店铺的租房"));
            shop.pause().stop().destroy();
        } finally {
            // the house lists' tests count the city's listings on the shared stand-in
            StubServer.current().store.seed("houses", "baselineId").remove(r -> r.has("title") && r.get("title").getAsString().startsWith("店铺的"));
        }
    }

    /** 我的 → 收藏我的客户 / 浏览我的客户: another user who opened the realtor's flat and tapped 收藏 is a row under the flat's title. */
    @Test
    public void aUserWhoCollectsTheRealtorsFlatIsInTheirLists() throws Exception {
        String realtor = signIn();
        // The realtor publishes the flat while signed in, and the returned baselineId opens its
        // detail page.
        String flat = releaseFlat(realtor, "收藏我的二手房");
        try {
            // The visitor is a fresh user, so the collect and later the bought number belong to
            // someone other than the realtor.
            String visitor = signIn();
            Intent toFlat = new Intent(RuntimeEnvironment.getApplication(), ResoldHouseDetailActivity.class).putExtra("detailBaselineId", flat);
            ActivityController<ResoldHouseDetailActivity> detail = Robolectric.buildActivity(ResoldHouseDetailActivity.class, toFlat).setup();
            CheckBox collect = detail.get().findViewById(R.id.iv_title_collection);
            // await waits for the collect box to show before it is tapped.
            TestServer.await(collect::isShown);
            collect.performClick();
            // the box ticks once the server has the collect (before the realtor signs in); a later toast may replace 收藏成功
            TestServer.await(collect::isChecked);
            detail.pause().stop().destroy();
            // TestServer.signIn with the realtor's phone switches the session back to the realtor.
            TestServer.signIn(realtor);
            ActivityController<HouseMainActivity> home = Robolectric.buildActivity(HouseMainActivity.class).setup();
            HouseMainActivity main = home.get();
            ((ViewGroup) main.findViewById(R.id.bbl_tab_home)).getChildAt(4).performClick();
            ShadowLooper.idleMainLooper();
            for (int entry : new int[] {R.id.rl_house_mine_collect_mine_user, R.id.rl_house_mine_view_mine_user}) {
                main.findViewById(entry).performClick();
                // Each entry starts a different activity, so the class is read from the started
                // intent's component and built from that intent.
                Intent next = shadowOf(main).getNextStartedActivity();
                ActivityController<? extends Activity> list = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup();
                RecyclerView rows = list.get().findViewById(R.id.rvList);
                // The list is awaited until it has children, and its first row's title must name
                // the collected flat.
                TestServer.await(() -> rows.getChildCount() > 0);
                TestServer.onScreen(rows.getChildAt(0).findViewById(R.id.tv_item_title), "收藏我的二手房");
                if (entry == R.id.rl_house_mine_view_mine_user) { // a customer card buys the visitor's number
                    com.torvanex.stubserver.PackHandler.grantPack(realtor, "customerCard", "02", "410100", 1);
                    // With a card granted, the call tap opens a dialog whose use button spends the
                    // card.
                    rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call).performClick();
                    waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                            && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_resume_download_use) != null);
                    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_resume_download_use).performClick();
                    com.torvanex.module_house.bean.HouseRealtorCollectUserListBean bean = (com.torvanex.module_house.bean.HouseRealtorCollectUserListBean)
                            ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
                    waitFor(() -> visitor.equals(bean.telephone));
                }
                list.pause().stop().destroy();
            }
            home.pause().stop().destroy();
        } finally {
            // The finally block removes the published flat by its baselineId, even if an assertion
            // above failed.
            StubServer.current().store.seed("houses", "baselineId").remove(r -> flat.equals(r.get("baselineId").getAsString()));
        }
    }

    /** 浏览我的客户 with no customer card: a finger on a visitor's call opens the card's price in yuan, as its 支付 charges it. */
    @Test
    public void aBrowsingVisitorsCallWithNoCardShowsThePriceInYuan() throws Exception {
        String realtor = signIn();
        String flat = releaseFlat(realtor, "浏览我的二手房");
        try {
            signIn();
            // A plain sellDetail GET under the visitor's session is what makes the visitor a
            // browsing user of the flat; no screen is opened.
            TestServer.call("GET", "v1/estate/sell/sellDetail?baselineId=" + flat, null); // the visitor opens the flat
            TestServer.signIn(realtor);
            // The realtor has no card granted, so tapping the call opens the pay dialog instead of
            // buying the number.
            ActivityController<RealtorBrowseUserListActivity> list = Robolectric.buildActivity(RealtorBrowseUserListActivity.class).setup();
            RecyclerView rows = list.get().findViewById(R.id.rvList);
            TestServer.await(() -> rows.getChildCount() > 0);
            TestServer.tapOn(rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call));
            // The test waits for the dialog and its tv_content, because the dialog opens after the
            // tap's server work.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
            // the stand-in's customer card costs 500 fen or 50 e贝
            TestServer.onScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), "支付5元（或50e贝）获取联系方式");
            list.pause().stop().destroy();
        } finally {
            StubServer.current().store.seed("houses", "baselineId").remove(r -> flat.equals(r.get("baselineId").getAsString()));
        }
    }

    /** The signed-in realtor's second-hand flat with the given title, as published; its baselineId. */
    static String releaseFlat(String realtor, String title) throws Exception {
        // One free release is credited so the single publish is accepted.
        StubServer.credit(realtor, "free_releasePost", 1);
        // The response is read as a JSON object whose baselineId is the new listing's id.
        return TestServer.call("POST", "v1/estate/sell/releaseSellMsg", "{\"typeCode\":\"0211\",\"region\":\"410105\",\"title\":\"" + title + "\"}")
                .getAsJsonObject().get("baselineId").getAsString();
    }

    /** Mine → 经纪人服务: the service index the Mine screen's entry opens. */
    static RealtorServiceIndexActivity openFromMine() throws Exception {
        TestServer.routerOnThisApplication();
        HouseMainActivity main = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bbl_tab_home)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        // the 我的 page's own entry (the 精英 page beside it has one too)
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HouseMineFragment).findFirst().get().getView();
        TextView entry = mine.findViewById(R.id.tv_house_vip_realtor_enter);
        assertEquals("经纪人服务", entry.getText().toString());
        // isShown and a positive height together mean the entry is visible and laid out, not only
        // present.
        assertTrue(entry.isShown() && entry.getHeight() > 0);
        entry.performClick();
        // The entry's start is read from the main activity's shadow, and the index is built from
        // that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        RealtorServiceIndexActivity index = Robolectric.buildActivity(RealtorServiceIndexActivity.class, next).setup().get();
        RealtorIndexViewModel viewModel = new ViewModelProvider(index).get(RealtorIndexViewModel.class);
        waitFor(() -> viewModel.memberInfo != null); // its entries read the member's info, which comes after the page
        return index;
    }

    /** The screen an ARouter tap opened (routes start from the application). */
    static <T extends Activity> T routed(Class<T> type) throws Exception {
        // the route's interceptors run on ARouter's own threads before it starts the screen
        Intent[] next = new Intent[1];
        // The intent is polled from the application's shadow, since routes start there. It is
        // stored in a one-slot array because the lambda cannot assign a local.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return routed(type, next[0]);
    }

    private static <T extends Activity> T routed(Class<T> type, Intent next) {
        // The component's class is asserted before building, so a wrong route fails with both
        // class names.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Types into the edit field of a form row. */
    static void type(Activity screen, int row, String text) {
        ((PublishCommonItemViewNoDivider) screen.findViewById(row)).getEditText().setText(text);
    }

    /** Picks a photo in the gallery a tap opened for a result. */
    static void pickPicture(Activity screen) throws Exception {
        // The last intent started for a result is consumed, so each call answers the gallery
        // opened by the tap just before it.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // A temporary .png file is created and a few bytes written, so the picked path points to
        // an existing, non-empty file.
        java.io.File picture = java.io.File.createTempFile("realtor", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        // The path and the cut path are both set to the file, so either one the screen reads finds
        // it.
        media.setPath(picture.getPath());
        media.setCutPath(picture.getPath());
        // by its request code: the license and logo galleries are started with equal intents
        shadowOf(screen).callOnActivityResult(started.requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The looper is idled so the screen handles the result before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** 找经纪人 with ten agents: the list takes the height left, and 搜索 and 经纪人服务 stay on the screen under it. */
    @Test
    public void aLongRealtorListKeepsItsSearchOnScreen() throws Exception {
        signIn();
        // A nanoTime suffix makes the name unique, so the cleanup below matches only these rows.
        // Ids and nicknames run from the name plus 0 to the name plus 9.
        String name = "长名单" + System.nanoTime();
        // The houseAgents table is keyed by agentId, and each insert gets its own key.
        com.torvanex.stubserver.Table agents = StubServer.current().store.table("houseAgents", "agentId");
        for (int i = 0; i < 10; i++) {
            JsonObject agent = new JsonObject();
            agent.addProperty("userId", name + i);
            agent.addProperty("nickName", name + i);
            agents.insert(agent);
        }
        try {
            ActivityController<HouseRealtorListActivity> realtors = Robolectric.buildActivity(HouseRealtorListActivity.class).setup();
            // The wait is for the name ending in 9, the last inserted agent.
            waitFor(() -> HouseTestSupport.texts(realtors.get().findViewById(R.id.recycler_view)).contains(name + 9));
            TestServer.onScreen(HouseTestSupport.shownText(realtors.get().findViewById(R.id.search_bar), "搜索"), "搜索");
            TestServer.onScreen(realtors.get().findViewById(R.id.service_entry), "经纪人服务");
            realtors.pause().stop().destroy();
        } finally {
            // Rows are removed by userId prefix, which covers all ten agents.
            agents.remove(a -> a.get("userId").getAsString().startsWith(name));
        }
    }

    /** 经纪人服务 → 经纪人信息: the form names the realtor's company, refuses an emptied telephone and saves a typed one. */
    @Test
    public void theWorkInfoFormSavesATypedTelephone() throws Exception {
        String telephone = signIn();
        HouseTeamTest.createCompany("金水地产");
        // The company is created before the index opens, so the work info form has a company line
        // to show.
        RealtorServiceIndexActivity index = openFromMine();
        index.findViewById(R.id.tv_realtor_index_user_info).performClick();
        // The form is built from the intent the index started, so it gets the extras the index
        // passed.
        ActivityController<HouseSaveUserWorkInfoActivity> form = Robolectric.buildActivity(HouseSaveUserWorkInfoActivity.class, shadowOf(index).getNextStartedActivity()).setup();
        View screen = form.get().getWindow().getDecorView();
        // The company line fills after the form loads, so the test waits for its exact text before
        // scrolling.
        waitFor(() -> HouseTestSupport.texts(screen).contains("所在公司： 金水地产"));
        HouseTestSupport.scrolledToOnScreen(screen, "真实姓名");
        // scrolled down to the company line, under the name row
        ArrayList<View> company = new ArrayList<>();
        screen.findViewsWithText(company, "所在公司： 金水地产", View.FIND_VIEWS_WITH_TEXT);
        // The scroll view is moved to the company line's top, and the looper idled before checking
        // it is on screen.
        find(screen, android.widget.ScrollView.class).scrollTo(0, company.get(0).getTop());
        ShadowLooper.idleMainLooper();
        TestServer.onScreen((TextView) company.get(0), "所在公司： 金水地产");
        android.widget.EditText phone = form.get().findViewById(R.id.et_publish_telephone);
        // The phone box starts with the signed-in number.
        assertEquals(telephone, phone.getText().toString());
        // galleryOpens is called before the tap that opens the gallery, and pickPicture then
        // answers it.
        TestServer.galleryOpens();
        form.get().findViewById(R.id.add_image).performClick();
        pickPicture(form.get());
        android.widget.EditText area = form.get().findViewById(R.id.edit_text);
        TestServer.asks(area, "请填写服务区域");
        area.setText("金水区");
        // the emptied telephone box shows its word, the one 保存 refuses it with
        phone.setText("");
        TestServer.asks(phone, "请填写联系电话");
        // With the telephone emptied, 保存 must refuse with a toast whose text matches the box's
        // hint.
        form.get().findViewById(R.id.publish_button).performClick();
        assertEquals("请填写联系电话", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The first three characters are replaced by 139, so a number starting 138 becomes the
        // same number starting 139. It differs from the signed-in one unless that already begins
        // with 139.
        String contact = "139" + telephone.substring(3);
        phone.setText(contact);
        form.get().findViewById(R.id.publish_button).performClick();
        // A successful save finishes the form, so isFinishing marks the save as done.
        waitFor(form.get()::isFinishing);
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        // The agent row is found by userId, and its telephone must be the typed contact.
        assertEquals(contact, StubServer.current().store.table("houseAgents", "agentId").first(a -> userId.equals(a.get("userId").getAsString())).get("telephone").getAsString());
        form.pause().stop().destroy();
    }

    @Test
    public void aRealtorAppliesToEnterFromMine() throws Exception {
        String telephone = signIn();
        RealtorServiceIndexActivity index = openFromMine();
        // The tap goes through ARouter, so the form is taken from the application's started
        // intents by routed.
        index.findViewById(R.id.house_textview53).performClick();
        RealtorEnterActivity form = routed(RealtorEnterActivity.class);
        RealtorEnterViewModel enter = new ViewModelProvider(form).get(RealtorEnterViewModel.class);
        // The initial request object is kept. The form's load replaces it, so a changed reference
        // shows the load has finished.
        RealtorEnterRequest blank = enter.request;
        waitFor(() -> enter.request != blank);
        TestServer.onScreen(form.findViewById(R.id.btn_do_publish), "提交审核");
        // the fresh form names its rows, and its empty city line asks for the city
        for (String title : new String[]{"公司名称", "联系人", "联系电话", "详细地址", "加入公司"}) {
            HouseTestSupport.scrolledToOnScreen(form.getWindow().getDecorView(), title);
        }
        // The scroll view goes back to the top, so the city line is on screen for the height
        // check.
        find(form.getWindow().getDecorView(), android.widget.ScrollView.class).scrollTo(0, 0);
        TextView city = form.findViewById(R.id.tv_select_city);
        assertTrue(city.getText().length() == 0 && "选择城市".contentEquals(city.getHint()) && city.getHeight() > 0);
        city.performClick();
        // The city picker is built from the intent started for a result, and the tap below acts on
        // its first row.
        CommonSelectCityActivity cities = Robolectric.buildActivity(CommonSelectCityActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        ListView list = cities.findViewById(R.id.city_list_view);
        // getView with a null convertView creates row 0 fresh. Its location address view is
        // clicked to pick that city.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_citypicker_location_address).performClick();
        // The form's city line is read right after the tap in the picker.
        assertEquals("郑州市", ((TextView) form.findViewById(R.id.tv_select_city)).getText().toString());
        type(form, R.id.cv_company_name, "金水地产");
        type(form, R.id.cv_address, "花园路8号");
        type(form, R.id.cv_person_name, "王经理");
        type(form, R.id.edit_realtor_tel, telephone);
        // each picture's box shows with a size on the fresh form, framed by a grey rim around the colour the form's load puts in it, and a tap on it takes its picture
        for (int pick : new int[]{R.id.iv_add_realtor_license, R.id.iv_add_realtor_logo}) {
            View box = form.findViewById(pick);
            // The box's content description prefixes each failure message, so a failing check
            // names its box.
            assertTrue(box.getContentDescription() + " box has a size", box.isShown() && box.getWidth() > 0 && box.getHeight() > 0);
            // Non-zero padding with a background set gives the rim around the box's own content.
            assertTrue(box.getContentDescription() + " box has its rim", box.getBackground() != null && box.getPaddingLeft() > 0 && box.getPaddingTop() > 0);
            TestServer.galleryOpens();
            box.performClick();
            pickPicture(form);
        }
        form.findViewById(R.id.btn_do_publish).performClick();
        JsonObject[] company = new JsonObject[1];
        // the table under the id its handler keeps (asked first, it would number the stored company under another field)
        waitFor(() -> (company[0] = StubServer.current().store.table("houseCompanies", "companyId").all().stream().filter(r -> r.has("address")
                && "花园路8号".equals(r.get("address").getAsString())).findFirst().orElse(null)) != null);
        assertEquals("金水地产", company[0].get("companyName").getAsString());
        assertEquals("410100", company[0].get("region").getAsString());
        // A non-empty logo and businessLicense show that both picked pictures reached the stored
        // company.
        assertFalse(company[0].get("logo").getAsString().isEmpty());
        assertFalse(company[0].get("businessLicense").getAsString().isEmpty());
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());

        // while a reviewer has the company (the stand-in passes one at once), the form reads 审核中 and is locked
        company[0].addProperty("authState", "2");
        // A new form is built with no intent, so it loads the company state from the server.
        ActivityController<RealtorEnterActivity> again = Robolectric.buildActivity(RealtorEnterActivity.class).setup();
        TextView button = again.get().findViewById(R.id.btn_do_publish);
        waitFor(() -> "审核中".equals(button.getText().toString()));
        TestServer.onScreen(button, "审核中");
        // Locked means the button no longer takes clicks, and the name field and logo box are
        // disabled.
        assertFalse(button.isClickable());
        assertFalse(((PublishCommonItemViewNoDivider) again.get().findViewById(R.id.cv_company_name)).getEditText().isEnabled());
        assertFalse(again.get().findViewById(R.id.iv_add_realtor_logo).isEnabled());
        again.pause().stop().destroy();
    }
}
