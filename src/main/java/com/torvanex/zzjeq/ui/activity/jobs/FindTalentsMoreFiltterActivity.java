/*
 * Provides a filter screen for talent listings: a radio group for sex and a three-column grid of
 * five fixed age ranges. Every choice is written to aCache as soon as it is made, and initData
 * reads those positions back into the widgets and into a PublishListFilterDataBean. The query
 * click posts that bean on the default EventBus and finishes. initData indexes into ageAdapter, so
 * initView must already have run.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.CommonFiltterBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter.RvFindTalentsAgeFilterAdapter;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindTalentsMoreFiltterActivity extends WorkBaseActivity {
    @BindView(R.id.rv_fillter_age)
    RecyclerView rvFillterAge;

    @BindView(R.id.rb_sex_boy)
    RadioButton rbSexBoy;

    @BindView(R.id.rb_sex_girl)
    RadioButton rbSexGirl;

    @BindView(R.id.rg_sex_chooser)
    RadioGroup rgSexChooser;

    @BindView(R.id.tv_reset_fillter)
    TextView tvResetFiltter;//重置

    @BindView(R.id.tv_do_query)
    TextView tvDoQuery;

    /**
     * Filled with the five age options in initView. A stored age position is an index into this
     * list.
     */
    private List<CommonFiltterBean> ageBeans = new ArrayList<>();
    /**
     * The single bean that the listeners and reset update in place and that query posts.
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();
    private RvFindTalentsAgeFilterAdapter ageAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_findtalentsmorefiltter;
    }

    @Override
    public void initData() {
        // A stored value of 1 restores the first sex button and 2 restores the second. Any other
        // value except -1 selects rb_sex_ubound with an empty sex string.
        int storeSexPosition = aCache.getAsInt("findtalents_filter_sex_position");
        if(storeSexPosition != -1) {
            if (storeSexPosition == 1) {
                rgSexChooser.check(R.id.rb_sex_boy);
                filterData.sex = "男";
            } else if (storeSexPosition == 2) {
                rgSexChooser.check(R.id.rb_sex_girl);
                filterData.sex = "女";
            } else {
                rgSexChooser.check(R.id.rb_sex_ubound);
                filterData.sex = "";
            }
        }

        int storeAgePosition = aCache.getAsInt("findtalents_filter_age_position");
        // The stored index must lie between 0 and 4 to match the five options, or get throws
        // IndexOutOfBoundsException. For example, 1 gives minAge "18" and maxAge "25".
        if(storeAgePosition != -1) {
            ageAdapter.setClickPosition(storeAgePosition);
            filterData.maxAge = ageAdapter.getData().get(storeAgePosition).maxValue;
            filterData.minAge = ageAdapter.getData().get(storeAgePosition).minValue;
        }

    }

    @Override
    public void initListener() {
        rgSexChooser.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change saves the position (1, 2 or 0) in the form that initData decodes.
                // Programmatic checks that change the selection save it too.
                switch (checkedId) {
                    case R.id.rb_sex_boy :
                        filterData.sex = "男";
                        aCache.put("findtalents_filter_sex_position",1);
                    break;
                    case R.id.rb_sex_girl :
                        filterData.sex = "女";
                        aCache.put("findtalents_filter_sex_position",2);
                    break;
                    case R.id.rb_sex_ubound :
                        filterData.sex = "";
                        aCache.put("findtalents_filter_sex_position",0);
                    break;
                    default:
                        break;
                }
            }
        });

        ageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index is saved right away, so leaving without a query still keeps the
                // choice for the next visit.
                aCache.put("findtalents_filter_age_position", position);
                ageAdapter.setClickPosition(position);

                filterData.maxAge = ageAdapter.getData().get(position).maxValue;
                filterData.minAge = ageAdapter.getData().get(position).minValue;
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("更多");

        // Each entry takes a label, a minimum and a maximum. An empty string marks an open bound:
        // the first entry has neither bound, and the last has only a minimum of 45.
        ageBeans.add(new CommonFiltterBean("不限", "", ""));
        ageBeans.add(new CommonFiltterBean("18-25", "18", "25"));
        ageBeans.add(new CommonFiltterBean("25-35", "25", "35"));
        ageBeans.add(new CommonFiltterBean("35-45", "35", "45"));
        ageBeans.add(new CommonFiltterBean("45以上", "45", ""));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvFillterAge.setLayoutManager(gridLayoutManager);
        rvFillterAge.addItemDecoration(
                new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),
                        ScreenUtils2.dpToPx(13), 3));
        ageAdapter = new RvFindTalentsAgeFilterAdapter(ageBeans);
        rvFillterAge.setAdapter(ageAdapter);

        // Starts from the unbounded sex state. initData may then replace it with the stored
        // choice.
        rgSexChooser.check(R.id.rb_sex_ubound);
        filterData.sex = "";
    }

    @OnClick({R.id.tv_do_query,R.id.tv_reset_fillter})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_fillter :
                // If the selection actually changes, this check also fires the radio listener,
                // which saves sex position 0. The age position is saved as 0 explicitly on the
                // next lines.
                rgSexChooser.check(R.id.rb_sex_ubound);
                ageAdapter.setClickPosition(0);
                aCache.put("findtalents_filter_age_position", 0);

                filterData.sex = "";
                filterData.maxAge = "";
                filterData.minAge = "";
                break;
            case R.id.tv_do_query :
                // filterData already holds every current choice, because the listeners update it
                // on each change.
                EventBus.getDefault().post(filterData);

                finish();
                break;
        }
    }
}
