/*
 * Provides a filter screen for recruitment listings: three check boxes for the member, authState
 * and urgent flags, and a three-column grid of selectable labels. The labels are loaded from the
 * local LitePal rows whose dictName is invite_labels. Saved choices are restored from aCache into
 * both the widgets and a RecruitListRequest, and the check-box listeners keep each flag at "1" or
 * an empty string as the user toggles it. On query, the checked label values are joined, all
 * choices are written back to aCache, and the request is posted on the default EventBus before the
 * activity finishes. initData reads dictBeans and filterAdapter, so initView must already have
 * run.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.request.jobs.RecruitListRequest;
import com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter.RvFindWorkMoreFiltterViewAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 招工更多筛选器页面
 */
public class FindRecruitMoreFiltterActivity extends BaseActivity {
    /**
     * Created in initData and changed in place by the listeners and by reset. The same instance is
     * posted on query.
     */
    private RecruitListRequest recruitRequest;

    @BindView(R.id.cb_type_all)
    CheckBox cbTypeAll;

    @BindView(R.id.cb_type_normal)
    CheckBox cbTypeNormal;

    @BindView(R.id.cb_type_choiceness)
    CheckBox cbTypeChoiceness;//急

    @BindView(R.id.rv_fillter_welfare)
    RecyclerView rvFillterWelfare;

    @BindView(R.id.tv_reset_fillter)
    TextView tvResetFiltter;//重置

    @BindView(R.id.tv_do_query)
    TextView tvDoQuery;

    private List<DictBean> dictBeans;

    private RvFindWorkMoreFiltterViewAdapter filterAdapter;
    /**
     * Holds the dictValue strings collected on query. Reset empties it.
     */
    private List<String> selectedLabels = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_findrecruitmorefiltter;
    }

    @Override
    public void initData() {
        recruitRequest = new RecruitListRequest();

        cbTypeAll.setChecked(
                aCache.getAsBoolean("findrecruit_filter_member"));
        cbTypeNormal.setChecked(
                aCache.getAsBoolean("findrecruit_filter_authState"));
        cbTypeChoiceness.setChecked(
                aCache.getAsBoolean("findrecruit_filter_urgent"));

        // These flags come straight from the cached booleans, not from the check-box listeners.
        // The request therefore matches the restored boxes even if those listeners are not yet
        // attached.
        recruitRequest.member = aCache.getAsBoolean("findrecruit_filter_member") ? "1" : "";
        recruitRequest.authState = aCache.getAsBoolean("findrecruit_filter_authState") ? "1" : "";
        recruitRequest.urgent = aCache.getAsBoolean("findrecruit_filter_urgent") ? "1" : "";

        String welfarePosition = aCache.getAsString("findrecruit_filter_welfare_position");
        aCache.getAsString("findrecruit_filter_type_position");
        // An empty or missing string means no welfare labels were saved; otherwise a label is
        // checked when its dictValue is one of the values in the saved comma-joined string.
        if (!TextUtils.isEmpty(welfarePosition)) {
            // Example: with a saved string of "x,z", every bean whose dictValue is x or z becomes
            // checked, and all other beans keep their current state.
            List<String> savedValues = Arrays.asList(welfarePosition.split(","));
            for (DictBean bean : dictBeans) {
                if (savedValues.contains(bean.getDictValue())) {
                    bean.setChecked(true);
                }
            }
            filterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        // Each box maps to one request field: checked gives "1" and unchecked gives an empty
        // string. The query step later turns that string back into the cached boolean.
        cbTypeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    recruitRequest.member = "1";
                } else {
                    recruitRequest.member = "";
                }
            }
        });
        cbTypeNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    recruitRequest.authState = "1";
                } else {
                    recruitRequest.authState = "";
                }
            }
        });
        cbTypeChoiceness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    recruitRequest.urgent = "1";
                } else {
                    recruitRequest.urgent = "";
                }
            }
        });
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the checked flag of the tapped label in place and redraws the grid.
                // Nothing reaches recruitRequest until query.
                DictBean adapterItem = filterAdapter.getData().get(position);
                adapterItem.setChecked(!adapterItem.isChecked());
                filterAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("更多");

        // Holds the labels that initData restores and that reset clears. If the table has no
        // matching rows, the list is empty and the grid shows nothing.
        dictBeans = LitePal.where("dictName=?", "invite_labels").find(DictBean.class);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvFillterWelfare.setLayoutManager(gridLayoutManager);
        // Spacing is 10dp and 13dp, with a column count of 3 that matches the grid manager's span
        // count.
        rvFillterWelfare.addItemDecoration(
                new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10), ScreenUtils2.dpToPx(13),3));
        filterAdapter = new RvFindWorkMoreFiltterViewAdapter(dictBeans);
        rvFillterWelfare.setAdapter(filterAdapter);
    }

    @OnClick({R.id.tv_do_query,R.id.tv_reset_fillter})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_fillter:
                // Reset changes only the in-memory state and the widgets. aCache keeps the old
                // choices until a later query overwrites them.
                recruitRequest.member = "";
                recruitRequest.authState = "";
                recruitRequest.urgent = "";
                cbTypeAll.setChecked(false);
                cbTypeNormal.setChecked(false);
                cbTypeChoiceness.setChecked(false);

                selectedLabels.clear();
                for (DictBean bean : dictBeans) {
                    bean.setChecked(false);
                }
                filterAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_do_query :
                // Collects the dictValue of every checked label. For example, with labels x and z
                // checked, labels becomes "x,z"; with none checked, it becomes the empty string.
                for (DictBean adapterItem : filterAdapter.getData()) {
                    if(adapterItem.isChecked()) {
                        selectedLabels.add(adapterItem.getDictValue());
                    }
                }

                recruitRequest.labels = TextUtils.join(",", selectedLabels);

                // The cache stores booleans rather than the "1" strings. The joined label string
                // is saved under the welfare key that initData splits on commas.
                aCache.put("findrecruit_filter_member", !TextUtils.isEmpty(recruitRequest.member));
                aCache.put("findrecruit_filter_authState", !TextUtils.isEmpty(recruitRequest.authState));
                aCache.put("findrecruit_filter_urgent", !TextUtils.isEmpty(recruitRequest.urgent));
                aCache.put("findrecruit_filter_welfare_position", recruitRequest.labels);

                // Posts the request before finishing, so the request is delivered even though this
                // screen then closes.
                EventBus.getDefault().post(recruitRequest);

                finish();
                break;
        }
    }
}
