/*
 * Exercises the recruiter's flows under Robolectric against a stub server that keeps its rows in
 * tables. Each test first builds server data directly, with newUser, post, publishJob, credits and
 * pack grants. It then signs a user in with useInApp and picks a city. Only after that does it
 * build activities, tap their views and wait with await, because answers come from the server
 * after the screen is set up. Results are checked on the views, on the intents a tap starts, or on
 * the server's tables read through rows. Table sizes are counted before an action so that the new
 * row can be found by its index.
 */
package com.torvanex.zzjeq.jobs;

import static com.torvanex.zzjeq.jobs.JobsTestSupport.await;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.chooseCity;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.copies;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.jobsArea;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.markedTitles;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.seen;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.clickInDialog;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.newUser;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.opened;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.post;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.publishACookThroughTheForm;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.publishJob;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.rows;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.tapRow;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.useInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_pack.packorderrecord.PackOrderRecordListActivity;
import com.torvanex.module_pack.purchasedpack.PackPurchasedMainActivity;
import com.torvanex.module_pack.packuserecord.PackUseRecordListActivity;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.dialog.PaymentMethodDialog;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserCompanyActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitDownloadResumeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitLikeMeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitReceiveResumeChildListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobRecruitReceiveResumeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsPackageMallActivity;
import com.torvanex.zzjeq.ui.activity.jobs.RecruitFiltterListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkManagementActivity;
import com.torvanex.zzjeq.ui.fragment.jobs.WorkManagementFragment;
import com.torvanex.zzjeq.ui.activity.jobs.UserResumeActivity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.zzjeq.ui.activity.AmapRecruitmentWorkLocationActivity;
import com.torvanex.zzjeq.ui.activity.jobs.NewPublishWithRecruitmentActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkNameFullTimeListActivity;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowAlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** The recruiter: a job without a free count waits for its payment; a résumé's telephone shows only once a download count is spent on it;
 *  the recruiter centre's entries, each with its word; chat from a résumé; an urgent card shows on the job's row. */
@RunWith(RobolectricTestRunner.class)
public class RecruiterTest {
    /**
     * The telephone that resumeOfANewSeeker posts in the résumé. The download tests look for it
     * with contains on the shown phone text, so it must appear only after a paid download.
     */
    private static final String SEEKER_PHONE_IN_RESUME = "13711112222";
    /** The age the seeker's résumé shows: the form sends the year of birth, 1996. */
    private static final String AGE = (Calendar.getInstance(TimeZone.getTimeZone("GMT+08")).get(Calendar.YEAR) - 1996) + "岁";

    /** A new seeker's résumé; the seeker's token goes to seeker[0]. */
    private static String resumeOfANewSeeker(String[] seeker) throws Exception {
        // The seeker's own telephone is not needed, so newUser gets a throwaway array. The
        // returned token is kept in seeker[0] so that recruiterWithAnApplication can later post a
        // delivery as this seeker.
        seeker[0] = newUser(new String[1]);
        // The résumé goes straight to the server rather than through screens. Its region, 410100,
        // is the same code the recruiter helpers pass to chooseCity.
        post(seeker[0], "v1/recruit/resume/releaseResume", "{\"nickName\":\"小李\",\"birthYear\":\"1996\",\"gender\":\"2\",\"region\":\"410100\",\"telephone\":\""
                + SEEKER_PHONE_IN_RESUME + "\",\"status\":\"1\"}");
        // The new résumé is taken to be the last row of the resumes table, so this holds only if
        // releaseResume appends its row and nothing else adds a résumé in between.
        return rows("resumes").get(rows("resumes").size() - 1).get("resumeId").getAsString();
    }

    private static UserResumeActivity openResume(String resumeId) throws Exception {
        // The mark is taken before the screen is built, so receivedSince counts only requests made
        // from here on and not an earlier screen's selectEquityLeft.
        int mark = TestServer.mark();
        // The résumé id travels in the detailBaselineId extra; setup drives the activity through
        // create, start and resume before the wait below.
        UserResumeActivity screen = Robolectric.buildActivity(UserResumeActivity.class,
                new Intent().putExtra("detailBaselineId", resumeId)).setup().get();
        // the résumé is bound (and download acts) once it asks for the download count
        await(() -> TestServer.receivedSince(mark, "v1/biz/equity/selectEquityLeft"));
        return screen;
    }

    /** Taps download until it answers with a dialog: a tap before the download count has arrived only asks for it. */
    private static void tapDownload(UserResumeActivity screen) throws Exception {
        // await calls this lambda again and again, so each poll taps download once more. It stops
        // as soon as ShadowDialog has recorded any dialog, without checking which kind of dialog
        // it is.
        await(() -> {
            screen.findViewById(R.id.jobsResumeDetailDownloadBtn).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
    }

    /** A new recruiter whose company has one free publish, in the app in 郑州; returns the recruiter's telephone. */
    private static String recruiterWithAFreePublish(String companyName) throws Exception {
        // newUser writes the new user's telephone into phone[0] and returns the token that post
        // and useInApp take.
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        // The company exists on the server before the app signs in as this recruiter.
        post(recruiter, "v1/recruit/company/saveCompany", "{\"companyName\":\"" + companyName + "\",\"region\":\"410100\"}");
        // This one free_releasePost count is what lets a publish go straight through.
        // aJobWithoutAFreeCountWaitsUnpaidAfterAWeChatOrder skips the credit and so ends at the
        // payment dialog instead.
        StubServer.credit(phone[0], "free_releasePost", 1);
        useInApp(recruiter);
        chooseCity("410100");
        return phone[0];
    }

    /**
     * Before a download the tests expect 【下载后显示】 here, and after a paid download they expect text
     * containing SEEKER_PHONE_IN_RESUME.
     */
    private static String shownPhone(UserResumeActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_user_resume_phone_num)).getText().toString();
    }

    @Test
    public void aJobWithoutAFreeCountWaitsUnpaidAfterAWeChatOrder() throws Exception {
        // The recruiter gets a company but no free_releasePost credit, so the publish below has to
        // be paid for.
        String recruiter = newUser(new String[1]);
        post(recruiter, "v1/recruit/company/saveCompany", "{\"companyName\":\"付费公司\",\"region\":\"410100\"}");
        useInApp(recruiter);
        chooseCity("410100");
        // The order count taken before the publish becomes the index of the new order in
        // packOrders.
        int orders = rows("packOrders").size();

        String job = publishACookThroughTheForm();
        // the form shows what the release costs and asks how to pay; WeChat is the default
        await(() -> ShadowDialog.getLatestDialog() instanceof PaymentMethodDialog);
        // tv_next confirms the dialog with its default method, WeChat.
        clickInDialog(R.id.tv_next);

        await(() -> rows("packOrders").size() > orders);
        // rows("packOrders").get(orders) is the first row added after the count. With one existing
        // order, for example, the new order is read from index 1.
        JsonObject order = rows("packOrders").get(orders);
        assertEquals(job, order.get("baselineId").getAsString());
        assertEquals("0", order.get("status").getAsString());
        // The recruiter's type=1 list is read straight from the stub server, and the unpaid job
        // must be its first entry.
        JsonObject waiting = JobsTestSupport.call(StubServer.current(), "GET", "v1/recruit/recruit/myRecruitList?type=1", null, recruiter);
        assertEquals(job, waiting.getAsJsonArray("data").get(0).getAsJsonObject().get("baselineId").getAsString());
    }

    @Test
    public void theSalarysUpperBoxIsClearedOnItsNumberPad() throws Exception {
        // The form needs a recruiter who is signed in, has a company and has a city chosen before
        // it opens.
        recruiterWithAFreePublish("清空薪资");
        org.robolectric.android.controller.ActivityController<NewPublishWithRecruitmentActivity> opened =
                Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class).setup();
        NewPublishWithRecruitmentActivity form = opened.get();
        TextView start = form.findViewById(R.id.start_textview);
        TextView end = form.findViewById(R.id.end_textview);
        // Each box opens its own number pad when tapped, and typeOnNumberPad types the digits on
        // the pad that is showing.
        start.performClick();
        JobsTestSupport.typeOnNumberPad("4000");
        end.performClick();
        JobsTestSupport.typeOnNumberPad("6000");
        seen(end, "6000");

        // the recruiter thinks better of an upper bound: its pad, 6000 in it, deleted to nothing and confirmed
        end.performClick();
        // The latest dialog is the pad that the third tap on the upper box opened, and it still
        // holds 6000.
        android.app.Dialog pad = ShadowDialog.getLatestDialog();
        // Four deletes, one per digit of "6000", leave the pad empty.
        for (int key = 0; key < 4; key++) {
            pad.findViewById(R.id.tv_delete).performClick();
        }
        pad.findViewById(R.id.tv_confirm).performClick();
        // Confirming an empty pad closes it and empties the upper box, while the lower box keeps
        // 4000.
        assertFalse(pad.isShowing());
        assertEquals("", end.getText().toString());
        assertEquals("4000", start.getText().toString());
        // The controller is kept so the form can be torn down at the end of the test.
        opened.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFreePublishOpensTheSuccessPageWhoseTabsShowTheirCardsAndWhoseManageEntryOpensTheJobs() throws Exception {
        // The free publish makes the form go on to the success page instead of asking for payment.
        recruiterWithAFreePublish("成功页公司");
        // Screens started by a route are recorded on the application, which is why the lines below
        // peek at and take from shadowOf(app).
        TestServer.routerOnThisApplication();
        String job = publishACookThroughTheForm();

        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity waits without using up the intent, so getNextStartedActivity on
        // the next line can still take it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RecruitPublishSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(job, next.getStringExtra("intent_key_detail_baseline_id"));
        // The success page is built from the captured intent, so it gets the
        // intent_key_detail_baseline_id extra checked above.
        ActivityController<RecruitPublishSuccessActivity> success = Robolectric.buildActivity(RecruitPublishSuccessActivity.class, next).setup();
        RecruitPublishSuccessActivity page = success.get();
        seen(page.findViewById(R.id.tv_common_title_text), "发布成功");
        // each tab, whole above its page, shows its card's page
        View tabs = page.findViewById(R.id.magic_indicator);
        ViewPager pages = page.findViewById(R.id.vp_urgent);
        // Each pair holds a tab's words and the words expected on that tab's page.
        String[][] cards = {{"使用超级急招卡", "超级急招卡"}, {"使用急招卡", "急招卡"}};
        for (int tab = 0; tab < cards.length; tab++) {
            // Each tab is found by its words and checked on screen before it is tapped.
            TestServer.onScreen(reading(tabs, cards[tab][0]), cards[tab][0]);
            reading(tabs, cards[tab][0]).performClick();
            // the frames that draw the pager as it slides to the page
            for (int frame = 0; frame < 40; frame++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                pages.computeScroll();
            }
            // After the frames the pager must rest on the tapped tab's index: 0 for 使用超级急招卡 and 1
            // for 使用急招卡.
            assertEquals(tab, pages.getCurrentItem());
            // The card's words are looked for on the view of the fragment that the adapter holds
            // for this tab.
            seen(((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView(), cards[tab][1]);
        }

        TextView manage = page.findViewById(R.id.tv_pack_push_manager);
        TestServer.onScreen(manage, "管理发布");
        // opens taps the entry and returns the intent it started, whether it was started from the
        // page or from the application.
        Intent management = opens(page, R.id.tv_pack_push_manager);
        assertEquals(WorkManagementActivity.class.getName(), management.getComponent().getClassName());
        // The manage entry opens WorkManagementActivity with releaseStatus "1".
        assertEquals("1", management.getStringExtra("releaseStatus"));
        TextView again = page.findViewById(R.id.tv_pack_again);
        TestServer.onScreen(again, "再发一条");
        // 再发一条 starts a new publish form, and the line after it checks that the success page
        // finishes as it does so.
        assertEquals(NewPublishWithRecruitmentActivity.class.getName(), opens(page, R.id.tv_pack_again).getComponent().getClassName());
        assertTrue(page.isFinishing());
        success.pause().stop().destroy();
    }

    /** A recruiter with an online job that this seeker applied to, in the app as a recruiter. */
    private static void recruiterWithAnApplication(String seeker) throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        // The job is published as the cook position, code 0102, under the recruiter's own
        // telephone.
        String job = publishJob(recruiter, phone[0], "0102", "厨师");
        // The application is posted with the seeker's token, so the delivery is the seeker's and
        // targets this job's id.
        post(seeker, "v1/recruit/delivery/resumeDelivery", "{\"recruitId\":\"" + job + "\"}");
        // The recruiter identity is switched on the server with recruitIdentity=2 before the app
        // signs in as this user.
        JobsTestSupport.call(StubServer.current(), "GET", "v2/recruit/recruitIdentity/updateRecruitIdentity?recruitIdentity=2", null, recruiter);
        useInApp(recruiter);
        chooseCity("410100");
    }

    @Test
    public void theRecruiterOpensAnApplicationFromTheReceivedResumesAndChatsWithTheSeeker() throws Exception {
        String[] seeker = new String[1];
        // The seeker array receives the seeker's token, which recruiterWithAnApplication needs in
        // order to post the application.
        String resumeId = resumeOfANewSeeker(seeker);
        recruiterWithAnApplication(seeker[0]);

        // Tab index 4 of the jobs area is the same bottom-bar child that
        // theRecruiterCentreForgetsTheLastUsersCompany taps to reach the recruiter centre.
        JobsMainActivity area = jobsArea(4);
        // the recruiter centre shows the received count once the company has loaded
        await(() -> ((TextView) area.findViewById(R.id.tv_jobs_main_receive_resume_count)).getText().toString().equals("1"));
        seen(area.findViewById(R.id.rl_jobs_main_receive_resume), "收到简历", "1");
        area.findViewById(R.id.rl_jobs_main_receive_resume).performClick();
        JobRecruitReceiveResumeListActivity jobs = opened(area, JobRecruitReceiveResumeListActivity.class);
        RecyclerView jobRows = jobs.findViewById(R.id.rv_list);
        await(() -> jobRows.getAdapter().getItemCount() > 0);
        // The first job row is tapped to reach that job's list of applications.
        tapRow(jobRows, 0);
        JobRecruitReceiveResumeChildListActivity applications = opened(jobs, JobRecruitReceiveResumeChildListActivity.class);
        RecyclerView rows = applications.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // once its picture has come, the avatar keeps its size beside the words (unsized, Glide scaled it to the screen's width)
        android.widget.ImageView avatar = JobsTestSupport.row(rows, 0).findViewById(R.id.recruiteAvator);
        await(() -> avatar.getDrawable() != null);
        View applicant = JobsTestSupport.row(rows, 0);
        // The row's height in px is put in the message so that a failing run shows it. The row has
        // to be taller than 0 and shorter than 200 px.
        assertTrue(applicant.getHeight() + " px", applicant.getHeight() > 0 && applicant.getHeight() < 200);
        tapRow(rows, 0);

        UserResumeActivity resume = opened(applications, UserResumeActivity.class);
        // the name as far as a recruiter sees it before a paid download, and no telephone
        await(() -> ((TextView) resume.findViewById(R.id.tv_user_resume_name)).getText().toString().equals("小女士"));
        assertEquals("【下载后显示】", shownPhone(resume));
        // The age text starts with AGE followed by " | ". AGE is the current GMT+08 year minus
        // 1996, so a year 28 after 1996 gives "28岁 | …".
        assertTrue(((TextView) resume.findViewById(R.id.tv_user_resume_age_info)).getText().toString().startsWith(AGE + " | "));
        resume.findViewById(R.id.tvChat).performClick();
        // The chat is started from the résumé screen itself, so its intent is taken from that
        // activity's shadow.
        Intent chat = shadowOf(resume).getNextStartedActivity();
        assertEquals(MIMCChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the résumé's id in baseline_id, not by the seeker's token.
        assertEquals(resumeId, chat.getStringExtra("baseline_id"));
    }

    /** Taps an entry of the recruiter centre; returns the screen it started (a route starts it from the application). */
    private static Intent opens(android.app.Activity area, int entry) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        area.findViewById(entry).performClick();
        // Idling the main looper runs any work that the click posted before the intents are read.
        ShadowLooper.idleMainLooper();
        Intent[] next = new Intent[1];
        // The activity's shadow is read first. Because || short-circuits, the application's shadow
        // is read only when the activity started nothing, and both reads use up the intent they
        // return.
        await(() -> (next[0] = shadowOf(area).getNextStartedActivity()) != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRecruiterCentresEntriesShowTheirWordsAndOpenTheirScreens() throws Exception {
        String recruiter = newUser(new String[1]);
        // The company's 1080 x 1080 logo is what the layout check below measures against.
        post(recruiter, "v1/recruit/company/saveCompany", "{\"companyName\":\"套餐公司\",\"region\":\"410100\",\"logo\":\"" + TestServer.picture(1080, 1080) + "\"}");
        // The identity is switched on the server before the user signs in, as in
        // recruiterWithAnApplication.
        JobsTestSupport.call(StubServer.current(), "GET", "v2/recruit/recruitIdentity/updateRecruitIdentity?recruitIdentity=2", null, recruiter);
        useInApp(recruiter);
        chooseCity("410100");
        TestServer.routerOnThisApplication();
        JobsMainActivity area = jobsArea(4);
        // The loop body is empty because the condition itself takes one started intent per pass,
        // until none is left. This way each later opens call sees only what its own tap started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened is not this job's
        }
        // the company's entries act once it has loaded (its name, then the certified mark)
        View centre = (View) area.findViewById(R.id.tv_jobs_main_store).getParent();
        // startsWith is used because the name text may carry more after the company's name.
        await(() -> ((TextView) centre.findViewById(R.id.tv_user_jobs_main_name)).getText().toString().startsWith("套餐公司"));
        // under its 1080 px logo, 收到简历 stands on the screen above the bottom bar, without a scroll
        JobsTestSupport.loaded(centre.findViewById(R.id.iv_head));
        View received = area.findViewById(R.id.rl_jobs_main_receive_resume);
        int[] row = new int[2], bar = new int[2];
        received.getLocationInWindow(row);
        area.findViewById(R.id.bbl_tab_home).getLocationInWindow(bar);
        // The row's bottom in the window must not pass the bar's top. For example, a row at 900 px
        // that is 120 px tall ends at 1020 px, and the bar must start at 1020 px or lower.
        assertTrue(row[1] + " + " + received.getHeight() + " px", received.isShown() && received.getHeight() > 0 && row[1] + received.getHeight() <= bar[1]);

        // The new company has no jobs, downloads or likes yet, so each of these counts reads "0".
        seen(area.findViewById(R.id.rl_jobs_main_work_list), "招聘管理", "0");
        assertEquals(WorkManagementActivity.class.getName(), opens(area, R.id.rl_jobs_main_work_list).getComponent().getClassName());
        seen(area.findViewById(R.id.rl_jobs_main_download_resume), "下载简历", "0");
        assertEquals(JobRecruitDownloadResumeListActivity.class.getName(), opens(area, R.id.rl_jobs_main_download_resume).getComponent().getClassName());
        seen(area.findViewById(R.id.rl_jobs_main_likeme_list), "对我感兴趣", "0");
        assertEquals(JobRecruitLikeMeListActivity.class.getName(), opens(area, R.id.rl_jobs_main_likeme_list).getComponent().getClassName());
        // The top-right auth view reads 编辑, and the edit entry checked last opens
        // EditUserCompanyActivity.
        seen(area.findViewById(R.id.action_top_right_auth), "编辑");
        assertEquals(JobsPackageMallActivity.class.getName(), opens(area, R.id.tv_jobs_main_store).getComponent().getClassName());
        assertEquals(PackPurchasedMainActivity.class.getName(), opens(area, R.id.tv_jobs_main_purchased).getComponent().getClassName());
        Intent used = opens(area, R.id.tv_jobs_main_record);
        assertEquals(PackUseRecordListActivity.class.getName(), used.getComponent().getClassName());
        // The use-record and order-record screens both get type_code "01".
        assertEquals("01", used.getStringExtra("type_code"));
        Intent orders = opens(area, R.id.tv_jobs_main_order);
        assertEquals(PackOrderRecordListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("01", orders.getStringExtra("type_code"));
        assertEquals(EditUserCompanyActivity.class.getName(), opens(area, R.id.action_top_right_auth_edit).getComponent().getClassName());
    }

    /** A user with no company signs in while the jobs area stays open: back on it, 收到简历 asks for a company, not the last recruiter's résumés. */
    @Test
    public void theRecruiterCentreForgetsTheLastUsersCompany() throws Exception {
        // The first user will own a company and the second will not, and both are given the
        // recruiter identity below.
        String recruiter = newUser(new String[1]);
        String other = newUser(new String[1]);
        post(recruiter, "v1/recruit/company/saveCompany", "{\"companyName\":\"上一家公司\",\"region\":\"410100\"}");
        for (String user : new String[]{recruiter, other}) {
            JobsTestSupport.call(StubServer.current(), "GET", "v2/recruit/recruitIdentity/updateRecruitIdentity?recruitIdentity=2", null, user);
        }
        useInApp(recruiter);
        chooseCity("410100");
        // The controller is built by hand rather than through jobsArea so the test can pause and
        // resume the same activity around the user switch.
        ActivityController<JobsMainActivity> controller = Robolectric.buildActivity(JobsMainActivity.class).setup();
        JobsMainActivity area = controller.get();
        ((android.view.ViewGroup) area.findViewById(R.id.bbl_tab_home)).getChildAt(4).performClick();
        TextView name = ((View) area.findViewById(R.id.tv_jobs_main_store).getParent()).findViewById(R.id.tv_user_jobs_main_name);
        // This waits until the first user's company name has been shown, which proves the area
        // loaded it.
        await(() -> name.getText().toString().startsWith("上一家公司"));
        // the area may ask for the company twice; the user switches after both answers
        com.torvanex.start.TestServer.settled();
        // The user is switched while the area is paused, and resume is the only thing that can
        // make the area read the new user.
        controller.pause();
        useInApp(other);
        controller.resume();
        // A user without a company shows 我的企业 in place of a name.
        await(() -> "我的企业".equals(name.getText().toString()));
        Application app = RuntimeEnvironment.getApplication();
        // Both shadows are drained, so the assertion below sees only what the tap on 收到简历 starts.
        while (shadowOf(area).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) {
            // what the area opened on its own
        }
        area.findViewById(R.id.rl_jobs_main_receive_resume).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping 收到简历 starts no screen and shows a RecruitAuthDialog instead.
        assertEquals(null, shadowOf(area).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.torvanex.library_common.dialog.RecruitAuthDialog && ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
    }

    /** 22 online jobs, 20 a page: 招聘管理's next page fails once, and pulling up again asks for it again. */
    @Test
    public void aJobManagementPageThatFailedIsAskedAgainOnTheNextPullUp() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        // One job published as 面点师, code 0105, is the original that the copies are made from.
        String job = publishJob(recruiter, phone[0], "0105", "面点师");
        // The 21 copies plus the original give 22 online jobs. That is one full page of 20 and a
        // second page of 2, which is why page 2 exists to fail.
        com.torvanex.stubserver.Table recruits = copies(job, 21);
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        // This handler answers myRecruitList for every user while the test runs.
        StubServer.current().get("v1/recruit/recruit/myRecruitList", c -> {
            // Thanks to &&, asked is incremented only for this recruiter's requests for pages
            // other than 1. The first such request, asked 1, fails, and the next, asked 2, passes
            // this check.
            if (phone[0].equals(c.user().get("telephone").getAsString()) && !"1".equals(c.param("currentPage")) && asked.incrementAndGet() == 1) {
                throw com.torvanex.stubserver.ApiError.fail("服务器繁忙");
            }
            // Every other request, the first page and the retry among them, gets an ApiError built
            // with ApiError.GONE rather than the failure.
            throw new com.torvanex.stubserver.ApiError(com.torvanex.stubserver.ApiError.GONE, "");
        });
        try {
            useInApp(recruiter);
            WorkManagementActivity management = Robolectric.buildActivity(WorkManagementActivity.class).setup().get();
            ViewPager pager = management.findViewById(R.id.vp_carpool);
            // Tab 0's fragment is the online list, and its RecyclerView holds the adapter whose
            // load-more is driven below.
            RecyclerView list = ((WorkManagementFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0)).getView().findViewById(R.id.rv_user_publish_list);
            BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // The first page is the first 20 of the 22 jobs.
            await(() -> jobs.getData().size() == 20);
            // loadMoreToLoading triggers the next page the way a pull-up would.
            jobs.getLoadMoreModule().loadMoreToLoading();
            // The wait ends only once the failed ask has happened and the load-more status has
            // left Loading, so the size check below runs after the failure was handled.
            await(() -> asked.get() == 1 && jobs.getLoadMoreModule().getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading);
            // The failed page adds nothing, so the list still has 20 rows.
            assertEquals(20, jobs.getData().size());
            jobs.getLoadMoreModule().loadMoreToLoading();
            // The second pull-up has to send the request again, which makes asked reach 2.
            await(() -> asked.get() == 2);
            management.finish();
        } finally {
            // The copies are removed by the job id plus "-" prefix of their baselineId, and this
            // runs even when an assertion above has failed.
            recruits.remove(r -> r.get("baselineId").getAsString().startsWith(job + "-"));
        }
    }

    /** Picks the entry that reads these words from the bottom list that shows. */
    private static void pick(String words) {
        // The list is looked up in the latest dialog, the bottom list that the row's tap has just
        // opened.
        android.widget.ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        for (int at = 0; at < list.getAdapter().getCount(); at++) {
            // Each entry's view is built fresh with a null convertView so its words can be
            // searched, and the same view is handed to performItemClick.
            View entry = list.getAdapter().getView(at, null, list);
            if (reading(entry, words) != null) {
                list.performItemClick(entry, at, list.getAdapter().getItemId(at));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The AssertionError names the words that no entry showed.
        throw new AssertionError("no " + words);
    }

    @Test
    public void aJobIsPublishedFromItsFormByTapsAlone() throws Exception {
        // The recruiter's telephone is kept so the form's phone box can be checked against it near
        // the end.
        String phone = recruiterWithAFreePublish("点选公司");
        NewPublishWithRecruitmentActivity form = Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class).setup().get();
        // The form is used only once ll_company_home has gone, and
        // aSavedEditSaysSoAndItsCloseLeavesTheForm waits for the same state.
        await(() -> form.findViewById(R.id.ll_company_home).getVisibility() == View.GONE);
        // 发布 stays at the foot of the screen while the rows above it scroll
        View publish = form.findViewById(R.id.tv_do_publish);
        // getGlobalVisibleRect returns true only when some part of the button is visible on
        // screen.
        assertTrue(publish.getGlobalVisibleRect(new android.graphics.Rect()) && publish.getHeight() > 0);
        seen(publish, "发布");
        // The marked titles come back as one string, each followed by a space and in layout order.
        // They name the rows that the form marks as required.
        assertEquals("招聘职位 招聘标题 薪资 学历要求 工作年限 ", markedTitles(form.getWindow().getDecorView()));

        // the position, tapped in its list
        View position = form.findViewById(R.id.psd_chose_work_type);
        seen(position, "*", "招聘职位");
        position.performClick();
        WorkNameFullTimeListActivity positions = opened(form, WorkNameFullTimeListActivity.class);
        tapRow(positions.findViewById(R.id.rv_work_category), 0);
        RecyclerView names = positions.findViewById(R.id.rv_work_name);
        // The position's name is read from the first entry of the name list rather than written
        // out, so the checks below follow whatever the list offers.
        String name = ((WorkFullTimeName) ((BaseQuickAdapter<?, ?>) names.getAdapter()).getData().get(0)).categoryName;
        tapRow(names, 0);
        // The list screen is finished by hand once the name is tapped, and the form then shows the
        // chosen name.
        positions.finish();
        seen(position, "招聘职位", name);
        // Choosing the position fills the title with "招聘" followed by its name.
        seen(form.findViewById(R.id.et_title_text), "招聘" + name);
        seen(form.findViewById(R.id.ste_left_text), "招聘标题");

        // the salary's two boxes, each typed on its number pad
        View pay = form.findViewById(R.id.ste_work_for_pay_quanzhi);
        seen(pay, "薪资", "元/月", "面议");
        for (String[] box : new String[][]{{"start_textview", "4000"}, {"end_textview", "6000"}}) {
            // The box ids are looked up by name at run time, with getIdentifier, so both boxes can
            // share one loop.
            TextView amount = pay.findViewById(form.getResources().getIdentifier(box[0], "id", form.getPackageName()));
            seen(amount);
            // Each box must have a width and a non-empty hint before it is tapped.
            assertTrue(amount.getWidth() > 0 && amount.getHint().length() > 0);
            amount.performClick();
            JobsTestSupport.typeOnNumberPad(box[1]);
            seen(amount, box[1]);
        }
        seen(form.findViewById(R.id.ste_publish_recruit_people), "招聘人数");
        // its title is the row's first line, with no blank line above it
        int[] people = new int[2], title = new int[2];
        form.findViewById(R.id.ste_publish_recruit_people).getLocationInWindow(people);
        form.findViewById(R.id.ste_publish_recruit_people).findViewById(R.id.issue_common_edit_left_text_view).getLocationInWindow(title);
        // The title's top in the window equals the row's top, so nothing stands above the title.
        assertEquals(people[1], title[1]);
        seen(form.findViewById(R.id.psd_chose_welfare), "职位福利");

        // education and experience, each picked from its list
        Object[][] choices = {{R.id.psd_chose_edu, "学历要求", "大专"}, {R.id.psd_chose_work_exp, "工作年限", "1-3年"}};
        for (Object[] choice : choices) {
            View row = form.findViewById((Integer) choice[0]);
            seen(row, (String) choice[1], "不限");
            row.performClick();
            pick((String) choice[2]);
            seen(row, (String) choice[1], (String) choice[2]);
        }

        // the work place: its row opens the map screen, which hands back the spot (no map tiles on this host)
        seen(form.findViewById(R.id.work_address), "工作地址");
        View address = form.findViewById(R.id.tv_chose_work_address);
        seen(address);
        address.performClick();
        // The map screen is built from the intent that the address row's tap started, so it
        // receives that intent's extras.
        org.robolectric.android.controller.ActivityController<AmapRecruitmentWorkLocationActivity> map =
                Robolectric.buildActivity(AmapRecruitmentWorkLocationActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        seen(map.get().findViewById(R.id.tv_title_text), "工作地址");
        seen(map.get().findViewById(R.id.tv_amap_recruitment_work_location_2), "确定");
        // The map screen is torn down, and the place is then posted on EventBus as the map would
        // hand it back, with adCode 410105.
        map.pause().stop().destroy();
        EventBusJobsPublishCompanyLocation place = new EventBusJobsPublishCompanyLocation();
        place.editLocationStr = "郑州市金水区花园路";
        place.poiItem = new PoiItem("", new LatLonPoint(34.78, 113.68), "花园路", "");
        place.poiItem.setAdCode("410105");
        EventBus.getDefault().post(place);
        // The address row shows the posted editLocationStr.
        seen(address, "郑州市金水区花园路");

        seen(form.findViewById(R.id.work_type_left_text), "职位描述");
        TextView description = form.findViewById(R.id.et_work_description);
        seen(description);
        description.setText("负责门店的日常接待工作");
        // 负责门店的日常接待工作 is 11 characters, so the counter reads 已输入11/1000.
        seen(form.findViewById(R.id.tv_recruit_description_length), "已输入11/1000");
        // The phone box is filled with the recruiter's telephone.
        seen(form.findViewById(R.id.psd_phone_num), phone);

        int before = rows("recruits").size();
        // Idling first runs any pending work of the form before 发布 is tapped.
        ShadowLooper.idleMainLooper();
        publish.performClick();
        // The latest toast is used as the message, so if a toast appears in place of the confirm
        // dialog, its text shows in the failure.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The recruits count taken before the publish is the index of the stored job.
        await(() -> rows("recruits").size() > before);
        JsonObject stored = rows("recruits").get(before);
        assertEquals(name, stored.get("positionText").getAsString());
        assertEquals("招聘" + name, stored.get("title").getAsString());
        // The two boxes are stored as one salary string: 4000 and 6000 give "4000-6000元/月".
        assertEquals("4000-6000元/月", stored.get("salary").getAsString());
        assertEquals("大专", stored.get("eduText").getAsString());
        assertEquals("1-3年", stored.get("workExpText").getAsString());
        assertEquals("郑州市金水区花园路", stored.get("workAddress").getAsString());
        // The form finishes once the job is stored.
        await(() -> form.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theWelfareSheetsPicksShowOnTheFormAndAreStoredWithTheJob() throws Exception {
        recruiterWithAFreePublish("福利公司");
        // the start stores the dictionaries, the welfare among them
        ActivityController<com.torvanex.zzjeq.ui.activity.MainActivity> main = Robolectric.buildActivity(com.torvanex.zzjeq.ui.activity.MainActivity.class).setup();
        await(() -> org.litepal.LitePal.isExist(com.torvanex.zzjeq.model.bean.DictBean.class, "dictName=?", "invite_labels"));
        main.pause().stop().destroy();
        ActivityController<NewPublishWithRecruitmentActivity> form = Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class).setup();
        View welfare = form.get().findViewById(R.id.psd_chose_welfare);
        seen(welfare, "职位福利");
        // Tapping the welfare row opens the sheet, which the next line takes as the latest dialog.
        TestServer.tapOn(welfare);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        TextView confirm = reading(root, "确定");
        TestServer.onScreen(confirm, "确定");
        // The sheet's cancel, title and confirm words each have to read dark.
        for (String words : new String[]{"取消", "请选择职位福利(多选)", "确定"}) TestServer.readsDark(reading(root, words));
        for (String label : new String[]{"五险一金", "包吃住"}) {
            TextView item = reading(root, label);
            TestServer.readsDark(item);
            TestServer.tapOn(item);
            // The label is looked up again after the tap, and it must report itself checked.
            assertTrue(label, ((android.widget.Checkable) reading(root, label)).isChecked());
        }
        TestServer.tapOn(confirm);
        assertFalse(sheet.isShowing());
        // Two picks are joined with a comma and no space.
        seen(welfare, "职位福利", "五险一金,包吃住");

        String job = JobsTestSupport.publishACookThroughTheForm(form.get());
        // The job's stored labels have the same joined string the row showed.
        assertTrue(rows("recruits").stream().anyMatch(r -> job.equals(r.get("baselineId").getAsString()) && "五险一金,包吃住".equals(r.get("labels").getAsString())));
        form.pause().stop().destroy();
        // the job's edit shows them
        ActivityController<NewPublishWithRecruitmentActivity> edit = Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class,
                new Intent().putExtra("detailBaselineId", job)).setup();
        View shown = edit.get().findViewById(R.id.psd_chose_welfare);
        // The wait covers the edit form loading the job, after which its welfare row shows the
        // stored labels.
        await(() -> reading(shown, "五险一金,包吃住") != null);
        seen(shown, "职位福利", "五险一金,包吃住");
        edit.pause().stop().destroy();
    }

    /** A job saved from its management's edit says 修改成功 across the screen; a finger on its close mark leaves the form;
     *  the job keeps its company. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSavedEditSaysSoAndItsCloseLeavesTheForm() throws Exception {
        String phone = recruiterWithAFreePublish("编辑公司");
        ActivityController<NewPublishWithRecruitmentActivity> form = Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class).setup();
        // The cook job is published through this form and its id is kept so the edit can load it.
        String job = JobsTestSupport.publishACookThroughTheForm(form.get());
        form.pause().stop().destroy();
        ActivityController<NewPublishWithRecruitmentActivity> edit = Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class,
                new Intent().putExtra("detailBaselineId", job).putExtra("intent_key_workmanagement_edit_type", "1")).setup();
        // The wait needs both the company block gone and the job's description present, which
        // shows that the job has loaded.
        await(() -> edit.get().findViewById(R.id.ll_company_home).getVisibility() == View.GONE && reading(edit.get().getWindow().getDecorView(), "负责后厨的日常烹饪工作") != null);
        // the phone box shows the job's number, the account's, so the save asks for no code
        seen(edit.get().findViewById(R.id.psd_phone_num), phone);
        edit.get().findViewById(R.id.tv_do_publish).performClick();
        // The positive button of the confirm dialog sends the save.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The save's result shows as a BaseDialog, which is what the wait looks for.
        await(() -> ShadowDialog.getLatestDialog() instanceof com.torvanex.zzjeq.ui.base.BaseDialog);
        android.app.Dialog saved = ShadowDialog.getLatestDialog();
        TestServer.spansTheWidth(saved);
        TestServer.readsDark(reading(saved.getWindow().getDecorView(), "修改成功"));
        View close = saved.findViewById(R.id.iv_dialog_recruitment_back);
        // The close mark must carry the content description 关闭 and have a real size before it is
        // tapped.
        assertTrue("关闭".contentEquals(close.getContentDescription()) && close.getHeight() > 0 && close.getWidth() > 0);
        TestServer.tapOn(close);
        // Tapping the close mark both finishes the form and dismisses the dialog.
        assertTrue(edit.get().isFinishing() && !saved.isShowing());
        edit.pause().stop().destroy();

        // the edited job keeps its company: its row among the cooks names it, and so does the detail the row opens
        RecruitFiltterListActivity list = Robolectric.buildActivity(RecruitFiltterListActivity.class,
                new Intent().putExtra("intent_key_full_work_bean", new WorkFullTimeName("厨师", "0102"))).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> jobs.getData().stream().anyMatch(r -> job.equals(((IndexItemResponse) r).baselineId)));
        int at = 0;
        while (!job.equals(((IndexItemResponse) jobs.getData().get(at)).baselineId)) at++;
        // Adapter positions count the header views first, so the header count is added to the data
        // index before scrolling to the row.
        rows.scrollToPosition(jobs.getHeaderLayoutCount() + at);
        ShadowLooper.idleMainLooper();
        // The scroll and the idle lay the row out, so a view holder exists at that position.
        View row = rows.findViewHolderForAdapterPosition(jobs.getHeaderLayoutCount() + at).itemView;
        seen(row.findViewById(R.id.jobItemCompany), "编辑公司");
        int mark = TestServer.mark();
        row.performClick();
        JobsDetailActivity detail = opened(list, JobsDetailActivity.class);
        // The detail is checked only after it has sent its recommendList request.
        await(() -> TestServer.receivedSince(mark, "GET v1/recruit/recruit/recommendList"));
        seen(detail.findViewById(R.id.ll_userinfo_home), "编辑公司");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aJobPutBackOnlineShowsItsDialogWhoseButtonClosesIt() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        String job = publishJob(recruiter, phone[0], "0105", "面点师");
        // The job is put in release state 2 on the server, the state that 下架 is checked to produce
        // in eachJobManagementTabsRowsOfferWhatTheyNeedAndMoreTakesAJobOffline.
        post(recruiter, "v1/recruit/recruit/updateReleaseState", "{\"baselineId\":\"" + job + "\",\"releaseState\":2}");
        useInApp(recruiter);
        WorkManagementActivity management = Robolectric.buildActivity(WorkManagementActivity.class).setup().get();
        // The job is found as the first row under the 已下线 tab.
        View row = firstRow(management, "已下线");
        reading(row, "重新上架").performClick();
        // The latest dialog after 重新上架 asks for confirmation, and 确定 confirms it.
        reading(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        await(() -> ShadowDialog.getLatestDialog() instanceof com.torvanex.zzjeq.ui.base.BaseDialog);
        android.app.Dialog done = ShadowDialog.getLatestDialog();
        TestServer.spansTheWidth(done);
        TestServer.readsDark(reading(done.getWindow().getDecorView(), "职位已重新上线"));
        TestServer.onScreen(done.findViewById(R.id.tv_understand), "我知道了");
        TestServer.tapOn(done.findViewById(R.id.tv_understand));
        // Idling lets the dismissal run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(done.isShowing());
        // The job's release state is back to "1" on the server.
        assertTrue(rows("recruits").stream().anyMatch(r -> job.equals(r.get("baselineId").getAsString()) && "1".equals(r.get("releaseState").getAsString())));
        management.finish();
    }

    @Test
    public void aTalentRowOpensTheResume() throws Exception {
        String[] seeker = new String[1];
        String resumeId = resumeOfANewSeeker(seeker);
        recruiterWithAnApplication(seeker[0]);

        // Tab index 1 of the jobs area holds the talents list.
        JobsMainActivity area = jobsArea(1);
        RecyclerView rows = area.findViewById(R.id.rv_talents_list);
        // The wait needs the adapter's items and laid-out child views, since the height checks
        // below read the first child.
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        // the filters in a row with their words, the list under them filling the rest of the page, its row on it
        seen(area.findViewById(R.id.ll_popdown_home), "区域", "职位", "经验", "更多");
        View refresh = (View) rows.getParent();
        View page = (View) refresh.getParent();
        // The page's height equals the refresh view's bottom plus the mask view's height. For
        // example, a 1000 px page with a 60 px mask needs the refresh view to end at 940 px.
        assertEquals(page.getHeight(), refresh.getBottom() + page.findViewById(R.id.view_content_mask_view).getHeight());
        // The list is as tall as its refresh parent, taller than half the page, and its first row
        // has a height.
        assertTrue(rows.getHeight() == refresh.getHeight() && rows.getHeight() > page.getHeight() / 2 && rows.getChildAt(0).getHeight() > 0);
        // The talent row's first line starts with AGE followed by " · ".
        assertTrue(((TextView) JobsTestSupport.row(rows, 0).findViewById(R.id.tv_find_talents_list_1)).getText().toString().startsWith(AGE + " · "));
        // a tap before the recruiter's company has loaded only asks for it
        await(() -> {
            tapRow(rows, 0);
            return shadowOf(area).peekNextStartedActivity() != null;
        });

        // The opened résumé carries the résumé's id as detailBaselineId.
        assertEquals(resumeId, opened(area, UserResumeActivity.class).getIntent().getStringExtra("detailBaselineId"));
        // the talents page's back leaves the jobs area
        View back = page.findViewById(R.id.back);
        seen(back, "返回");
        back.performClick();
        // The talents page's back finishes the whole jobs area.
        assertTrue(area.isFinishing());
    }

    @Test
    public void anUrgentCardFromTheJobManagementShowsOnTheJobsRowWithItsCompanysCertification() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        String job = publishJob(recruiter, phone[0], "0105", "面点师");
        // Three urgent cards with type "01" for region 410100 are granted to the recruiter.
        PackHandler.grantPack(phone[0], "urgentCard", "01", "410100", 3);
        useInApp(recruiter);
        chooseCity("410100");

        WorkManagementActivity management = Robolectric.buildActivity(WorkManagementActivity.class).setup().get();
        RecyclerView mine = management.findViewById(R.id.rv_user_publish_list);
        await(() -> !((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().isEmpty());
        // The first row's tv_jobs_ad_setting_recruit_item opens the card screen for that job.
        JobsTestSupport.row(mine, 0).findViewById(R.id.tv_jobs_ad_setting_recruit_item).performClick();
        PackTopCardActivity card = opened(management, PackTopCardActivity.class);
        // The card screen is used only once its pay text starting with 需支付 has been shown.
        await(() -> ((TextView) card.findViewById(R.id.tv_pay_text)).getText().toString().startsWith("需支付"));
        card.findViewById(R.id.tv_use).performClick();
        // the card's answer, 使用成功: the server stores the card's marks before it marks the job urgent
        await(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wait continues until the stub has stored the marks for this job.
        await(() -> PackHandler.postMarks("0102", job) != null);

        // A fresh user views the public list, so the row is seen the way other users see it.
        useInApp(newUser(new String[1]));
        Intent position = new Intent().putExtra("intent_key_full_work_bean", new WorkFullTimeName("面点师", "0105"));
        RecruitFiltterListActivity list = Robolectric.buildActivity(RecruitFiltterListActivity.class, position).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> jobs.getData().stream().anyMatch(r -> job.equals(((IndexItemResponse) r).baselineId)));
        int at = 0;
        while (!job.equals(((IndexItemResponse) jobs.getData().get(at)).baselineId)) at++;
        // As in the edit test, the header count is added to the data index to get the row's
        // adapter position.
        View row = JobsTestSupport.row(rows, jobs.getHeaderLayoutCount() + at);
        assertEquals(View.VISIBLE, row.findViewById(R.id.jobItemUrgent).getVisibility());
        // The urgent mark and the company's certification mark are both visible on the row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.jobCompanyRzTag).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anUnpaidDownloadKeepsThePhoneHidden() throws Exception {
        String resumeId = resumeOfANewSeeker(new String[1]);
        // The signed-in viewer is a fresh user who has been granted no download counts.
        useInApp(newUser(new String[1]));
        // The download count is taken before opening the résumé, so no new row must appear after
        // the cancel.
        int downloads = rows("resumeDownloads").size();

        UserResumeActivity screen = openResume(resumeId);
        tapDownload(screen);
        // the price and its three buttons show whole across the screen, the buttons dark on white
        android.app.Dialog asks = ShadowDialog.getLatestDialog();
        TestServer.spansTheWidth(asks);
        TextView price = asks.findViewById(R.id.dialogResumeDownloadContentText);
        TestServer.onScreen(price, price.getText().toString());
        // The price must contain 元或, and its width in px must be at least its character count.
        assertTrue(price.getText().toString().contains("元或") && price.getWidth() >= price.length());
        for (String words : new String[]{"购买套餐", "去支付", "取消"}) TestServer.readsDark(reading(asks.getWindow().getDecorView(), words));
        TestServer.tapOn(reading(asks.getWindow().getDecorView(), "取消"));
        assertFalse(asks.isShowing());

        assertFalse(shownPhone(screen).contains(SEEKER_PHONE_IN_RESUME));
        // Cancelling stores no download, so the count is unchanged.
        assertEquals(downloads, rows("resumeDownloads").size());
    }

    @Test
    public void aBoughtDownloadCountRevealsThePhone() throws Exception {
        String resumeId = resumeOfANewSeeker(new String[1]);
        String[] phone = new String[1];
        useInApp(newUser(phone));
        // One downloadResume count, type "01" in region 410100, is granted before the résumé
        // opens.
        PackHandler.grantPack(phone[0], "downloadResume", "01", "410100", 1);

        UserResumeActivity screen = openResume(resumeId);
        tapDownload(screen);
        // the first download asks to spend one of the remaining counts
        clickInDialog(R.id.dialogResumeDownloadTipsOkBtn);

        // The wait polls until the shown phone contains the seeker's telephone.
        await(() -> shownPhone(screen).contains(SEEKER_PHONE_IN_RESUME));
        // A download row with this résumé's id is stored on the server.
        assertTrue(rows("resumeDownloads").stream().anyMatch(d -> resumeId.equals(d.get("resumeId").getAsString())));
    }

    /**
     * The buttons of a management row in the order that buttons() reports them, so the expected
     * lists in eachJobManagementTabsRowsOfferWhatTheyNeedAndMoreTakesAJobOffline follow this
     * order.
     */
    private static final int[] ROW_BUTTONS = {R.id.iv_jobs_management_menu, R.id.iv_jobs_ad_setting_recruit_item_menu, R.id.tv_jobs_ad_setting_recruit_item,
            R.id.tv_jobs_ad_setting_tip_recruit_item, R.id.tv_recruit_item_state_action_one, R.id.tv_recruit_item_edit,
            R.id.tv_recruit_item_state_action_second, R.id.tv_recruit_opinion, R.id.tv_recruit_item_delete};

    /** The TextView under root that reads these words, or null. */
    private static TextView reading(View root, String words) {
        // The search is depth-first and checks the view before its children, so the first match in
        // child order wins. The text must equal the words exactly, and a view that is neither a
        // match nor a ViewGroup yields null.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(words)) return (TextView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = reading(((android.view.ViewGroup) root).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    /** The first row of a 招聘管理 tab, the tab tapped as the user taps it. */
    private static View firstRow(WorkManagementActivity management, String tab) throws Exception {
        // The tab is tapped by its words, and the fragment at pager.getCurrentItem() is read
        // afterwards.
        reading(management.findViewById(R.id.magic_indicator), tab).performClick();
        ViewPager pager = management.findViewById(R.id.vp_carpool);
        RecyclerView list = ((WorkManagementFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getView().findViewById(R.id.rv_user_publish_list);
        // The wait lasts until the tab's adapter has data, so row 0 exists.
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return JobsTestSupport.row(list, 0);
    }

    /** The words of the buttons that a row shows. */
    private static java.util.List<String> buttons(View row) {
        java.util.List<String> words = new java.util.ArrayList<>();
        for (int id : ROW_BUTTONS) {
            TextView button = row.findViewById(id);
            // A button counts only when it is shown and taller than zero, so hidden or gone ones
            // are left out.
            if (button.isShown() && button.getHeight() > 0) words.add(button.getText().toString());
        }
        return words;
    }

    @Test
    public void eachJobManagementTabsRowsOfferWhatTheyNeedAndMoreTakesAJobOffline() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        // published before any free count: it waits for its payment
        post(recruiter, "v3/recruit/recruit/releaseRecruit", "{\"positionCode\":\"0201\",\"positionText\":\"销售代表\",\"region\":\"410100\"}");
        String offline = publishJob(recruiter, phone[0], "0105", "面点师");
        // The 面点师 job is moved to release state 2, which puts it under 已下线, while the 厨师 job stays
        // online.
        post(recruiter, "v1/recruit/recruit/updateReleaseState", "{\"baselineId\":\"" + offline + "\",\"releaseState\":2}");
        String online = publishJob(recruiter, phone[0], "0102", "厨师");
        useInApp(recruiter);
        WorkManagementActivity management = Robolectric.buildActivity(WorkManagementActivity.class).setup().get();
        // the online tab's list fills the screen below the tabs, its row on it
        ViewPager pager = management.findViewById(R.id.vp_carpool);
        RecyclerView onlineList = ((WorkManagementFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0)).getView().findViewById(R.id.rv_user_publish_list);
        // Laid-out children, not just data, are needed because the positions below are read from
        // them.
        await(() -> onlineList.getChildCount() > 0);
        View tabs = management.findViewById(R.id.magic_indicator);
        int[] at = new int[2];
        onlineList.getLocationInWindow(at);
        // The list's top in the window must be at or below the tabs' bottom, and the tabs must
        // have a height.
        assertTrue(at[1] >= tabs.getBottom() && tabs.getHeight() > 0);
        // The list's top plus its height equals the content view's height, so the list reaches the
        // bottom of the screen.
        assertEquals(management.findViewById(android.R.id.content).getHeight(), at[1] + onlineList.getHeight());
        // the whole row, its buttons too, fits on the screen
        assertTrue(onlineList.getChildAt(0).getHeight() > 0 && onlineList.getChildAt(0).getBottom() <= onlineList.getHeight());

        // Each tab's first row offers only its own buttons, read in ROW_BUTTONS order.
        assertEquals(java.util.Arrays.asList("删除职位"), buttons(firstRow(management, "待上线")));
        assertEquals(java.util.Arrays.asList("重新上架", "编辑", "删除职位"), buttons(firstRow(management, "已下线")));
        View row = firstRow(management, "已上线");
        assertEquals(java.util.Arrays.asList("更多", "刷新", "置顶加急", "超级加急"), buttons(row));

        // 更多 → 下架 → 立即下架 takes the job offline
        row.findViewById(R.id.iv_jobs_management_menu).performClick();
        reading(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下架").performClick();
        reading(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即下架").performClick();
        // The online job's release state becomes "2".
        await(() -> rows("recruits").stream().anyMatch(r -> online.equals(r.get("baselineId").getAsString()) && "2".equals(r.get("releaseState").getAsString())));
    }

    /** 更多 → 编辑 opens the job's editor. */
    @Test
    public void moreThenEditOpensTheJobsEditor() throws Exception {
        String[] phone = new String[1];
        String recruiter = newUser(phone);
        String online = publishJob(recruiter, phone[0], "0102", "厨师");
        useInApp(recruiter);
        ActivityController<WorkManagementActivity> controller = Robolectric.buildActivity(WorkManagementActivity.class).setup();
        // 更多 on the first row of 已上线 opens the sheet that holds 编辑.
        firstRow(controller.get(), "已上线").findViewById(R.id.iv_jobs_management_menu).performClick();
        // Idling lets the sheet show before its 编辑 entry is measured.
        ShadowLooper.idleMainLooper();
        TextView edit = reading(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        assertTrue(edit.isShown() && edit.getHeight() > 0);
        edit.performClick();
        // The editor is started from the management activity itself, so its intent is read from
        // that activity's shadow.
        Intent editor = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewPublishWithRecruitmentActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the online job's id as detailBaselineId.
        assertEquals(online, editor.getStringExtra("detailBaselineId"));
        controller.pause().stop().destroy();
    }
}
