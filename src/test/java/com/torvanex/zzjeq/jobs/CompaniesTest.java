package com.torvanex.zzjeq.jobs;

import static com.torvanex.zzjeq.jobs.JobsTestSupport.await;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.chooseCity;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.newUser;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.opened;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.post;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.publishJob;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.rows;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.tapRow;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.useInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.JobCompanyListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Companies: a company a recruiter saved is listed in its city, its row names a position and opens it. */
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
        tapRow(rows, 0);
        assertEquals("在招职位：厨师等1个职位", ((TextView) rows.getChildAt(0).findViewById(R.id.jobCompanyPositionNum)).getText().toString());

        JobCompanyOrdinaryDetailActivity detail = opened(list, JobCompanyOrdinaryDetailActivity.class);
        assertEquals(rows("companies").get(rows("companies").size() - 1).get("companyId").getAsString(),
                detail.getIntent().getStringExtra("detailBaselineId"));
    }
}
