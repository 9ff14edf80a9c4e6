/*
 * Shows one car-offering carpool post with a list of related posts, and handles the chat, call,
 * share, copy and report actions for it. preInit reads the post ID from the intent, initView
 * builds the adapter and finds the contact controls, and afterInitView attaches the click
 * handlers. afterInitView needs initView to have run first, because it uses the adapter and the
 * views set there. initData asks the ViewModel to load; the ViewModel answers through
 * CarDetailListener, first with onDetailLoaded, which stores detailBean and fills the views, then
 * with onListLoaded, which fills carpoolList. The top-level click handlers read detailBean, so
 * they depend on the detail having loaded.
 */
package com.torvanex.module_carpool.detail.car;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.databinding.CarpoolActivityCarDetailBinding;
import com.torvanex.module_carpool.detail.people.CarpoolPeopleDetailActivity;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.relation.CarpoolRelationRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under the carDetail path. This screen is opened with a detailBaselineId
 * extra, as the item click handler here does.
 */
@Route(path = "/carpool/carDetail")
public class CarpoolCarDetailActivity extends BaseActivity<CarpoolActivityCarDetailBinding, CarpoolCarDetailViewModel> implements CarpoolCarDetailViewModel.CarDetailListener {
    /**
     * Assigned only in onDetailLoaded, and read by the click handlers and by the share and copy
     * helpers.
     */
    private CarpoolDetailBean detailBean;
    /**
     * Post ID from the intent. It is used to load and reload, and it is the ID recorded when the
     * driver is called.
     */
    private String baselineId;
    /**
     * Backing list for the adapter. It is kept as one instance and refilled in place, so item
     * handlers can index it with the adapter position.
     */
    private List<CarpoolListBean> carpoolList = new ArrayList<>();
    private RvCarpoolListAdapter adapter;
    /**
     * These controls sit inside contactRoot and are looked up in initView.
     */
    private CheckBox contactCheckBox;
    private ImageView chatImageView;
    private TextView chatTextView;
    private LinearLayout contactLayout;
    private View phoneView;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_car_detail;
    }

    @Override
    protected void preInit() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // With no extras, baselineId stays null and is passed as-is to loadDetail.
            baselineId = bundle.getString("detailBaselineId");
        }
    }

    @Override
    public void afterInitView() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CarpoolListBean listBean = carpoolList.get(i);
                // Type code 0303 opens another instance of this car detail screen. Every other
                // code opens the passenger detail screen. Both use the same detailBaselineId
                // extra.
                if (listBean.typeCode.equals("0303")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", listBean.baselineId);
                    openActivity(CarpoolCarDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", listBean.baselineId);
                    openActivity(CarpoolPeopleDetailActivity.class, bundle);
                }
            }
        });

        // Chat and phone live in the contact bar found in initView; share and report are binding
        // fields.
        contactLayout.setOnClickListener((v) -> onChatClick(v));
        phoneView.setOnClickListener((v) -> onTelClick(v));
        binding.shareView.setOnClickListener((v) -> onShareClick(v));
        binding.reportView.setOnClickListener(v -> onReportClick(v));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row's phone button requires login, records a relation for that row's post,
                // then dials that row's number. The two badge icons only show an information
                // dialog.
                if (view.getId() == R.id.tv_phone) {
                    if (!UserInfoUtil.isLogin()) {
                        UserInfoUtil.openLoginPage();
                        return;
                    }
                    //统计上来
                    CarpoolRelationRepository.getInstance().addRelation(carpoolList.get(position).baselineId,
                            carpoolList.get(position).typeCode);
                    CallUtil.callPhone(context, carpoolList.get(position).telephone);
                } else if (view.getId() == R.id.img_car) {
                    //车主认证
                    showAuthDialog("已进行车主认证");
                } else if (view.getId() == R.id.img_real_name) {
                    showAuthDialog("车主已实名认证");
                }
            }
        });
    }

    private void showAuthDialog(String content) {
        // Both dialog callbacks are empty, so the dialog is informational only.
        DialogManager.getInstance().showSevenFieldDialog(context, "提示", content,
                null, null, null,
                "知道了",
                new TitleTipsDialog.TitleTipsListener() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickSubmit() {

                    }
                });
    }

    @Override
    protected void onReload() {
        viewModel.loadDetail(baselineId);
    }

    @Override
    public CarpoolCarDetailViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(CarpoolCarDetailViewModel.class);
        // The listener is a public field set here, before any load is started, so the ViewModel's
        // results reach this activity.
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void onDetailLoaded(CarpoolDetailBean entity) {
        this.detailBean = entity;
        binding.contactRoot.setVisibility(View.VISIBLE);
        binding.showTimeText.setText(entity.showTime);
        binding.departureText.setText(entity.departure);
        binding.destinationText.setText(entity.destination);
        binding.brandText.setText(entity.brand);
        // An empty or null value shows a gray placeholder; otherwise the real value is shown in
        // dark text. The car number below follows the same rule.
        if (TextUtils.isEmpty(entity.passengerLocation)) {
            binding.passengerLocationText.setTextColor(Color.parseColor("#999999"));
            binding.passengerLocationText.setText("司机未填写");
        } else {
            binding.passengerLocationText.setTextColor(Color.parseColor("#333333"));
            binding.passengerLocationText.setText(entity.passengerLocation);
        }
        if (TextUtils.isEmpty(entity.carNumber)) {
            binding.carNumberText.setTextColor(Color.parseColor("#999999"));
            binding.carNumberText.setText("司机未填写");
        } else {
            binding.carNumberText.setTextColor(Color.parseColor("#333333"));
            binding.carNumberText.setText(entity.carNumber);
        }
        // Seat count plus a unit suffix, for example 3 becomes "3个".
        binding.peopleCountsText.setText(entity.peopleCounts + "个");
        binding.driverView.setHeaderImage(entity.imageUrl);
        binding.driverView.setName(entity.nickName);
        binding.driverView.setAuto(entity.identityStatus, entity.driverStatus);
        binding.remarksView.setContentText(entity.remarks);
        binding.pathwayView.setContentText(entity.pathway);
        // Any releaseState other than "1" treats the post as no longer valid. This block runs
        // after the colours above, so its gray overrides them. It also checks the contact box,
        // swaps the chat icon, and puts the driver, remarks and pathway views into their out
        // state.
        if (!entity.releaseState.equals("1")) {
            contactCheckBox.setChecked(true);
            chatTextView.setTextColor(Color.parseColor("#D7D7D7"));
            chatImageView.setImageDrawable(getDrawable(R.drawable.common_detail_chat_s));
            binding.departureText.setTextColor(Color.parseColor("#999999"));
            binding.destinationText.setTextColor(Color.parseColor("#999999"));
            binding.showTimeText.setTextColor(Color.parseColor("#999999"));
            binding.brandText.setTextColor(Color.parseColor("#999999"));
            binding.passengerLocationText.setTextColor(Color.parseColor("#999999"));
            binding.peopleCountsText.setTextColor(Color.parseColor("#999999"));
            binding.carNumberText.setTextColor(Color.parseColor("#999999"));
            binding.outStatusView.setVisibility(View.VISIBLE);
            binding.driverView.setOutStatus();
            binding.remarksView.setOutStatus();
            binding.pathwayView.setOutStatus();
        }
    }

    private void shareCarpool() {
        // Builds the share payload from detailBean. buildShareUrl receives the filled request, so
        // it is called after the fields are set. Its result is stored back, so the dialog and the
        // copied text carry the same link.
        ShareResultRequest shareResultRequest = new ShareResultRequest();
        shareResultRequest.id = detailBean.baselineId;
        shareResultRequest.title = "【车找人】" + detailBean.departure + "-" + detailBean.destination;
        shareResultRequest.posterTitle = "【车找人】" + detailBean.departure + "-" + detailBean.destination;
        shareResultRequest.description = "车位" + detailBean.peopleCounts + "个，要求出发时间：" + TimeUtils.formatDateTime(detailBean.departureTime);
        shareResultRequest.baselineId = detailBean.baselineId;
        shareResultRequest.moduleCode = detailBean.typeCode;

        shareResultRequest.shareImage = "";
        shareResultRequest.targetUserId = detailBean.userId;
        shareResultRequest.regionCode = LocationCache.getRequestAdCode();
        shareResultRequest.carpoolDes = "要求出发时间：" + TimeUtils.formatDateTime(detailBean.departureTime);
        String url = ShareHelper.getInstance().buildShareUrl(shareResultRequest, detailBean.typeCode);
        shareResultRequest.url = url;
        // The copy listener captures this request, so the copied text ends with the URL built
        // above.
        DialogManager.getInstance().showShareDialog(context, shareResultRequest)
                .setCopyListener(() -> copyShareText(shareResultRequest));
    }

    private String buildShareText(ShareResultRequest shareResultRequest) {
        // Plain-text form of the share, one item per line: route, formatted departure time, free
        // seats, two fixed promotional lines and the link.
        return "【车找人】" + detailBean.departure + "-" + detailBean.destination + "\n"
                + "出发时间：" + TimeUtils.formatDateTime(detailBean.departureTime) + "\n"
                + "空余车位：" + detailBean.peopleCounts + "\n"
                + "#公众号：示例出行APP\n"
                + "点击链接查看拼车信息，电话直聊更方便\n"
                + shareResultRequest.url;
    }

    private void copyShareText(ShareResultRequest shareResultRequest) {
        //复制点击埋点
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_copy",
                detailBean.baselineId, detailBean.userId, detailBean.createTime, detailBean.typeCode, "", ""));
        String content = buildShareText(shareResultRequest);
        ClipboardManager cmd = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmd == null) {
            return;
        }
        cmd.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.showShort("复制成功");
    }

    @Override
    public void onListLoaded(List<CarpoolListBean> listBeans) {
        // A null or empty result is ignored. The list and its hint keep their layout visibility,
        // and any earlier items stay.
        if (listBeans != null && listBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.listHintView.setVisibility(View.VISIBLE);
            // Clear and addAll keep the same list object the adapter was built with, then notify
            // it to redraw.
            carpoolList.clear();
            carpoolList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }
    }

    private void onChatClick(View v) {
        //聊天按钮点击埋点
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_chat",
                detailBean.baselineId, detailBean.userId, detailBean.createTime, detailBean.typeCode, "", ""));
        // The click is logged first. An expired post then stops with a toast before any login
        // prompt, and a logged-in user cannot open a chat with their own post's author.
        if (!detailBean.releaseState.equals("1")) {
            ToastUtils.showShort("信息已失效");
            return;
        }
        //如果用户没有没登录  就打开登录页面去登录
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }

        // A post with no user ID opens nothing.
        if (detailBean != null && !TextUtils.isEmpty(detailBean.userId)) {
            if (detailBean.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showShort("不能与自己聊天");
                return;
            }
            Bundle bundle = new Bundle();
            // to_user_id and sub_id both carry the author's ID.
            bundle.putString("to_user_id", detailBean.userId);
            bundle.putString("baseline_id", detailBean.baselineId);
            bundle.putString("type_code", detailBean.typeCode);
            bundle.putString("sub_id", detailBean.userId);
            openActivity(MIMCChatActivity.class, bundle);
        }
    }

    private void onTelClick(View v) {
        //电话按钮点击埋点
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_tel",
                detailBean.baselineId, detailBean.userId, detailBean.createTime, detailBean.typeCode, "", ""));
        // Unlike the list rows' phone button, this path has no login check; it stops only on an
        // expired post.
        if (!detailBean.releaseState.equals("1")) {
            ToastUtils.showShort("信息已失效");
            return;
        }
        //打电话增加一个请求记录
        CarpoolRelationRepository.getInstance().addRelation(baselineId, detailBean.typeCode);
        CallUtil.callPhone(context, detailBean.telephone);
    }

    private void onShareClick(View v) {
        shareCarpool();
    }

    private void onReportClick(View v) {
        // Opens the report screen through ARouter with the post ID, module code and author ID as
        // string extras.
        ARouter.getInstance().build("/common/reportAct")
                .withString("parentId", detailBean.baselineId)
                .withString("moduleCode", detailBean.typeCode)
                .withString("targetUserId", detailBean.userId)
                .navigation();
    }

    @Override
    public void initData() {
        // onReload makes the same request, so a retry reloads both the detail and the list.
        viewModel.loadDetail(baselineId);
    }

    @Override
    public void initView() {
        setTitleText("详情");
        // Registers the load-state view that the loading and retry path works with.
        setLoadSir(binding.loadSirView);
        //设置为黑色
        setStatusBarFontIsDark(this, true);
        // The adapter is built on carpoolList, which afterInitView and onListLoaded rely on.
        adapter = new RvCarpoolListAdapter(carpoolList);
        binding.recyclerView.setAdapter(adapter);
        //联系控件
        contactCheckBox = binding.contactRoot.findViewById(R.id.iv_go_contact);
        chatImageView = binding.contactRoot.findViewById(R.id.img_chat);
        chatTextView = binding.contactRoot.findViewById(R.id.tv_chat);
        contactLayout = binding.contactRoot.findViewById(R.id.ll_contact_service);
        phoneView = binding.contactRoot.findViewById(R.id.v_phone);
    }
}
