/*
 * Shows one carpool post in full, with its time, route, pickup and drop-off places, head count,
 * poster and remarks, followed by a list of recommended posts, and lets the user chat with, call,
 * report or share the poster. preInit reads the post id from the launch extras, initView builds
 * the list adapter and finds the bottom-bar views, and initData or onReload ask
 * CarpoolPeopleDetailViewModel to load. The view model answers through showDetail and then
 * showPassengers. showDetail stores the bean in the detail field, which the click handlers, report
 * and share then read, so those actions assume the detail has already arrived.
 */
package com.torvanex.module_carpool.detail.people;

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
import com.torvanex.module_carpool.databinding.CarpoolActivityPeopleDetailBinding;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.relation.CarpoolRelationRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter by this path, and also opened directly by its own recommended-item taps
 * with the extra key that preInit reads.
 */
@Route(path = "/carpool/peopleDetail")
public class CarpoolPeopleDetailActivity extends BaseActivity<CarpoolActivityPeopleDetailBinding, CarpoolPeopleDetailViewModel> implements CarpoolPeopleDetailViewModel.DetailCallback {
    /**
     * Created in initView over the passengers list, so afterInitView must run after initView or
     * setting the listeners would dereference null.
     */
    private RvCarpoolListAdapter adapter;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_people_detail;
    }

    /**
     * Id of the post to show, read from the extras in preInit and null when there are no extras;
     * it is used for every load and for the relation recorded by onCallClick.
     */
    private String baselineId;

    @Override
    public void afterInitView() {
        // A tap on a recommended item opens the car detail screen when the item's typeCode is
        // "0303" and another instance of this screen otherwise; both pass the item's id under
        // "detailBaselineId", the key preInit reads.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                CarpoolListBean item = passengers.get(position);
                if (item.typeCode.equals("0303")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", item.baselineId);
                    openActivity(CarpoolCarDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId", item.baselineId);
                    openActivity(CarpoolPeopleDetailActivity.class, bundle);
                }
            }
        });
        contactLayout.setOnClickListener(v -> {
            onChatClick(v);
        });
        phoneView.setOnClickListener(v -> {
            onCallClick(v);
        });
        binding.reportButton.setOnClickListener(v -> {
            onReportClick(v);
        });
        binding.shareButton.setOnClickListener(v -> {
            onShareClick(v);
        });
        // Row children: the phone control requires login, and the two badge icons only show an
        // information dialog.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_phone) {
                    if (!UserInfoUtil.isLogin()) {
                        UserInfoUtil.openLoginPage();
                        return;
                    }
                    // The relation is recorded before dialing, so it is saved even if the dialer
                    // is then abandoned.
                    CarpoolRelationRepository.getInstance().addRelation(passengers.get(position).baselineId, passengers.get(position).typeCode);
                    CallUtil.callPhone(context, passengers.get(position).telephone);
                } else if (view.getId() == R.id.img_car) {
                    showTipDialog("已进行车主认证");
                } else if (view.getId() == R.id.img_real_name) {
                    showTipDialog("车主已实名认证");
                }
            }
        });
    }

    private void onReportClick(View v) {
        // Hands the report screen the post id, module code and poster id taken from the loaded
        // detail.
        ARouter.getInstance().build("/common/reportAct").withString("parentId",detail.baselineId).withString("moduleCode",detail.typeCode).withString("targetUserId",detail.userId).navigation();
    }

    private void onShareClick(View v) {
        shareTrip();
    }

    private void onCallClick(View v) {
        // The tracking event is saved before the validity check, so taps on an expired post are
        // still recorded.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_tel", detail.baselineId, detail.userId, detail.createTime,
                detail.typeCode, "", ""));
        // Only a releaseState of "1" allows the call; any other value shows a toast and stops.
        if (!detail.releaseState.equals("1")) {
            ToastUtils.showShort("信息已失效");
            return;
        }
        // Uses the id from the launch extras rather than detail.baselineId.
        CarpoolRelationRepository.getInstance().addRelation(baselineId, detail.typeCode);
        CallUtil.callPhone(context, detail.telephone);
    }

    /**
     * Null until showDetail runs, then replaced on each successful load.
     */
    private CarpoolDetailBean detail;

    /**
     * Checks run in this order: tracking event, post validity, login, then the self-chat guard,
     * each returning early.
     */
    private void onChatClick(View v) {
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_detail_chat", detail.baselineId, detail.userId, detail.createTime,
                detail.typeCode, "", ""));
        if (!detail.releaseState.equals("1")) {
            ToastUtils.showShort("信息已失效");
            return;
        }
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }
        if (detail != null && !TextUtils.isEmpty(detail.userId)) {
            // Opening a chat with the logged-in user's own post is refused with a toast.
            if (detail.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showShort("不能与自己聊天");
                return;
            }
            // The chat screen receives the poster as the recipient, the post id and type, and the
            // current user id as sub_id.
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", detail.userId);
            bundle.putString("baseline_id", detail.baselineId);

            bundle.putString("type_code", detail.typeCode);
            bundle.putString("sub_id", UserInfoUtil.getUserId());
            openActivity(MIMCChatActivity.class, bundle);
        }
    }

    private void showTipDialog(String content) {
        // A single-button notice whose listener callbacks do nothing.
        DialogManager.getInstance().showSevenFieldDialog(context, "提示", content, null, null, null, "知道了", new TitleTipsDialog.TitleTipsListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSubmit() {

            }
        });
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, baselineId stays null and that null is what the load requests.
        if (bundle != null) {
            baselineId = bundle.getString("detailBaselineId");
        }
    }

    @Override
    protected void onReload() {
        // Retries with the same id the first load used.
        viewModel.loadDetail(baselineId);
    }

    @Override
    public CarpoolPeopleDetailViewModel createViewModel() {
        // ViewModelProvider returns the same view model across configuration changes, so the
        // callback is reassigned here to point at the current activity.
        viewModel = new ViewModelProvider(this).get(CarpoolPeopleDetailViewModel.class);
        viewModel.detailCallback = this;
        return viewModel;
    }

    @Override
    public void showDetail(CarpoolDetailBean bean) {
        // Saved for the click, report and share handlers.
        detail = bean;
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.timeText.setText(bean.showTime);
        binding.departureText.setText(bean.departure);
        binding.destinationText.setText(bean.destination);
        // Empty pickup text shows a placeholder in grey #999999, while a filled value shows in
        // #333333; the drop-off field below follows the same rule.
        if (TextUtils.isEmpty(bean.passengerLocation)) {
            binding.passengerLocationText.setTextColor(Color.parseColor("#999999"));
            binding.passengerLocationText.setText("乘客未填写");
        } else {
            binding.passengerLocationText.setTextColor(Color.parseColor("#333333"));
            binding.passengerLocationText.setText(bean.passengerLocation);
        }
        if (TextUtils.isEmpty(bean.getOffLocation)) {
            binding.getOffText.setTextColor(Color.parseColor("#999999"));
            binding.getOffText.setText("乘客未填写");
        } else {
            binding.getOffText.setTextColor(Color.parseColor("#333333"));
            binding.getOffText.setText(bean.getOffLocation);
        }

        // The count gets a unit suffix, so 3 becomes "3人".
        binding.peopleCountText.setText(bean.peopleCounts + "人");
        binding.userInfoView.setHeaderImage(bean.imageUrl);
        binding.userInfoView.setName(bean.nickName);
        binding.userInfoView.setAuto(bean.identityStatus, bean.driverStatus);
        binding.remarksView.setContentText(bean.remarks);
        // For any releaseState other than "1" the screen is drawn as expired, with the checkbox
        // checked, chat greyed, every field turned grey and the invalid mark shown; this runs
        // after the colours above so it overrides them.
        if (!bean.releaseState.equals("1")) {
            goContactCheck.setChecked(true);
            chatText.setTextColor(Color.parseColor("#D7D7D7"));
            chatIcon.setImageDrawable(getDrawable(R.drawable.common_detail_chat_s));
            binding.departureText.setTextColor(Color.parseColor("#999999"));
            binding.destinationText.setTextColor(Color.parseColor("#999999"));
            binding.timeText.setTextColor(Color.parseColor("#999999"));
            binding.passengerLocationText.setTextColor(Color.parseColor("#999999"));
            binding.getOffText.setTextColor(Color.parseColor("#999999"));
            binding.peopleCountText.setTextColor(Color.parseColor("#999999"));
            binding.invalidMark.setVisibility(View.VISIBLE);
            binding.userInfoView.setOutStatus();
            binding.remarksView.setOutStatus();
        }
    }

    @Override
    public void showPassengers(List<CarpoolListBean> list) {
        // A null or empty list changes nothing, so the recommended section keeps whatever it
        // showed before.
        if (list != null && list.size() > 0) {
            binding.recommendList.setVisibility(View.VISIBLE);
            binding.recommendTitle.setVisibility(View.VISIBLE);
            // The existing list is refilled in place because the adapter holds this same instance;
            // assigning a new list would leave the adapter on the old one.
            passengers.clear();
            passengers.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private List<CarpoolListBean> passengers = new ArrayList<>();
    private TextView chatText;
    private ImageView chatIcon;
    private View phoneView;
    private CheckBox goContactCheck;
    private LinearLayout contactLayout;

    @Override
    public void initData() {
        // The first load; onReload repeats the same call.
        viewModel.loadDetail(baselineId);
    }

    @Override
    public void initView() {
        setTitleText("详情");
        setLoadSir(binding.contentLayout);
        setStatusBarFontIsDark(this, true);
        // The adapter wraps the shared passengers list, so showPassengers only has to refill it
        // and notify.
        adapter = new RvCarpoolListAdapter(passengers);
        binding.recommendList.setAdapter(adapter);
        // These views live inside the bottom bar layout, so they are looked up there by id rather
        // than through the binding.
        goContactCheck = binding.bottomBar.findViewById(R.id.iv_go_contact);
        chatIcon = binding.bottomBar.findViewById(R.id.img_chat);
        chatText = binding.bottomBar.findViewById(R.id.tv_chat);
        contactLayout = binding.bottomBar.findViewById(R.id.ll_contact_service);
        phoneView = binding.bottomBar.findViewById(R.id.v_phone);
    }

    /**
     * 分享
     */
    private void shareTrip() {
        // The share request is filled entirely from the loaded detail, and its id is set equal to
        // baselineId.
        ShareResultRequest request = new ShareResultRequest();
        request.baselineId = detail.baselineId;
        request.title = "【人找车】" + detail.departure + "-" + detail.destination;
        request.posterTitle = "【人找车】" + detail.departure + "-" + detail.destination;
        // The description combines the head count with the departure time formatted by
        // TimeUtils.formatDateTime.
        request.description = "乘客" + detail.peopleCounts + "人，要求出发时间：" +
                TimeUtils.formatDateTime(detail.departureTime);
        request.carpoolDes = "要求出发时间：" +
                TimeUtils.formatDateTime(detail.departureTime);
        request.moduleCode = detail.typeCode;
        request.shareImage = "";
        request.targetUserId = detail.userId;
        request.id = request.baselineId;
        request.regionCode = LocationCache.getRequestAdCode();
        // The URL is built last because buildShareUrl receives the request itself, so the fields
        // above must already be set.
        request.url = ShareHelper.getInstance().buildShareUrl(request, detail.typeCode);
        // The copy listener captures this same request, so the copied text carries the same URL as
        // the dialog.
        DialogManager.getInstance().showShareDialog(context, request).setCopyListener(() -> copyShareText(request));
    }

    private String buildShareText(ShareResultRequest request) {
        // Builds six lines: the route title, departure time, head count, a fixed promotional line,
        // a fixed prompt, and the share URL last.
        return "【人找车】" + detail.departure + "-" + detail.destination +
                "\n出发时间：" + TimeUtils.formatDateTime(detail.departureTime) +
                "\n乘客人数：" + detail.peopleCounts +
                "\n#公众号：示例出行APP" +
                "\n点击链接查看拼车信息，电话直聊更方便" + "\n" + request.url;
    }

    private void copyShareText(ShareResultRequest request) {
        String shareText = buildShareText(request);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable nothing is copied and no toast appears.
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText(null, shareText);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功");
        }
    }
}
