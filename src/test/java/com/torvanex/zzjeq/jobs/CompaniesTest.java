package com.torvanex.zzjeq.jobs;

import static com.torvanex.zzjeq.jobs.JobsTestSupport.await;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.chooseCity;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.newUser;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.post;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.useInApp;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.JobCompanyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Companies: a company a recruiter saved is listed in its city. */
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
}
