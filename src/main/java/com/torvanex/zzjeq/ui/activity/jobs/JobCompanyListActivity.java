/*
 * Shows a paged list of companies that can be narrowed by company type, category, industry and
 * scale. Every query sends all current filter codes, and each filter change reloads from page 1.
 * Company type and category come from two dropdown popups opened by checkboxes. Industry and scale
 * come back from CompanyListFiltterActivity as a result with code 1010. Only one dropdown is open
 * at a time, and a mask view covers the content while either is open. Tapping a company opens the
 * VIP or ordinary detail screen depending on its member value.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.R2;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobCompanyAuthListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.JsonListParser;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构认证公司列表
 */
@Route(path = "/recruit/companyList")
public class JobCompanyListActivity extends BaseActivity {

  /**
   * Checking this box opens the company-type popup, and unchecking it closes that popup.
   */
  @BindView(R2.id.cb_drop_two)
  CheckBox cbDropTwo;
  @BindView(R2.id.cb_drop_three)
  CheckBox cbDropThree;
  /**
   * Declared as TextView, not CheckBox. It opens the separate filter screen and never shows a
   * popup.
   */
  @BindView(R2.id.cb_drop_four)
  TextView cbDropFour;
  /**
   * Shown behind an open dropdown. Tapping it closes both dropdowns.
   */
  @BindView(R2.id.view_content_mask_view)
  View viewContentMaskView;
  /**
   * The anchor that both popups drop down beneath.
   */
  @BindView(R2.id.ll_popdown_home)
  LinearLayout llPopdownHome;
  @BindView(R2.id.ll_user_auth_company_tips)
  ConstraintLayout ll_user_auth_company_tips;
  @BindView(R2.id.rv_list)
  RecyclerView rvList;
  /**
   * Created with no initial list, so its data comes only from setData.
   */
  private RvJobCompanyAuthListAdapter adapter;
  private PopupWindow companyTypePopup;
  private PopupWindow categoryPopup;
  /**
   * Filled from LocationCache.getRequestAdCode() in initData and sent as the third argument of
   * every company query.
   */
  private String userId;
  //企业类型code  公司/商铺  不限是空字符串
  private String companyType;
  //行业 code
  private String categoryCode;
  /**
   * Set only from the filter screen's result extras, and null until that screen returns.
   */
  private String industryCode;
  private String scaleCode;


  @Override
  public int getLayoutResID() {
    return R.layout.activity_jobs_recruitment;
  }

  @Override
  public void initData() {
    // Read before the first request so that the initial page already carries it.
    userId = LocationCache.getRequestAdCode();
    loadCompanies(true);
    // Records a buried-point event for viewing the enterprise list each time initData runs.
    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_enterprise_list", "0102", ""));
  }

  /**
   * Sends the current page and all five filter values. With isRefresh true the paging restarts at
   * 1 and setData replaces the list instead of appending.
   */
  private void loadCompanies(boolean isRefresh) {
    if (isRefresh) {
      currentPage = 1;
    }
    ApiFactory.getRecruitApi()
        .getCompanyList(currentPage, pageSize, userId, companyType, categoryCode, industryCode, scaleCode)
        .compose(bindToLifecycle())
        .compose(RxSchedulers.ioMain())
        .subscribe(new DefaultObserver<JeqListBean<CompanyDetailResponse>>() {
          @Override
          public void onSuccess(JeqListBean<CompanyDetailResponse> result) {
            // Only the list inside the paged wrapper reaches the adapter.
            setData(result.list, adapter, isRefresh);
          }

          // Calls super so the base observer's error handling runs. A failed page load is marked
          // on the load-more view. The list keeps its current items.
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (!isRefresh) {
              adapter.getLoadMoreModule().loadMoreFail();
            }
          }
        });
  }


  @OnClick({R2.id.cb_drop_two,
      R2.id.cb_drop_three,
      R2.id.cb_drop_four,
      R2.id.view_content_mask_view,
      R2.id.cb_fillterall_type})
  @Override
  public void onInnerClick(View v) {
    // Clicking a dropdown box has already toggled it. Unchecking the other box closes that box's
    // popup through its checked-change listener, which keeps at most one dropdown open.
    if (v.getId() == R.id.cb_drop_two) {
      cbDropThree.setChecked(false);
    } else if (v.getId() == R.id.cb_drop_three) {
      cbDropTwo.setChecked(false);
    } else if (v.getId() == R.id.cb_drop_four) {
      cbDropTwo.setChecked(false);
      cbDropThree.setChecked(false);
      openActivityForResult(CompanyListFiltterActivity.class, null, 1010);
    } else if (v.getId() == R.id.view_content_mask_view) {
      cbDropTwo.setChecked(false);
      cbDropThree.setChecked(false);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is accepted on resultCode 1010, and requestCode is not compared. The new industry
    // and scale codes replace the old ones, while companyType and categoryCode keep their values
    // for the reload.
    if (data != null && resultCode == 1010) {
      industryCode = data.getExtras().getString("industryCode");
      scaleCode = data.getExtras().getString("scaleCode");
      loadCompanies(true);
    }
  }

  /**
   * 初始化筛选弹窗
   */
  private void initPopups() {
    List<CommonDictBean> companyTypeBeans = new ArrayList<>();
    // An entry with an empty code means no filter on this field.
    companyTypeBeans.add(new CommonDictBean("不限", ""));
    companyTypeBeans.add(new CommonDictBean("公司", "1"));
    companyTypeBeans.add(new CommonDictBean("店铺", "2"));
    View companyTypeView = FilterViewFactory.getInstance().createDictListView(mContext, companyTypeBeans, R.layout.adapter_dropdown_select_checked_item, new CompanyTypeSelectListener());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    companyTypePopup = new PopupWindow(companyTypeView, -1, -2);
    // Category dictionary entries embedded as JSON. Each entry's dictValue is the label shown, and
    // its dictCode becomes categoryCode.
    String categotyStr = " [{\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"电子商务\",\n" +
        "                    \"dictCode\": \"01\",\n" +
        "                    \"sortWeight\": \"1\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"地产行业\",\n" +
        "                    \"dictCode\": \"02\",\n" +
        "                    \"sortWeight\": \"2\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"生活服务\",\n" +
        "                    \"dictCode\": \"03\",\n" +
        "                    \"sortWeight\": \"3\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"美容美发\",\n" +
        "                    \"dictCode\": \"04\",\n" +
        "                    \"sortWeight\": \"4\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"餐饮服务\",\n" +
        "                    \"dictCode\": \"05\",\n" +
        "                    \"sortWeight\": \"5\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"装饰装修\",\n" +
        "                    \"dictCode\": \"06\",\n" +
        "                    \"sortWeight\": \"6\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"休闲娱乐\",\n" +
        "                    \"dictCode\": \"07\",\n" +
        "                    \"sortWeight\": \"7\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"保健按摩\",\n" +
        "                    \"dictCode\": \"08\",\n" +
        "                    \"sortWeight\": \"8\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"金融保险\",\n" +
        "                    \"dictCode\": \"09\",\n" +
        "                    \"sortWeight\": \"9\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"医疗卫生\",\n" +
        "                    \"dictCode\": \"10\",\n" +
        "                    \"sortWeight\": \"10\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"宾馆酒店\",\n" +
        "                    \"dictCode\": \"11\",\n" +
        "                    \"sortWeight\": \"11\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"商业服务\",\n" +
        "                    \"dictCode\": \"12\",\n" +
        "                    \"sortWeight\": \"12\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"旅游服务\",\n" +
        "                    \"dictCode\": \"13\",\n" +
        "                    \"sortWeight\": \"13\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"生产制造\",\n" +
        "                    \"dictCode\": \"14\",\n" +
        "                    \"sortWeight\": \"14\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"教育培训\",\n" +
        "                    \"dictCode\": \"15\",\n" +
        "                    \"sortWeight\": \"15\"\n" +
        "                },\n" +
        "                {\n" +
        "                    \"dictId\": 43,\n" +
        "                    \"dictValue\": \"其他\",\n" +
        "                    \"dictCode\": \"16\",\n" +
        "                    \"sortWeight\": \"16\"\n" +
        "                }]";
    List<CommonDictBean> queryJobTypeBeans = JsonListParser.getInstance().parseList(categotyStr, CommonDictBean.class);
    // Inserted at index 0 so the no-filter entry with an empty code always heads the parsed list.
    queryJobTypeBeans.add(0, new CommonDictBean("不限", ""));
    View categoryView = FilterViewFactory.getInstance().createDictListView(mContext, queryJobTypeBeans, R.layout.adapter_dropdown_select_checked_item, new CategorySelectListener());
    // Unlike the type popup, this one has a fixed height of 325 dp converted to pixels instead of
    // wrapping its content.
    categoryPopup = new PopupWindow(categoryView, -1, ScreenUtils2.dpToPx(325));
  }

  /**
   * 企业类型选择
   */
  class CompanyTypeSelectListener implements DropdownSelectListener {
    @Override
    public void onDictSelected(int position, CommonDictBean item) {
      // Unchecking the box dismisses the popup through the checked-change listener.
      cbDropTwo.setChecked(false);
      cbDropTwo.setText(item.dictValue);
      // Choosing "不限" stores an empty string, which clears the type filter.
      companyType = item.dictCode;
      loadCompanies(true);

      // Choosing the entry with code "2" disables the box that opens the industry and scale
      // screen. Any other choice enables it again.
      if ("2".equals(item.dictCode)) {
        cbDropFour.setEnabled(false);
      }else {
        cbDropFour.setEnabled(true);
      }
    }
  }

  /**
   * 品类选择
   */
  class CategorySelectListener implements DropdownSelectListener {
    /**
     * Runs when a category row is chosen. It closes the popup, shows the label and reloads with
     * the new categoryCode.
     */
    @Override
    public void onDictSelected(int position, CommonDictBean item) {
      cbDropThree.setChecked(false);
      cbDropThree.setText(item.dictValue);
      categoryCode = item.dictCode;
      loadCompanies(true);
    }
  }

  @Override
  public void initView() {
    setTitleText("企业库");
    // Builds both popups before the listeners that show them are attached in initListener.
    initPopups();
    adapter = new RvJobCompanyAuthListAdapter();
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // Requests the next page once the list is scrolled to within 3 items of its end.
    adapter.getLoadMoreModule().setPreLoadNumber(3);
    rvList.setAdapter(adapter);
  }

  @Override
  public void initListener() {
    CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
      togglePopup(isChecked, companyTypePopup);
    };
    cbDropTwo.setOnCheckedChangeListener(checkedChangeListener);
    // Despite its name, this listener drives the category popup.
    CompoundButton.OnCheckedChangeListener sexCheckClick = (buttonView, isChecked) -> {
      togglePopup(isChecked, categoryPopup);
    };
    cbDropThree.setOnCheckedChangeListener(sexCheckClick);
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        loadCompanies(false);
      }
    });
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CompanyDetailResponse companyDetailBean = (CompanyDetailResponse) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail screens read the company id under the key "detailBaselineId".
        bundle.putString("detailBaselineId", companyDetailBean.companyId);
        // member 1 opens the VIP detail and member 2 the ordinary detail. Any other value opens
        // nothing.
        if (companyDetailBean.member == 1) {
          openActivity(JobCompanyVipDetailActivity.class, bundle);
        } else if (companyDetailBean.member == 2) {
          openActivity(JobCompanyOrdinaryDetailActivity.class, bundle);
        }
      }
    });
  }

  /**
   * Shows or hides one popup and the mask, then re-checks both boxes. For example, checking the
   * category box opens its popup and shows the mask. The click then unchecks the type box, whose
   * listener hides the mask. updateMaskVisibility sees the category box is still checked and shows
   * the mask again.
   */
  private void togglePopup(boolean isShowPopWindow, PopupWindow popupWindow) {
    a.b("isShowPopWindow=====" + isShowPopWindow);
    if (!isShowPopWindow) {
      popupWindow.dismiss();
      viewContentMaskView.setVisibility(View.GONE);
    }
    if (isShowPopWindow) {
      popupWindow.showAsDropDown(llPopdownHome);
      viewContentMaskView.setVisibility(View.VISIBLE);
    }
    updateMaskVisibility();
  }

  private void updateMaskVisibility() {
    // Only ever makes the mask visible. Hiding it is left to togglePopup when a popup is
    // dismissed.
    if (cbDropTwo.isChecked() | cbDropThree.isChecked()) {
      viewContentMaskView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onDestroy() {
    // A popup still showing when Back closes the screen would leak its window.
    if (companyTypePopup != null) {
      companyTypePopup.dismiss();
    }
    if (categoryPopup != null) {
      categoryPopup.dismiss();
    }
    // The popups are dismissed first, while the activity's window still exists.
    super.onDestroy();
  }
}
