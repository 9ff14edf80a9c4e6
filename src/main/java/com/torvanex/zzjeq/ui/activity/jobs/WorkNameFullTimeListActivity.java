/*
 * Lets the user pick a full-time job name in two steps. Tapping a category in the left list fills
 * the name list with that category's children. Tapping a name hands it back in a way chosen by the
 * "intent_key_worklist_jump_from" extra: a filter caller gets RecruitFiltterListActivity opened, a
 * resume caller gets result 1201, and any other caller gets an EventBus post. The search box opens
 * WorkNameSearchActivity with the same extras. A resume pick made there comes back through onbus,
 * which sets the same result.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeCategory;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.ui.adapter.RvWorkCategoryListAdapter;
import com.torvanex.zzjeq.ui.adapter.RvWrokNameAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全职职位名称分类选择列表
 */

public class WorkNameFullTimeListActivity extends WorkBaseActivity {

    @BindView(R.id.rv_work_category)
    RecyclerView rvWorkCategory;
    @BindView(R.id.rv_work_name)
    RecyclerView rvWorkName;
    @BindView(R.id.tv_go_search)
    TextView tv_go_search;

    private RvWorkCategoryListAdapter categoryAdapter;
    private List<WorkFullTimeName> names = new ArrayList<>();
    private RvWrokNameAdapter nameAdapter;
    /**
     * Used only when the activity starts without extras; otherwise initData replaces it with the
     * "work_name_list_type" value.
     */
    private String listType = "normal_workname_list_type";
    private String jumpFrom;
    /**
     * Kept so the search screen can be started with the same keys, including the jump-from value.
     */
    private Bundle extras;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_full_time_worklist;
    }

    @Override
    public void initData() {
        extras = getIntent().getExtras();
        if (extras != null) {
            listType = extras.getString("work_name_list_type");
            jumpFrom = extras.getString("intent_key_worklist_jump_from");
        }
    }

    @Override
    public void initListener() {
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped category as selected in the category list.
                categoryAdapter.setCheckPosition(position);
                rvWorkName.setVisibility(View.VISIBLE);
                // names now refers to the category's own child list rather than a copy, so the
                // name adapter shows that list directly.
                names = categoryAdapter.getData().get(position).childrenList;
                if (listType.equals("normal_workname_list_type")) {
                    // In the normal list type the first child is hidden. For example, children [A,
                    // B, C] show as [B, C]. subList is a view backed by the category's list.
                    names = names.subList(1, names.size());
                }
                nameAdapter.setList(names);
            }
        });

        nameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log(TAG, "jumpType===============" + jumpFrom);
                if ("jump_from_findwork_filtter".equals(jumpFrom)) {
                    //从找工作页的筛选跳转过来
                    Bundle bundle = new Bundle();
                    // The filter caller gets a new activity carrying the tapped name, and this
                    // screen stays open.
                    bundle.putParcelable("intent_key_full_work_bean", (Parcelable) adapter.getData().get(position));
                    openActivity(RecruitFiltterListActivity.class, bundle);
                } else if ("jump_from_publish_resume".equals(jumpFrom)) {
                    //简历发布跳转过来
                    Intent intent = new Intent();
                    intent.putExtra("workName", (Parcelable) adapter.getData().get(position));
                    // The resume caller reads the name from the "workName" extra under result code
                    // 1201.
                    setResult(1201, intent);
                    finish();

                } else {
                    WorkFullTimeName name = (WorkFullTimeName) adapter.getData().get(position);
                    // The flag lets subscribers tell which caller the pick is meant for before the
                    // event is posted.
                    name.eventFlag = jumpFrom;
                    EventBus.getDefault().post(name);
                    finish();
                }
            }
        });
    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_search:
                Intent intent = new Intent(mContext, WorkNameSearchActivity.class);
                // Forwards this screen's extras so the search screen routes its picks to the same
                // caller.
                intent.putExtras(extras);
                // The search box is the shared element of the "transition_serach" scene transition
                // into the search screen.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, tv_go_search, "transition_serach").toBundle());
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registering here lets the search screen's finishPendingActivities close this screen as
        // well.
        MyApplication.getInstance().addPendingActivity(this);
        setStatusBarFontIsDark(this, true);
        setTitleText("请选择职位");
        // Categories come from the inherited fullTimeCategories list.
        categoryAdapter = new RvWorkCategoryListAdapter(fullTimeCategories);
        rvWorkCategory.setAdapter(categoryAdapter);

        // The name list starts empty and is filled only when a category is tapped.
        nameAdapter = new RvWrokNameAdapter(names);
        rvWorkName.setAdapter(nameAdapter);
    }

    //接收再次从搜索页传递过来的event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(WorkFullTimeName event) {
        // Only resume picks are handled here; events with any other flag are ignored. The search
        // screen posts a resume pick and finishes instead of returning a result, so this screen
        // turns the event into the same 1201 result a direct pick would give.
        if ("jump_from_publish_resume".equals(event.eventFlag)) {
            Logger.log(TAG, "发布求职搜索页传递过来的event=======" + event.toString());
            Intent intent = new Intent();
            intent.putExtra("workName", event);
            setResult(1201, intent);
            finish();
        }
    }
}
