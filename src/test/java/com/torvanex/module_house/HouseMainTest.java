package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.shownText;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvanex.module_house.main.HouseMainActivity;
import com.torvanex.module_house.mine.packshop.HousePackShopMainActivity;
import com.torvanex.module_house.mine.realtorshop.HouseRealtorShopActivity;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyActivity;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyListActivity;
import com.torvanex.module_house.publish.HousePublishBaseActivity;
import com.torvanex.module_house.realtor.RealtorBrowseUserListActivity;
import com.torvanex.module_house.realtor.RealtorCollectUserListActivity;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.library_common.manage.house.HouseDictManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The house main screen: its index lists the stored listings by kind, and the bar switches pages. */
@RunWith(RobolectricTestRunner.class)
public class HouseMainTest {

    @Test
    public void indexListsTheListingsAndTheBarSwitchesPages() throws Exception {
        signIn();
        HouseMainActivity screen = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ViewGroup resold = screen.findViewById(R.id.view_resold_house_list);
        waitFor(() -> count(resold.findViewById(R.id.rv_list)) == 1);
        assertEquals(1, count((RecyclerView) resold.findViewById(R.id.rv_list)));
        ViewGroup rent = screen.findViewById(R.id.view_rent_house_list);
        assertEquals(1, count((RecyclerView) rent.findViewById(R.id.rv_list)));
        // the search bar and the section tabs stay above the page that scrolls: its entries, then the sections
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.ll_top_title_home), screen.findViewById(R.id.index_magic_indicator),
                screen.findViewById(R.id.nsv_home));
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.tv_house_index_item_new), screen.findViewById(R.id.tv_house_index_realtor_company), resold);
        // a section's own entries: all of it, what owners list, what realtors list
        assertEquals("个人", resold.findViewById(R.id.house_imageview25).getContentDescription().toString());
        assertTrue(HouseTestSupport.texts((View) resold.findViewById(R.id.house_imageview25).getParent()).contains("个人"));
        // the house dictionary the filters use is loaded (fetched once per process, by whichever screen starts first)
        waitFor(() -> !HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.unitType).isEmpty());
        assertFalse(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.unitType).isEmpty());

        ViewPager pages = screen.findViewById(R.id.vp_job_main);
        ViewGroup bar = screen.findViewById(R.id.bbl_tab_home);
        bar.getChildAt(4).performClick();
        assertEquals(3, pages.getCurrentItem());
        bar.getChildAt(1).performClick();
        assertEquals(1, pages.getCurrentItem());
    }

    /** The house screen lays its pages under a transparent status bar: each page's top bar starts below it. */
    @Test
    public void eachPagesTopBarStartsBelowTheStatusBar() throws Exception {
        signIn();
        HouseMainActivity screen = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        int statusBar = com.torvanex.library_base.util.ScreenUtils2.getStatusBarHeight(screen);
        ViewGroup bar = screen.findViewById(R.id.bbl_tab_home);
        int[] tabs = {0, 1, 3, 4};
        int[] pages = {0, 1, 2, 3};
        // 推荐's 返回, 精英's title, the house 消息 title, 我的's back mark
        int[] tops = {R.id.search_back, R.id.house_vip_title, R.id.tv_contact_title, R.id.img_common_back};
        for (int i = 0; i < tabs.length; i++) {
            bar.getChildAt(tabs[i]).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            View top = screen.getSupportFragmentManager().getFragments().get(pages[i]).getView().findViewById(tops[i]);
            int[] at = new int[2];
            top.getLocationInWindow(at);
            assertTrue("tab " + tabs[i] + " at " + at[1], statusBar > 0 && top.isShown() && at[1] >= statusBar);
        }
    }

    /** With two new houses the index shows its new-house section, a card for each side by side (picture over name). */
    @Test
    public void theIndexShowsTheNewHousesOnCardsSideBySide() throws Exception {
        // signed in, as the other cases: a login-only request going out here (an earlier case's contacts page still
        // loading its recruit notice) gets a 401 without a token, and a late 401 clears the next case's login
        signIn();
        com.torvanex.stubserver.Table houses = StubServer.current().store.seed("houses", "baselineId");
        com.google.gson.JsonObject row = houses.get("h0210").deepCopy();
        row.remove("baselineId");
        row.remove("buildingId");
        row.addProperty("buildingName", "二七新城");
        String id = houses.insert(row).get("baselineId").getAsString();
        try {
            HouseMainActivity screen = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
            RecyclerView cards = screen.findViewById(R.id.view_new_house_list).findViewById(R.id.rv_list);
            waitFor(() -> count(cards) == 2);
            View first = cards.findViewHolderForAdapterPosition(0).itemView;
            HouseTestSupport.stackedDownwards(first.findViewById(R.id.house_recommend_image), first.findViewById(R.id.house_recommend_name));
            assertTrue(((TextView) first.findViewById(R.id.house_recommend_name)).getText().length() > 0);
            assertTrue(cards.findViewHolderForAdapterPosition(1).itemView.getLeft() >= first.getRight());
        } finally {
            houses.remove(r -> id.equals(r.get("baselineId").getAsString()));
        }
    }

    @Test
    public void theIndexListsTheRealtorCompaniesWithTheirCounts() throws Exception {
        signIn();
        // with no company, 暂无数据 shows where the rows go, under the search entry
        com.torvanex.stubserver.Table stored = StubServer.current().store.table("houseCompanies", "companyId");
        java.util.List<com.google.gson.JsonObject> earlier = stored.all();
        stored.remove(r -> true);
        try {
            ActivityController<HouseRealtorCompanyListActivity> none = Robolectric.buildActivity(HouseRealtorCompanyListActivity.class).setup();
            waitFor(() -> HouseTestSupport.texts(none.get().getWindow().getDecorView()).contains("暂无数据"));
            HouseTestSupport.stackedDownwards(none.get().findViewById(R.id.et_search_key), none.get().findViewById(R.id.text_empty));
            none.pause().stop().destroy();
        } finally {
            earlier.forEach(stored::insert);
        }
        HouseTeamTest.createCompany("金水地产");
        TestServer.routerOnThisApplication();
        HouseMainActivity main = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        main.findViewById(R.id.tv_house_index_realtor_company).performClick();
        HouseRealtorCompanyListActivity companies = Robolectric.buildActivity(HouseRealtorCompanyListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("中介公司", ((TextView) companies.findViewById(R.id.tv_common_title_text)).getText().toString());
        RecyclerView list = find(companies.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(list) > 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("金水地产", find(row, TextView.class).getText().toString());
        // the search entry above the rows, and no 暂无数据 while there are rows
        HouseTestSupport.stackedDownwards(companies.findViewById(R.id.et_search_key), row);
        assertFalse(HouseTestSupport.texts(companies.getWindow().getDecorView()).contains("暂无数据"));
        // 经纪人 1个 (its creator) 房源 0套
        ViewGroup counts = (ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(2);
        assertEquals("1个", ((TextView) counts.getChildAt(1)).getText().toString());
        assertEquals("0套", ((TextView) counts.getChildAt(3)).getText().toString());
        // the company's page: its title bar, its tabs and their listings one under another
        row.performClick();
        HouseRealtorCompanyActivity company = HouseRealtorTest.routed(HouseRealtorCompanyActivity.class);
        // its card counts the listings of its agents as the list does
        waitFor(() -> HouseTestSupport.texts(company.getWindow().getDecorView()).contains("房源：0套"));
        assertTrue(HouseTestSupport.texts(company.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("房源：0套", "经纪人：1")));
        HouseTestSupport.stackedDownwards(company.findViewById(R.id.ll_normal_title_home), company.findViewById(R.id.magic_indicator),
                company.findViewById(R.id.vp_home));
        // a pull on the list asks the server for the companies again
        int mark = TestServer.mark();
        HouseTestSupport.pull(list);
        waitFor(() -> TestServer.receivedSince(mark, "v1/estate/company/companyList"));
        assertTrue(TestServer.receivedSince(mark, "v1/estate/company/companyList"));
    }

    /** The home's 经纪人 and 房产公司 sections show the region's realtor and company, each row whole on the screen once scrolled up to; the company's card counts its houses, as the page it opens does. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theIndexShowsTheRegionsRealtorsAndCompanies() throws Exception {
        String telephone = signIn();
        String realtor = StubServer.current().store.userByPhone(telephone).get("nickName").getAsString();
        String company = "二七" + System.nanoTime() % 100000 + "地产";
        HouseTeamTest.createCompany(company);
        // the realtor's two flats for sale and an ask to rent
        StubServer.credit(telephone, "free_releasePost", 2);
        for (String flat : new String[] {"一室", "两室"}) {
            TestServer.call("POST", "v1/estate/sell/releaseSellMsg", "{\"typeCode\":\"0211\",\"region\":\"410100\",\"title\":\"" + company + flat + "\"}");
        }
        TestServer.call("POST", "v1/estate/rentPurchase/releaseRentPurchaseMsg",
                "{\"typeCode\":\"0217\",\"region\":\"410105\",\"houseType\":\"住宅\",\"title\":\"" + company + "求租\"}");
        TestServer.routerOnThisApplication();
        try {
            ActivityController<HouseMainActivity> screen = Robolectric.buildActivity(HouseMainActivity.class).setup();
            View page = screen.get().findViewById(R.id.nsv_home);
            String[][] words = {{realtor, company}, {company}};
            int[] sections = {R.id.view_realtor_list, R.id.view_realtor_company_list};
            for (int i = 0; i < sections.length; i++) {
                RecyclerView rows = screen.get().findViewById(sections[i]).findViewById(R.id.rv_list);
                waitFor(() -> HouseTestSupport.texts(rows).contains(company));
                HouseTestSupport.scrolledUpTo(page, rows);
                for (String word : words[i]) TestServer.onScreen(shownText(rows, word), word);
            }
            View name = shownText(screen.get().findViewById(R.id.view_realtor_list), realtor);
            assertTrue("the realtor's name stands under the avatar", name.getTop() >= ((ViewGroup) name.getParent()).getChildAt(0).getBottom());
            // the company's card reads its count with its word, 房源：2套 (its realtor's two flats; the ask is no house), as the company's page reads it
            View cards = screen.get().findViewById(R.id.view_realtor_company_list);
            View card = (View) shownText(cards, company).getParent();
            // the list runs sideways and loops: with the region's other companies the card may stand cut at the left edge
            ((View) card.getParent()).scrollBy(card.getLeft(), 0);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // the scroll may lay the cards out anew
            card = (View) shownText(cards, company).getParent();
            View line = (View) card.findViewById(R.id.count_view).getParent();
            assertEquals("房源：2套", String.join("", HouseTestSupport.texts(line)));
            for (String word : new String[] {"房源：", "2", "套"}) TestServer.onScreen(shownText(line, word), word);
            // a finger on the card opens the company's page: the same count, and its 二手房 tab lists the two flats
            TestServer.tapOn(card);
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            ActivityController<HouseRealtorCompanyActivity> opened = Robolectric.buildActivity(HouseRealtorCompanyActivity.class, next[0]).setup();
            View flats = opened.get().findViewById(R.id.vp_home);
            View whole = opened.get().getWindow().getDecorView();
            waitFor(() -> HouseTestSupport.texts(flats).contains(company + "两室") && HouseTestSupport.texts(whole).contains("房源：2套"));
            assertTrue(HouseTestSupport.texts(whole).contains("房源：2套"));
            assertEquals(2, HouseTestSupport.texts(flats).stream().filter(t -> t.startsWith(company)).count());
            opened.pause().stop().destroy();
            screen.pause().stop().destroy();
        } finally {
            StubServer.current().store.seed("houses", "baselineId").remove(r -> r.has("title") && r.get("title").getAsString().startsWith(company));
        }
    }

    /** The home's 房产公司 cards run sideways and loop on for ever: the cards that have left the screen are let go, so however far the list runs it holds only what the screen shows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theIndexsLoopingCompanyListHoldsOnlyTheCardsOnScreen() throws Exception {
        signIn();
        HouseTeamTest.createCompany("二七" + System.nanoTime() % 100000 + "地产");
        ActivityController<HouseMainActivity> screen = Robolectric.buildActivity(HouseMainActivity.class).setup();
        RecyclerView cards = screen.get().findViewById(R.id.view_realtor_company_list).findViewById(R.id.rv_list);
        waitFor(() -> count(cards) > 0 && cards.getChildCount() > 0);
        int width = cards.getWidth();
        // ten screens' widths, in the small steps of the list's own polling
        for (int i = 0; i < 5 * width; i++) cards.scrollBy(2, 0);
        assertTrue(width > 0 && cards.getChildCount() > 0);
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            assertTrue("card " + i + " of " + cards.getChildCount() + " at " + card.getLeft() + ".." + card.getRight() + " on a list " + width + " wide",
                    card.getRight() >= 0 && card.getLeft() <= width);
        }
        screen.pause().stop().destroy();
    }

    @Test
    public void theScreensTheBarsPublishAndMinesEntriesOpenShowTheirTitles() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        HouseMainActivity screen = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ViewGroup bar = screen.findViewById(R.id.bbl_tab_home);
        bar.getChildAt(2).performClick();
        assertEquals("选择发布类别", titleOfNext(screen, HousePublishBaseActivity.class));
        bar.getChildAt(4).performClick();
        screen.findViewById(R.id.rl_house_mine_pack_shop).performClick();
        assertEquals("套餐商城", titleOfNext(screen, HousePackShopMainActivity.class));
        screen.findViewById(R.id.rl_house_mine_collect_mine_user).performClick();
        assertEquals("收藏我的客户", titleOfNext(screen, RealtorCollectUserListActivity.class));
        screen.findViewById(R.id.rl_house_mine_view_mine_user).performClick();
        assertEquals("浏览我的客户", titleOfNext(screen, RealtorBrowseUserListActivity.class));
    }

    @Test
    public void minePageShowsTheUsersNameAndItsEntriesWordsAndOpensTheRealtorsOwnShop() throws Exception {
        String telephone = signIn();
        String name = StubServer.current().store.userByPhone(telephone).get("nickName").getAsString();
        TestServer.routerOnThisApplication();
        HouseMainActivity screen = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((ViewGroup) screen.findViewById(R.id.bbl_tab_home)).getChildAt(4).performClick();
        // the mine page's own column (the VIP page beside it has a tv_house_vip_realtor_enter too)
        View page = (View) screen.findViewById(R.id.tv_house_mine_second).getParent();
        waitFor(() -> HouseTestSupport.texts(page).contains(name));
        TextView nameView = shownText(page, name);
        assertTrue(nameView != null && nameView.getHeight() > 0);
        int[] ids = {R.id.tv_house_mine_second, R.id.tv_house_mine_rent, R.id.tv_house_mine_shop, R.id.tv_house_mine_factory,
                R.id.tv_house_mine_ask_rent_buy, R.id.tv_house_mine_collection, R.id.tv_house_mine_look, R.id.tv_user_pay_pack,
                R.id.rl_house_mine_pack_shop, R.id.rl_house_mine_my_order, R.id.rl_house_mine_use, R.id.rl_house_mine_buy_user_info,
                R.id.rl_house_mine_collect_mine_user, R.id.rl_house_mine_view_mine_user, R.id.tv_house_vip_realtor_enter};
        String[] words = {"二手房", "租房", "商铺", "厂房", "求租求购", "我的收藏", "浏览记录", "已购套餐",
                "套餐商城", "我的订单", "使用记录", "已购信息", "收藏我的客户", "浏览我的客户", "经纪人服务"};
        for (int i = 0; i < ids.length; i++) {
            View entry = page.findViewById(ids[i]);
            assertEquals(words[i], find(entry, TextView.class).getText().toString());
            assertTrue(words[i], entry.getHeight() > 0);
        }
        // 经纪人服务 → 我的店铺
        page.findViewById(R.id.tv_house_vip_realtor_enter).performClick();
        RealtorServiceIndexActivity service = Robolectric.buildActivity(RealtorServiceIndexActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // its page shows once its member info has come back (till then a loading view stands in its place)
        waitFor(() -> service.findViewById(R.id.back).isShown());
        TextView shop = service.findViewById(R.id.tv_realtor_index_user_shop);
        assertEquals("我的店铺", shop.getText().toString());
        assertTrue(shop.getHeight() > 0);
        // its bar (返回 and the title) below the status bar, over the page of entries
        View back = service.findViewById(R.id.back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        assertTrue(at[1] >= com.torvanex.library_base.util.ScreenUtils2.getStatusBarHeight(service));
        assertTrue(HouseTestSupport.texts((View) back.getParent()).contains("经纪人服务"));
        HouseTestSupport.stackedDownwards(back, (View) shop.getParent().getParent());
        shop.performClick();
        HouseRealtorShopActivity own = HouseRealtorTest.routed(HouseRealtorShopActivity.class);
        waitFor(() -> HouseTestSupport.texts(own.getWindow().getDecorView()).contains("租房"));
        assertTrue(HouseTestSupport.texts(own.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("二手房", "租房", "商铺", "厂房")));
    }

    /** The title of the screen a tap on from started, read before that screen is left. */
    private static String titleOfNext(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, next).setup();
        String title = ((TextView) opened.get().findViewById(R.id.tv_common_title_text)).getText().toString();
        opened.pause().stop().destroy();
        return title;
    }
}
