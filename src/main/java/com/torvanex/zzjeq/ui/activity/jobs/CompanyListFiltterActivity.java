/*
 * Lets the user pick one company industry and one company size from two three-column grids, then
 * returns the chosen codes to the caller. initView builds both lists from inline JSON and puts a
 * catch-all entry at index 0. initData restores the last chosen positions from aCache. Each item
 * listener updates the current code, the highlighted position and the cache together. Reset points
 * both grids back to index 0, and confirm sends the two codes back as a result and closes the
 * screen.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter.RvCompanyIndustryFilterAdapter;
import com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter.RvCompanyScaleFilterAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.JsonListParser;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.List;

public class CompanyListFiltterActivity extends BaseActivity{
    @BindView(R.id.rv_filter_industry)
    RecyclerView rvFilterIndustry;
    @BindView(R.id.rv_filter_scale)
    RecyclerView rvFilterScale;
    private RvCompanyIndustryFilterAdapter industryAdapter;
    private RvCompanyScaleFilterAdapter scaleAdapter;
    /**
     * These are the codes sent on confirm. They stay null until a cached position, a click or
     * reset sets them, and an empty string means the catch-all entry.
     */
    private String industryCode;
    private String scaleCode;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_companylist_filtter;
    }

    @Override
    public void initView() {
        setTitleText("更多");
        // A single catch-all entry with an empty dictCode, inserted at index 0 of both lists
        // below; reset and the empty-string codes rely on it sitting at that index.
        CommonDictBean bean = new CommonDictBean();
        bean.dictCode = "";
        bean.dictValue = "不限";

        // Eight entries come from this fixed array, so after the insert below the list holds nine
        // items and a position p above 0 maps to dictCode "0p", e.g. position 3 gives "03".
        List<CommonDictBean> industryList = JsonListParser.getInstance().parseList("[{\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"个体商户\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"私营企业\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"股份制企业\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"政府机关\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"国有企业\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"事业单位\",\n" +
                "                    \"dictCode\": \"06\",\n" +
                "                    \"sortWeight\": \"6\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"外资企业\",\n" +
                "                    \"dictCode\": \"07\",\n" +
                "                    \"sortWeight\": \"7\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"其他\",\n" +
                "                    \"dictCode\": \"08\",\n" +
                "                    \"sortWeight\": \"8\"\n" +
                "                }]", CommonDictBean.class);
        industryList.add(0, bean);
        // With three columns, the nine industry items fill three full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvFilterIndustry.setLayoutManager(gridLayoutManager);
        // The spacing arguments are converted from dp to pixels, and the last argument repeats the
        // span count of 3, so it has to change together with the layout manager.
        rvFilterIndustry.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        industryAdapter = new RvCompanyIndustryFilterAdapter(industryList);
        rvFilterIndustry.setAdapter(industryAdapter);

        // Five size entries plus the catch-all make six items, two rows of three, and position p
        // maps to dictCode "0p" in the same way.
        List<CommonDictBean> scaleList = JsonListParser.getInstance().parseList(" [{\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"10人以下\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"10-50人\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"2\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"50-100人\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"100-500人\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"500人以上\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                }]", CommonDictBean.class);
        // The same bean instance that heads the industry list becomes the first item here too.
        scaleList.add(0, bean);
        GridLayoutManager scaleLayoutManager = new GridLayoutManager(mContext, 3);
        rvFilterScale.setLayoutManager(scaleLayoutManager);
        rvFilterScale.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        scaleAdapter = new RvCompanyScaleFilterAdapter(scaleList);
        rvFilterScale.setAdapter(scaleAdapter);
    }

    @Override
    public void initData() {
        // Restores the position saved by an earlier click or reset, and -1 is treated as nothing
        // saved. In that case the code stays null and this method highlights nothing. This needs
        // industryAdapter from initView, and a saved position must lie within the nine items or
        // get throws.
        int industryPosition = aCache.getAsInt("company_filter_industry_position");
        if(industryPosition != -1){
            industryCode = industryAdapter.getData().get(industryPosition).dictCode;
            industryAdapter.setClickPosition(industryPosition);
        }

        // Same restore for the size grid, whose saved position must lie within its six items.
        int scalePosition = aCache.getAsInt("company_filter_scale_position");
        if(scalePosition != -1){
            scaleCode = scaleAdapter.getData().get(scalePosition).dictCode;
            scaleAdapter.setClickPosition(scalePosition);
        }
    }

        @Override
    public void initListener() {
        // Each click stores the position before updating the code and the highlight, so reopening
        // the screen restores the choice even if the user leaves without confirming.
        industryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                aCache.put("company_filter_industry_position",position);
                // The code is read from the adapter's data at the clicked position, e.g. clicking
                // position 0 yields the empty code of the catch-all entry.
                industryCode = ((CommonDictBean) adapter.getData().get(position)).dictCode;
                industryAdapter.setClickPosition(position);
            }
        });

        scaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                aCache.put("company_filter_scale_position",position);
                scaleCode = ((CommonDictBean) adapter.getData().get(position)).dictCode;
                scaleAdapter.setClickPosition(position);
            }
        });
    }

    /**
     * Both bound views forward their clicks here, and the switch tells them apart by view id.
     */
    @OnClick({
            R.id.tv_reset, //重置
            R.id.tv_filter_confirm, //确定

    })
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset: //重置
                // Reset highlights index 0 and stores 0 under both cache keys, so a later initData
                // restores the catch-all entries. The codes become the same empty string that
                // entry carries.
                industryAdapter.setClickPosition(0);
                scaleAdapter.setClickPosition(0);
                aCache.put("company_filter_industry_position", 0);
                aCache.put("company_filter_scale_position", 0);
                industryCode = "";
                scaleCode = "";
                break;
            case R.id.tv_filter_confirm: //确定
                // The codes go back under the keys industryCode and scaleCode with result code
                // 1010. Either one may be null if nothing was restored or clicked.
                Intent intent = new Intent();
                intent.putExtra("industryCode",industryCode);
                intent.putExtra("scaleCode",scaleCode);
                setResult(1010,intent);
                finish();
                break;

        }
    }
}
