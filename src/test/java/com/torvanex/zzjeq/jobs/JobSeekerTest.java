/*
 * Robolectric tests that drive the jobs area's activities against a server whose requests and
 * table rows the tests can read. Each test creates users with newUser and publishes jobs or
 * résumés through helpers or direct posts. It then picks the app's user with useInApp, opens a
 * screen by intent or by tapping, and waits on server requests or stored rows before asserting on
 * views and JSON. The server's tables are shared by all tests, so tests compare row counts taken
 * beforehand or look up their own ids rather than expecting exact contents. TestServer.mark is
 * taken before an action so that receivedSince sees only the requests that action caused.
 */
package com.torvanex.zzjeq.jobs;

import static com.torvanex.zzjeq.jobs.JobsTestSupport.await;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.chooseCity;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.copies;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.jobsArea;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.row;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.seen;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.newUser;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.opened;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.post;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.publishJob;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.rows;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.tapRow;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.useInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.start.TestServer;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.stubserver.StubServer;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobApplyRecordActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobCompanyListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobResumeViewsRecordActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobWorkCollectListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.RecruitFiltterListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.UserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkNameFullTimeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvip.JobsVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The job seeker: filtered job lists, applying with a résumé, the seeker centre's entries, the collected jobs, the jobs home's search. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerTest {

    /**
     * Runs the detail screen through its whole start-up with the job's id under the extra
     * detailBaselineId. Its content arrives from the server afterwards, so callers that tap apply
     * first wait for the recommended-jobs request.
     */
    private static JobsDetailActivity openJob(String baselineId) {
        Intent intent = new Intent().putExtra("detailBaselineId", baselineId);
        return Robolectric.buildActivity(JobsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aPublishedJobAppearsInTheListFilteredByItsPosition() throws Exception {
        // A one-slot array that newUser fills with the new user's phone, which publishJob needs
        // alongside the user's id.
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        // A job under position code 0201 is published too, so the 0102 filter below must leave it
        // out; the loop's assertion fails if any non-0102 row gets through.
        publishJob(recruiter, phone[0], "0201", "销售代表");
        chooseCity("410100");
        useInApp(recruiter);
        // Runs as the recruiter and returns the baselineId of the job the form stored, which is
        // matched against the recruits table just after.
        String cook = JobsTestSupport.publishACookThroughTheForm();
        // the salary typed on the form's number pad
        JsonObject stored = rows("recruits").stream().filter(r -> cook.equals(r.get("baselineId").getAsString())).findFirst().get();
        // The number pad's entries come back as integers, 3000 minimum and 5000 maximum, not as
        // text.
        assertEquals(3000, stored.get("minSalary").getAsInt());
        assertEquals(5000, stored.get("maxSalary").getAsInt());
        // A fresh user views the list, so it is read as a seeker rather than as the job's own
        // recruiter.
        useInApp(newUser(new String[1]));

        // The list screen filters on the code carried by this bean, 0102, and the assertions below
        // check that code on every row.
        Intent intent = new Intent().putExtra("intent_key_full_work_bean", new WorkFullTimeName("厨师", "0102"));
        RecruitFiltterListActivity list = Robolectric.buildActivity(RecruitFiltterListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The adapter can still be null right after setup, so the null check comes before the
        // count.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // the stand-in server outlives the test: other tests' cooks may be listed too, but no other position
        boolean listed = false;
        // Every row must carry 0102. The |= keeps listed true once the cook is seen, however many
        // other 0102 jobs come after it.
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            IndexItemResponse job = (IndexItemResponse) row;
            assertEquals("0102", job.positionCode);
            listed |= cook.equals(job.baselineId);
        }
        assertTrue(listed);

        // the position filter's 不限 under 餐饮 (its category's code) takes every catering job
        list.findViewById(R.id.cb_drop_two).performClick();
        // The position filter opens the positions screen; opened hands back that screen so its
        // lists can be tapped.
        WorkNameFullTimeListActivity positions = opened(list, WorkNameFullTimeListActivity.class);
        tapRow(positions.findViewById(R.id.rv_work_category), 0);
        // The mark is taken only now, after the category tap, so the wait below counts just the
        // reload caused by choosing a name.
        int mark = TestServer.mark();
        tapRow(positions.findViewById(R.id.rv_work_name), 0);
        await(() -> TestServer.receivedSince(mark, "GET v2/recruit/recruit/recruitList"));
        // The wait needs both the label and the cook in the new data. The label alone could change
        // before the reload's rows replace the old ones.
        await(() -> ((TextView) list.findViewById(R.id.cb_drop_two)).getText().toString().equals("不限")
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().stream().anyMatch(row -> cook.equals(((IndexItemResponse) row).baselineId)));
        // Codes under the chosen category share its prefix 01: 0102 passes, while the 0201 sales
        // job published earlier would fail.
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            assertTrue(((IndexItemResponse) row).positionCode.startsWith("01"));
        }
    }

    @Test
    public void applyingStoresTheApplicationAndTheRecruiterSeesTheResume() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        String job = publishJob(recruiter, phone[0], "0102", "厨师");
        String seeker = newUser(new String[1]);
        // The seeker has a résumé before the app switches to them, so apply stores a delivery
        // directly instead of opening the résumé editor as in the test without one.
        post(seeker, "v1/recruit/resume/releaseResume", "{\"nickName\":\"小王\",\"age\":\"25\",\"gender\":\"1\",\"region\":\"410100\"}");
        useInApp(seeker);

        // Taken before the screen opens, so the recommended-jobs request the detail makes while
        // loading is counted.
        int mark = TestServer.mark();
        JobsDetailActivity detail = openJob(job);
        // the detail is bound (and apply acts) once it asks for the recommended jobs
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        // The deliveries table holds every test's applications, so only its growth past this count
        // is checked.
        int before = rows("recruitDeliveries").size();
        // Apply is a CheckBox: it reads 申请 before applying and is checked and disabled after.
        android.widget.CheckBox apply = detail.findViewById(R.id.tv_jobs_detail_bottom_apply);
        assertEquals("申请", apply.getText().toString());
        apply.performClick();
        await(() -> rows("recruitDeliveries").size() > before);
        // the box then shows the job applied
        await(() -> apply.isChecked() && !apply.isEnabled());

        // The recruiter's view is fetched straight from the server as that user: page 1 of at most
        // 10 deliveries for this job.
        JsonObject seen = JobsTestSupport.call(StubServer.current(), "GET",
                "v1/recruit/delivery/companyFindDeliveryRecord?currentPage=1&pageSize=10&baselineId=" + job, null, recruiter);
        // The job was published in this test and only this seeker applied, so the first delivery
        // is the résumé named 小王.
        assertEquals("小王", seen.getAsJsonArray("data").get(0).getAsJsonObject().get("nickName").getAsString());
        // the recruiter sees the résumé, not its telephone
        assertEquals(false, seen.getAsJsonArray("data").get(0).getAsJsonObject().has("telephone"));
    }

    /** A job opened from another detail's recommended jobs and applied for: that row reads applied on the detail it came from, and its own recommended jobs stay as they were. */
    @Test
    public void applyingOnARecommendedJobMarksItsRowOnlyOnTheDetailItCameFrom() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        String cook = publishJob(recruiter, phone[0], "0102", "厨师");
        String waiter = publishJob(recruiter, phone[0], "0102", "服务员");
        String seeker = newUser(new String[1]);
        post(seeker, "v1/recruit/resume/releaseResume", "{\"nickName\":\"小王\",\"age\":\"25\",\"gender\":\"1\",\"region\":\"410100\"}");
        useInApp(seeker);

        // Unlike the other detail tests there is no mark here; the wait is on the recommended list
        // filling instead.
        JobsDetailActivity cookDetail = openJob(cook);
        RecyclerView cookRows = cookDetail.findViewById(R.id.rv_bottom_jobs_list);
        // The adapter's data list is kept and read again at the end, after the apply on the other
        // screen.
        List<?> cookRecommended = ((BaseQuickAdapter<?, ?>) cookRows.getAdapter()).getData();
        await(() -> !cookRecommended.isEmpty());
        // the newest job first: the waiter's
        assertEquals(waiter, ((IndexItemResponse) cookRecommended.get(0)).baselineId);
        // Tapping the recommended row opens a second detail screen, which opened hands back.
        tapRow(cookRows, 0);
        JobsDetailActivity waiterDetail = opened(cookDetail, JobsDetailActivity.class);
        List<?> waiterRecommended = ((BaseQuickAdapter<?, ?>) ((RecyclerView) waiterDetail.findViewById(R.id.rv_bottom_jobs_list)).getAdapter()).getData();
        await(() -> !waiterRecommended.isEmpty());
        // On the waiter's detail the cook's job is listed first in turn.
        assertEquals(cook, ((IndexItemResponse) waiterRecommended.get(0)).baselineId);

        android.widget.CheckBox apply = waiterDetail.findViewById(R.id.tv_jobs_detail_bottom_apply);
        apply.performClick();
        await(() -> apply.isChecked() && !apply.isEnabled());
        // Only the row on the originating detail reads delivered = 1. The cook's row on the
        // waiter's detail stays 0, since the cook's job was not applied for.
        assertEquals("the waiter's row on the cook's detail", 1, ((IndexItemResponse) cookRecommended.get(0)).delivered);
        assertEquals("the cook's row on the waiter's own detail", 0, ((IndexItemResponse) waiterRecommended.get(0)).delivered);
    }

    @Test
    public void aSeekerWritesAResumeByTappingItsChoicesAndApplies() throws Exception {
        String[] phone = new String[1];
        String job = publishJob(newUser(phone), phone[0], "0102", "厨师");
        // This seeker has no résumé, so apply opens the résumé editor instead of storing a
        // delivery.
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        int before = rows("recruitDeliveries").size();

        int mark = TestServer.mark();
        JobsDetailActivity detail = openJob(job);
        // the detail is bound (and apply acts) once it asks for the recommended jobs
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        detail.findViewById(R.id.tv_jobs_detail_bottom_apply).performClick();
        EditUserResumeActivity form = opened(detail, EditUserResumeActivity.class);
        TextView name = form.findViewById(R.id.et_resume_edit_name);
        // The field's parent is checked so the word 姓名 beside the field is covered as well.
        seen((View) name.getParent(), "姓名");
        name.setText("小张");
        seen(form.findViewById(R.id.rg_sex_chooser), "性别", "男", "女");
        form.findViewById(R.id.rb_sex_boy).performClick();
        // the birth year's picker, then education's and experience's, which each 完成 opens next: one row down on each;
        // each picker lies over the form, which stays where it was
        seen(form.findViewById(R.id.ll_resume_edit_birthday), "出生年份");
        // The experience row's on-screen y is taken before any picker opens and compared on each
        // round, so a picker that pushed the form down would fail the test.
        int[] place = new int[2], during = new int[2];
        form.findViewById(R.id.ll_resume_edit_workexp).getLocationOnScreen(place);
        form.findViewById(R.id.ll_resume_edit_birthday).performClick();
        // Three rounds: birth year, education and experience. Each round turns the first wheel one
        // row and taps 完成, which opens the next picker.
        for (int picker = 0; picker < 3; picker++) {
            // Runs pending main-thread work so the picker just opened is laid out before it is
            // measured.
            ShadowLooper.idleMainLooper();
            form.findViewById(R.id.ll_resume_edit_workexp).getLocationOnScreen(during);
            assertEquals(place[1], during[1]);
            seen(form.findViewById(R.id.tv_finish), "完成");
            TestServer.turnWheel(((ViewGroup) form.findViewById(R.id.optionspicker)).getChildAt(0), 1);
            form.findViewById(R.id.tv_finish).performClick();
        }
        ShadowLooper.idleMainLooper();
        // each row shows its word and, beside it, what was picked
        String[][] picked = {{"出生年份", "birthYear"}, {"学历", "eduText"}, {"工作经验", "workExpText"}};
        int[] pickedRows = {R.id.ll_resume_edit_birthday, R.id.ll_resume_edit_edu, R.id.ll_resume_edit_workexp};
        // a row on its own opens its picker
        form.findViewById(R.id.ll_resume_edit_edu).performClick();
        assertEquals("学历", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        form.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // the wanted position, picked on its screen: 餐饮, its first position
        seen(form.findViewById(R.id.ll_chose_work_home), "期望职位");
        form.findViewById(R.id.tv_chose_work_hint).performClick();
        // The request intent is peeked before opened consumes it, because Robolectric does not
        // pass the positions screen's result back by itself.
        Intent ask = shadowOf(form).peekNextStartedActivityForResult().intent;
        WorkNameFullTimeListActivity positions = opened(form, WorkNameFullTimeListActivity.class);
        tapRow(positions.findViewById(R.id.rv_work_category), 0);
        tapRow(positions.findViewById(R.id.rv_work_name), 0);
        // Hands the positions screen's result code and intent to the form, as its result callback
        // would receive them.
        shadowOf(form).receiveResult(ask, shadowOf(positions).getResultCode(), shadowOf(positions).getResultIntent());
        // The first position under 餐饮 is 服务员, which must now show in the row.
        seen(form.findViewById(R.id.ll_chose_work_home), "期望职位", "服务员");
        seen((View) form.findViewById(R.id.tv_resume_edit_wanted_city).getParent(), "求职城市");
        seen(form.findViewById(R.id.tv_resume_do_save), "创建简历");
        TestServer.readsDark(form.findViewById(R.id.tv_resume_do_save));
        form.findViewById(R.id.tv_resume_do_save).performClick();

        // Saving the new résumé also applies for the job, so a new delivery is the signal that
        // both are stored.
        await(() -> rows("recruitDeliveries").size() > before);
        // The newest résumé row is taken as this seeker's, since it was just saved.
        JsonObject resume = rows("resumes").get(rows("resumes").size() - 1);
        assertEquals("小张", resume.get("nickName").getAsString());
        assertEquals("1", resume.get("gender").getAsString());
        // One turn on the education wheel stores the code 02.
        assertEquals("02", resume.get("eduCode").getAsString());
        assertEquals("服务员", resume.get("desiredPositionText").getAsString());
        assertFalse(resume.get("birthYear").getAsString().isEmpty());
        assertFalse(resume.get("workExpText").getAsString().isEmpty());
        for (int row = 0; row < 3; row++) seen(form.findViewById(pickedRows[row]), picked[row][0], resume.get(picked[row][1]).getAsString());
        // Deliveries are appended, so the row at the old count is this test's and must point at
        // the job.
        assertEquals(job, rows("recruitDeliveries").get(before).get("recruitId").getAsString());
    }

    @Test
    public void allPositionsFromTheJobsHomeListsItsJobsAsRowsUnderItsFilters() throws Exception {
        String[] phone = new String[1];
        String cook = publishJob(newUser(phone), phone[0], "0102", "厨师");
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        JobsMainActivity area = jobsArea(0);
        // The menu view only exists once the home page is built.
        await(() -> area.findViewById(R.id.all_position_menu) != null);
        area.findViewById(R.id.all_position_menu).performClick();
        RecruitFiltterListActivity list = opened(area, RecruitFiltterListActivity.class);
        seen(list.findViewById(R.id.ll_popdown_home), "区域", "职位", "薪资", "筛选");
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getChildCount() > 0);
        // the list fills the page under the filters, its first row on it with its salary and 申请
        View page = list.findViewById(android.R.id.content);
        // The list must take more than half the page's height, not a thin strip under the filters.
        assertTrue(rows.getHeight() > page.getHeight() / 2);
        IndexItemResponse first = (IndexItemResponse) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        seen(rows.getChildAt(0), first.salary, "申请");
        // the city holds its districts' jobs: the seeded 招聘前台文员 (410105) is listed beside the cook published in the city, pulled up to
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertTrue(jobs.getData().stream().anyMatch(job -> cook.equals(((IndexItemResponse) job).baselineId)));
        // Pages are loaded until the seeded clerk job appears. Each round waits for the data to
        // grow, so the loop only moves forward when a page adds rows.
        while (jobs.getData().stream().noneMatch(job -> "招聘前台文员".equals(((IndexItemResponse) job).title))) {
            int listed = jobs.getData().size();
            jobs.getLoadMoreModule().loadMoreToLoading();
            await(() -> jobs.getData().size() > listed);
        }
        int clerk = 0;
        while (!"招聘前台文员".equals(((IndexItemResponse) jobs.getData().get(clerk)).title)) clerk++;
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for rows
        // not laid out.
        rows.scrollToPosition(clerk);
        ShadowLooper.idleMainLooper();
        seen(rows.findViewHolderForAdapterPosition(clerk).itemView, "招聘前台文员", "4000-6000元");
        // Scrolls back so the first job is child 0 again for the check after the dropdown closes.
        rows.scrollToPosition(0);
        ShadowLooper.idleMainLooper();

        // 区域 dims the list under its choices; a tap on the dimmed list closes them
        View mask = list.findViewById(R.id.view_content_mask_view);
        assertEquals(View.GONE, mask.getVisibility());
        list.findViewById(R.id.cb_drop_one).performClick();
        ShadowLooper.idleMainLooper();
        // The mask must be shown and exactly as tall as the list's parent, so it dims the whole
        // list.
        assertTrue(mask.isShown() && mask.getHeight() == ((View) rows.getParent()).getHeight());
        mask.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, mask.getVisibility());
        // Tapping the mask must also uncheck the 区域 box, not only hide the mask.
        assertFalse(((android.widget.CheckBox) list.findViewById(R.id.cb_drop_one)).isChecked());
        seen(rows.getChildAt(0), first.salary);
    }

    @Test
    public void aJobsDetailKeepsItsApplyCollectCallAndChatOnScreenAndScrolls() throws Exception {
        String[] phone = new String[1];
        String job = publishJob(newUser(phone), phone[0], "0102", "厨师");
        useInApp(newUser(new String[1]));
        int mark = TestServer.mark();
        JobsDetailActivity detail = openJob(job);
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        // the bar at the foot shows without scrolling, each with its word
        Object[][] bar = {{R.id.tv_jobs_detail_bottom_apply, "申请"}, {R.id.cb_collect_item, "收藏"},
                {R.id.tv_jobs_detail_bottom_call, "电话"}, {R.id.tv_jobs_detail_bottom_chat, "聊天"}};
        for (Object[] entry : bar) {
            TextView button = detail.findViewById((Integer) entry[0]);
            // getGlobalVisibleRect returns false when no part of the view is on screen, so each
            // bar button must show without scrolling.
            assertTrue(entry[1] + " off the screen", button.getGlobalVisibleRect(new android.graphics.Rect()) && button.getHeight() > 0);
            assertEquals(entry[1], button.getText().toString());
        }
        // the title's line is a line, and the page between it and the bar scrolls to the company
        View line = detail.findViewById(R.id.nav_line);
        View scroll = detail.findViewById(R.id.ns_job_detail);
        // The title's line must be visible but under a tenth of the scroll area's height.
        assertTrue(line.getHeight() > 0 && line.getHeight() < scroll.getHeight() / 10);
        seen(detail.findViewById(R.id.tv_company_type), "店铺信息");
        // 收藏 collects the job
        detail.findViewById(R.id.cb_collect_item).performClick();
        // 收藏 must store a collect row for this job before the box is checked.
        await(() -> rows("recruitCollects").stream().anyMatch(k -> job.equals(k.get("recruitId").getAsString())));
        assertTrue(((android.widget.CheckBox) detail.findViewById(R.id.cb_collect_item)).isChecked());
    }

    /** 分享 at the detail's foot asks the server for the job's QR code and shows the job's poster, 举报 there opens the report; the title bar's back mark closes the page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aJobsShareShowsItsPosterItsReportOpensAndItsBackMarkClosesIt() throws Exception {
        String[] phone = new String[1];
        String job = publishJob(newUser(phone), phone[0], "0102", "厨师");
        useInApp(newUser(new String[1]));
        int mark = TestServer.mark();
        JobsDetailActivity detail = openJob(job);
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        TextView share = detail.findViewById(R.id.tv_job_detail_share);
        seen(share, "分享");
        TestServer.tapOn(share);
        // The poster dialog shows only after the tap; the QR request is then checked against
        // requests since the mark.
        await(() -> ShadowDialog.getLatestDialog() instanceof com.torvanex.library_common.dialog.ShareResultDialog);
        assertTrue(TestServer.receivedSince(mark, "POST v1/common/qrCodeShare/getQrCode"));
        // The poster's title must match the detail's own title text.
        TestServer.onScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_poster_used_goods_title),
                ((TextView) detail.findViewById(R.id.tv_job_detail_title)).getText().toString());
        // Dismissed so the following taps reach the detail page.
        ShadowDialog.getLatestDialog().dismiss();
        TextView report = detail.findViewById(R.id.tv_job_detail_report);
        seen(report, "举报");
        TestServer.tapOn(report);
        assertEquals(com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        android.widget.ImageView back = detail.findViewById(R.id.back);
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0 && back.getDrawable() != null);
        assertEquals("返回", back.getContentDescription().toString());
        TestServer.tapOn(back);
        // The back mark finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void withoutAResumeApplyingOpensTheResumeEditorAndStoresNothing() throws Exception {
        String[] phone = new String[1];
        String job = publishJob(newUser(phone), phone[0], "0102", "厨师");
        useInApp(newUser(new String[1]));
        int before = rows("recruitDeliveries").size();

        int mark = TestServer.mark();
        JobsDetailActivity detail = openJob(job);
        // the detail is bound (and apply acts) once it asks for the recommended jobs
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        detail.findViewById(R.id.tv_jobs_detail_bottom_apply).performClick();
        // runs the click listener's re-enable, or later tests' clicks are dropped
        ShadowLooper.idleMainLooper();

        // The detail starts the résumé editor instead of storing a delivery.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditUserResumeActivity.class.getName(), next.getComponent().getClassName());
        List<JsonObject> after = rows("recruitDeliveries");
        // The deliveries table keeps the size it had before the tap.
        assertEquals(before, after.size());
    }

    /** A résumé seen by a recruiter: 下载简历 and 聊天 at the page's foot; once a download count is spent, 拨打电话 stands for 下载简历. */
    @Test
    public void aResumesDownloadChatAndCallButtonsStandAtItsFoot() throws Exception {
        post(newUser(new String[1]), "v1/recruit/resume/releaseResume", "{\"nickName\":\"小周\",\"birthYear\":\"1996\",\"gender\":\"1\","
                + "\"region\":\"410100\",\"telephone\":\"13711113333\",\"status\":\"1\"}");
        // The résumé just posted is the last row, and its id opens the recruiter's view.
        String resumeId = rows("resumes").get(rows("resumes").size() - 1).get("resumeId").getAsString();
        String[] phone = new String[1];
        useInApp(newUser(phone));
        // Gives the recruiter's phone one downloadResume count, code 01, for city 410100, so one
        // download can be spent.
        PackHandler.grantPack(phone[0], "downloadResume", "01", "410100", 1);

        int mark = TestServer.mark();
        UserResumeActivity resume = Robolectric.buildActivity(UserResumeActivity.class, new Intent().putExtra("detailBaselineId", resumeId)).setup().get();
        // Waits for the page's count query, matched on the path alone.
        await(() -> TestServer.receivedSince(mark, "v1/biz/equity/selectEquityLeft"));
        View bar = resume.findViewById(R.id.job_resume_detail_bottom_layout);
        seen(bar, "下载简历", "聊天");
        assertFalse(resume.findViewById(R.id.jobsResumeDetailPhoneCallBtn).isShown());
        View content = resume.findViewById(android.R.id.content);
        int[] foot = new int[2], page = new int[2];
        bar.getLocationInWindow(foot);
        content.getLocationInWindow(page);
        // The bar's bottom edge must equal the content's bottom edge: for example a content top of
        // 0, height 640 and a bar 56 high must put the bar's top at 584.
        assertEquals(page[1] + content.getHeight(), foot[1] + bar.getHeight());

        await(() -> {
            // The click is repeated on each check until a dialog shows, so a tap made before the
            // page is ready does not fail the test.
            resume.findViewById(R.id.jobsResumeDetailDownloadBtn).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // Confirming the download spends the granted count.
        JobsTestSupport.clickInDialog(R.id.dialogResumeDownloadTipsOkBtn);
        // Once the count is spent, the call button replaces the download button in the same bar.
        await(() -> resume.findViewById(R.id.jobsResumeDetailPhoneCallBtn).isShown());
        seen(bar, "拨打电话", "聊天");
        assertFalse(resume.findViewById(R.id.jobsResumeDetailDownloadBtn).isShown());
    }

    /** 郑州 holds over 40 jobs, 20 a page: the jobs home's third page fails once, and the two pages already shown stay. */
    @Test
    public void aFailedNextPageOfTheJobsHomeKeepsThePagesShown() throws Exception {
        String[] phone = new String[1];
        String job = publishJob(newUser(phone), phone[0], "0105", "面点师");
        // Adds 40 copies of the job. With the original that makes 41 jobs, one more than two pages
        // of 20, so a third page is requested.
        com.torvanex.stubserver.Table recruits = copies(job, 40);
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        StubServer.current().get("v2/recruit/recruit/recruitList", c -> {
            // compareAndSet fails only the first request for page 3; failed records that this has
            // happened.
            if ("3".equals(c.param("currentPage")) && failed.compareAndSet(false, true)) {
                throw com.torvanex.stubserver.ApiError.fail("服务器繁忙");
            }
            throw new com.torvanex.stubserver.ApiError(com.torvanex.stubserver.ApiError.GONE, "");
        });
        try {
            useInApp(newUser(new String[1]));
            chooseCity("410100");
            JobsMainActivity area = jobsArea(0);
            BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) ((RecyclerView) area.findViewById(R.id.main_recycler)).getAdapter();
            // 20 rows a page: 20 after the first page, 40 after the second.
            await(() -> jobs.getData().size() == 20);
            jobs.getLoadMoreModule().loadMoreToLoading();
            await(() -> jobs.getData().size() == 40);
            jobs.getLoadMoreModule().loadMoreToLoading();
            // Waits until the failure has occurred and the load-more is no longer Loading, so the
            // failed page has been fully handled.
            await(() -> failed.get() && jobs.getLoadMoreModule().getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
            // The failed third page leaves the two pages already shown at 40 rows.
            assertEquals(40, jobs.getData().size());
        } finally {
            // Copies' ids start with the job's id and a dash, so this removes only this test's
            // copies from the shared table, even when an assertion fails.
            recruits.remove(r -> r.get("baselineId").getAsString().startsWith(job + "-"));
        }
    }

    /** The jobs 首页's entries read the words of the screens they open. */
    @Test
    public void theJobsHomesEntriesReadTheirWordsAndOpenTheirScreens() throws Exception {
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        JobsMainActivity area = jobsArea(0);
        await(() -> area.findViewById(R.id.all_position_menu) != null && area.findViewById(R.id.all_position_menu).getHeight() > 0);
        // Each entry gives the view id, the word it must read and the screen it must open.
        Object[][] entries = {{R.id.all_position_menu, "全部招聘", RecruitFiltterListActivity.class},
                {R.id.enterprise_menu, "企业库", JobCompanyListActivity.class},
                {R.id.member_menu, "会员中心", JobsVipActivity.class},
                {R.id.work_name_menu, "选择职位", WorkNameFullTimeListActivity.class},
                {R.id.all_position_label, "全部招聘", RecruitFiltterListActivity.class},
                {R.id.all_position_subtitle, "查看更多", RecruitFiltterListActivity.class}};
        for (Object[] entry : entries) {
            View view = area.findViewById((Integer) entry[0]);
            seen(view, (String) entry[1]);
            view.performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity takes each started intent off the queue, so each round checks
            // only its own entry's screen.
            Intent next = shadowOf(area).getNextStartedActivity();
            assertEquals(entry[1] + " opens", ((Class<?>) entry[2]).getName(), next.getComponent().getClassName());
        }
        // 找人才 turns to the talents page
        View talents = area.findViewById(R.id.personnel_menu);
        seen(talents, "找人才");
        talents.performClick();
        ShadowLooper.idleMainLooper();
        // 找人才 switches the area's pager to page 1 instead of starting a new screen.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) area.findViewById(R.id.vp_job_main)).getCurrentItem());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSeekerCentresEntriesShowTheirWordsAndOpenTheirRecords() throws Exception {
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        JobsMainActivity area = jobsArea(4);
        // The seeker centre is the parent of vp_main; the back mark is searched inside it.
        View centre = (View) area.findViewById(R.id.vp_main).getParent();
        // A non-empty apply count shows the centre's numbers have loaded.
        await(() -> ((TextView) area.findViewById(R.id.tv_jobs_main_apply_count)).getText().length() > 0);

        Object[][] entries = {{R.id.rl_jobs_main_apply_list, "投递记录", JobApplyRecordActivity.class, "申请记录"},
                {R.id.rl_jobs_main_behavior1, "谁看过我", JobResumeViewsRecordActivity.class, "谁看过我"},
                {R.id.rl_jobs_main_collect, "收藏岗位", JobWorkCollectListActivity.class, "职位收藏"}};
        for (Object[] entry : entries) {
            View row = area.findViewById((Integer) entry[0]);
            // A new user's counts all read 0.
            seen(row, (String) entry[1], "0");
            row.performClick();
            ShadowLooper.idleMainLooper();
            Activity screen = opened(area, (Class<? extends Activity>) entry[2]);
            ShadowLooper.idleMainLooper();
            // the screen's title row
            seen((View) screen.findViewById(R.id.txt_title).getParent(), (String) entry[3]);
        }

        // Searched within the centre, so the back mark of this page is the one tapped.
        View back = centre.findViewById(R.id.back);
        seen(back, "返回");
        back.performClick();
        assertTrue(area.isFinishing());
    }

    @Test
    public void aCollectedJobTakenDownReadsSoAndEditingRemovesIt() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        String job = publishJob(recruiter, phone[0], "0102", "厨师");
        String seeker = newUser(new String[1]);
        post(seeker, "v1/recruit/recruitCollect/addCollect", "{\"recruitId\":\"" + job + "\"}");
        // The recruiter sets the job's release state to 2 after the seeker collected it, so the
        // collect list's row reads 已下架.
        post(recruiter, "v1/recruit/recruit/updateReleaseState", "{\"baselineId\":\"" + job + "\",\"releaseState\":\"2\"}");
        useInApp(seeker);

        JobWorkCollectListActivity list = Robolectric.buildActivity(JobWorkCollectListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvUserCollectRecruitList);
        // Waits for the item count and for the data to be non-empty before reading row 0.
        await(() -> rows.getAdapter().getItemCount() > 0 && !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        seen(row(rows, 0).findViewById(R.id.jobItemApply), "已下架");
        // 编辑 shows 全选 and 删除 under the list
        seen(list.findViewById(R.id.tv_title_right), "编辑");
        list.findViewById(R.id.tv_title_right).performClick();
        ShadowLooper.idleMainLooper();
        seen(list.findViewById(R.id.tvCheckAllHome), "全选");
        list.findViewById(R.id.tvCheckAllHome).performClick();
        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.tvDelCollect).performClick();
        // The delete asks for confirmation; its positive button goes through with it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Deletion is checked in the server's collects table, not only on screen.
        await(() -> rows("recruitCollects").stream().noneMatch(k -> job.equals(k.get("recruitId").getAsString())));
    }

    @Test
    public void theJobsHomesSearchBoxOpensTheSearch() throws Exception {
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        JobsMainActivity area = jobsArea(0);
        await(() -> area.findViewById(R.id.search_box) != null && area.findViewById(R.id.search_box).getHeight() > 0);
        View search = area.findViewById(R.id.search_box);
        seen(search, "搜索");
        search.performClick();
        Intent next = shadowOf(area).getNextStartedActivity();
        assertEquals(IndexSearchActivity.class.getName(), next.getComponent().getClassName());
        // The search is started with 0102 under the extra intent_key_hot_keyword_typecode.
        assertEquals("0102", next.getStringExtra("intent_key_hot_keyword_typecode"));
    }

    /** The jobs area lays its pages under a transparent status bar: 首页's, 人才's, 聊一聊's and 我的's top bars start below it. */
    @Test
    public void eachJobsPagesTopBarStartsBelowTheStatusBar() throws Exception {
        useInApp(newUser(new String[1]));
        chooseCity("410100");
        JobsMainActivity area = jobsArea(0);
        // The status bar's height in pixels; each top bar's y must be at least this.
        int statusBar = com.torvanex.app.utils.ScreenUtils2.getStatusBarHeight(area);
        ViewGroup bar = area.findViewById(R.id.bbl_tab_home);
        androidx.viewpager.widget.ViewPager pages = area.findViewById(R.id.vp_job_main);
        // the tab tapped, its page, the top bar's first view and its words
        Object[][] tops = {{0, 0, R.id.back, "返回"}, {1, 1, R.id.back, "返回"}, {3, 2, R.id.tv_contact_title, "聊一聊"}, {4, 3, R.id.back, "返回"}};
        for (Object[] top : tops) {
            bar.getChildAt((Integer) top[0]).performClick();
            ShadowLooper.idleMainLooper();
            View page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem((Integer) top[1]).getView();
            View first = page.findViewById((Integer) top[2]);
            seen(first, (String) top[3]);
            int[] at = new int[2];
            first.getLocationInWindow(at);
            // statusBar > 0 is required too, so a zero height cannot make the position check pass
            // trivially.
            assertTrue("page " + top[1] + " at " + at[1], statusBar > 0 && at[1] >= statusBar);
        }
    }
}
