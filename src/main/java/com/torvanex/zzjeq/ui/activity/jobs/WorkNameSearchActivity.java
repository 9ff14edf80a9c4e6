/*
 * Searches the inherited full-time categories for job names as the user types and lets the user
 * pick one. Each text change rebuilds the shared results list in place and refreshes the adapter
 * that displays it. A pick is tagged with the jump-from extra and then delivered by caller. A
 * filter caller gets RecruitFiltterListActivity opened, a resume caller gets an EventBus post that
 * the list screen turns into a result, and any other caller gets a post followed by
 * finishPendingActivities. The clear icon empties the query and the results; back closes the
 * screen without animation.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeCategory;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.ui.adapter.RvWorkSearchResultListAdapter;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全职职位名称搜索列表
 */

public class WorkNameSearchActivity extends WorkBaseActivity {

    @BindView(R.id.tv_go_search)
    EditText tvGoSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_work_search_result)
    RecyclerView rvWorkSearchResult;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * The adapter is built on this list object, so the list is only cleared and refilled, never
     * reassigned; a new list would no longer be the one on screen.
     */
    private List<WorkFullTimeName> results = new ArrayList<>();
    private RvWorkSearchResultListAdapter resultAdapter;
    private String jumpFrom;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_work_search;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jumpFrom = extras.getString("intent_key_worklist_jump_from");
        }
    }

    @Override
    public void initListener() {
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkFullTimeName workFullTimeName = (WorkFullTimeName) adapter.getData().get(position);
                // The flag is set before branching so every delivery path carries the caller tag.
                workFullTimeName.eventFlag = jumpFrom;
                if ("jump_from_findwork_filtter".equals(jumpFrom)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("intent_key_full_work_bean", workFullTimeName);
                    openActivity(RecruitFiltterListActivity.class, bundle);
                    finish();
                } else if ("jump_from_publish_resume".equals(jumpFrom)) {
                    // Posted rather than returned as a result. WorkNameFullTimeListActivity.onbus
                    // receives it, sets result 1201 and finishes, while this screen finishes
                    // itself.
                    EventBus.getDefault().post(workFullTimeName);
                    finish();
                } else {
                    EventBus.getDefault().post(workFullTimeName);
                    // finishPendingActivities is relied on to close the screens registered with
                    // addPendingActivity, which include this one and the list screen.
                    MyApplication.getInstance().finishPendingActivities();
                }
            }
        });
        tvGoSearch.addTextChangedListener(new SearchTextWatcher());
    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                tvGoSearch.setText("");
                results.clear();
                resultAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_back:
                finish();
                // Passing 0 and 0 turns off the exit animation.
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registers this screen so finishPendingActivities can close it together with the list
        // screen.
        MyApplication.getInstance().addPendingActivity(this);
        setStatusBarFontIsDark(this, true);
        resultAdapter = new RvWorkSearchResultListAdapter(results);
        rvWorkSearchResult.setAdapter(resultAdapter);
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing first means an emptied query shows no results instead of the previous
            // matches.
            results.clear();
            if (TextUtils.isEmpty(s.toString())) {
                resultAdapter.notifyDataSetChanged();
                return;
            } else {
                // The typed text goes through removePunctuation before it is used as the match
                // string.
                String removePunctuation = DateTimeUtils.removePunctuation(s.toString());
                for (WorkFullTimeCategory categories : fullTimeCategories) {
                    List<WorkFullTimeName> children = categories.childrenList;
                    for (WorkFullTimeName childName : children) {
                        // A name matches when its fullName contains the query as a case-sensitive
                        // substring; entries whose categoryName is "不限" are skipped. For example,
                        // the query "Java" matches "Java工程师" but not "java工程师". A name present in
                        // two categories is added twice.
                        if (!"不限".equals(childName.categoryName) && childName.fullName.contains(removePunctuation)) {
                            results.add(childName);
                        }
                    }
                }
                resultAdapter.notifyDataSetChanged();

            }
        }
    }


}
