/*
 * Base activity for job screens. It loads a bundled list of full-time job categories and gives
 * subclasses a resume-delivery flow. initView reads the asset once and leaves the parsed list in
 * fullTimeCategories. checkResumeThenApply stops unless the user is logged in, sends users without
 * a resume to EditUserResumeActivity, and otherwise calls applyForJob. applyForJob posts the
 * request and marks the item delivered on success.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.converter.GsonUtils;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.model.response.WorkFullTimeCategory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.FileStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WorkBaseActivity extends BaseActivity {

    /**
     * Raw asset text. While it is empty, initView loads and parses the file.
     */
    private String fullTimeJson;
    protected List<WorkFullTimeCategory> fullTimeCategories = new ArrayList<>();

    public WorkBaseActivity() {
        new ArrayList<>();
    }

    /**
     * Each array element is serialized again and handed to GsonUtils, which gives one category per
     * element in asset order. Only building the array can throw JSONException, so unparseable text
     * yields an empty list.
     */
    private List<WorkFullTimeCategory> parseCategories(String jsonString) {
        List<WorkFullTimeCategory> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject person = jsonArray.optJSONObject(i);
                WorkFullTimeCategory category = GsonUtils.fromJson(person.toString(), WorkFullTimeCategory.class);
                list.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    protected void applyForJob(BaseQuickAdapter mAdapter, final IndexItemResponse entity, final TextView resumeTagView) {
        // The request carries only entity.baselineId, and bindToLifecycle ties the subscription to
        // this activity. mAdapter and resumeTagView may be null; then only the entity is updated.
        ApiFactory.getRecruitApi().submitResumeDelivery(new ApplyResumeRequest(entity.baselineId)).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // delivered is set on the caller's entity object, so the adapter sees the
                        // new state when notifyDataSetChanged runs.
                        entity.delivered = 1;
                        if (resumeTagView != null) {
                            resumeTagView.setEnabled(true);
                            resumeTagView.setText("已申请");
                            resumeTagView.setBackground(getResources().getDrawable(R.drawable.a9a9a9_r23));
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to DefaultObserver, and the entity and views stay unchanged.
                        super.onError(e);
                    }
                });
    }

    protected void applyForJobNoView(BaseQuickAdapter mAdapter, final IndexItemResponse entity) {
        // Same flow with no tag view to update.
        checkResumeThenApply(mAdapter, entity, null);
    }

    protected void checkResumeThenApply(BaseQuickAdapter mAdapter, final IndexItemResponse entity, final TextView resumeTagView) {
        // When userIsLogin(true) returns false, no request is made and no screen is opened.
        if (!userIsLogin(true)) {
            return;
        }
        UserInfoResponse.RecruitInfo recruitInfo = userInfo.recruitInfo;
        // Without a resume, open the resume editor first and apply from there
        if (recruitInfo == null || TextUtils.isEmpty(recruitInfo.resumeId)) {
            Bundle bundle = new Bundle();
            bundle.putString("editAndApply", "1");
            // recruitId carries the same baselineId that applyForJob would send.
            bundle.putString("recruitId", entity.baselineId);
            openActivity(EditUserResumeActivity.class, bundle);
            return;
        }
        applyForJob(mAdapter, entity, resumeTagView);
    }

    @Override
    public void initView() {
        LocationCache.getRequestLocation();
        if (TextUtils.isEmpty(fullTimeJson)) {
            fullTimeJson = FileStorage.getInstance().readAssetFile(this, "fulltimejobs.json");
            this.fullTimeCategories = parseCategories(fullTimeJson);
        }
    }

}
