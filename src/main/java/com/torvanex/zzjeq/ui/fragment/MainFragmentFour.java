package com.torvanex.zzjeq.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.SelectionListDialog;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.NetWorkStatusEventbus;
import com.torvanex.zzjeq.model.response.MessageMarkResponse;
import com.torvanex.zzjeq.ui.activity.message.CommentMsgNotifiActivity;
import com.torvanex.zzjeq.ui.activity.message.SystemMsgNotifiActivity;
import com.torvanex.zzjeq.ui.adapter.SelectPublishTypeBottomDialogAdapter;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.app.utils.MapNavigationUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.BottomBarItem;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.xiaomi.mipush.sdk.g;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragmentFour extends LazyLoadFragment implements BottomBarLayout.OnBottomBarItemSelectedListener,
																  AdapterView.OnItemClickListener {
	
	/**
	 * Fixed destination handed to every map app in showNavigationMap.
	 */
	private double latitude = 39.90374480950, longitude = 116.3980007172;
	private String destinationName = "北京天安门";
	@BindView(R.id.tv_go_other_map)
	Button tv_go_other_map;
    @BindView(R.id.bbl_bill_home)
    BottomBarLayout bbl_bill_home;
    @BindView(R.id.ll_nodata_view)
    LinearLayout ll_nodata_view;
    @BindView(R.id.bbi_shop_notifi)
    BottomBarItem bbi_shop_notifi;
    @BindView(R.id.tv_system_badge)
    TextView tvSystemBadge;
    @BindView(R.id.tv_comment_badge)
    TextView tvCommentBadge;
    private UserInfoResponse cachedUserInfo;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_four;
    }
    
    @Override
    public void onFirstVisible() {
        // The item listener is registered once, on first visibility.
        bbl_bill_home.setOnItemSelectedListener(this);
    }
    
    @Override
    protected void lazyLoad() {
        refreshShopEntry();
    }
    
    /* 商家中心入口：仅 merchantStatus 为 "2" 时显示。 */
    private void refreshShopEntry() {
        cachedUserInfo = (UserInfoResponse) cache.getAsObject("acache_user_info");
        // With no cached user info, the entry keeps whatever visibility it had.
        if (cachedUserInfo == null) {
            return;
        }
        // A null merchantStatus fails the equals check, so the entry is hidden.
        if (!"2".equals(cachedUserInfo.merchantStatus)) {
            bbi_shop_notifi.setVisibility(View.GONE);
        } else {
            bbi_shop_notifi.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
	
	}
	
	@Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        // Positions 1 and 3 match the comment and system unread indexes used in onbus. Other
        // positions open nothing here.
        switch (currentPosition) {
			case 1:
				g.p(mContext);
				openActivity(CommentMsgNotifiActivity.class);
				tvCommentBadge.setVisibility(View.GONE);
				tvCommentBadge.setText("0");
				bbl_bill_home.setUnread(1, 0);
				break;
			case 3:
				g.p(mContext);
				openActivity(SystemMsgNotifiActivity.class);
				tvSystemBadge.setVisibility(View.GONE);
				tvSystemBadge.setText("0");
				bbl_bill_home.setUnread(3, 0);
				break;
        }
    }
    
    @Override
    public void initView(View view) {
		// Same visibility rule as refreshShopEntry; keep the two in step.
		cachedUserInfo = (UserInfoResponse) cache.getAsObject("acache_user_info");
		if (cachedUserInfo == null) {
			return;
		}
		if (!"2".equals(cachedUserInfo.merchantStatus)) {
        	bbi_shop_notifi.setVisibility(View.GONE);
		} else {
        	bbi_shop_notifi.setVisibility(View.VISIBLE);
		}
    }
    
    @Override
    @OnClick
    public void onInnerClick(View v) {
        cache.getAsBoolean("chat_is_login");
        switch (v.getId()) {
			case R.id.tv_go_other_map:
				showNavigationMap("选择导航地图", dictList);
				break;
			case R.id.ll_comment_msg:
				g.p(mContext);
				openActivity(CommentMsgNotifiActivity.class);
				// The text badge and bottom-bar mark 1 are cleared together so they agree.
				tvCommentBadge.setVisibility(View.GONE);
				tvCommentBadge.setText("0");
				bbl_bill_home.setUnread(1, 0);
				break;
			case R.id.ll_system_msg:
				g.p(mContext);
				openActivity(SystemMsgNotifiActivity.class);
				tvSystemBadge.setVisibility(View.GONE);
				tvSystemBadge.setText("0");
				bbl_bill_home.setUnread(3, 0);
				break;
			default:
				break;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(final MessageMarkResponse bus) {
        // Indexes 0 to 3 are activity, comment, shop and system counts. setUnread is applied for
        // any value, so zero clears a bar mark.
        bbl_bill_home.setUnread(0, bus.activityNotice);
        bbl_bill_home.setUnread(1, bus.messageCommentCornerMark);
        bbl_bill_home.setUnread(2, bus.shopInformCornerMark);
        bbl_bill_home.setUnread(3, bus.systemInformCornerMark);
        // A zero count does not hide the text badges; only the row and bottom-bar clicks hide them.
        if (bus.systemInformCornerMark > 0) {
            tvSystemBadge.setVisibility(View.VISIBLE);
            tvSystemBadge.setText(bus.systemInformCornerMark + "");
        }
        if (bus.messageCommentCornerMark > 0) {
            tvCommentBadge.setVisibility(View.VISIBLE);
            tvCommentBadge.setText(bus.messageCommentCornerMark + "");
        }
        /* 刷新商家中心入口的显示状态。 */
        refreshShopEntry();
    }
    
    private List<DictBean> dictList = Arrays.asList(new DictBean("高德地图", null), new DictBean("百度地图", null), new DictBean("腾讯地图", null));
    /* 选择导航地图的底部弹窗。 */
    private void showNavigationMap(String title_name, List<DictBean> phoneDictList) {
        SelectionListDialog tipDialog = DialogHelper.getInstance().showBottomTip(mContext, title_name);
        tipDialog.setAdapter(new SelectPublishTypeBottomDialogAdapter(mContext, phoneDictList));
        tipDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions 0, 1 and 2 must follow the order of the entries in phoneDictList.
                switch (position) {
                    case 0:
                        if (MapNavigationUtils.isGaodeMapInstalled()) {
                            //高德地图
                            MapNavigationUtils.openGaodeNavigation(mContext,0, 0, null, latitude, longitude, destinationName);
                        } else {
                            ToastUtils.showToastShort("尚未安装高德地图");
                        }
                        break;
                    case 1:
                        if (MapNavigationUtils.isBaiduMapInstalled()) {
                            //百度地图
                            MapNavigationUtils.openBaiduNavigation(mContext,0, 0, null, latitude, longitude, destinationName);
                        } else {
                            ToastUtils.showToastShort("尚未安装百度地图");
                        }
                        break;
                    case 2:
                        if (MapNavigationUtils.isTencentMapInstalled()) {
                            //腾讯地图
                            MapNavigationUtils.openTencentNavigation(mContext,0, 0, null, latitude, longitude, destinationName);
                        } else {
                            ToastUtils.showToastShort("尚未安装腾讯地图");
                        }
                        break;
                    default:
                        break;
                }
                // The dialog closes after any tap, including when the chosen app is not installed.
                DialogHelper.getInstance().dismissDialog(tipDialog);
            }
        });
    }
    
    /**
     * Sticky, so the last posted network status is also delivered when the subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(NetWorkStatusEventbus event) {
        EventBus.getDefault().removeAllStickyEvents();
        if (event.connect) {
            a.b("获取到网络状态改变的eventbus===" + event.toString());
        } else {
            a.b("获取到网络状态改变的eventbus===" + event.toString());
        }
    }
}
