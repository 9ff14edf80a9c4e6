package com.torvanex.zzjeq.jobs;

import static com.torvanex.zzjeq.jobs.JobsTestSupport.await;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.chooseCity;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.jobsArea;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.markedTitles;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.newUser;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.loaded;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.opened;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.post;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.publishJob;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.row;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.rows;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.seen;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.tapRow;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.useInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobCompanyListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.SaveCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Companies: a company a recruiter saved is listed in its city, its row names a position and opens it; editing one updates it;
 *  a job's company card names it and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest {

    @Test
    public void aSavedCompanyIsListedInItsCity() throws Exception {
        String recruiter = newUser(new String[1]);
        post(recruiter, "v1/recruit/company/saveCompany", "{\"companyName\":\"列表里的公司\",\"region\":\"410100\"}");
        post(newUser(new String[1]), "v1/recruit/company/saveCompany", "{\"companyName\":\"别的城市\",\"region\":\"110100\"}");
        useInApp(newUser(new String[1]));
        chooseCity("410100");

        JobCompanyListActivity list = Robolectric.buildActivity(JobCompanyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        boolean listed = false;
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            String name = ((CompanyDetailResponse) row).companyName;
            listed |= "列表里的公司".equals(name);
            assertTrue(!"别的城市".equals(name));
        }
        assertTrue(listed);
    }

    @Test
    public void theCompanyLibraryListsRowsUnderItsFilters() throws Exception {
        post(newUser(new String[1]), "v1/recruit/company/saveCompany", "{\"companyName\":\"企业库里的公司\",\"region\":\"410100\"}");
        useInApp(newUser(new String[1]));
        chooseCity("410100");

        JobCompanyListActivity list = Robolectric.buildActivity(JobCompanyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getChildCount() > 0);
        View filters = list.findViewById(R.id.ll_popdown_home);
        seen(filters, "企业类型", "行业", "更多");
        // the list fills the screen under the filters; its newest row is the company just saved
        int[] bar = new int[2], top = new int[2];
        filters.getLocationInWindow(bar);
        rows.getLocationInWindow(top);
        assertTrue(top[1] >= bar[1] + filters.getHeight() && rows.getHeight() > filters.getHeight());
        assertTrue(top[1] + rows.getHeight() + " px", top[1] + rows.getHeight() <= list.getWindow().getDecorView().getHeight());
        seen(rows.getChildAt(0), "企业库里的公司");

        // 企业类型 opens its choices and dims the list, which keeps its place; the dim closes them
        filters.findViewById(R.id.cb_drop_two).performClick();
        ShadowLooper.idleMainLooper();
        View mask = list.findViewById(R.id.view_content_mask_view);
        assertTrue(mask.isShown());
        mask.performClick();
        assertFalse(mask.isShown() || ((CheckBox) filters.findViewById(R.id.cb_drop_two)).isChecked());
        seen(rows, "企业库里的公司");
    }

    @Test
    public void aCompanyRowNamesAPositionAndOpensTheCompany() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        publishJob(recruiter, phone[0], "0102", "厨师");
        useInApp(newUser(new String[1]));
        chooseCity("410100");

        JobCompanyListActivity list = Robolectric.buildActivity(JobCompanyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // the newest company heads the list: the one just saved
        assertEquals("在招职位：厨师等1个职位", ((TextView) row(rows, 0).findViewById(R.id.jobCompanyPositionNum)).getText().toString());
        tapRow(rows, 0);

        JobCompanyOrdinaryDetailActivity detail = opened(list, JobCompanyOrdinaryDetailActivity.class);
        assertEquals(rows("companies").get(rows("companies").size() - 1).get("companyId").getAsString(),
                detail.getIntent().getStringExtra("detailBaselineId"));
    }

    /** A member company's row opens its member page, whose header names it, its kinds and 已认证, with its tabs and pages on the screen under a 600 px logo;
     *  its 简介 scrolls to each title above what it names, and its back mark closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMemberCompanysPageNamesItsKindsAndItsCertificate() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        post(recruiter, "v1/recruit/company/saveCompany", "{\"type\":\"1\",\"companyName\":\"会员的公司\",\"region\":\"410100\",\"logo\":\"" + TestServer.picture(600, 600) + "\","
                + "\"natureText\":\"民营\",\"scaleText\":\"20-99人\",\"industryText\":\"餐饮服务\",\"description\":\"" + FORTY_LINES + "\","
                + "\"address\":\"金水路5号\",\"envImages\":\"" + TestServer.picture(600, 400) + "," + TestServer.picture(600, 400) + "\"}");
        com.torvanex.stubserver.StubServer.credit(phone[0], "conch", 990);
        post(recruiter, "v1/order/recruit/createPacketOrder", "{\"packetId\":\"101\",\"payMode\":\"3\"}");
        useInApp(newUser(new String[1]));
        chooseCity("410100");

        JobCompanyListActivity list = Robolectric.buildActivity(JobCompanyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        tapRow(rows, 0);
        JobCompanyVipDetailActivity member = opened(list, JobCompanyVipDetailActivity.class);
        View page = member.getWindow().getDecorView();
        loaded(member.findViewById(R.id.logo_image));
        java.util.ArrayList<View> line = new java.util.ArrayList<>();
        for (String word : new String[] {"会员的公司", "民营·20-99人·餐饮服务", "已认证"}) {
            line.clear();
            await(() -> { page.findViewsWithText(line, word, View.FIND_VIEWS_WITH_TEXT); return !line.isEmpty(); });
            seen(line.get(0), word);
        }
        // the tabs and the page they turn stand on the screen under the logo, without a scroll
        seen(member.findViewById(R.id.magic_indicator), "简介", "职位");
        View pager = member.findViewById(R.id.view_pager);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        assertTrue(at[1] + " + " + pager.getHeight() + " px", pager.getHeight() > 0 && at[1] + pager.getHeight() <= page.getHeight());

        readsTheIntroduction(member, new int[][] {{R.id.tv_introduction_title, R.id.tv_description}, {R.id.tv_address_title, R.id.tv_address},
                {R.id.tv_env_title, R.id.rv_env_images}}, "金水路5号");
        android.widget.ImageView back = member.findViewById(R.id.back_button);
        seen(back);
        assertTrue(back.getWidth() > 0 && back.getDrawable() != null);
        back.performClick();
        assertTrue(member.isFinishing());
    }

    /** An ordinary company's 简介 scrolls to each title above what it names: 公司介绍, 公司地址 and 公司环境 (two pictures);
     *  its header's mark of a certified company reads 已认证, ticked, and a finger on it leaves it so and asks the server nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrdinaryCompanysIntroductionReadsEachTitleAboveItsContent() throws Exception {
        post(newUser(new String[1]), "v1/recruit/company/saveCompany", "{\"type\":\"1\",\"companyName\":\"简介的公司\",\"region\":\"410105\","
                + "\"address\":\"金水路3号\",\"description\":\"" + FORTY_LINES + "\",\"envImages\":\"" + TestServer.picture(600, 400) + "," + TestServer.picture(600, 400) + "\"}");
        String companyId = rows("companies").get(rows("companies").size() - 1).get("companyId").getAsString();
        useInApp(newUser(new String[1]));
        int opening = TestServer.mark();
        org.robolectric.android.controller.ActivityController<JobCompanyOrdinaryDetailActivity> page = Robolectric.buildActivity(
                JobCompanyOrdinaryDetailActivity.class, new Intent().putExtra("detailBaselineId", companyId)).setup();
        View root = page.get().getWindow().getDecorView();
        java.util.ArrayList<View> marks = new java.util.ArrayList<>();
        await(() -> { marks.clear(); root.findViewsWithText(marks, "已认证", View.FIND_VIEWS_WITH_TEXT);
            return !marks.isEmpty() && ((CheckBox) marks.get(0)).isChecked() && TestServer.receivedSince(opening, "GET v1/recruit/recruit/companyRecruitList"); });
        CheckBox certified = (CheckBox) marks.get(0);
        TestServer.onScreen(certified, "已认证");
        int mark = TestServer.mark();
        TestServer.tapOn(certified);
        assertTrue(certified.isChecked());
        // the page's pictures and the push registration come in on their own; the tap sends nothing
        java.util.List<String> received = com.torvanex.stubserver.StubServer.current().received();
        assertEquals("[]", received.subList(mark, received.size()).stream().filter(r -> !r.startsWith("GET files/") && !r.endsWith("pushIdentity"))
                .collect(java.util.stream.Collectors.toList()).toString());
        readsTheIntroduction(page.get(), new int[][] {{R.id.tv_intro_title, R.id.tv_description}, {R.id.tv_address_title, R.id.tv_address},
                {R.id.tv_env_title, R.id.rv_images}}, "金水路3号");
        page.pause().stop().destroy();
    }

    /** A description of forty lines, taller than the window. */
    private static final String FORTY_LINES = String.join("\\n", java.util.Collections.nCopies(40, "十年老店"));

    /**
     * Taps the company page's 简介 tab and scrolls it down as a finger does: each title comes whole into the window and reads
     * 公司介绍, 公司地址, 公司环境, with what it names below it (the forty lines, the address, both pictures laid out).
     */
    private static void readsTheIntroduction(Activity page, int[][] ids, String address) throws InterruptedException {
        View tabs = page.findViewById(R.id.magic_indicator);
        java.util.ArrayList<View> introduction = new java.util.ArrayList<>();
        await(() -> { tabs.findViewsWithText(introduction, "简介", View.FIND_VIEWS_WITH_TEXT); return !introduction.isEmpty(); });
        seen(introduction.get(0), "简介");
        introduction.get(0).performClick();
        // the pager slides to 简介, frame by frame as a device draws it
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View root = page.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        await(() -> page.findViewById(ids[0][0]).isShown() && page.findViewById(R.id.tv_description).isShown());
        String[] titles = {"公司介绍", "公司地址", "公司环境"};
        for (int i = 0; i < ids.length; i++) {
            TextView title = page.findViewById(ids[i][0]);
            View content = page.findViewById(ids[i][1]);
            scrolledTo(title);
            TestServer.onScreen(title, titles[i]);
            int[] above = new int[2], below = new int[2];
            title.getLocationInWindow(above);
            content.getLocationInWindow(below);
            assertTrue(titles[i], content.isShown() && content.getHeight() > 0 && above[1] + title.getHeight() <= below[1]);
        }
        assertEquals(FORTY_LINES.replace("\\n", "\n"), ((TextView) page.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(40, ((TextView) page.findViewById(R.id.tv_description)).getLineCount());
        assertEquals(address, ((TextView) page.findViewById(ids[1][1])).getText().toString());
        RecyclerView pictures = page.findViewById(ids[2][1]);
        assertEquals(2, pictures.getChildCount());
        scrolledTo(pictures.getChildAt(1));
    }

    /** Drags the pager's page that holds the view up, most of its height at a time, as a finger does, until the view lies whole in the window. */
    private static void scrolledTo(View view) {
        View page = view;
        while (!(page.getParent() instanceof ViewPager)) page = (View) page.getParent();
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + page.getWidth() / 2f, from = at[1] + page.getHeight() * 7 / 8f, to = at[1] + page.getHeight() / 8f;
        View root = view.getRootView();
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int drags = 0; !view.getGlobalVisibleRect(seen) || seen.height() != view.getHeight(); drags++) {
            assertTrue("reached in 20 drags", drags < 20);
            long now = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 4; step++) {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50 * step, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 4, 0));
            }
            // the finger rests before it lifts, so the page stops where it is left
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, x, to, 0));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** The jobs centre's 招聘 tab turns to the recruiter centre, which asks a user with no company to 去认证: the company form. */
    @Test
    public void theCentresRecruitTabAsksAUserWithNoCompanyToCertifyOne() throws Exception {
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        JobsMainActivity area = jobsArea(4);
        View recruit = area.findViewById(R.id.rb_recruit);
        await(() -> recruit.getHeight() > 0);
        seen(area.findViewById(R.id.rg_jobs_center_title_controller), "求职", "招聘");
        recruit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) area.findViewById(R.id.vp_main)).getCurrentItem());
        View certify = area.findViewById(R.id.tv_recruit_go_company_auth);
        await(certify::isShown);
        seen(certify, "去认证");
        while (shadowOf(area).getNextStartedActivity() != null) {
            // what the area opened on its own
        }
        certify.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(area).getNextStartedActivity();
        assertEquals(SaveCompanyActivity.class.getName(), opened.getComponent().getClassName());
        // 店铺 turns the form to a shop's
        SaveCompanyActivity form = Robolectric.buildActivity(SaveCompanyActivity.class, opened).setup().get();
        // each required row's "*" stands just before its title
        assertEquals("公司名称 公司地址 公司性质 所属行业 人员规模 商标/招牌 营业执照 ", markedTitles(form.getWindow().getDecorView()));
        form.findViewById(R.id.rb_shop).performClick();
        seen(form.findViewById(R.id.steCompanyTitle), "店铺名称");
        assertFalse(form.findViewById(R.id.psdChoseCompanyNature).isShown());
    }

    @Test
    public void editingACompanyUpdatesItAndKeepsItsPictures() throws Exception {
        String recruiter = newUser(new String[1]);
        post(recruiter, "v1/recruit/company/saveCompany", "{\"type\":\"1\",\"companyName\":\"老店\",\"region\":\"410105\",\"address\":\"金水路1号\","
                + "\"natureText\":\"民营\",\"industryText\":\"餐饮服务\",\"scaleText\":\"20-99人\",\"description\":\"旧的介绍\","
                + "\"logo\":\"company/logo.jpg\",\"businessLicense\":\"company/license.jpg\"}");
        JsonObject company = rows("companies").get(rows("companies").size() - 1);
        int companies = rows("companies").size();
        useInApp(recruiter);

        SaveCompanyActivity form = Robolectric.buildActivity(SaveCompanyActivity.class).setup().get();
        EditText description = form.findViewById(R.id.et_company_description);
        await(() -> description.getText().toString().equals("旧的介绍"));
        // each row the user sees reads its word, with a height, scrolled to
        seen(form.findViewById(R.id.rb_company), "公司");
        seen(form.findViewById(R.id.rb_shop), "店铺");
        seen(form.findViewById(R.id.steCompanyTitle), "公司名称", "老店");
        seen(form.findViewById(R.id.steCompanyAddress), "公司地址", "金水路1号");
        seen(form.findViewById(R.id.psdChosePublishArea), "所在地区");
        readsTheKindAndPictureRows(form, R.id.psdChoseCompanyNature, R.id.psdChoseCompanyIndustry, R.id.psdChoseCompanyScale);
        seen(description, "旧的介绍");
        description.setText("新的介绍");
        // the form scrolls to its 提交
        seen(form.findViewById(R.id.tv_do_commit), "提交");
        form.findViewById(R.id.tv_do_commit).performClick();

        await(() -> company.get("description").getAsString().equals("新的介绍"));
        assertEquals(companies, rows("companies").size());
        assertEquals("company/logo.jpg", company.get("logo").getAsString());
        assertEquals("company/license.jpg", company.get("businessLicense").getAsString());
    }

    /** The recruiter centre's 编辑 form: each row reads its word; a changed description is saved to the same company. */
    @Test
    public void theEditFormReadsEachRowAndUpdatesTheCompany() throws Exception {
        String recruiter = newUser(new String[1]);
        post(recruiter, "v1/recruit/company/saveCompany", "{\"type\":\"1\",\"companyName\":\"编辑的店\",\"region\":\"410105\",\"address\":\"金水路2号\","
                + "\"natureText\":\"民营\",\"industryText\":\"餐饮服务\",\"scaleText\":\"20-99人\",\"description\":\"编辑前\"}");
        JsonObject company = rows("companies").get(rows("companies").size() - 1);
        useInApp(recruiter);

        EditUserCompanyActivity form = Robolectric.buildActivity(EditUserCompanyActivity.class).setup().get();
        EditText description = form.findViewById(R.id.et_company_description);
        await(() -> description.getText().toString().equals("编辑前"));
        seen(form.findViewById(R.id.ste_company_title), "名称", "编辑的店");
        seen(form.findViewById(R.id.psd_chose_publish_area), "所在地区");
        seen(form.findViewById(R.id.ste_company_address), "地址", "金水路2号");
        readsTheKindAndPictureRows(form, R.id.psd_chose_company_nature, R.id.psd_chose_company_industry, R.id.psd_chose_company_scale);
        description.setText("编辑后");
        seen(form.findViewById(R.id.tv_do_commit), "提交");
        form.findViewById(R.id.tv_do_commit).performClick();

        await(() -> company.get("description").getAsString().equals("编辑后"));
    }

    /** A company form's 性质/行业/规模 rows (a 民营 餐饮服务 company of 20-99人), its picture slots and the titles above them. */
    private static void readsTheKindAndPictureRows(Activity form, int nature, int industry, int scale) {
        seen(form.findViewById(nature), "公司性质", "民营");
        seen(form.findViewById(industry), "所属行业", "餐饮服务");
        seen(form.findViewById(scale), "人员规模", "20-99人");
        seen(form.findViewById(R.id.tv_company_logo_tips), "商标/招牌");
        seen(form.findViewById(R.id.iv_shop_logo_img));
        View license = form.findViewById(R.id.iv_shop_license);
        ViewGroup rows = (ViewGroup) license.getParent();
        seen(rows.getChildAt(rows.indexOfChild(license) - 1), "营业执照");
        seen(license);
        seen(form.findViewById(R.id.tv_company_env_tips), "环境照片（最多8张）");
        seen(form.findViewById(R.id.tv_description_title), "简介");
    }

    @Test
    public void aJobsCompanyCardNamesTheCompanyAndOpensIt() throws Exception {
        String[] phone = new String[1];
        String job = publishJob(newUser(phone), phone[0], "0102", "厨师");
        String companyId = rows("companies").get(rows("companies").size() - 1).get("companyId").getAsString();
        useInApp(newUser(new String[1]));

        int mark = TestServer.mark();
        JobsDetailActivity detail = Robolectric.buildActivity(JobsDetailActivity.class, new Intent().putExtra("detailBaselineId", job)).setup().get();
        // the detail is bound (and the card acts) once it asks for the recommended jobs
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        View card = detail.findViewById(R.id.ll_userinfo_home);
        seen(card, "测试公司", "在招职位 ", "1个");
        card.performClick();

        assertEquals(companyId, opened(detail, JobCompanyOrdinaryDetailActivity.class).getIntent().getStringExtra("detailBaselineId"));
    }
}
