/*
 * Shows one income or expense record as a list of label/value rows. initView inflates the loading,
 * no-data and error placeholders and builds the adapter over detailRows. initData reads the record
 * id from the launching intent's extras and requests the record, with the loading placeholder
 * shown while the request runs. On success fillDetailRows turns the record into rows and hands
 * them to setData: five rows for type "1" and nine for any other type. On failure the error
 * placeholder replaces the list content.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromtionMyIncomeDetailBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.localPromotion.RvLocalPromotionMyIncomeDetailAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同城推广-我的收益-明细详情界面
 *
 */
public class LocalPromotionMyIncomeDetailActivity extends BaseActivity {

    @BindView(R.id.rv_local_my_income_detail)
    RecyclerView rvLocalMyIncomeDetail;

    /**
     * Rows for the adapter, which is built over this list in initView; each map holds a "name"
     * label and a "value" text.
     */
    private List<Map<String, String>> detailRows = new ArrayList<>();

    private RvLocalPromotionMyIncomeDetailAdapter adapter;

    /**
     * Record id from the "detailBaselineId" extra. It stays null when the intent carries no extras
     * and is passed to the request as it is.
     */
    private String baselineId;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_promotion_my_income_detail;
    }

    @Override
    public void initView() {
        setTitleText("明细详情");
        // The three placeholders are inflated against the list's parent but not attached, so each
        // can be handed to the adapter later as its empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_no_data,
                (ViewGroup) rvLocalMyIncomeDetail.getParent(), false);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_error,
                (ViewGroup) rvLocalMyIncomeDetail.getParent(), false);
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_list_loading,
                (ViewGroup) rvLocalMyIncomeDetail.getParent(), false);
        adapter = new RvLocalPromotionMyIncomeDetailAdapter(detailRows);
        rvLocalMyIncomeDetail.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            baselineId = extras.getString("detailBaselineId");
        }
        loadDetail();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onInnerClick(View v) {

    }

    /**
     * 加载明细
     */
    private void loadDetail() {
        // The loading placeholder stays until the request settles; on success setData takes over,
        // and on failure errorView replaces it.
        adapter.setEmptyView(loadingView);
        // The request is composed with the activity's lifecycle binding and the ioToMain
        // transformer before subscribing, and the results arrive in the DefaultObserver below.
        ApiFactory.getLocalPromotionApi().getDibRecordDetail(baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<LocalPromtionMyIncomeDetailBean>() {
                    @Override
                    public void onSuccess(LocalPromtionMyIncomeDetailBean localPromtionMyIncomeDetailBean) {
                        fillDetailRows(localPromtionMyIncomeDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared observer handling runs first, and only then does the list
                        // switch to the error placeholder.
                        super.onError(e);
                        adapter.setEmptyView(errorView);
                    }
                });
    }

    /**
     * 设置数据到集合中
     */
    private void fillDetailRows(LocalPromtionMyIncomeDetailBean bean) {
        // A blank remark becomes "无" before any row reads it, so the remark row (index 4 for
        // income, 8 otherwise) shows that text instead of nothing.
        bean.remark = DateTimeUtils.isBlank(bean.remark) ? "无" : bean.remark;
        // Type "1" gives five income rows (indices 0 to 4). Any other type gives nine rows:
        // indices 0 to 4 take their expense meanings, and 5 to 8 add time, id, payout account and
        // remark.
        int length = bean.type.equals("1") ? 5 : 9;
        for (int i = 0; i < length; i++) {
            Map<String, String> stringItemMap = new HashMap<>();
            switch (i) {
                case 0:
                    stringItemMap.put("name", "类型");
                    stringItemMap.put("value", bean.subjectName);
                    break;
                case 1:
                    stringItemMap.put("name", bean.type.equals("1") ? "收入" : "支出");
                    // The amount is divided by 100 before formatting, so amount 1250 gives 1250 /
                    // 100 = 12.5.
                    stringItemMap.put("value", DateTimeUtils.divideFormatted(bean.amount, "100"));
                    break;
                case 2:
                    stringItemMap.put("name", bean.type.equals("1") ? "时间" : "实际到账");
                    // For expenses the credited amount falls back to amount when realAmount is
                    // empty. For example, amount 1000 with an empty realAmount gives 1000 / 100 =
                    // 10.
                    stringItemMap.put("value", bean.type.equals("1") ? bean.createTime : DateTimeUtils.divideFormatted(TextUtils.isEmpty(bean.realAmount) ? bean.amount : bean.realAmount, "100"));
                    break;
                case 3:
                    stringItemMap.put("name", bean.type.equals("1") ? "编号" : "本次手续费");
                    // The fee is (amount − realAmount) / 100, so amount 1000 and realAmount 980
                    // give 20 / 100 = 0.2. An empty realAmount shows a plain "0" without
                    // formatting.
                    stringItemMap.put("value", bean.type.equals("1") ? bean.id : TextUtils.isEmpty(bean.realAmount) ? "0" : DateTimeUtils.divideFormatted(DateTimeUtils.subtractDecimal(bean.amount, bean.realAmount), "100"));
                    break;
                case 4:
                    stringItemMap.put("name", bean.type.equals("1") ? "备注" : "支付方式");
                    stringItemMap.put("value", bean.type.equals("1") ? bean.remark : "钱包账户");
                    break;
                case 5:
                    stringItemMap.put("name", "时间");
                    stringItemMap.put("value", bean.createTime);
                    break;
                case 6:
                    stringItemMap.put("name", "编号");
                    stringItemMap.put("value", bean.id);
                    break;
                case 7:
                    stringItemMap.put("name", "到账账户");
                    stringItemMap.put("value", "微信钱包");
                    break;
                case 8:
                    stringItemMap.put("name", "备注");
                    stringItemMap.put("value", bean.remark);
                    break;
            }
            // Each loop index adds exactly one map, so the row order follows the switch cases.
            detailRows.add(stringItemMap);
        }
        // The true flag is the same one LocalPromotionMyOrderActivity passes for a first page; the
        // detail always arrives as a single load.
        setData(detailRows, adapter, true);
    }

}
